package Ilil

import android.content.Intent

import androidx.activity.ComponentActivity

abstract class ResultContract<I, O> {

    abstract fun createIntent(context: ComponentActivity, input: I): Intent

    /**
     * Returns null by default, so no result is available without launching the activity.
     */
    open fun createSynchronousResult(context: ComponentActivity, input: I): SyncResult<O>?{
        return null
    }

    abstract fun parseResult(resultCode: Int, intent: Intent?): O

    /** Result that is available without launching an activity. */
    class SyncResult<T>(val value: T)
}
