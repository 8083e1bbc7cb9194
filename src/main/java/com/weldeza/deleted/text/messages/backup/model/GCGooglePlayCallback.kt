/*
 * Single-method callback that hands its implementer one PurchaseStatus result.
 */
package com.weldeza.deleted.text.messages.backup.model

import com.weldeza.deleted.text.messages.backup.PurchaseStatus

interface GCGooglePlayCallback {
    fun onGooglePlayResult(status: PurchaseStatus)
}
