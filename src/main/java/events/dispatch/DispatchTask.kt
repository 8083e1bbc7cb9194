/*
 * Runs one of several deferred actions picked by the integer kind, casting the two untyped payload
 * fields to the types that kind expects. Callers pair a kind with matching payloads and hand the
 * Runnable to an executor, and a mismatched pair fails only as a cast inside run.
 */
package events.dispatch

import android.graphics.SurfaceTexture
import androidx.fragment.app.strictmode.Violation
import com.google.android.exoplayer2.audio.AudioRendererEventListener
import com.google.android.exoplayer2.decoder.DecoderCounters
import com.google.android.exoplayer2.video.VideoRendererEventListener
import com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView
import results.ResultQueue
import suppliers.ResultSupplier
import async.AsyncTask
import java.util.concurrent.Callable

internal class DispatchTask(
	@JvmField val kind: Int,
	@JvmField val first: Any?,
	@JvmField val second: Any?
) :
	Runnable {

	/**
	 * Puts the string in first and the dispatcher in second, the reverse of kinds 2 and 3, so kind
	 * 1 reads its dispatcher from second.
	 */
	constructor(dispatcher: AudioRendererEventListener.EventDispatcher?, s: String?) : this(1, s, dispatcher)

	override fun run() {
		when (kind) {
			0 -> {
				val name = first as String?
				val violation = second as Violation
				// The message is built, but only the violation itself is thrown.
				val message = "Policy violation with PENALTY_DEATH in $name"
				throw violation
			}
			1 -> AudioRendererEventListener.EventDispatcher.iI丨LLL1(
				second as AudioRendererEventListener.EventDispatcher?,
				first as String?
			)
			2 -> AudioRendererEventListener.EventDispatcher.ILil(
				first as AudioRendererEventListener.EventDispatcher?,
				second as DecoderCounters?
			)
			3 -> AudioRendererEventListener.EventDispatcher.I1I(
				first as AudioRendererEventListener.EventDispatcher?,
				second as Exception?
			)
			4 -> VideoRendererEventListener.EventDispatcher.IL1Iii(
				first as VideoRendererEventListener.EventDispatcher?,
				second as DecoderCounters?
			)
			5 -> SphericalGLSurfaceView.IL1Iii(first as SphericalGLSurfaceView?, second as SurfaceTexture?)
			6 -> {
				val queue = first as ResultQueue
				val supplier = second as ResultSupplier
				// Holding the queue's lock keeps the null check and the add together. While
				// resolvedValues is null the supplier waits unevaluated, and once it is set the
				// supplier is evaluated at once.
				synchronized(queue) {
					if (queue.resolvedValues == null) {
						queue.pendingSuppliers.add(supplier)
					} else {
						queue.resolvedValues.add(supplier.get())
					}
				}
			}
			else -> {
				val callable = first as Callable<*>
				val completer = second as AsyncTask.Completer?

				try {
					// An Exception from the callable goes to the owner through setException
					// instead of leaving run.
					val result = callable.call()
					(completer as AsyncTask.CompleterImpl).owner.setResult(result)
				} catch (e: Exception) {
					(completer as AsyncTask.CompleterImpl).owner.setException(e)
				}
			}
		}
	}
}
