/*
 * Scans a subscription query result and tells the caller whether any purchased entry is already
 * acknowledged. It also passes one purchased entry that still needs acknowledging.
 */
package com.weldeza.deleted.text.messages.backup

import com.android.billingclient.api.Purchase
import kotlin.jvm.internal.Ref

/**
 * @description 订阅确认检查
 * @param backCall 回调
 * @param isSubIsAcknowledged subscription是否确认
 * @param purchaseRef purchase的引用
 */
class SubsAcknowledgeCheck(
    private val backCall: (Boolean, Purchase?) -> Unit,
    private val isSubIsAcknowledged: Ref.BooleanRef,
    private val purchaseRef: Ref.ObjectRef<Purchase?>
) : (List<Purchase>) -> Unit {

    override fun invoke(subs: List<Purchase>) {
        if (subs.isNotEmpty()) {
            for (purchase in subs) {
                if (Purchase.PurchaseState.PURCHASED == purchase.purchaseState) {
                    val isAcknowledged: Boolean = purchase.isAcknowledged
                    if (!isAcknowledged) {
                        // When several purchased entries are unacknowledged, the last one in the
                        // list wins. For example, one acknowledged entry and one unacknowledged
                        // entry give backCall(true, that unacknowledged purchase).
                        purchaseRef.element = purchase
                    } else {
                        isSubIsAcknowledged.element = true
                    }
                }
            }
            backCall(isSubIsAcknowledged.element, purchaseRef.element)
        } else {
            // An empty list forwards whatever purchaseRef already holds, which may be null.
            backCall(false, purchaseRef.element)
        }
    }
}
