/*
 * Adapts ActivityResultContract so subclasses receive a ComponentActivity. The Context overrides
 * cast the context and forward it to the abstract ComponentActivity versions. They also convert
 * SyncResult into the framework's SynchronousResult. A context that is not a ComponentActivity
 * throws on the cast.
 */
package contract

import android.content.Context
import android.content.Intent

import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContract

/** The Activity Result API's contract, with the activity as context. */
abstract class ResultContract<I, O> : ActivityResultContract<I, O>() {

    override fun createIntent(context: Context, input: I): Intent =
        createIntent(context as ComponentActivity, input)

    /**
     * A null from the subclass passes through as null, which tells the launcher to start the
     * intent.
     */
    override fun getSynchronousResult(context: Context, input: I): SynchronousResult<O>? =
        createSynchronousResult(context as ComponentActivity, input)?.let { SynchronousResult(it.value) }

    abstract fun createIntent(context: ComponentActivity, input: I): Intent

    /**
     * By default it returns null, so a subclass that does not override this always launches.
     */
    open fun createSynchronousResult(context: ComponentActivity, input: I): SyncResult<O>?{
        return null
    }

    abstract override fun parseResult(resultCode: Int, intent: Intent?): O

    /** Result that is available without launching an activity. */
    class SyncResult<T>(val value: T)
}
