/*
 * Single-method callback passing one Boolean isConnected flag to its implementer.
 */
package com.weldeza.deleted.text.messages.backup.model

interface GoogleServiceConnectCallback {
    fun onGoogleServiceConnectStatus(isConnected: Boolean)
}
