package callback

import androidx.activity.result.ActivityResultCallback

/**
 * The activity-result callback of the help page's battery-exemption request: the page shows no
 * state, so its result needs no handling. [kind] is not read.
 */
class ResultCallbacks(kind: Int) : ActivityResultCallback<Any?> {
    override fun onActivityResult(result: Any?) {}
}
