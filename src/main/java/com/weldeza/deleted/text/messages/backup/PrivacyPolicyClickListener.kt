package com.weldeza.deleted.text.messages.backup

import android.widget.LinearLayout
import com.android.billingclient.api.u4e28iIu4e28u4e28LLl_2
import com.weldeza.deleted.text.messages.backup.activity.WebActivity

/**
 * Implements the Kotlin function type so it can be passed wherever a (LinearLayout) -> Unit
 * callback is expected.
 */
class PrivacyPolicyClickListener(
    private val activity: MainActivity,
) : Function1<LinearLayout, Unit> {

    override fun invoke(binding: LinearLayout) {
        WebActivity.start(activity, "", "https://app.example/privacy")
        u4e28iIu4e28u4e28LLl_2.lIIiIlL丨("click_privacy_policy")
    }
}
