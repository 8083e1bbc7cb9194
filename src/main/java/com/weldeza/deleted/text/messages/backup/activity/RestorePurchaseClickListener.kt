/*
 * Starts a purchase restore on click: it reports PURCHASE_RESTORE_START to the billing callback
 * when one is set, then queries active subscriptions, giving the result check a fresh BooleanRef
 * that starts false along with the billing manager.
 */
package com.weldeza.deleted.text.messages.backup.activity

import android.view.View
import com.weldeza.deleted.text.messages.backup.GooglePlayBillingManager
import com.weldeza.deleted.text.messages.backup.PurchaseStatus
import com.weldeza.deleted.text.messages.backup.RestoreResultCheck

class RestorePurchaseClickListener : View.OnClickListener {
    override fun onClick(v: View) {
        val billingManager = GooglePlayBillingManager.getInstance()
        val restoreRef = kotlin.jvm.internal.Ref.BooleanRef()
        billingManager.googlePlayCallback?.onGooglePlayResult(PurchaseStatus.PURCHASE_RESTORE_START)
        billingManager.queryActiveSubscriptions(RestoreResultCheck(restoreRef, billingManager))
    }
}
