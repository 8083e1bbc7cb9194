// Stand-in for Google Play's billing service, which is not rebuilt here (see README): the
// BillingClient that GooglePlayBillingManager creates. It answers unpaid: the store offers no
// product and reports no purchase until a test's own call adds one, and a billing flow with
// nothing set to buy ends as USER_CANCELED. Answers are posted to the main thread.
package com.android.billingclient.api

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClient.ConnectionState
import org.json.JSONObject

class StandInBillingClient(private val purchasesListener: PurchasesUpdatedListener) : BillingClient() {

    companion object {
        /** The store's products; empty until a test adds one. */
        @JvmField
        val products = ArrayList<ProductDetails>()

        /** The user's purchases; empty until a test's own billing flow or call adds one. */
        @JvmField
        val purchases = ArrayList<Purchase>()

        /** What the next billing flow buys; null (the user cancels) unless a test sets it. */
        @JvmStatic
        var nextPurchase: Purchase? = null

        /** ProductDetails is built from the store's JSON; its constructor is package-private. */
        @JvmStatic
        fun addProduct(json: String) = products.add(ProductDetails(json))
    }

    private val main = Handler(Looper.getMainLooper())
    private var connected = false

    private fun result(code: Int, message: String = "") =
        BillingResult.newBuilder().setResponseCode(code).setDebugMessage(message).build()

    override fun startConnection(listener: BillingClientStateListener) {
        connected = true
        main.post { listener.onBillingSetupFinished(result(BillingResponseCode.OK)) }
    }

    override fun endConnection() {
        connected = false
    }

    override fun isReady() = connected

    override fun getConnectionState() =
        if (connected) ConnectionState.CONNECTED else ConnectionState.DISCONNECTED

    override fun queryProductDetailsAsync(params: QueryProductDetailsParams, listener: ProductDetailsResponseListener) {
        // The params' obfuscated accessors: zza() is the product list, Product.zza() its id
        val asked = params.zza().map { (it as QueryProductDetailsParams.Product).zza() }
        val found = products.filter { it.productId in asked }
        main.post { listener.onProductDetailsResponse(result(BillingResponseCode.OK), found) }
    }

    override fun queryPurchasesAsync(params: QueryPurchasesParams, listener: PurchasesResponseListener) {
        val owned = ArrayList(purchases)
        main.post { listener.onQueryPurchasesResponse(result(BillingResponseCode.OK), owned) }
    }

    override fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult {
        if (!connected) return result(BillingResponseCode.SERVICE_DISCONNECTED)
        val bought = nextPurchase
        nextPurchase = null
        // The store's purchase sheet answers once the user is done with it, a second later here
        if (bought == null) {
            main.postDelayed({ purchasesListener.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED), null) }, 1000L)
        } else {
            purchases.add(bought)
            main.postDelayed({ purchasesListener.onPurchasesUpdated(result(BillingResponseCode.OK), mutableListOf(bought)) }, 1000L)
        }
        return result(BillingResponseCode.OK)
    }

    override fun acknowledgePurchase(params: AcknowledgePurchaseParams, listener: AcknowledgePurchaseResponseListener) {
        val index = purchases.indexOfFirst { it.purchaseToken == params.purchaseToken }
        if (index >= 0) {
            val old = purchases[index]
            purchases[index] = Purchase(JSONObject(old.originalJson).put("acknowledged", true).toString(), old.signature)
        }
        val code = if (index >= 0) BillingResponseCode.OK else BillingResponseCode.ITEM_NOT_OWNED
        main.post { listener.onAcknowledgePurchaseResponse(result(code)) }
    }

    private fun unused(): Nothing = throw UnsupportedOperationException("not used by the app")

    override fun isFeatureSupported(feature: String): BillingResult = unused()
    override fun showAlternativeBillingOnlyInformationDialog(a: Activity, l: AlternativeBillingOnlyInformationDialogListener): BillingResult = unused()
    override fun showExternalOfferInformationDialog(a: Activity, l: ExternalOfferInformationDialogListener): BillingResult = unused()
    override fun showInAppMessages(a: Activity, p: InAppMessageParams, l: InAppMessageResponseListener): BillingResult = unused()
    override fun consumeAsync(p: ConsumeParams, l: ConsumeResponseListener) { unused() }
    override fun createAlternativeBillingOnlyReportingDetailsAsync(l: AlternativeBillingOnlyReportingDetailsListener) { unused() }
    override fun createExternalOfferReportingDetailsAsync(l: ExternalOfferReportingDetailsListener) { unused() }
    override fun getBillingConfigAsync(p: GetBillingConfigParams, l: BillingConfigResponseListener) { unused() }
    override fun isAlternativeBillingOnlyAvailableAsync(l: AlternativeBillingOnlyAvailabilityListener) { unused() }
    override fun isExternalOfferAvailableAsync(l: ExternalOfferAvailabilityListener) { unused() }
    override fun queryPurchaseHistoryAsync(p: QueryPurchaseHistoryParams, l: PurchaseHistoryResponseListener) { unused() }
    override fun queryPurchaseHistoryAsync(type: String, l: PurchaseHistoryResponseListener) { unused() }
    override fun queryPurchasesAsync(type: String, l: PurchasesResponseListener) { unused() }
    override fun querySkuDetailsAsync(p: SkuDetailsParams, l: SkuDetailsResponseListener) { unused() }
}
