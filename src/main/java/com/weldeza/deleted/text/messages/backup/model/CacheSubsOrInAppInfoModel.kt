/*
 * Mutable cached-purchase record; type and order id nullable, expiry starts at zero.
 */
package com.weldeza.deleted.text.messages.backup.model

class CacheSubsOrInAppInfoModel {
     var productType: String? = ""
     var productId: String = ""
     var orderId: String? = ""
     var purchaseToken: String = ""
     var expiryTimeMillis: Long = 0
}
