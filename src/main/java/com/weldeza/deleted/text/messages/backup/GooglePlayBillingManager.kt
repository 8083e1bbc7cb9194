package com.weldeza.deleted.text.messages.backup

import android.annotation.SuppressLint
import android.app.Application
import android.app.PendingIntent
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.TextUtils
import com.android.billingclient.api.ILL_2
import com.android.billingclient.api.ILu4e28u4e28l_2
import com.android.billingclient.api.Iu4e28iL_2
import com.android.billingclient.api.L11u4e28u4e28u4e281_2
import com.android.billingclient.api.Lil_2
import com.android.billingclient.api.LlLI1_2
import com.android.billingclient.api.Lu4e281u4e281u4e28I_2
import com.android.billingclient.api.ProxyBillingActivity
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.ilu4e28lu4e28_2
import com.android.billingclient.api.lIiu4e28I_2
import com.android.billingclient.api.llI_2
import com.android.billingclient.api.llliI_2
import com.android.billingclient.api.llu4e28L1ii_2
import com.android.billingclient.api.u4e28iIu4e28u4e28LLl_2
import com.android.billingclient.api.u4e28il_2
import com.android.billingclient.api.u4e28lL_2
import com.android.billingclient.api.u4e28u4e28_2
import com.android.billingclient.api.u4e28u4e28u4e28u4e28_2
import com.google.android.gms.internal.play_billing.zzai
import com.google.android.gms.internal.play_billing.zzan
import com.google.android.gms.internal.play_billing.zzb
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
import java.util.Arrays
import java.util.concurrent.CancellationException
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

class GooglePlayBillingManager(private val application: Application) :
    Lu4e281u4e281u4e28I_2, ILu4e28u4e28l_2, Lil_2 {
    lateinit var billingClient: Iu4e28iL_2
    var serviceCallback: GoogleServiceConnectCallback? = null
    var vipStatusCallback: GCVipStatusCallback? = null
    var googlePlayCallback: GCGooglePlayCallback? = null
    private val purchases = ArrayList<Purchase>()
    private val skuDetailsMap = LinkedHashMap<String, lIiu4e28I_2>()

    // Subscription product IDs
    private val weekSubscriptionGoodsID = "rmd_sub_3day_free_week_id"
    private val monthSubscriptionGoodsID = "rmd_sub_3day_free_month_id"
    private val yearSubscriptionGoodsID = "rmd_sub_3day_free_year_id"

    // Billing client connection callback
    override fun I1I(billingResult: ILL_2) {
        if (billingResult.IL1Iii == 0) {
            AdLogger.log("谷歌支付:querySkuDetailsAsync")
            val queryParamsBuilder = LlLI1_2.IL1Iii_2()
            val weekProduct = LlLI1_2.ILil_2.IL1Iii_2()
            weekProduct.IL1Iii = weekSubscriptionGoodsID
            weekProduct.ILil = "subs"
            val monthProduct = LlLI1_2.ILil_2.IL1Iii_2()
            monthProduct.IL1Iii = monthSubscriptionGoodsID
            monthProduct.ILil = "subs"
            val yearProduct = LlLI1_2.ILil_2.IL1Iii_2()
            yearProduct.IL1Iii = yearSubscriptionGoodsID
            yearProduct.ILil = "subs"
            val productList = listOf(weekProduct.IL1Iii(), monthProduct.IL1Iii(), yearProduct.IL1Iii())
            if (productList.isEmpty()) {
                throw IllegalArgumentException("Product list cannot be empty.")
            }
            // All products except play pass subscriptions must share one product type
            val productTypes = HashSet<String>()
            for (product in productList) {
                if ("play_pass_subs" != product.ILil) {
                    productTypes.add(product.ILil)
                }
            }
            if (productTypes.size > 1) {
                throw IllegalArgumentException("All products should be of the same product type.")
            }
            queryParamsBuilder.IL1Iii = zzai.zzj(productList)
            billingClient.ILil(LlLI1_2(queryParamsBuilder), this)

            serviceCallback?.onGoogleServiceConnectStatus(true)
            AdLogger.log("谷歌支付:onBillingSetupFinished:连接成功")
        } else {
            serviceCallback?.onGoogleServiceConnectStatus(false)
            AdLogger.log("谷歌支付:onBillingSetupFinished:连接失败")
        }
    }

    // Product details query callback
    override fun IL1Iii(
        billingResult: ILL_2,
        productDetailsList: ArrayList<lIiu4e28I_2>?
    ) {
        val responseCode = billingResult.IL1Iii
        val debugMessage = billingResult.ILil
        AdLogger.log("谷歌支付:onProductDetailsResponse:$responseCode $debugMessage")
        when (responseCode) {
            // 0: OK
            0 -> {
                if (productDetailsList!!.size <= 0) {
                    AdLogger.log("谷歌支付:onProductDetailsResponse: null ProductDetails list")
                    skuDetailsMap.clear()
                } else {
                    AdLogger.log("谷歌支付:onProductDetailsResponse: $productDetailsList")
                    productDetailsList.forEach { skuDetails -> skuDetailsMap[skuDetails.I1I] = skuDetails }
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
    override fun ILil(
        billingResult: ILL_2,
        purchaseList: MutableList<Purchase>?
    ) {
        val responseCode = billingResult.IL1Iii
        val debugMessage = billingResult.ILil
        AdLogger.log("谷歌支付:onPurchasesUpdated: $responseCode $debugMessage")
        // 0: OK, 1: user canceled, 5: developer error, 7: item already owned
        when (responseCode) {
            0 -> {
                if (purchaseList == null) {
                    AdLogger.log("谷歌支付:onPurchasesUpdated: null purchase list")
                    processPurchases(null)
                } else {
                    processPurchases(purchaseList)
                    val lastPurchase = purchaseList.last()
                    if (!lastPurchase.I1I.optBoolean("acknowledged", true)) {
                        AdLogger.log("谷歌支付-购买成功:onPurchasesUpdated:$purchaseList")
                        purchaseList.forEach {
                            acknowledgePurchase(lastPurchase)
                        }
                        PayState.startPay = true

                        // The callback method processes the result of the Google Play Billing payment
                        googlePlayCallback?.onGooglePlayResult(GooglePlayResult.PURCHASE_SUCCESS)

                        val observers = MediaWatcherManager.observers
                        // Report the revenue event only once
                        if (!PreferenceUtils.getInstance().getBoolean("isPostTaijiFireBase", false)) {
                            val params = Bundle()
                            val revenue = PreferenceUtils.getInstance().sharedPreferences
                                .getFloat("key_cur_usd_to_hkd", 7.0f) * 0.01
                            params.putDouble("value", revenue)
                            params.putString("currency", "HKD")
                            u4e28iIu4e28u4e28LLl_2.ill1LI1l("new_totals_ads_revenues", params)
                            PreferenceUtils.getInstance().putBoolean("isPostTaijiFireBase", true)
                        }
                    }
                }
            }
            1 -> {
                googlePlayCallback?.onGooglePlayResult(GooglePlayResult.PURCHASE_CANCEL)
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

    private fun acknowledgePurchase(purchase: Purchase, block: ((Boolean) -> Unit)? = null) {
        val jsonPur = purchase.I1I

        // Acknowledge the purchase by its token
        val purchaseToken = jsonPur.optString("token", jsonPur.optString("purchaseToken"))

        val client = billingClient
        if (purchaseToken == null) {
            throw IllegalArgumentException("Purchase token must be set")
        }
        val acknowledgeParams = com.android.billingclient.api.IL1Iii_2()
        acknowledgeParams.IL1Iii = purchaseToken
        val listener = { ill: ILL_2 ->
            block?.invoke(ill.IL1Iii == 0)
        }
        if (!client.IL1Iii()) {
            val result = u4e28u4e28_2.丨il
            (client.l丨Li1LL as llI_2).IL1Iii(L11u4e28u4e28u4e281_2.ILil(2, 3, result))
            listener(result)
        } else if (TextUtils.isEmpty(acknowledgeParams.IL1Iii)) {
            zzb.zzl("BillingClient", "Please provide a valid purchase token.")
            val result = u4e28u4e28_2.iI丨LLL1
            (client.l丨Li1LL as llI_2).IL1Iii(L11u4e28u4e28u4e281_2.ILil(26, 3, result))
            listener(result)
        } else if (!client.Ll丨1) {
            val result = u4e28u4e28_2.ILil
            (client.l丨Li1LL as llI_2).IL1Iii(L11u4e28u4e28u4e281_2.ILil(27, 3, result))
            listener(result)
        } else if (client.L丨1丨1丨I(
                llliI_2(client, acknowledgeParams, listener, 1), 30000L,
                u4e28u4e28u4e28u4e28_2(0, client, listener), client.Ilil()
            ) == null
        ) {
            val result = client.iI丨LLL1()
            (client.l丨Li1LL as llI_2).IL1Iii(L11u4e28u4e28u4e281_2.ILil(25, 3, result))
            listener(result)
        }
    }

    // Billing service disconnected
    override fun I丨L() {
        serviceCallback?.onGoogleServiceConnectStatus(false)
        AdLogger.log("谷歌支付:onBillingSetupFinished:连接断开")
    }

    // Launches the Google Play purchase flow
    private fun launchBillingFlow(
        activity: BaseActivity,
        flowParams: u4e28il_2
    ) {
        if (!billingClient.IL1Iii()) {
            AdLogger.logError("launchBillingFlow: BillingClient is not ready")
            val dialogBuilder = L11LlL.ILil_2(activity)
            dialogBuilder.IL1Iii.l丨Li1LL =
                activity.resources.getString(R.string.error_server_not_start_the_program)
            dialogBuilder.setPositiveButton(android.R.string.ok, null).create().show()
            billingClient.I丨L(this)
        }

        val client = billingClient
        val billResult: ILL_2 = run launch@{
            if (client.I丨L == null || client.I丨L.Ilil == null) {
                val result = u4e28u4e28_2.lI丨lii
                (client.l丨Li1LL as llI_2).IL1Iii(L11u4e28u4e28u4e281_2.ILil(12, 2, result))
                return@launch result
            }
            if (!client.IL1Iii()) {
                val result = u4e28u4e28_2.丨il
                (client.l丨Li1LL as llI_2).IL1Iii(L11u4e28u4e28u4e281_2.ILil(2, 2, result))
                client.l丨Li1LL(result)
                return@launch result
            }
            val skuDetailsList = ArrayList<SkuDetails>()
            skuDetailsList.addAll(flowParams.l丨Li1LL)
            val productParamsList = flowParams.Ilil
            val skuDetails = zzan.zza(skuDetailsList, null) as SkuDetails?
            val productParams = zzan.zza(productParamsList, null) as u4e28il_2.ILil_2
            if (skuDetails != null) {
                throw NullPointerException()
            }
            val productDetails = productParams.IL1Iii
            val productId = productDetails.I1I
            val productType = productDetails.I丨L
            if (productType == "subs" && !client.L丨1丨1丨I) {
                zzb.zzl("BillingClient", "Current client doesn't support subscriptions.")
                val result = u4e28u4e28_2.Ll丨1
                (client.l丨Li1LL as llI_2).IL1Iii(L11u4e28u4e28u4e281_2.ILil(9, 2, result))
                client.l丨Li1LL(result)
                return@launch result
            }
            val subscriptionUpdateParams = flowParams.I丨L
            val hasExtraParams = !(flowParams.ILil == null && flowParams.I1I == null
                    && subscriptionUpdateParams.ILil == null && subscriptionUpdateParams.I1I == 0
                    && subscriptionUpdateParams.I丨L == 0 && !flowParams.IL1Iii && !flowParams.iI丨LLL1)
            if (hasExtraParams && !client.ILL) {
                zzb.zzl("BillingClient", "Current client doesn't support extra params for buy intent.")
                val result = u4e28u4e28_2.l丨Li1LL
                (client.l丨Li1LL as llI_2).IL1Iii(L11u4e28u4e28u4e281_2.ILil(18, 2, result))
                client.l丨Li1LL(result)
                return@launch result
            }
            if (skuDetailsList.size > 1 && !client.Lil) {
                zzb.zzl("BillingClient", "Current client doesn't support multi-item purchases.")
                val result = u4e28u4e28_2.lIi丨I
                (client.l丨Li1LL as llI_2).IL1Iii(L11u4e28u4e28u4e281_2.ILil(19, 2, result))
                client.l丨Li1LL(result)
                return@launch result
            }
            if (!productParamsList.isEmpty() && !client.LlLI1) {
                zzb.zzl("BillingClient", "Current client doesn't support purchases with ProductDetails.")
                val result = u4e28u4e28_2.Lil
                (client.l丨Li1LL as llI_2).IL1Iii(L11u4e28u4e28u4e281_2.ILil(20, 2, result))
                client.l丨Li1LL(result)
                return@launch result
            }

            val future: Future<*>?
            val errorCode: Int
            if (client.ILL) {
                val enablePendingPurchases = client.Ll丨1
                val enableAlternativeBilling = client.iIlLiL
                val libraryVersion = client.ILil
                val extraParams = Bundle()
                extraParams.putString("playBillingLibraryVersion", libraryVersion)
                val replacementMode = subscriptionUpdateParams.I丨L
                if (replacementMode != 0) {
                    extraParams.putInt("prorationMode", replacementMode)
                } else {
                    val prorationMode = subscriptionUpdateParams.I1I
                    if (prorationMode != 0) {
                        extraParams.putInt("prorationMode", prorationMode)
                    }
                }
                if (!TextUtils.isEmpty(flowParams.ILil)) {
                    extraParams.putString("accountId", flowParams.ILil)
                }
                if (!TextUtils.isEmpty(flowParams.I1I)) {
                    extraParams.putString("obfuscatedProfileId", flowParams.I1I)
                }
                if (flowParams.iI丨LLL1) {
                    extraParams.putBoolean("isOfferPersonalizedByDeveloper", true)
                }
                if (!TextUtils.isEmpty(null)) {
                    extraParams.putStringArrayList("skusToReplace", ArrayList(Arrays.asList<String?>(null)))
                }
                if (!TextUtils.isEmpty(flowParams.I丨L.IL1Iii)) {
                    extraParams.putString("oldSkuPurchaseToken", flowParams.I丨L.IL1Iii)
                }
                if (!TextUtils.isEmpty(null)) {
                    extraParams.putString("oldSkuPurchaseId", null)
                }
                if (!TextUtils.isEmpty(flowParams.I丨L.ILil)) {
                    extraParams.putString("originalExternalTransactionId", flowParams.I丨L.ILil)
                }
                if (!TextUtils.isEmpty(null)) {
                    extraParams.putString("paymentsPurchaseParams", null)
                }
                if (enablePendingPurchases) {
                    extraParams.putBoolean("enablePendingPurchases", true)
                }
                if (enableAlternativeBilling) {
                    extraParams.putBoolean("enableAlternativeBilling", true)
                }
                if (!skuDetailsList.isEmpty()) {
                    val skuDetailsTokens = ArrayList<String>()
                    ArrayList<String>()
                    ArrayList<String>()
                    ArrayList<String>()
                    ArrayList<String>()
                    val iterator = skuDetailsList.iterator()
                    if (iterator.hasNext()) {
                        iterator.next()
                        throw NullPointerException()
                    }
                    if (!skuDetailsTokens.isEmpty()) {
                        extraParams.putStringArrayList("skuDetailsTokens", skuDetailsTokens)
                    }
                    if (skuDetailsList.size > 1) {
                        val additionalSkus = ArrayList<String>(skuDetailsList.size - 1)
                        val additionalSkuTypes = ArrayList<String>(skuDetailsList.size - 1)
                        if (1 < skuDetailsList.size) {
                            skuDetailsList[1]
                            throw NullPointerException()
                        }
                        extraParams.putStringArrayList("additionalSkus", additionalSkus)
                        extraParams.putStringArrayList("additionalSkuTypes", additionalSkuTypes)
                    }
                } else {
                    val additionalSkus = ArrayList<String>(productParamsList.size - 1)
                    val additionalSkuTypes = ArrayList<String>(productParamsList.size - 1)
                    val skuDetailsTokens = ArrayList<String>()
                    val offerIdTokens = ArrayList<String>()
                    val serializedDocIds = ArrayList<String>()
                    for (index in 0 until productParamsList.size) {
                        val params = productParamsList[index]
                        val details = params.IL1Iii
                        if (!details.l丨Li1LL.isEmpty()) {
                            skuDetailsTokens.add(details.l丨Li1LL)
                        }
                        offerIdTokens.add(params.ILil)
                        if (!TextUtils.isEmpty(details.iI丨LLL1)) {
                            serializedDocIds.add(details.iI丨LLL1)
                        }
                        if (index > 0) {
                            additionalSkus.add(productParamsList[index].IL1Iii.I1I)
                            additionalSkuTypes.add(productParamsList[index].IL1Iii.I丨L)
                        }
                    }
                    extraParams.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens)
                    if (!skuDetailsTokens.isEmpty()) {
                        extraParams.putStringArrayList("skuDetailsTokens", skuDetailsTokens)
                    }
                    if (!serializedDocIds.isEmpty()) {
                        extraParams.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocIds)
                    }
                    if (!additionalSkus.isEmpty()) {
                        extraParams.putStringArrayList("additionalSkus", additionalSkus)
                        extraParams.putStringArrayList("additionalSkuTypes", additionalSkuTypes)
                    }
                }
                if (extraParams.containsKey("SKU_OFFER_ID_TOKEN_LIST") && !client.lIi丨I) {
                    val result = u4e28u4e28_2.IL丨丨l
                    (client.l丨Li1LL as llI_2).IL1Iii(L11u4e28u4e28u4e281_2.ILil(21, 2, result))
                    client.l丨Li1LL(result)
                    return@launch result
                }
                if (skuDetails != null) {
                    throw NullPointerException()
                }
                val hasSkuPackageName: Boolean
                if (!TextUtils.isEmpty(productParams.IL1Iii.ILil.optString("packageName"))) {
                    extraParams.putString("skuPackageName", productParams.IL1Iii.ILil.optString("packageName"))
                    hasSkuPackageName = true
                } else {
                    hasSkuPackageName = false
                }
                if (!TextUtils.isEmpty(null)) {
                    extraParams.putString("accountName", null)
                }
                val activityIntent = activity.intent
                if (activityIntent == null) {
                    zzb.zzl("BillingClient", "Activity's intent is null.")
                } else if (!TextUtils.isEmpty(activityIntent.getStringExtra("PROXY_PACKAGE"))) {
                    val proxyPackage = activityIntent.getStringExtra("PROXY_PACKAGE")
                    extraParams.putString("proxyPackage", proxyPackage)
                    try {
                        extraParams.putString(
                            "proxyPackageVersion",
                            client.Ilil.packageManager.getPackageInfo(proxyPackage, 0).versionName
                        )
                    } catch (e: PackageManager.NameNotFoundException) {
                        extraParams.putString("proxyPackageVersion", "package not found")
                    }
                }
                val apiVersion = if (client.LlLI1 && !productParamsList.isEmpty()) 17
                else if (client.IL丨丨l && hasSkuPackageName) 15
                else if (client.Ll丨1) 9 else 6
                future = client.L丨1丨1丨I(
                    u4e28lL_2(client, apiVersion, productId, productType, flowParams, extraParams),
                    5000L, null, client.I1I
                )
                errorCode = 78
            } else {
                future = client.L丨1丨1丨I(ilu4e28lu4e28_2(client, productId, productType), 5000L, null, client.I1I)
                errorCode = 80
            }
            try {
                if (future == null) {
                    val result = u4e28u4e28_2.丨il
                    (client.l丨Li1LL as llI_2).IL1Iii(L11u4e28u4e28u4e281_2.ILil(25, 2, result))
                    client.l丨Li1LL(result)
                    return@launch result
                }
                val buyIntentBundle = future.get(5000L, TimeUnit.MILLISECONDS) as Bundle?
                val responseCode = zzb.zzb(buyIntentBundle, "BillingClient")
                val debugMessage = zzb.zzh(buyIntentBundle, "BillingClient")
                if (responseCode != 0) {
                    zzb.zzl("BillingClient", "Unable to buy item, Error response code: $responseCode")
                    val result = u4e28u4e28_2.IL1Iii(responseCode, debugMessage)
                    (client.l丨Li1LL as llI_2).IL1Iii(
                        L11u4e28u4e28u4e281_2.ILil(if (buyIntentBundle != null) 23 else errorCode, 2, result)
                    )
                    client.l丨Li1LL(result)
                    return@launch result
                }
                val intent = Intent(activity, ProxyBillingActivity::class.java)
                intent.putExtra("BUY_INTENT", buyIntentBundle!!.getParcelable<PendingIntent>("BUY_INTENT"))
                activity.startActivity(intent)
            } catch (e: TimeoutException) {
                zzb.zzm("BillingClient", "Time out while launching billing flow. Try to reconnect", e)
                val result = u4e28u4e28_2.ILL
                (client.l丨Li1LL as llI_2).IL1Iii(L11u4e28u4e28u4e281_2.ILil(4, 2, result))
                client.l丨Li1LL(result)
                return@launch result
            } catch (e: CancellationException) {
                zzb.zzm("BillingClient", "Time out while launching billing flow. Try to reconnect", e)
                val result = u4e28u4e28_2.ILL
                (client.l丨Li1LL as llI_2).IL1Iii(L11u4e28u4e28u4e281_2.ILil(4, 2, result))
                client.l丨Li1LL(result)
                return@launch result
            } catch (e: Exception) {
                zzb.zzm("BillingClient", "Exception while launching billing flow. Try to reconnect", e)
                val result = u4e28u4e28_2.丨il
                (client.l丨Li1LL as llI_2).IL1Iii(L11u4e28u4e28u4e281_2.ILil(5, 2, result))
                client.l丨Li1LL(result)
                return@launch result
            }
            u4e28u4e28_2.L丨1丨1丨I
        }

        AdLogger.log("launchBillingFlow: BillingResponse ${billResult.IL1Iii} ${billResult.ILil}")
    }

    fun queryActiveSubscriptions(block: (List<Purchase>) -> Unit) {
        if (!::billingClient.isInitialized) {
            return
        }
        if (!billingClient.IL1Iii()) {
            return
        }
        val paramsBuilder = llu4e28L1ii_2.IL1Iii_2()
        paramsBuilder.IL1Iii = "subs"
        billingClient.I1I(llu4e28L1ii_2(paramsBuilder)) { _, purchaseList -> block(purchaseList) }
    }

    // Launches the weekly subscription purchase
    fun getWeekSubscription(activity: BaseActivity) {
        if (skuDetailsMap.isEmpty()) {
            return
        }
        val productDetails = skuDetailsMap[weekSubscriptionGoodsID] ?: return

        val offerToken = productDetails.I丨iL?.get(0)?.IL1Iii ?: ""

        val productParamsBuilder = u4e28il_2.ILil_2.IL1Iii_2()
        productParamsBuilder.ILil(productDetails)
        productParamsBuilder.ILil = offerToken
        val productDetailsParamsList = listOf(productParamsBuilder.IL1Iii())
        val billingFlowParamsBuilder = u4e28il_2.IL1Iii_2()
        billingFlowParamsBuilder.IL1Iii = ArrayList(productDetailsParamsList)

        launchBillingFlow(activity, billingFlowParamsBuilder.IL1Iii())
        googlePlayCallback?.onGooglePlayResult(GooglePlayResult.PURCHASE_START)
    }

    // Launches the monthly subscription purchase
    fun getMonthlySubscription(activity: BaseActivity) {
        if (skuDetailsMap.isEmpty()) {
            return
        }
        val productDetails = skuDetailsMap[monthSubscriptionGoodsID] ?: return

        val offerToken = productDetails.I丨iL?.get(0)?.IL1Iii ?: ""

        val productParamsBuilder = u4e28il_2.ILil_2.IL1Iii_2()
        productParamsBuilder.ILil(productDetails)
        productParamsBuilder.ILil = offerToken
        val productDetailsParamsList = listOf(productParamsBuilder.IL1Iii())
        val billingFlowParamsBuilder = u4e28il_2.IL1Iii_2()
        billingFlowParamsBuilder.IL1Iii = ArrayList(productDetailsParamsList)

        launchBillingFlow(activity, billingFlowParamsBuilder.IL1Iii())
        googlePlayCallback?.onGooglePlayResult(GooglePlayResult.PURCHASE_START)
    }

    // Launches the yearly subscription purchase
    fun getYearlySubscription(activity: BaseActivity) {
        if (skuDetailsMap.isEmpty()) {
            return
        }
        val productDetails = skuDetailsMap[yearSubscriptionGoodsID] ?: return

        val offerToken = productDetails.I丨iL?.get(0)?.IL1Iii ?: ""

        val productParamsBuilder = u4e28il_2.ILil_2.IL1Iii_2()
        productParamsBuilder.ILil(productDetails)
        productParamsBuilder.ILil = offerToken
        val productDetailsParamsList = listOf(productParamsBuilder.IL1Iii())
        val billingFlowParamsBuilder = u4e28il_2.IL1Iii_2()
        billingFlowParamsBuilder.IL1Iii = ArrayList(productDetailsParamsList)

        launchBillingFlow(activity, billingFlowParamsBuilder.IL1Iii())
        googlePlayCallback?.onGooglePlayResult(GooglePlayResult.PURCHASE_START)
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
            purchases.forEach { purchase ->
                if (purchase.I1I.optBoolean("acknowledged", true)) {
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

    companion object {
        @Volatile
        private var instance: GooglePlayBillingManager? = null

        fun getInstance(): GooglePlayBillingManager =
            instance ?: synchronized(this) {
                instance ?: GooglePlayBillingManager(ApplicationHolder.getApp()).also { instance = it }
            }

        fun isSubscriptionAvailable(): Boolean {
            val productDetails = getInstance().skuDetailsMap[AppSettings.getInstance().getCurrentSubGoods()]
            return productDetails != null && !TextUtils.isEmpty(productDetails.I1I)
        }

        fun getOfferToken(productDetails: lIiu4e28I_2): String {
            val offerDetails = productDetails.I丨iL
            if (offerDetails != null && offerDetails.isNotEmpty()) {
                val offerDetail = if (offerDetails.size > 1) offerDetails[1] else offerDetails[0]
                val offerToken = offerDetail?.ILil?.IL1Iii?.get(0)?.IL1Iii
                if (offerToken != null) {
                    return offerToken
                }
            }
            return ""
        }
    }
}
