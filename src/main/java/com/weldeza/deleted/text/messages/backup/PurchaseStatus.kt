/*
 * Outcomes of purchase and restore flows, passed to onGooglePlayResult callbacks.
 */
package com.weldeza.deleted.text.messages.backup

enum class PurchaseStatus {
    PURCHASE_START,
    PURCHASE_CANCEL,
    PURCHASE_SUCCESS,
    PURCHASE_FAILURE,
    PURCHASE_RESTORE_START,
    PURCHASE_RESTORE_SUCCESS,
    PURCHASE_RESTORE_FAILURE
}
