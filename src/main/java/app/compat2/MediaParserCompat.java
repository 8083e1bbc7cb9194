/*
 * Sets MediaParser parameters by string key for HLS transport-stream mode, supplemental data and
 * exposing the chunk index as a format. It also forwards advance calls and sets an EditorInfo's
 * initial surrounding text.
 */
package app.compat2;

import android.media.MediaParser;
import android.view.inputmethod.EditorInfo;

import com.google.android.exoplayer2.source.mediaparser.InputReaderAdapterV30;

import java.io.IOException;

public final class MediaParserCompat {
  public static void enableHlsMode(MediaParser mp) {
    mp.setParameter("android.media.mediaparser.ts.mode", "hls");
  }

  public static void setInitialSurroundingText(EditorInfo info, CharSequence text) {
    // Offset 0 places the given text at the start of the surrounding text.
    info.setInitialSurroundingSubText(text, 0);
  }

  public static void advance(MediaParser mp, InputReaderAdapterV30 adapter)
      throws IOException {
    // An IOException raised while reading through the adapter propagates to the caller.
    mp.advance(adapter);
  }

  public static void setIncludeSupplementalData(MediaParser mp, Boolean enable) {
    mp.setParameter("android.media.mediaparser.includeSupplementalData", enable);
  }

  public static void setExposeChunkIndexAsFormat(MediaParser mp, Boolean enable) {
    // Parameter keys are matched as exact strings, so the mixed casing across these keys matters.
    mp.setParameter("android.media.mediaParser.exposeChunkIndexAsMediaFormat", enable);
  }

}
