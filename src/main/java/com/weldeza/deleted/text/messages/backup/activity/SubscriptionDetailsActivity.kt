/*
 * Shows details of the currently stored subscription product and reacts to billing events while
 * the screen is open. setupViews registers the activity as the billing manager's callback. It then
 * looks up product details by the stored goods id, fills the subtitle and footer from string
 * resources chosen by that id and by the offer count, and builds the clickable title text. Billing
 * results arrive through onGooglePlayResult, which shows, replaces or dismisses one loading dialog
 * kept under the "dialog_loading" tag, and closes the screen after a successful purchase or
 * restore. onDestroy clears the callback registered in setupViews, so the two stay paired.
 */
package com.weldeza.deleted.text.messages.backup.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import app.binding.DetailBinding
import com.weldeza.deleted.text.messages.backup.GooglePlayBillingManager
import com.weldeza.deleted.text.messages.backup.PurchaseStatus
import com.weldeza.deleted.text.messages.backup.R
import com.weldeza.deleted.text.messages.backup.ViewClickUtils
import com.weldeza.deleted.text.messages.backup.base.BaseActivity
import com.weldeza.deleted.text.messages.backup.fragment.CancelableDialogFragment
import com.weldeza.deleted.text.messages.backup.managers.AppSettings
import com.weldeza.deleted.text.messages.backup.model.GCGooglePlayCallback
import com.weldeza.deleted.text.messages.backup.utils.SpanUtils
import com.weldeza.deleted.text.messages.backup.utils.StatusBarUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Acts both as the screen and as the billing callback, so billing events are handled on this
 * activity instance.
 */
class SubscriptionDetailsActivity : BaseActivity<DetailBinding>(), GCGooglePlayCallback {

    /**
     * Checks every child the layout must contain before building DetailBinding, failing fast with
     * the id's resource name. rvSubAllLayout and tvUnlock are only checked for presence and are
     * not passed to the constructor. The root view is cast to RelativeLayout, so the layout's root
     * must be one.
     */
    override fun createBinding(): DetailBinding {
        val view = layoutInflater.inflate(R.layout.activity_sub_details, null, false)
        // Each required child is looked up in turn; the id of the first missing one is reported
        var id = R.id.ivClose
        val closeButton = ViewBindings.findChildViewById<ImageView>(view, R.id.ivClose)
        if (closeButton != null) {
            id = R.id.lineSubBottom
            val bottomLayout = ViewBindings.findChildViewById<LinearLayout>(view, R.id.lineSubBottom)
            if (bottomLayout != null) {
                id = R.id.rvSubAllLayout
                if (ViewBindings.findChildViewById<RelativeLayout>(view, R.id.rvSubAllLayout) != null) {
                    id = R.id.tvAllAgree
                    val agreeText = ViewBindings.findChildViewById<TextView>(view, R.id.tvAllAgree)
                    if (agreeText != null) {
                        id = R.id.tvRestore
                        val restoreButton = ViewBindings.findChildViewById<RelativeLayout>(view, R.id.tvRestore)
                        if (restoreButton != null) {
                            id = R.id.tvStartFreeTrial
                            val freeTrialText = ViewBindings.findChildViewById<TextView>(view, R.id.tvStartFreeTrial)
                            if (freeTrialText != null) {
                                id = R.id.tvSubPrice
                                val priceText = ViewBindings.findChildViewById<TextView>(view, R.id.tvSubPrice)
                                if (priceText != null) {
                                    id = R.id.tvUnlock
                                    if (ViewBindings.findChildViewById<TextView>(view, R.id.tvUnlock) != null) {
                                        return DetailBinding(
                                            view as RelativeLayout, closeButton, bottomLayout, agreeText,
                                            restoreButton, freeTrialText, priceText
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id still holds the last id assigned before the failed lookup, so the message names the
        // first missing child.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onBeforeCreateView() {
        // Passing 0 for both animations turns off the window transition. The status bar is made
        // transparent first and then tinted with c_121212.
        overridePendingTransition(0, 0)
        StatusBarUtils.setStatusBarTransparent(this)
        StatusBarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.c_121212))
    }

    override fun setupViews() {
        // Registered here and cleared in onDestroy, so billing results reach onGooglePlayResult
        // only between those two points.
        GooglePlayBillingManager.getInstance().googlePlayCallback = this

        val productDetailsMap = GooglePlayBillingManager.getInstance().skuDetailsMap
        val purchaseId = AppSettings.getInstance().getCurrentSubGoods()
        // Null when the map has no entry for the stored goods id, for example before product
        // details have been loaded into it.
        val productDetails = productDetailsMap[purchaseId]
        // The subtitle and footer are filled in only when there are details for the stored goods
        // id and their productId is non-empty. In every other case the row is hidden.
        if (productDetails != null && !TextUtils.isEmpty(productDetails.productId)) {
            val freeText: Int
            val expireText: Int
            binding.footer.visibility = View.VISIBLE
            val offerToken = GooglePlayBillingManager.getInstance().getOfferToken(productDetails)
            binding.footer.text = offerToken
            val type = AppSettings.getInstance().getCurrentSubGoods()
            // Example: with "rmd_sub_3day_free_year_id" stored, the yearly _1/_2 pair is chosen.
            // Any id other than the two literals, including an empty one, falls to the weekly
            // pair.
            when (type) {
                "rmd_sub_3day_free_month_id" -> {
                    freeText = R.string.gc_pop_subscription_details_three_day_billed_monthly_1
                    expireText = R.string.gc_pop_subscription_details_three_day_billed_monthly_2
                }
                "rmd_sub_3day_free_year_id" -> {
                    freeText = R.string.gc_pop_subscription_details_three_day_billed_yearly_1
                    expireText = R.string.gc_pop_subscription_details_three_day_billed_yearly_2
                }
                else -> {
                    freeText = R.string.gc_pop_subscription_details_three_day_billed_weekly_1
                    expireText = R.string.gc_pop_subscription_details_three_day_billed_weekly_2
                }
            }
            val subscriptionOfferDetails = productDetails.subscriptionOfferDetails
            // More than one offer selects the free-trial wording. One entry, none, or null
            // selects the expiry wording. Both branches overwrite the footer text assigned above.
            if (subscriptionOfferDetails != null && subscriptionOfferDetails.size > 1) {
                val subtitle = getString(R.string.gc_pop_subscription_details_three_day_free)
                binding.subtitle.text = subtitle
                // freeText and expireText are format strings that take the offer token value as
                // their argument. With the yearly id and two offers, the footer shows yearly_1
                // filled with that value; with one offer it shows yearly_2.
                binding.footer.text = getString(freeText, GooglePlayBillingManager.getInstance().getOfferToken(productDetails))
            } else {
                val subtitle = getString(R.string.gc_pop_subscription_details_expire)
                binding.subtitle.text = subtitle
                val details = getString(expireText, GooglePlayBillingManager.getInstance().getOfferToken(productDetails))
                binding.footer.text = details
            }
        } else {
            val row = binding.row
            // GONE rather than INVISIBLE, so the row also gives up its space in the layout.
            row.visibility = View.GONE
        }
        // Builds the title from five caption strings joined by single spaces. The segments
        // followed by setBold, setColor and a click span are the ones wired to TermsClickListener
        // and PrivacyPolicyClickListener. create() must come last so that all appended parts are
        // applied to titleText.
        val spanUtils = SpanUtils(binding.titleText)
        spanUtils.append(getString(R.string.gc_pop_caption_1_3))
                .append(" ")
                .append(getString(R.string.gc_pop_caption_1_3_2))
                .setBold()
                .setColor(resources.getColor(R.color.c_3775e6))
                .setClickSpan(TermsClickListener(this))
                .append(" ")
                .append(getString(R.string.gc_pop_caption_1_4))
                .append(" ")
                .append(getString(R.string.gc_pop_caption_1_4_2))
                .setBold()
                .setColor(resources.getColor(R.color.c_3775e6))
                .setClickSpan(PrivacyPolicyClickListener(this))
                .append(" ")
                .append(getString(R.string.gc_pop_caption_1_5))
                .create()

        // image and subtitle go through the delayed-click helper, while footerLayout below gets a
        // plain click listener.
        ViewClickUtils.setClickListenerWithDelay(binding.image, FinishActivityLambda(this))
        ViewClickUtils.setClickListenerWithDelay(binding.subtitle, SubscriptionDetailsClickHandler(this))

        binding.footerLayout.setOnClickListener(RestorePurchaseClickListener())
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the reference set in setupViews so the billing manager no longer points at this
        // destroyed activity.
        GooglePlayBillingManager.getInstance().googlePlayCallback = null
    }

    /**
     * Every branch launches on Dispatchers.Main, so dialog and toast work runs on the main thread
     * whatever thread reports the result. Because lifecycleScope is cancelled when the activity is
     * destroyed, pending delays and finish calls do not run after that.
     */
    override fun onGooglePlayResult(googlePlayType: PurchaseStatus) {
        when (googlePlayType) {
            // Shows a loading dialog with enable_cancel set to false for a purchase, unlike the
            // restore branch, which passes true.
            PurchaseStatus.PURCHASE_START -> {
                lifecycleScope.launch(Dispatchers.Main) {
                    val beginTransaction = supportFragmentManager.beginTransaction()
                    // Any earlier fragment under "dialog_loading" is removed in the same
                    // transaction. The new dialog is then shown under that tag, so later lookups
                    // by that tag find it.
                    val prev = supportFragmentManager.findFragmentByTag("dialog_loading")
                    if (prev != null) {
                        beginTransaction.remove(prev)
                    }
                    val dialogFragment = CancelableDialogFragment()
                    val arguments = Bundle()
                    arguments.putBoolean("enable_cancel", false)
                    dialogFragment.setArguments(arguments)
                    dialogFragment.show(beginTransaction, "dialog_loading")
                }
            }

            // Waits one second, dismisses the loading dialog if one is present, shows the success
            // toast and closes the screen. The is-check skips a missing or differently typed
            // fragment without error.
            PurchaseStatus.PURCHASE_SUCCESS -> {
                lifecycleScope.launch(Dispatchers.Main) {
                    delay(1000)
                    val prev = supportFragmentManager.findFragmentByTag("dialog_loading")
                    if (prev is DialogFragment) {
                        prev.dismiss()
                    }
                    Toast.makeText(
                        this@SubscriptionDetailsActivity,
                        getString(R.string.gc_pop_toast_caption_1),
                        Toast.LENGTH_SHORT
                    ).show()
                    finish()
                }
            }

            // Dismisses the dialog at once, with no delay and no toast, and leaves the screen open
            // so the user can try again.
            PurchaseStatus.PURCHASE_FAILURE -> {
                lifecycleScope.launch(Dispatchers.Main) {
                    val fragment = supportFragmentManager.findFragmentByTag("dialog_loading");
                    if (fragment is DialogFragment) {
                        fragment.dismiss()
                    }
                }
            }

            // Same replace-then-show sequence as PURCHASE_START, under the same tag, so a later
            // result dismisses whichever dialog is current.
            PurchaseStatus.PURCHASE_RESTORE_START -> {
                lifecycleScope.launch(Dispatchers.Main) {
                    val beginTransaction = supportFragmentManager.beginTransaction()
                    val prev = supportFragmentManager.findFragmentByTag("dialog_loading")
                    if (prev != null) {
                        beginTransaction.remove(prev)
                    }
                    val dialog = CancelableDialogFragment()
                    val arguments = Bundle()
                    arguments.putBoolean("enable_cancel", true)
                    dialog.setArguments(arguments)
                    dialog.show(beginTransaction, "dialog_loading")
                }
            }

            // Here finish is called before the toast. The toast is still built with this activity
            // as context, because finish only schedules the activity's closing.
            PurchaseStatus.PURCHASE_RESTORE_SUCCESS -> {
                lifecycleScope.launch(Dispatchers.Main) {
                    delay(1000)
                    val prev = supportFragmentManager.findFragmentByTag("dialog_loading")
                    if (prev is DialogFragment) {
                        prev.dismiss()
                    }
                    finish()
                    Toast.makeText(
                        this@SubscriptionDetailsActivity,
                        getString(R.string.gc_pop_toast_caption_5),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

            // After the same one-second delay, the dialog is dismissed and a failure toast is
            // shown, but the screen stays open, unlike the restore success branch.
            PurchaseStatus.PURCHASE_RESTORE_FAILURE -> {
                lifecycleScope.launch(Dispatchers.Main) {
                    delay(1000)
                    val prev = supportFragmentManager.findFragmentByTag("dialog_loading")
                    if (prev is DialogFragment) {
                        prev.dismiss()
                    }
                    Toast.makeText(
                        this@SubscriptionDetailsActivity,
                        getString(R.string.gc_pop_toast_caption_4),
                        Toast.LENGTH_SHORT
                    ).show()
                }

            }

            // Handled the same way as PURCHASE_FAILURE: the dialog is dismissed immediately, with
            // no message and without leaving the screen.
            PurchaseStatus.PURCHASE_CANCEL -> {
                lifecycleScope.launch(Dispatchers.Main) {
                    val fragment = supportFragmentManager.findFragmentByTag("dialog_loading");
                    if (fragment is DialogFragment) {
                        fragment.dismiss()
                    }
                }
            }

            else -> {}

        }
    }

    /**
     * The back key event is reported as handled and never reaches the default handling, so
     * pressing back does not close this screen through this path. Every other key is passed to the
     * superclass unchanged.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}
