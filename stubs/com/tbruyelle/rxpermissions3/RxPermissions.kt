// Stand-in for RxPermissions (com.github.tbruyelle:rxpermissions, not served, nor is RxJava): asks
// for runtime permissions through a headless fragment and hands one Permission per name to the
// subscriber once the user has answered.
package com.tbruyelle.rxpermissions3

import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class Permission(val granted: Boolean, val shouldShowRequestPermissionRationale: Boolean)

class RxPermissions(private val activity: FragmentActivity) {

    fun requestEach(vararg permissions: String) = Request(activity, arrayOf(*permissions))

    class Request(private val activity: FragmentActivity, private val permissions: Array<String>) {
        fun subscribe(onNext: (Permission) -> Unit) {
            val fragment = RequestFragment()
            fragment.permissions = permissions
            fragment.onNext = onNext
            activity.supportFragmentManager.beginTransaction().add(fragment, "RxPermissions").commitNow()
        }
    }

    class RequestFragment : Fragment() {
        var permissions: Array<String>? = null
        var onNext: ((Permission) -> Unit)? = null

        private val launcher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            val activity = requireActivity()
            for (name in permissions.orEmpty()) {
                onNext?.invoke(Permission(result[name] == true, ActivityCompat.shouldShowRequestPermissionRationale(activity, name)))
            }
            parentFragmentManager.beginTransaction().remove(this).commit()
        }

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // A fragment restored after a configuration change has no request left to make.
            val asked = permissions
            if (asked == null) {
                parentFragmentManager.beginTransaction().remove(this).commit()
                return
            }
            launcher.launch(asked)
        }
    }
}
