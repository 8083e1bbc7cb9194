/*
 * Wraps the Play Billing client as one shared manager for three subscription products. init()
 * starts the connection. When it succeeds, onBillingSetupFinished requests product details and
 * checks active subscriptions; onProductDetailsResponse then stores the details in skuDetailsMap,
 * keyed by product ID. The buy methods read that map and launch the purchase flow. The outcome
 * comes back through onPurchasesUpdated, which records and acknowledges purchases and reports to
 * googlePlayCallback and analytics. Because the map fills asynchronously, a buy call does nothing
 * until the map holds that product's details.
 */
package com.weldeza.deleted.text.messages.backup

import android.annotation.SuppressLint
import android.app.Application
import android.os.Bundle
import android.text.TextUtils
import androidx.appcompat.app.AlertDialog
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.StandInBillingClient
import logging.AnalyticsLogger
import com.weldeza.deleted.text.messages.backup.base.BaseActivity
import com.weldeza.deleted.text.messages.backup.managers.AppSettings
import com.weldeza.deleted.text.messages.backup.managers.MediaWatcherManager
import com.weldeza.deleted.text.messages.backup.model.GCGooglePlayCallback
import com.weldeza.deleted.text.messages.backup.model.GCVipStatusCallback
import com.weldeza.deleted.text.messages.backup.model.GoogleServiceConnectCallback
import com.weldeza.deleted.text.messages.backup.utils.ApplicationHolder
import com.weldeza.deleted.text.messages.backup.utils.PreferenceUtils
import logging.AdLogger
import payment.PayState
import kotlin.jvm.internal.Ref

class GooglePlayBillingManager(private val application: Application) :
    BillingClientStateListener, ProductDetailsResponseListener, PurchasesUpdatedListener {
    /**
     * queryActiveSubscriptions checks isInitialized before using the client, but
     * acknowledgePurchase and launchBillingFlow do not, so init() must have run before they are
     * called.
     */
    lateinit var billingClient: BillingClient
    /**
     * Receives true after a successful setup, and false on a failed setup or a disconnect.
     */
    var serviceCallback: GoogleServiceConnectCallback? = null
    var vipStatusCallback: GCVipStatusCallback? = null
    var googlePlayCallback: GCGooglePlayCallback? = null
    /**
     * processPurchases appends to this list and nothing here removes entries, so a purchase
     * reported in several updates appears several times.
     */
    private val purchases = ArrayList<Purchase>()
    /**
     * Filled by onProductDetailsResponse and read by the buy methods and isSubscriptionAvailable;
     * entries stay until an OK response arrives with an empty list.
     */
    val skuDetailsMap = LinkedHashMap<String, ProductDetails>()

    // Subscription product IDs
    private val weekSubscriptionGoodsID = "rmd_sub_3day_free_week_id"
    /**
     * Each ID is used both as a product in the details query and as a key into skuDetailsMap, so
     * changing one here changes both.
     */
    private val monthSubscriptionGoodsID = "rmd_sub_3day_free_month_id"
    private val yearSubscriptionGoodsID = "rmd_sub_3day_free_year_id"

    // Creates the client and connects it once; later calls keep the first client
    fun init() {
        if (!::billingClient.isInitialized) {
            billingClient = StandInBillingClient(this)
            // The connection is asynchronous; its result arrives later in onBillingSetupFinished
            // or onBillingServiceDisconnected, both on this object.
            billingClient.startConnection(this)
        }
    }

    // Billing client connection callback
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        // Any code other than 0 counts as a failed setup, and no details or purchases are queried.
        if (billingResult.responseCode == 0) {
            AdLogger.log("谷歌支付:querySkuDetailsAsync")
            val queryParamsBuilder = QueryProductDetailsParams.newBuilder()
            val weekProduct = QueryProductDetailsParams.Product.newBuilder()
            weekProduct.setProductId(weekSubscriptionGoodsID)
            weekProduct.setProductType("subs")
            val monthProduct = QueryProductDetailsParams.Product.newBuilder()
            monthProduct.setProductId(monthSubscriptionGoodsID)
            monthProduct.setProductType("subs")
            val yearProduct = QueryProductDetailsParams.Product.newBuilder()
            yearProduct.setProductId(yearSubscriptionGoodsID)
            yearProduct.setProductType("subs")
            val productList = listOf(weekProduct.build(), monthProduct.build(), yearProduct.build())
            // setProductList checks that the list is not empty and of one product type
            queryParamsBuilder.setProductList(productList)
            billingClient.queryProductDetailsAsync(queryParamsBuilder.build(), this)
            // Runs alongside the details query; neither call waits for the other, so their answers
            // can arrive in either order.
            queryActiveSubscriptions(VipStatusCheck(Ref.BooleanRef(), this))

            // Fires before either asynchronous query has answered, so skuDetailsMap can still be
            // empty while this callback runs.
            serviceCallback?.onGoogleServiceConnectStatus(true)
            AdLogger.log("谷歌支付:onBillingSetupFinished:连接成功")
        } else {
            serviceCallback?.onGoogleServiceConnectStatus(false)
            AdLogger.log("谷歌支付:onBillingSetupFinished:连接失败")
        }
    }

    // Product details query callback
    override fun onProductDetailsResponse(
        billingResult: BillingResult,
        productDetailsList: List<ProductDetails>
    ) {
        val responseCode = billingResult.responseCode
        val debugMessage = billingResult.debugMessage
        AdLogger.log("谷歌支付:onProductDetailsResponse:$responseCode $debugMessage")
        when (responseCode) {
            // 0: OK
            0 -> {
                // An OK response with no products clears every stored entry, so all three buy
                // methods return early until a later response refills the map.
                if (productDetailsList!!.size <= 0) {
                    AdLogger.log("谷歌支付:onProductDetailsResponse: null ProductDetails list")
                    skuDetailsMap.clear()
                } else {
                    AdLogger.log("谷歌支付:onProductDetailsResponse: $productDetailsList")
                    // Merges by productId. A product missing from this response keeps its earlier
                    // entry, and a repeated ID overwrites the old value.
                    productDetailsList.forEach { skuDetails -> skuDetailsMap[skuDetails.productId] = skuDetails }
                }
            }
            -2, 1, 7, 8 -> {
                AdLogger.log("谷歌支付:onProductDetailsResponse: $responseCode $debugMessage")
            }
            -1, 2, 3, 4, 5, 6 -> {
                AdLogger.log("谷歌支付:onProductDetailsResponse: $responseCode $debugMessage")
            }
        }
    }

    // Purchase update callback
    @SuppressLint("BinaryOperationInTimber")
    override fun onPurchasesUpdated(
        billingResult: BillingResult,
        purchaseList: MutableList<Purchase>?
    ) {
        val responseCode = billingResult.responseCode
        val debugMessage = billingResult.debugMessage
        AdLogger.log("谷歌支付:onPurchasesUpdated: $responseCode $debugMessage")
        // 0: OK, 1: user canceled, 5: developer error, 7: item already owned
        when (responseCode) {
            0 -> {
                // A null list still goes through processPurchases, which logs it and then skips
                // all recording.
                if (purchaseList == null) {
                    AdLogger.log("谷歌支付:onPurchasesUpdated: null purchase list")
                    processPurchases(null)
                } else {
                    processPurchases(purchaseList)
                    val lastPurchase = purchaseList.last()
                    // Only the last purchase in the list decides this branch. If it is already
                    // acknowledged, nothing below runs: no success callback and no revenue event.
                    if (!lastPurchase.isAcknowledged) {
                        AdLogger.log("谷歌支付-购买成功:onPurchasesUpdated:$purchaseList")
                        purchaseList.forEach {
                            acknowledgePurchase(lastPurchase) { queryActiveSubscriptions(VipStatusCheck(Ref.BooleanRef(), this)) }
                        }
                        // Set before googlePlayCallback is notified, so the flag is already true
                        // when the callback runs.
                        PayState.startPay = true

                        // The callback method processes the result of the Google Play Billing payment
                        googlePlayCallback?.onGooglePlayResult(PurchaseStatus.PURCHASE_SUCCESS)

                        val observers = MediaWatcherManager.observers
                            // Report the revenue event only once
                        if (!PreferenceUtils.getInstance().getBoolean("isPostTaijiFireBase", false)) {
                            val params = Bundle()
                            // The stored rate is multiplied by 0.01. With no stored value the
                            // default 7.0 gives 7.0 × 0.01 = 0.07, sent as HKD.
                            val revenue = PreferenceUtils.getInstance().sharedPreferences
                                .getFloat("key_cur_usd_to_hkd", 7.0f) * 0.01
                            params.putDouble("value", revenue)
                            params.putString("currency", "HKD")
                            AnalyticsLogger.logEvent("new_totals_ads_revenues", params)
                            PreferenceUtils.getInstance().putBoolean("isPostTaijiFireBase", true)
                        }
                    }
                }
            }
            // Only a cancel gets a result callback here. For codes 5 and 7, and for unlisted
            // codes, googlePlayCallback hears nothing after PURCHASE_START.
            1 -> {
                googlePlayCallback?.onGooglePlayResult(PurchaseStatus.PURCHASE_CANCEL)
                AdLogger.log("谷歌支付:onPurchasesUpdated: 用户取消了购买")
            }
            7 -> {
                AdLogger.log("谷歌支付:onPurchasesUpdated: 用户已经拥有这个项目")
            }
            5 -> {
                AdLogger.log("谷歌支付:开发者错误意味着Google Play不承认该配置,如果你刚开始使用，请确保你已经在 Google Play控制台中正确配置了应用程序 Google Play 控制台中正确配置了应用程序。SKU 产品 ID 必须匹配，而且你所使用的 APK 必须有发行版使用的APK必须有发行密钥的签名")
            }
        }
    }

    /**
     * block gets true only when the acknowledge call returns code 0. With the default null, no one
     * learns the outcome.
     */
    fun acknowledgePurchase(purchase: Purchase, block: ((Boolean) -> Unit)? = null) {
        // Acknowledge the purchase by its token
        val purchaseToken = purchase.purchaseToken
        val acknowledgeParams = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchaseToken).build()
        val listener = { ill: BillingResult ->
            block?.invoke(ill.responseCode == 0)
        }
        // Adapts the library's acknowledge listener to the local lambda so the response code can
        // be turned into a Boolean.
        billingClient.acknowledgePurchase(acknowledgeParams) { listener(it) }
    }

    // Billing service disconnected
    override fun onBillingServiceDisconnected() {
        // Reports the loss of connection; nothing here reconnects until launchBillingFlow finds
        // the client not ready.
        serviceCallback?.onGoogleServiceConnectStatus(false)
        AdLogger.log("谷歌支付:onBillingSetupFinished:连接断开")
    }

    // Launches the Google Play purchase flow
    private fun launchBillingFlow(
        activity: BaseActivity<*>,
        flowParams: BillingFlowParams
    ) {
        // When the client isn't ready, a dialog with the server error string is shown and a new
        // connection attempt starts on this same listener.
        if (!billingClient.isReady) {
            AdLogger.logError("launchBillingFlow: BillingClient is not ready")
            val dialogBuilder = AlertDialog.Builder(activity)
            dialogBuilder.setMessage(
                activity.resources.getString(R.string.error_server_not_start_the_program))
            dialogBuilder.setPositiveButton(android.R.string.ok, null).create().show()
            billingClient.startConnection(this)
        }

        val billResult: BillingResult = billingClient.launchBillingFlow(activity, flowParams)

        AdLogger.log("launchBillingFlow: BillingResponse ${billResult.responseCode} ${billResult.debugMessage}")
    }

    /**
     * block is never called when the client is uninitialized or not ready. When it is called, it
     * receives only the purchase list; the BillingResult is ignored.
     */
    fun queryActiveSubscriptions(block: (List<Purchase>) -> Unit) {
        if (!::billingClient.isInitialized) {
            return
        }
        if (!billingClient.isReady) {
            return
        }
        val paramsBuilder = QueryPurchasesParams.newBuilder()
        paramsBuilder.setProductType("subs")
        billingClient.queryPurchasesAsync(paramsBuilder.build()) { _, purchaseList -> block(purchaseList) }
    }

    // Launches the weekly subscription purchase
    fun buyWeeklySubscription(activity: BaseActivity<*>) {
        // Returns silently when no details have arrived, so callers get no PURCHASE_START and no
        // error.
        if (skuDetailsMap.isEmpty()) {
            return
        }
        val productDetails = skuDetailsMap[weekSubscriptionGoodsID] ?: return

        // Takes the first subscription offer's token. A product with no offers passes an empty
        // string to setOfferToken.
        val offerToken = productDetails.subscriptionOfferDetails?.get(0)?.offerToken ?: ""

        val productParamsBuilder = BillingFlowParams.ProductDetailsParams.newBuilder()
        productParamsBuilder.setProductDetails(productDetails)
        productParamsBuilder.setOfferToken(offerToken)
        val productDetailsParamsList = listOf(productParamsBuilder.build())
        val billingFlowParamsBuilder = BillingFlowParams.newBuilder()
        billingFlowParamsBuilder.setProductDetailsParamsList(ArrayList(productDetailsParamsList))

        launchBillingFlow(activity, billingFlowParamsBuilder.build())
        // Sent right after the flow is launched; the real result arrives later through
        // onPurchasesUpdated.
        googlePlayCallback?.onGooglePlayResult(PurchaseStatus.PURCHASE_START)
    }

    // Launches the monthly subscription purchase
    fun buyMonthlySubscription(activity: BaseActivity<*>) {
        if (skuDetailsMap.isEmpty()) {
            return
        }
        val productDetails = skuDetailsMap[monthSubscriptionGoodsID] ?: return

        val offerToken = productDetails.subscriptionOfferDetails?.get(0)?.offerToken ?: ""

        val productParamsBuilder = BillingFlowParams.ProductDetailsParams.newBuilder()
        productParamsBuilder.setProductDetails(productDetails)
        productParamsBuilder.setOfferToken(offerToken)
        val productDetailsParamsList = listOf(productParamsBuilder.build())
        val billingFlowParamsBuilder = BillingFlowParams.newBuilder()
        billingFlowParamsBuilder.setProductDetailsParamsList(ArrayList(productDetailsParamsList))

        launchBillingFlow(activity, billingFlowParamsBuilder.build())
        googlePlayCallback?.onGooglePlayResult(PurchaseStatus.PURCHASE_START)
    }

    // Launches the yearly subscription purchase
    fun buyYearlySubscription(activity: BaseActivity<*>) {
        if (skuDetailsMap.isEmpty()) {
            return
        }
        val productDetails = skuDetailsMap[yearSubscriptionGoodsID] ?: return

        val offerToken = productDetails.subscriptionOfferDetails?.get(0)?.offerToken ?: ""

        val productParamsBuilder = BillingFlowParams.ProductDetailsParams.newBuilder()
        productParamsBuilder.setProductDetails(productDetails)
        productParamsBuilder.setOfferToken(offerToken)
        val productDetailsParamsList = listOf(productParamsBuilder.build())
        val billingFlowParamsBuilder = BillingFlowParams.newBuilder()
        billingFlowParamsBuilder.setProductDetailsParamsList(ArrayList(productDetailsParamsList))

        launchBillingFlow(activity, billingFlowParamsBuilder.build())
        googlePlayCallback?.onGooglePlayResult(PurchaseStatus.PURCHASE_START)
    }

    // Records purchases and acknowledges the ones not yet acknowledged
    private fun processPurchases(purchases: List<Purchase>?) {
        AdLogger.log("谷歌支付:processPurchases: ${purchases?.size ?: "null"} purchase(s)")
        AdLogger.log("谷歌支付:processPurchases: $purchases")
        if (purchases != null) {
            purchases.forEach { purchase ->
                this@GooglePlayBillingManager.purchases.add(purchase)
                AdLogger.log("谷歌支付-添加purchase:processPurchases: $purchase")
            }
            var acknowledgedCount = 0
            var unacknowledgedCount = 0
            // For example, a list with one acknowledged and two unacknowledged purchases logs
            // acknowledged=1 unacknowledged=2 and starts two acknowledge calls.
            purchases.forEach { purchase ->
                if (purchase.isAcknowledged) {
                    acknowledgedCount++
                } else {
                    unacknowledgedCount++
                    acknowledgePurchase(purchase)
                }
            }
            AdLogger.log(
                "谷歌支付:logAcknowledgementStatus: acknowledged=" +
                        "$acknowledgedCount unacknowledged=" + "$unacknowledgedCount"
            )
        }
    }

    /**
     * Gives a nested access path that returns the same singleton as getInstance().
     */
    object holder { val instance: GooglePlayBillingManager get() = getInstance() }

    companion object {
        /**
         * Volatile makes the write inside the synchronized block visible to threads that read
         * single outside the lock.
         */
        @Volatile
        private var single: GooglePlayBillingManager? = null

        /**
         * Double-checked locking means only one manager is created per process, even when several
         * threads call this at once; the instance is built around the Application returned by
         * ApplicationHolder.
         */
        fun getInstance(): GooglePlayBillingManager =
            single ?: synchronized(this) {
                single ?: GooglePlayBillingManager(ApplicationHolder.getApp()).also { single = it }
            }

        /**
         * Exposes the getter to Java as instance() instead of getInstance(), which would clash
         * with the function above.
         */
        @get:JvmName("instance")
        val instance: GooglePlayBillingManager get() = getInstance()

        fun init() = getInstance().init()

        /**
         * True only when details for the product named by AppSettings' current subscription goods
         * are stored and carry a non-empty productId.
         */
        fun isSubscriptionAvailable(): Boolean {
            val productDetails = getInstance().skuDetailsMap[AppSettings.getInstance().getCurrentSubGoods()]
            return productDetails != null && !TextUtils.isEmpty(productDetails.productId)
        }
    }

        /**
         * With two or more offers the second is used, otherwise the first. The result is that
         * offer's first pricing phase formattedPrice, or an empty string when there are no offers
         * or no price.
         */
        fun getOfferToken(productDetails: ProductDetails): String {
            val offerDetails = productDetails.subscriptionOfferDetails
            if (offerDetails != null && offerDetails.isNotEmpty()) {
                val offerDetail = if (offerDetails.size > 1) offerDetails[1] else offerDetails[0]
                val offerToken = offerDetail?.pricingPhases?.pricingPhaseList?.get(0)?.formattedPrice
                if (offerToken != null) {
                    return offerToken
                }
            }
            return ""
        }
}
