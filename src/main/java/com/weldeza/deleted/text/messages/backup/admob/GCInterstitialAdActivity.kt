/*
 * Shows a full-screen interstitial ad held in the shared InterstitialHolder. setupViews reads the
 * caller's "from" code and makes sure the holder exists. If the holder has an ad, it attaches
 * InterstitialCallback and shows the ad; otherwise finishWithResult runs at once. finishWithResult
 * clears the ad-showing flag and the stored ad, then finishes and hands "from" back as the result.
 */
package com.weldeza.deleted.text.messages.backup.admob

import androidx.viewbinding.ViewBindings
import app.binding.AdBinding
import android.content.Intent
import android.view.KeyEvent
import android.widget.LinearLayout
import com.weldeza.deleted.text.messages.backup.R
import com.weldeza.deleted.text.messages.backup.base.BaseActivity
import com.weldeza.deleted.text.messages.backup.managers.AdManager
import interstitial.InterstitialCallback
import interstitial.InterstitialHolder

class GCInterstitialAdActivity : BaseActivity<AdBinding>() {

    @JvmField
    var from = 0

    override fun inflateBinding(): AdBinding {
        val rootView = layoutInflater.inflate(R.layout.activity_gcinterstitial_ad, null, false)
        val adLayout: LinearLayout? = ViewBindings.findChildViewById<LinearLayout>(rootView, R.id.interstitial_ad_layout)
        if (adLayout != null) {
            return AdBinding(0, adLayout, rootView as LinearLayout)
        } else {
            val missingId: String = rootView.resources.getResourceName(R.id.interstitial_ad_layout)
            throw NullPointerException("Missing required view with ID: ".plus(missingId))
        }
    }

    fun finishWithResult() {
        AdManager.setAdShowing(false)
        // Creates the shared holder under its class lock when none exists, so it is set for the
        // lookup below.
        if (InterstitialHolder.instance == null) {
            synchronized(InterstitialHolder::class.java) {
                InterstitialHolder.instance = InterstitialHolder(this)
            }
        }
        val interstitialHolder = InterstitialHolder.instance
        if (interstitialHolder != null) {
            // Dropping the stored ad means a later setupViews finds no ad and finishes at once
            // instead of showing the same ad again.
            interstitialHolder.interstitialAd = null
        }
        if (interstitialHolder == null) {
            synchronized(InterstitialHolder::class.java) {
                InterstitialHolder.instance = InterstitialHolder(this)
            }
        }
        // For the code 2028 the activity finishes without setting a result; every other code
        // returns RESULT_OK with "from" in the Intent.
        if (from == 2028) {
            finish()
        } else {
            val intent = Intent()
            intent.putExtra("from", from)
            setResult(RESULT_OK, intent)
            finish()
        }
    }

    override fun onBeforeCreateView() {
        overridePendingTransition(0, 0)
    }

    override fun setupViews() {
        if (getIntent() != null) {
            // A missing extra leaves from at 0.
            from = intent.getIntExtra("from", 0)
        }

        if (InterstitialHolder.instance == null) {
            synchronized(InterstitialHolder::class.java) {
                InterstitialHolder.instance = InterstitialHolder(this)
            }
        }
        val interstitialHolder = InterstitialHolder.instance
        val interstitialAd = interstitialHolder?.interstitialAd
        if (interstitialAd != null) {
            interstitialAd.fullScreenContentCallback =
                InterstitialCallback(this)
            interstitialAd.show(this)
            // The early return keeps the activity open while the ad is on screen, because
            // finishWithResult is not called on this path.
            return
        }
        finishWithResult()
    }


    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Returning true consumes the back key so the ad screen cannot be dismissed with it.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}
