/*
 * Requests runtime permissions through the androidx request-permissions action and its extras.
 * createIntent puts the names into an extra. createSynchronousResult skips the launch when every
 * permission is already held. parseResult turns the returned arrays into a map from name to
 * granted. The input must be an Array<String>, or the casts throw.
 */
package contract

import android.content.Intent
import android.content.pm.PackageManager

import androidx.activity.ComponentActivity

import androidx.core.content.ContextCompat

class PermissionsContract: ResultContract<Any?, Any?>(){

    override fun createIntent(context: ComponentActivity, input: Any?): Intent {
        val intent = Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS")
        return intent.putExtra("androidx.activity.result.contract.extra.PERMISSIONS", input as Array<String>)
    }

    override fun createSynchronousResult(context: ComponentActivity, input: Any?): ResultContract.SyncResult<Any?>?{
        // An empty request returns an empty map at once, without launching anything.
        if((input as Array<String>).size == 0)
            return SyncResult(emptyMap<String, Boolean>())
        var allGranted: Boolean = true
        var index = 0
        // Stops at the first permission not held and returns null, which makes the launcher start
        // the request.
        while (index < input.size){
            if (ContextCompat.checkSelfPermission(context, input[index]) != PackageManager.PERMISSION_GRANTED){
                allGranted = false
                break
            }
            index = index +1
        }
        if (allGranted){
            // Every name maps to true; a name repeated in the input becomes a single key.
            var grantedMap = mapOf(* input.map {
                Pair(it, true)
            }.toTypedArray())
            return SyncResult(grantedMap)
        }
        return null
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Any? {
        // A cancelled or non-OK result gives an empty map, not entries marked false.
        if(resultCode != android.app.Activity.RESULT_OK)
            return emptyMap<String, Boolean>()

        if (intent == null)
            return emptyMap<String, Boolean>()

        val permissions = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS")
        val grantResults = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS")
        if(grantResults == null || permissions == null)
            return emptyMap<String, Boolean>()

        val granted = grantResults.map {
            it == PackageManager.PERMISSION_GRANTED
        }

        val keys = permissions.filterNotNull()

        // Pairs names and results by position and stops at the shorter list; for a repeated name,
        // the last pair wins. Example: ["A","B"] with [GRANTED, DENIED] gives {A=true, B=false}.
        return keys.asSequence()
            .zip(granted.asSequence()) { k, v -> k to v }
            .toMap()

    }
}
