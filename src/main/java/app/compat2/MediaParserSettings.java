/*
 * Sets MediaParser caption and AAC-stream parameters by string key, and asks the ActivityManager
 * for the recorded reasons past processes exited.
 */
package app.compat2;

import android.app.ActivityManager;
import android.media.MediaParser;

import java.util.List;

public final class MediaParserSettings {
  public static void setExposeCaptionFormats(MediaParser mp, Object exposeCaptionFormats) {
    // The value is passed to the parser unchanged; its type must be the one the parser expects for
    // this key.
    mp.setParameter("android.media.mediaParser.exposeCaptionFormats", exposeCaptionFormats);
  }

  public static void setIgnoreAacStream(MediaParser mp, Boolean ignoreAacStream) {
    mp.setParameter("android.media.mediaparser.ts.ignoreAacStream", ignoreAacStream);
  }

  public static List getProcessExitReasons(ActivityManager activityManager) {
    // A null package, pid 0 and a limit of 0 ask for the caller's own package, any process and no
    // cap on the count. The raw List holds ApplicationExitInfo entries.
    return activityManager.getHistoricalProcessExitReasons(null, 0, 0);
  }

  public static void setOverrideInBandCaptionDeclarations(MediaParser mp,
      Boolean overrideInBandCaptionDeclarations) {
    mp.setParameter(
        "android.media.mediaParser.overrideInBandCaptionDeclarations",
        overrideInBandCaptionDeclarations);
  }
}
