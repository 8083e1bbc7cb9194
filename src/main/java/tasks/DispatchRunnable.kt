/*
 * A Runnable that picks a job by caseId and casts owner, first and second to the types that job
 * needs. A caseId that does not match its arguments fails with ClassCastException when run. Case 0
 * sets up emoji font loading on the given executor and sends any failure to the load callback.
 * Cases 3 and 4 pass a Format and an optional DecoderReuseEvaluation to the audio or video
 * renderer event dispatcher. Any other value wraps a runnable in a TaskRunnable and submits it to
 * a wrapper's executor.
 */
package tasks

import androidx.emoji2.text.EmojiCompatInitializer
import androidx.emoji2.text.IL1Iii_2
import androidx.emoji2.text.Iu4e28L_2
import androidx.emoji2.text.Iu4e28iL_2
import androidx.emoji2.text.lu4e28Li1LL_2
import androidx.room.llu4e28L1ii_2
import app.dispatch2.TaskRunnable
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.audio.AudioRendererEventListener
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation
import com.google.android.exoplayer2.video.VideoRendererEventListener
import database.SqlQuery
import errors.ErrorReporter
import executors.ExecutorWrapper
import executors.TaskQueue
import java.util.concurrent.ThreadPoolExecutor

class DispatchRunnable(
  val owner: Any?,
  val caseId: Int,
  val first: Any?,
  val second: Any?,
) : Runnable {
  override fun run() {
    when (caseId) {
      0 -> {
        val loader = owner as EmojiCompatInitializer.I1I_2
        val loadCallback = first as Iu4e28L_2.Lu4e281u4e281u4e28I_2
        val executor = second as ThreadPoolExecutor
        try {
          val onRequestFontsResult = IL1Iii_2.IL1Iii(loader.IL1Iii)
          // A null result throws here, and the catch below turns that into a callback error.
          if (onRequestFontsResult == null) {
            throw RuntimeException(
              "EmojiCompat font provider not available on this device."
            )
          }
          val fontRequestEmojiCompatConfig =
            onRequestFontsResult.IL1Iii as Iu4e28iL_2.ILil_2
          // The executor is stored while holding the lock of the config's I丨L field.
          synchronized(fontRequestEmojiCompatConfig.I丨L) {
            fontRequestEmojiCompatConfig.l丨Li1LL = executor
          }
          onRequestFontsResult.IL1Iii.IL1Iii(
            lu4e28Li1LL_2(loadCallback, executor)
          )
          return
        } catch (e: Throwable) {
          // Any failure, including a missing font provider, goes to the callback. The executor is
          // then shut down, so it accepts no further tasks.
          loadCallback.IL1Iii(e)
          executor.shutdown()
          return
        }
      }
      1 -> {
        ErrorReporter.report(owner)
        val query = first as SqlQuery
        val queryInterceptorProgram = second as llu4e28L1ii_2
        query.getSql()
        throw NullPointerException()
      }
      3 -> {
        // The DecoderReuseEvaluation may be null.
        AudioRendererEventListener.EventDispatcher.Ilil(
          owner as AudioRendererEventListener.EventDispatcher,
          first as Format, second as DecoderReuseEvaluation?
        )
        return
      }
      4 -> {
        VideoRendererEventListener.EventDispatcher.L丨1丨1丨I(
          owner as VideoRendererEventListener.EventDispatcher,
          first as Format, second as DecoderReuseEvaluation?
        )
        return
      }
      else -> {
        val wrapper = owner as ExecutorWrapper
        val runnable = first as Runnable
        val exceptionHandler = second as TaskQueue.ExceptionHandler
        // The runnable and its exception handler are wrapped in a TaskRunnable of case 11 and run
        // on the wrapper's executor instead of this thread.
        wrapper.executor.execute(
          TaskRunnable(
            11, runnable, exceptionHandler
          )
        )
        return
      }
    }
  }
}
