/*
 * Runs one of several small deferred actions, picked by the integer kind. The untyped target and
 * extra are cast to the types that action expects. Each branch hands the pair to a font listener,
 * a layout listener, an ExoPlayer event dispatcher or download helper, a provider holder, or a
 * wrapped task. A kind paired with the wrong argument types fails with ClassCastException only
 * when run is called. Any kind not listed, including 1, falls through to the default branch, which
 * runs target as a Runnable.
 */
package app.dispatch2

import android.graphics.Typeface
import android.os.Process
import android.os.StrictMode
import androidx.room.llliI_2
import androidx.window.layout.iIi1_2
import androidx.window.layout.u4e28u4e28u4e281u4e28_2
import com.google.android.exoplayer2.audio.AudioRendererEventListener
import com.google.android.exoplayer2.drm.DrmSessionEventListener
import com.google.android.exoplayer2.offline.DownloadHelper
import com.google.android.exoplayer2.video.VideoRendererEventListener
import com.google.android.exoplayer2.video.VideoSize
import java.io.IOException
import providers.ProviderHolder
import reporting.ErrorReporter
import suppliers.ResultSupplier
import suppliers.SupplierHolder
import tasks.AsyncTask
import tasks.ThreadConfig

/**
 * The constructor checks nothing, so the caller must pair kind with matching target and extra
 * types. For example, kind 8 needs a VideoRendererEventListener.EventDispatcher as target and a
 * VideoSize as extra.
 */
class TaskRunnable(
    val kind: Int,
    val target: Any?,
    val extra: Any?
) : Runnable {
    override fun run() {
        when (kind) {
            // Kind 0 hands a loaded Typeface to the listener's onFontLoaded.
            0 -> {
                val listener = target as ResultCallback.Listener
                val typeface = extra as Typeface
                listener.onFontLoaded(typeface)
            }

            2 -> {
                ErrorReporter.report(target)
                // The captured owner is always null here, so this branch always fails.
                throw NullPointerException()
            }

            3 -> {
                val task = target as Runnable
                val span = extra as llliI_2
                // The finally block makes span.IL1Iii() run whether task returns or throws, and
                // any exception from task still propagates afterwards.
                try {
                    task.run()
                } finally {
                    span.IL1Iii()
                }
            }

            4 -> {
                val layoutInfo = extra as u4e28u4e28u4e281u4e28_2
                val listener = target as iIi1_2.ILil_2
                listener.I1I.accept(layoutInfo)
            }

            // Kinds 5 to 8 pass their cast pair to a static member of the named ExoPlayer class,
            // and that member decides what is reported.
            5 -> {
                val dispatcher = target as AudioRendererEventListener.EventDispatcher
                val exception = extra as Exception
                AudioRendererEventListener.EventDispatcher.I丨L(dispatcher, exception)
            }

            6 -> {
                val dispatcher = target as DrmSessionEventListener.EventDispatcher
                val listener = extra as DrmSessionEventListener
                DrmSessionEventListener.EventDispatcher.I丨L(dispatcher, listener)
            }

            7 -> {
                val helper = target as DownloadHelper
                val downloadError = extra as IOException
                DownloadHelper.I1I(helper, downloadError)
            }

            8 -> {
                val dispatcher = target as VideoRendererEventListener.EventDispatcher
                val size = extra as VideoSize
                VideoRendererEventListener.EventDispatcher.I丨iL(dispatcher, size)
            }

            9 -> {
                val holder = target as ProviderHolder
                val supplier = extra as ResultSupplier<*>
                // If provider is no longer UNSET, this holder has already received a supplier, so
                // a second delivery is rejected before any state changes.
                if (holder.provider !== ProviderHolder.UNSET) {
                    throw IllegalStateException("provide() can be called only once.")
                }
                var callback: SupplierHolder.Callback? = null
                // Under the holder's lock, the pending callback is read and cleared and the
                // supplier is stored in one step, so only this delivery takes that callback. The
                // callback is then invoked outside the lock.
                synchronized(holder) {
                    callback = holder.callback
                    holder.callback = null
                    holder.provider = supplier
                }
                callback!!.onProvided(supplier)
            }

            10 -> {
                val threadConfig = target as ThreadConfig
                val task = extra as Runnable
                // The priority and StrictMode policy are set on the current thread before task
                // runs, and nothing here restores them afterwards.
                Process.setThreadPriority(threadConfig.priority)
                // 安全处理 StrictMode 策略
                threadConfig.threadPolicy?.let {
                    StrictMode.setThreadPolicy(it)
                }
                task.run()
            }

            else -> {
                // Only Exception subclasses are caught and passed to the handler, so an Error
                // thrown by runnable propagates out of run.
                val runnable = target as Runnable
                val handler = extra as AsyncTask.ExceptionHandler?
                try {
                    runnable.run()
                } catch (e: Exception) {
                    handler!!.onException(e)
                }
            }
        }
    }

}
