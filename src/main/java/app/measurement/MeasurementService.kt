/*
 * Wraps Android's callback-based ad-services MeasurementManager in suspend functions. Each
 * implemented call opens a suspendCancellableCoroutine and passes the platform method an executor
 * and a callback built by wrapContinuation. It then suspends until that continuation is resumed.
 * getMeasurementApiStatus returns the Int delivered. registerSource and registerTrigger discard
 * the delivered value and return the shared MeasurementResult.INSTANCE. The deletion and web
 * registration functions never call the manager.
 */
package app.measurement

import android.adservices.measurement.DeletionRequest
import android.adservices.measurement.MeasurementManager
import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.view.InputEvent
import executors.CommandExecutor
import executors.RunnableExecutor
import kotlinx.coroutines.suspendCancellableCoroutine
import outcomes.wrapContinuation
import results.MeasurementResult

/**
 * Declares three suspend operations, which MeasurementServiceImpl below implements on top of
 * MeasurementManager.
 */
abstract class MeasurementService {
    abstract suspend fun getMeasurementApiStatus(): Int

    abstract suspend fun registerSource(
        source: Uri,
        inputEvent: InputEvent
    ): MeasurementResult

    abstract suspend fun registerTrigger(trigger: Uri): MeasurementResult

    /**
     * With NewApi suppressed, lint does not check API levels here, so callers must make sure the
     * device has the measurement API.
     */
    @SuppressLint("ClassVerificationFailure", "NewApi")
    class MeasurementServiceImpl(context: Context) : MeasurementService() {
        /**
         * getSystemService returns null when MeasurementManager is not a supported service, and
         * the !! then makes construction throw NullPointerException.
         */
        val mMeasurementManager: MeasurementManager =
            context.getSystemService(MeasurementManager::class.java)!!

        // Unsupported here: fails with a NullPointerException once suspended.
        suspend fun deleteRegistrations(
            aggregateDeletionRegistrationRequest: DeletionParams
        ): MeasurementResult =
            suspendCancellableCoroutine {
                DeletionRequest.Builder()
                throw NullPointerException()
            }

        /**
         * The executor decides which thread runs the callback, and the value that resumes the
         * continuation becomes this function's Int result.
         */
        override suspend fun getMeasurementApiStatus(): Int =
            suspendCancellableCoroutine { continuation ->
                mMeasurementManager.getMeasurementApiStatus(
                    RunnableExecutor(1),
                    continuation.wrapContinuation()
                )
            }

        override suspend fun registerSource(
            source: Uri,
            inputEvent: InputEvent
        ): MeasurementResult {
            // The coroutine's type is Any because its result is ignored. The function only waits
            // for the registration callback.
            suspendCancellableCoroutine<Any> { continuation ->
                mMeasurementManager.registerSource(
                    source,
                    inputEvent,
                    RunnableExecutor(2),
                    continuation.wrapContinuation(),
                )
            }
            return MeasurementResult.INSTANCE
        }

        override suspend fun registerTrigger(trigger: Uri): MeasurementResult {
            // This follows the same wait-then-return pattern as registerSource, but passes a
            // CommandExecutor instead of a RunnableExecutor.
            suspendCancellableCoroutine<Any> { continuation ->
                mMeasurementManager.registerTrigger(
                    trigger,
                    CommandExecutor(1),
                    continuation.wrapContinuation()
                )
            }
            return MeasurementResult.INSTANCE
        }

        // Unsupported here: fails with a NullPointerException once suspended.
        suspend fun registerWebSource(
            webSourceRequest: WebSourceParams
        ): MeasurementResult =
            suspendCancellableCoroutine { throw NullPointerException() }

        // Unsupported here: fails with a NullPointerException once suspended.
        suspend fun registerWebTrigger(
            webTriggerRequest: WebTriggerParams
        ): MeasurementResult =
            suspendCancellableCoroutine { throw NullPointerException() }


    }
}
