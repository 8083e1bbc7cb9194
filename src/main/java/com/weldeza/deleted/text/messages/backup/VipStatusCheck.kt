/*
 * Runs the same scan as the restore check but reports through vipStatusCallback.onVipStatus with a
 * boolean. The result is true only when the shared flag is true after purchased, unacknowledged
 * entries are acknowledged, and VipStatus.isVip is set to the same value.
 */
package com.weldeza.deleted.text.messages.backup

import com.android.billingclient.api.Purchase
import kotlin.jvm.internal.Ref
import vip.VipStatus

/**
 * @description VIP状态检查
 * @param isAcknowledged 是否已经确认
 * @param manager 订阅信息
 */
class VipStatusCheck(
    private val isAcknowledged: Ref.BooleanRef,
    private val manager: GooglePlayBillingManager
) : (List<Purchase>) -> Unit {

    override fun invoke(subs: List<Purchase>) {
        if (subs.isNotEmpty()) {
            for (purchase in subs) {
                if (Purchase.PurchaseState.PURCHASED == purchase.purchaseState) {
                    val isAcknowledged = purchase.isAcknowledged
                    if (isAcknowledged) {
                        this.isAcknowledged.element = true
                    } else {
                        // This acknowledgement does not set the flag, so such a purchase on its
                        // own yields onVipStatus(false) on this call.
                        manager.acknowledgePurchase(purchase, null)
                    }
                }
            }
            if (this.isAcknowledged.element) {
                VipStatus.isVip = true
                manager.vipStatusCallback?.onVipStatus(true)
            } else {
                VipStatus.isVip = false
                manager.vipStatusCallback?.onVipStatus(false)
            }
        } else {
            // An empty list reports false even if the shared flag was already true.
            VipStatus.isVip = false
            manager.vipStatusCallback?.onVipStatus(false)
        }
    }
}
