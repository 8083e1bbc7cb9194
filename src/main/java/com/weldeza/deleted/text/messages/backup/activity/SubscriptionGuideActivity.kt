/*
 * Shows a subscription offer screen whose trial and price text depend on the product id stored in
 * AppSettings and on the product details held by the GooglePlayBillingManager singleton.
 * setupViews registers the activity as that singleton's purchase callback, and onDestroy clears it
 * again, so the callback field is shared state tied to this activity's lifetime. Purchase events
 * arriving through onGooglePlayResult show or dismiss a loading dialog found by the
 * "dialog_loading" tag. A successful purchase opens MainActivity and finishes this screen.
 */
package com.weldeza.deleted.text.messages.backup.activity

import android.content.Intent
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
import app.binding.InfoBinding
import androidx.viewbinding.ViewBindings
import logging.AnalyticsLogger
import com.weldeza.deleted.text.messages.backup.GooglePlayBillingManager
import com.weldeza.deleted.text.messages.backup.MainActivity
import com.weldeza.deleted.text.messages.backup.PurchaseStatus
import com.weldeza.deleted.text.messages.backup.R
import com.weldeza.deleted.text.messages.backup.ViewClickUtils
import com.weldeza.deleted.text.messages.backup.base.BaseActivity
import com.weldeza.deleted.text.messages.backup.fragment.CancelableDialogFragment
import com.weldeza.deleted.text.messages.backup.managers.AppSettings
import com.weldeza.deleted.text.messages.backup.model.GCGooglePlayCallback
import com.weldeza.deleted.text.messages.backup.utils.PreferenceUtils
import com.weldeza.deleted.text.messages.backup.utils.SpanUtils
import com.weldeza.deleted.text.messages.backup.utils.StatusBarUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The back key is swallowed, so the screen can only be left through the click actions or a
 * finished purchase.
 */
class SubscriptionGuideActivity : BaseActivity<InfoBinding>(), GCGooglePlayCallback {

    override fun createBinding(): InfoBinding {
        // Inflate the layout and make sure every required child view is present
        val view = layoutInflater.inflate(R.layout.activity_subscription_guide, null, false)
        // id always holds the last id looked up, so the exception below names the first view found
        // missing; if bottom_row is absent, id is R.id.bottom_row and its resource name is
        // reported.
        var id = R.id.image
        val image = ViewBindings.findChildViewById<ImageView>(view, id)
        if (image != null) {
            id = R.id.bottom_row
            val bottomRow = ViewBindings.findChildViewById<LinearLayout>(view, id)
            if (bottomRow != null) {
                id = R.id.top_row
                val topRow = ViewBindings.findChildViewById<LinearLayout>(view, id)
                if (topRow != null) {
                    id = R.id.rl_container
                    // rl_container and title_text are only checked for presence here; they are not
                    // passed to InfoBinding.
                    if (ViewBindings.findChildViewById<RelativeLayout>(view, id) != null) {
                        id = R.id.footer_text
                        val footerText = ViewBindings.findChildViewById<TextView>(view, id)
                        if (footerText != null) {
                            id = R.id.policy_text
                            val policyText = ViewBindings.findChildViewById<TextView>(view, id)
                            if (policyText != null) {
                                id = R.id.subtitle_text
                                val subtitleText = ViewBindings.findChildViewById<TextView>(view, id)
                                if (subtitleText != null) {
                                    id = R.id.title_text
                                    if (ViewBindings.findChildViewById<TextView>(view, id) != null) {
                                        return InfoBinding(view as RelativeLayout, image, topRow,
                                            bottomRow, policyText, subtitleText, footerText)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when one of the nested lookups returned null.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onBeforeCreateView() {
        // Passing 0 for both animations shows the screen without a transition.
        overridePendingTransition(0, 0)
        StatusBarUtils.setStatusBarTransparent(this)
        StatusBarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.sub_guide_bg))
    }

    override fun setupViews() {
        // The singleton holds a single callback, so registering here replaces whatever was set
        // before until onDestroy clears it.
        GooglePlayBillingManager.holder.instance.googlePlayCallback = this

        // The details are looked up by the current subscription product id; a missing entry gives
        // null.
        val currentSkuDetails = GooglePlayBillingManager.holder.instance.skuDetailsMap[AppSettings.instance.currentSubGoods]

        // Without usable product details the bottom row is hidden and none of the price text is
        // filled in.
        if (currentSkuDetails==null || TextUtils.isEmpty(currentSkuDetails.productId)) {
            binding.bottomRow.visibility = View.GONE
        }else {
            binding.footerText.visibility = View.VISIBLE
            binding.footerText.text = GooglePlayBillingManager.holder.instance.getOfferToken(currentSkuDetails)

            val subGoods = AppSettings.instance.currentSubGoods
            var twoTrailFormat: Int = R.string.f_w_t_n_first_then_money2
            var oneTrailFormat: Int = R.string.f_w_t_n_first_then_money

            // Only these two product ids get their own format strings; any other id keeps the
            // default pair set above. For "rmd_sub_3day_free_year_id", the save_70 pair is used.
            if (subGoods == "rmd_sub_3day_free_month_id") {
                twoTrailFormat = R.string.f_w_o_y_first_then_very_day_twice_save_30
                oneTrailFormat = R.string.f_w_o_y_fist_two_day_then_week
            } else if (subGoods == "rmd_sub_3day_free_year_id") {
                twoTrailFormat = R.string.f_w_t_t_first_then_very_day_twice_save_70
                oneTrailFormat = R.string.f_w_t_t_first_then_year_save_70
            }

            val trials = currentSkuDetails.subscriptionOfferDetails
            // More than one offer detail selects the two-trial texts. A null list or a list with
            // one entry selects the one-trial texts; for a list of size 2, the subtitle becomes
            // two_week_trial_free and the footer is twoTrailFormat filled with the offer token.
            if (trials != null && trials.size > 1) {
                binding.subtitleText.text = getString(R.string.two_week_trial_free)
                binding.footerText.text = getString(twoTrailFormat, GooglePlayBillingManager.holder.instance.getOfferToken(currentSkuDetails))
            } else {
                binding.subtitleText.text = getString(R.string.one_week_trial_free)
                binding.footerText.text = getString(oneTrailFormat, GooglePlayBillingManager.holder.instance.getOfferToken(currentSkuDetails))
            }
        }

        //条款跟隐私跳转部分
        val span= SpanUtils(binding.titleText)

        // The order of calls matters: each underline, color and click-span group comes right after
        // a link label is appended and before the next plain text is appended.
        span.append(getString(R.string.garbage_cleaner_privacy_policy)).append(" ").append(getString(R.string.contact_support))
        span.isUnderline = true
        span.foregroundColor = resources.getColor(R.color.sub_link)
        span.setClickSpan(TermsClickListener2(this))
        span.append(" ").append(getString(R.string.and)).append(" ").append(getString(R.string.privacy_policy))
        span.isUnderline = true
        span.foregroundColor = resources.getColor(R.color.sub_link)
        span.setClickSpan(PrivacyPolicyClickListener2(this))
        span.append(" ").append(getString(R.string.policy_for_you))
        // The built text is only applied to titleText once create runs after all the appends.
        span.create()

        ViewClickUtils.setClickListenerWithDelay(binding.image, SubscriptionGuideCloseAction(this))
        ViewClickUtils.setClickListenerWithDelay(binding.topRow, SubscriptionGuideCloseAction2(this))
        ViewClickUtils.setClickListenerWithDelay(binding.subtitleText, SubscriptionGuideClickAction(this))

        // The flag defaults to true, so the first-show event is logged whenever the key has never
        // been stored; nothing in this class writes it.
        if (PreferenceUtils.getInstance().getBoolean("isFirstShowMsgSubPage", true)) {
            AnalyticsLogger.logEvent("gc_show_first_sub")
        }else {
            AnalyticsLogger.logEvent("gc_show_no_first_sub")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the callback stops the billing manager from calling into a destroyed activity.
        GooglePlayBillingManager.holder.instance.googlePlayCallback = null
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Returning true marks the back press as handled, so the activity stays open.
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            true
        } else {
            super.onKeyDown(keyCode, event)
        }
    }

    override fun onGooglePlayResult(googlePlayType: PurchaseStatus) {
        when(googlePlayType){
            PurchaseStatus.PURCHASE_START -> {
                // UI work is launched on the main dispatcher in lifecycleScope, so it is cancelled
                // if the activity is destroyed first.
                lifecycleScope.launch(Dispatchers.Main) {
                    val manager = supportFragmentManager
                    val transaction = manager.beginTransaction()
                    // Any dialog left over under the same tag is removed in the same transaction
                    // as the new show, so only one loading dialog remains.
                    val fragment = manager.findFragmentByTag("dialog_loading")
                    if (fragment != null) {
                        transaction.remove(fragment)
                    }
                    val loadingDialog = CancelableDialogFragment()
                    val bundle = Bundle()
                    // The flag is handed to the dialog through its arguments; it is read inside
                    // CancelableDialogFragment.
                    bundle.putBoolean("enable_cancel", false)
                    loadingDialog.arguments = bundle
                    // show with a transaction adds the fragment under the tag and commits that
                    // transaction.
                    loadingDialog.show(transaction, "dialog_loading")
                }
            }
            PurchaseStatus.PURCHASE_SUCCESS -> {
                AnalyticsLogger.logEvent("gc_first_sub_ok")
                lifecycleScope.launch(Dispatchers.Main){
                    // The one-second wait keeps the loading dialog visible before the screen moves
                    // on; if the activity is destroyed during the wait, the rest is skipped.
                    delay(1000)
                    // The safe cast yields null when no dialog with the tag exists, so dismissing
                    // is skipped rather than failing.
                    val loadingDialog = supportFragmentManager.findFragmentByTag("dialog_loading") as? DialogFragment
                    loadingDialog?.dismiss()
                    startActivity(Intent(this@SubscriptionGuideActivity, MainActivity::class.java))
                    Toast.makeText(this@SubscriptionGuideActivity, getString(R.string.subscription_success), Toast.LENGTH_SHORT).show()
                    // Finishing after starting MainActivity removes this screen from the back
                    // stack.
                    finish()
                }
            }
            PurchaseStatus.PURCHASE_FAILURE -> {
                lifecycleScope.launch(Dispatchers.Main) {
                    // A failure only closes the loading dialog, so the user stays on this screen
                    // and can try again.
                    val loadingDialog = supportFragmentManager.findFragmentByTag("dialog_loading") as? DialogFragment
                    loadingDialog?.dismiss()
                }
            }
            PurchaseStatus.PURCHASE_CANCEL -> {
                lifecycleScope.launch(Dispatchers.Main) {
                    // A cancel is handled the same way as a failure and logs no event.
                    val loadingDialog = supportFragmentManager.findFragmentByTag("dialog_loading") as? DialogFragment
                    loadingDialog?.dismiss()
                }
            }
            else -> {}
        }
    }
}
