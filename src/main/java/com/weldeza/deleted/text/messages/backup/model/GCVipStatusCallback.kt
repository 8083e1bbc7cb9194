/*
 * Single-method callback passing one Boolean isVip flag to its implementer.
 */
package com.weldeza.deleted.text.messages.backup.model

interface GCVipStatusCallback {
    fun onVipStatus(isVip: Boolean)
}
