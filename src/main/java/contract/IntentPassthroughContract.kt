/*
 * Launches whatever Intent the caller passes and wraps the result code and data as an
 * ActivityResult.
 */
package contract

import android.content.Intent

import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult

class IntentPassthroughContract: ResultContract<Any?, Any?>() {

    override fun createIntent(context: ComponentActivity, input: Any?): Intent {
        // The input must be an Intent; any other value, or null, makes this cast throw.
        return input as Intent
    }

    override  fun parseResult(resultCode: Int, intent: Intent?): Any?{
        return ActivityResult(resultCode, intent)
    }
}
