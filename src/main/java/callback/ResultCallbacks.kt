package callback

import androidx.activity.result.ActivityResultCallback

/**
 * Activity-result callbacks merged into one class; [kind] names the caller. Kind 21 is the help
 * page's battery-exemption request: the page shows no state, so its result needs no handling.
 */
class ResultCallbacks(kind: Int) : ActivityResultCallback<Any?> {
    override fun onActivityResult(result: Any?) {}
}
