/*
 * Robolectric tests of the subscription flow against StandInBillingClient, whose products,
 * purchases and next purchase the tests set themselves. Before each test the manager singleton is
 * cleared by reflection, the store is emptied and VIP is switched on. A false VIP afterwards
 * therefore comes from the manager's own store check. startStore initialises the manager and runs
 * the main looper. The buy and restore tests then tap buttons on SubscriptionDetailsActivity and
 * advance looper time so that delayed steps complete.
 */
package com.weldeza.deleted.text.messages.backup

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.StandInBillingClient
import com.weldeza.deleted.text.messages.backup.activity.SubscriptionDetailsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import vip.VipStatus
import java.time.Duration

/** Issue 9: the store stand-in answers unpaid; only these tests' own calls give it products or purchases. */
@RunWith(RobolectricTestRunner::class)
class BillingJobsTest {

    /**
     * One weekly plan with two offers, a free first phase and a recurring paid phase, which the
     * details screen must render as 3 days free, then $1.99 per week.
     */
    private val weekly = """{"productId":"rmd_sub_3day_free_week_id","type":"subs","title":"Weekly","name":"Weekly",
        "description":"","subscriptionOfferDetails":[
        {"offerIdToken":"trial","basePlanId":"week","offerId":"free3","offerTags":[],"pricingPhases":[
          {"formattedPrice":"Free","priceAmountMicros":0,"priceCurrencyCode":"USD","billingPeriod":"P3D","recurrenceMode":2,"billingCycleCount":1}]},
        {"offerIdToken":"base","basePlanId":"week","offerTags":[],"pricingPhases":[
          {"formattedPrice":"$1.99","priceAmountMicros":1990000,"priceCurrencyCode":"USD","billingPeriod":"P1W","recurrenceMode":1,"billingCycleCount":0}]}]}"""

    @Before
    fun cleanStart() {
        StartApp.freshProcess()
        // A new process: no manager yet, an empty store, VIP left over from an earlier run
        GooglePlayBillingManager::class.java.getDeclaredField("single").apply { isAccessible = true }.set(null, null)
        StandInBillingClient.products.clear()
        StandInBillingClient.purchases.clear()
        StandInBillingClient.nextPurchase = null
        VipStatus.isVip = true
    }

    /**
     * Runs only the tasks already due on the main looper; work posted with a delay needs idleFor,
     * as the buy and restore tests use.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun startStore() {
        GooglePlayBillingManager.init()
        idle()
    }

    /**
     * setup takes the screen through create, start, resume and visible, so its views show the
     * store's state.
     */
    private fun details() = Robolectric.buildActivity(SubscriptionDetailsActivity::class.java).setup().get()

    @Test
    fun cleanStartConnectsAndFindsNoPurchaseSoVipIsOff() {
        startStore()
        val manager = GooglePlayBillingManager.getInstance()
        assertTrue(manager.billingClient.isReady)
        assertTrue(manager.skuDetailsMap.isEmpty())
        assertFalse(VipStatus.isVip)
        assertFalse(GooglePlayBillingManager.isSubscriptionAvailable())
    }

    @Test
    fun productFromTheStoreShowsItsPriceAndTrialWording() {
        StandInBillingClient.addProduct(weekly)
        startStore()
        assertTrue(GooglePlayBillingManager.isSubscriptionAvailable())
        val screen = details()
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.lineSubBottom).visibility)
        assertEquals("3 days free, then $1.99 per week", screen.findViewById<TextView>(R.id.tvSubPrice).text.toString())
        assertEquals("Start 3-day free trial", screen.findViewById<TextView>(R.id.tvStartFreeTrial).text.toString())
    }

    @Test
    fun buyingFromTheUnpaidStoreEndsInCancelWithoutVip() {
        StandInBillingClient.addProduct(weekly)
        startStore()
        val screen = details()
        screen.findViewById<View>(R.id.tvStartFreeTrial).performClick()
        // Two seconds of looper time let the purchase attempt end: the loading dialog is gone, the
        // screen stays open and nothing was bought.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertNull(screen.supportFragmentManager.findFragmentByTag("dialog_loading"))
        assertFalse(screen.isFinishing)
        assertFalse(VipStatus.isVip)
        assertTrue(StandInBillingClient.purchases.isEmpty())
    }

    @Test
    fun ownPurchaseThroughSubscribeSetsVipAndTheMainIconFollows() {
        StandInBillingClient.addProduct(weekly)
        startStore()
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent()).setup()
        // The main screen's web view is at half opacity while the user is not VIP; after the
        // purchase and resume it must be fully opaque.
        assertEquals(0.5f, main.get().binding.content.webView.alpha)
        // The store hands this unacknowledged purchase to the next buy, so the single acknowledged
        // purchase found later shows that the app acknowledged it.
        StandInBillingClient.nextPurchase = Purchase(
            """{"productId":"rmd_sub_3day_free_week_id","purchaseToken":"t1","purchaseState":0,"acknowledged":false}""", "")
        // Paused while the details screen buys, as when the user leaves it; its opacity is checked
        // again only after resume.
        main.pause()
        val buy = details()
        buy.findViewById<View>(R.id.tvStartFreeTrial).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertTrue(buy.isFinishing)
        assertTrue(StandInBillingClient.purchases.single().isAcknowledged)
        assertTrue(VipStatus.isVip)
        main.resume()
        assertEquals(1f, main.get().binding.content.webView.alpha)
    }

    @Test
    fun restoreFindsAnOwnedPurchaseAndSetsVip() {
        StandInBillingClient.addProduct(weekly)
        startStore()
        // Already off, though setup switched it on: the first store check found nothing, so
        // restore alone must turn it on.
        assertFalse(VipStatus.isVip)
        // Bought before, e.g. on another device: the store now reports it
        StandInBillingClient.purchases.add(Purchase(
            """{"productId":"rmd_sub_3day_free_week_id","purchaseToken":"t1","purchaseState":0,"acknowledged":true}""", ""))
        val restore = details()
        restore.findViewById<View>(R.id.tvRestore).performClick()
        // Within two seconds of looper time, the restore tap must have found the owned purchase,
        // turned VIP on and closed the screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertTrue(VipStatus.isVip)
        assertTrue(restore.isFinishing)
    }

    @Test
    fun splashGoesOnWhenTheAdFailsToLoad() {
        // Without VIP the splash asks for an ad, and it must still start the next screen and
        // finish when the load fails.
        VipStatus.isVip = false
        ShadowChoreographer.setPaused(true) // the 5 s progress does not run out by itself here
        val splash = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        idle()
        assertNotNull(shadowOf(splash).nextStartedActivity)
        assertTrue(splash.isFinishing)
    }
}
