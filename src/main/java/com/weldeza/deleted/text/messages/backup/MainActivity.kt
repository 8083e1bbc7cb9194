/*
 * Builds the main screen: a drawer layout whose ViewPager2 shows an apps page and a notifications
 * page under a TabLayout, plus a navigation drawer header whose items each get their own click
 * handler object. createBinding finds every required view by ID and throws, naming the missing ID,
 * before setupViews can use the binding. setupViews fills tabTitles before attaching
 * TabLayoutMediator, which reads those titles by position. Preference flags drive one-time work
 * such as the first-show event and the pulsing avatar, and a launch counter. Each resume refreshes
 * the VIP styling, starts media watchers and may show a tagged dialog, and onDestroy unregisters
 * the page callback that setupViews registered.
 */
package com.weldeza.deleted.text.messages.backup

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import vip.VipStatus
import androidx.viewbinding.ViewBindings
import logging.AnalyticsLogger
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.navigation.NavigationView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.weldeza.deleted.text.messages.backup.activity.AppSelectionGuideActivity
import com.weldeza.deleted.text.messages.backup.activity.IntroductoryPageActivity
import com.weldeza.deleted.text.messages.backup.activity.PasswordSettingActivity
import com.weldeza.deleted.text.messages.backup.activity.PermissionsGuideActivity
import com.weldeza.deleted.text.messages.backup.activity.SubscriptionGuideActivity
import com.weldeza.deleted.text.messages.backup.base.BaseActivity
import com.weldeza.deleted.text.messages.backup.fragment.TutorialDialogFragment
import com.weldeza.deleted.text.messages.backup.mainFragment.AppsFragment
import com.weldeza.deleted.text.messages.backup.mainFragment.NotificationsFragment
import com.weldeza.deleted.text.messages.backup.managers.AppSettings
import com.weldeza.deleted.text.messages.backup.managers.MediaWatcherManager
import com.weldeza.deleted.text.messages.backup.utils.PreferenceUtils
import com.weldeza.deleted.text.messages.backup.utils.StatusBarUtils
import app.binding.DrawerTabsBinding as MainActivityBinding
import app.binding.PagerBinding
import usage.UsageIconState

/**
 * Uses the DrawerTabsBinding type, imported here under the alias MainActivityBinding, as its view
 * binding.
 */
class MainActivity : BaseActivity<MainActivityBinding>() {
    @SuppressLint("SetTextI18n")

    companion object {
        const val initialTabIndex = 0
    }

    /**
     * Holds the avatar pulse animator built in setupViews; it stays null on every launch after
     * isClickHelp has been stored as true.
     */
    var helpAnimator: ValueAnimator? = null
    /**
     * Tab captions, aligned by index with the tabs: index 0 is the apps title and index 1 the
     * messages title, in the order setupViews adds them.
     */
    val tabTitles = ArrayList<String>()
    val fragments = ArrayList<Fragment>()
    val tabLightColor: Int = Color.parseColor("#ffffff")
    val indicatorColor: Int = Color.parseColor("#ffffff")
    val tabCount = 15
    /**
     * Logs which tab became selected: position 0 logs the apps-list event, and any other position,
     * which with two pages can only be 1, logs the notifications event.
     */
    class TabPageChangeListener : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            if (position == 0) {
                AnalyticsLogger.logEvent("click_tab_list_of_apps")
            } else {
                AnalyticsLogger.logEvent("click_tab_notifications")
            }

        }
    }

    /**
     * Kept as one field so onDestroy can unregister the exact object that setupViews registered.
     */
    val pageChangeListener = TabPageChangeListener()
    /**
     * Each lookup first stores its ID in missingId or missingChildId, so when a lookup returns
     * null, control falls out of the nested ifs to a throw that names that resource. Children of
     * the app bar are searched inside appBar and reported through missingChildId, while pager,
     * nested_drawer and tabs are searched in the root and reported through missingId.
     */
    override fun createBinding(): MainActivityBinding {
        val view = layoutInflater.inflate(R.layout.activity_main, null, false)
        // The layout root must be a DrawerLayout; any other root fails this cast with a
        // ClassCastException before any ID is checked.
        val drawer = view as DrawerLayout
        var missingId = R.id.app_bar_layout
        val appBar = ViewBindings.findChildViewById<View>(view, R.id.app_bar_layout)
        if (appBar != null) {
            var missingChildId = R.id.advertising
            val advertising = ViewBindings.findChildViewById<ImageView>(appBar, R.id.advertising)
            if (advertising != null) {
                missingChildId = R.id.badge
                val badge = ViewBindings.findChildViewById<ImageView>(appBar, R.id.badge)
                if (badge != null) {
                    missingChildId = R.id.iconImageView
                    val iconImageView = ViewBindings.findChildViewById<ImageView>(appBar, R.id.iconImageView)
                    if (iconImageView != null) {
                        missingChildId = R.id.sharePro
                        val sharePro = ViewBindings.findChildViewById<ImageView>(appBar, R.id.sharePro)
                        if (sharePro != null) {
                            val headerBinding = PagerBinding(
                                appBar as AppBarLayout,
                                advertising,
                                badge,
                                iconImageView,
                                sharePro
                            )
                            missingId = R.id.pager
                            val pager = ViewBindings.findChildViewById<ViewPager2>(view, R.id.pager)
                            if (pager != null) {
                                missingId = R.id.nested_drawer
                                val navView =
                                    ViewBindings.findChildViewById<NavigationView>(view, R.id.nested_drawer)
                                if (navView != null) {
                                    missingId = R.id.tabs
                                    val tabs = ViewBindings.findChildViewById<TabLayout>(view, R.id.tabs)
                                    if (tabs != null) {
                                        // The drawer fills both of the first two constructor
                                        // parameters.
                                        return MainActivityBinding(
                                            drawer,
                                            drawer,
                                            headerBinding,
                                            pager,
                                            navView,
                                            tabs
                                        )
                                    }
                                }
                            }
                            // Reached when pager, nested_drawer or tabs is null; missingId holds
                            // the last ID tried, so a missing tabs view reports R.id.tabs.
                            throw NullPointerException(
                                "Missing required view with ID: " + view.resources.getResourceName(missingId)
                            )
                        }
                    }
                }
            }
            // A view inside the app bar is missing
            throw NullPointerException(
                "Missing required view with ID: " + appBar.resources.getResourceName(missingChildId)
            )
        }
        // Reached only when app_bar_layout itself is missing, so missingId still holds its first
        // value.
        throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )
    }

    /**
     * StatusBarUtils.init runs before setStatusBarColor applies the status_bar_color resource.
     */
    override fun onBeforeCreateView() {
        StatusBarUtils.init(this)

        StatusBarUtils.setStatusBarColor(
            this,
            ContextCompat.getColor(this, R.color.status_bar_color)
        )
    }


    @SuppressLint("ClickableViewAccessibility")
    override fun setupViews() {
        // isFirstShowMainPage defaults to true, so the first setup after install logs
        // gc_first_show_main and stores false; every later setup logs gc_no_first_show_main.
        if (PreferenceUtils.getInstance().getBoolean("isFirstShowMainPage", true)) {
            AnalyticsLogger.logEvent("gc_first_show_main")
            PreferenceUtils.getInstance().putBoolean2("isFirstShowMainPage", false)
        } else {
            AnalyticsLogger.logEvent("gc_no_first_show_main")
        }

        // isClickHelp is set right away, so the pulsing help animation is built on one launch
        // only. On later launches helpAnimator stays null.
        if (!PreferenceUtils.getInstance().getBoolean("isClickHelp", false)) {
            PreferenceUtils.getInstance().putBoolean2("isClickHelp", true)

            // Scales the avatar from 1 up to 1.2 and back to 1 over 2000 ms; with INFINITE repeats
            // in REVERSE mode it keeps pulsing until something stops it.
            val helpAnimator = ValueAnimator.ofFloat(1f, 1.2f, 1f)
            this.helpAnimator = helpAnimator
            helpAnimator.repeatCount = ValueAnimator.INFINITE
            helpAnimator.repeatMode = ValueAnimator.REVERSE
            helpAnimator.duration = 2000
            helpAnimator.interpolator = AccelerateDecelerateInterpolator()
            helpAnimator.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
                override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
                    val value = valueAnimator.animatedValue as Float
                    binding.content.avatar.scaleX = value
                    binding.content.avatar.scaleY = value
                }
            })
            // 将动画注册为页面的生命周期观察者
            val helpAnimatorObserver = AnimatorLifecycleObserver(this)
            // The observer is given the activity, not the animator, so it can only reach the pulse
            // through the helpAnimator field assigned above.
            lifecycle.addObserver(helpAnimatorObserver)
        }

        // Only asks when READ_EXTERNAL_STORAGE is not granted. On API 33 and up the request is for
        // the three READ_MEDIA permissions, and below that for reading and writing external
        // storage; both branches use request code 101.
        if (ContextCompat.checkSelfPermission(
                this,
                android.Manifest.permission.READ_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) { // Android 13
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(
                        android.Manifest.permission.READ_MEDIA_IMAGES,
                        android.Manifest.permission.READ_MEDIA_AUDIO,
                        android.Manifest.permission.READ_MEDIA_VIDEO
                    ),
                    101
                )
            } else {
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(
                        android.Manifest.permission.READ_EXTERNAL_STORAGE,
                        android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ),
                    101
                )
            }
        }

        // Titles are added in the same order as the fragments below, and TabPageChangeListener
        // logs by these positions.
        tabTitles.add(getString(R.string.app_string))
        tabTitles.add(getString(R.string.msg_string))

        // 初始化 ViewPager2 和 TabLayout
        val appsFragment = AppsFragment().apply {
            arguments = Bundle().apply { putString("", "") }
        }
        fragments.add(appsFragment)

        val notificationsFragment = NotificationsFragment().apply {
            arguments = Bundle().apply { putString("", "") }
        }
        fragments.add(notificationsFragment)

        // Swiping is off, so pages change only through tab taps or code.
        binding.pager.isUserInputEnabled = false

        // With only two pages, a limit of 2 keeps both fragments alive, so switching tabs does not
        // rebuild the other page.
        binding.pager.offscreenPageLimit = 2
        binding.pager.adapter = MainPagerAdapter(this)
        // Registered once here and removed in onDestroy using the same pageChangeListener
        // instance.
        binding.pager.registerOnPageChangeCallback(pageChangeListener)
        // Set up the TabLayout with the ViewPager2
        TabLayoutMediator(binding.tabs, binding.pager) { tab, position ->
            tab.text = tabTitles[position]
        }.attach()
        // The drawer items sit in a header inflated at runtime, so they are found with
        // findViewById on that header rather than through the binding.
        val header = binding.navView
            .inflateHeaderView(R.layout.layout_drawer_header)
        val shareReceiveItem =
            header.findViewById<LinearLayout>(R.id.share_receive)
        val batteryOptimizationItem = header
            .findViewById<LinearLayout>(R.id.battery_optimization)
        val passwordSettingItem = header
            .findViewById<LinearLayout>(R.id.password_setting)
        val keywordAlertItem = header
            .findViewById<LinearLayout>(R.id.keyword_alert)
        val keywordManageItem = header
            .findViewById<LinearLayout>(R.id.keyword_manage)
        val msgUsageReportItem = header
            .findViewById<LinearLayout>(R.id.msg_usage_report)
        val resetServiceDrawerItem = header
            .findViewById<LinearLayout>(R.id.reset_service)
        val feedbackItem = header.findViewById<LinearLayout>(R.id.feedback)
        val vipFeedbackItem = header.findViewById<LinearLayout>(R.id.vip_feedback)
        val removeAdsItem = header.findViewById<LinearLayout>(R.id.remove_ads)
        val shareAppItem = header.findViewById<LinearLayout>(R.id.share_app_item)
        val privacyPolicyItem = header.findViewById<LinearLayout>(R.id.privacy_policy)
        // Below API 23 the battery item is hidden, but the click handler below is still attached
        // to it.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            batteryOptimizationItem.visibility = View.GONE
        }

        // singleClick wires each drawer item to a handler object constructed with this activity.
        singleClick(
            batteryOptimizationItem,
            BatteryOptimizationClickHandler(this)
        )

        // Here the activity is this MainActivity, which is none of the four listed guide types, so
        // the finish branch is not taken and the password screen opens on top of the main page.
        singleClick(passwordSettingItem) {
            val activity: Activity = this
            val intent = Intent(this, PasswordSettingActivity::class.java)
            activity.startActivity(intent)
            if (activity is AppSelectionGuideActivity ||
                activity is IntroductoryPageActivity ||
                activity is PermissionsGuideActivity ||
                activity is SubscriptionGuideActivity
            ) {
                activity.finish()
            }
        }



        singleClick(
            keywordAlertItem,
            KeywordAlertClickHandler(this)
        )

        singleClick(
            keywordManageItem,
            KeywordManageLauncher(this)
        )

        singleClick(
            msgUsageReportItem,
            MsgUsageReportLauncher(this)
        )

        singleClick(
            resetServiceDrawerItem,
            ResetServiceDrawerAction(this)
        )

        singleClick(
            feedbackItem,
            FeedbackClickHandler(this)
        )

        singleClick(
            vipFeedbackItem,
            VipFeedbackAction(this)
        )
        singleClick(
            removeAdsItem,
            RemoveAdsAction(this)
        )

        singleClick(
            shareAppItem,
            ShareAppAction(this)
        )

        singleClick(
            privacyPolicyItem,
            PrivacyPolicyClickListener(this)
        )

        singleClick(shareReceiveItem, ShareReceiveClickHandler(this))

        // Each content view gets a click handler constructed with this activity and 0.
        binding.content.avatar
            .setOnClickListener(ViewClickHandler(this, 0))

        binding.content.webView
            .setOnClickListener(ViewClickListener(this, 0))

        binding.content.imageOne
            .setOnClickListener(ActionClickListener(this, 0))

        binding.content.imageTwo.setOnClickListener(SwitchClickListener(this, 0))


        // startAppNumber counts runs of this setup: it is read, incremented and written back, so a
        // stored 4 becomes 5. putLong takes the value first and the key second.
        var openAppCount = PreferenceUtils.getInstance()
            .getLong("startAppNumber")
        openAppCount++
        PreferenceUtils.getInstance()
            .putLong(openAppCount, "startAppNumber")


    }

    override fun onDestroy() {
        super.onDestroy()
        // The callback object lives on the activity, so it is unregistered here along with
        // resetting UsageIconState.
        binding.pager.unregisterOnPageChangeCallback(pageChangeListener)
        UsageIconState.reset()
    }

    /**
     * Back key presses are consumed and ignored, so the back key never closes this activity; every
     * other key goes to the default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()

        // Either the isTestVIP flag or VipStatus.isVip shows webView at full alpha; otherwise it
        // is drawn at half alpha. Because this runs on every resume, a change in VIP status shows
        // when the user comes back.
        if (PreferenceUtils.getInstance().getBoolean("isTestVIP", false) || VipStatus.isVip) {
            binding.content.webView.setAlpha(1f)
        } else {
            binding.content.webView.setAlpha(0.5f)
        }
        // Runs on every resume, not only when the activity is created.
        MediaWatcherManager.startMediaWatchers(this)

        // The dialog needs two conditions: commentGuideTime must be at or before the current time,
        // and commentGuideCount must be at most 3, so counts 0 through 3 pass. Neither value is
        // changed here.
        if (PreferenceUtils.getInstance().getLong("commentGuideTime") <= System.currentTimeMillis()
            && PreferenceUtils.getInstance().preferences.getInt(
                "commentGuideCount",
                0
            ) <= 3
        ) {

            // At least one sign of use is also needed: a message viewed and clicked, a non-empty
            // keyword list, or an unlocked password.
            if (PreferenceUtils.getInstance().getBoolean("isMsgViewAndClick", false) ||
                    AppSettings.getInstance().keywordList.isNotEmpty() ||
                    PreferenceUtils.getInstance().getBoolean("isUnlockedPwd", false)
            ) {

                AnalyticsLogger.logEvent("gc_show_comment")
                supportFragmentManager?.let {
                    // The tag check stops a later resume from adding a second dialog while one
                    // with the same tag is still attached.
                    if (it.findFragmentByTag("dialog_comments") == null) {

                        val dialog = TutorialDialogFragment()
                        dialog.show(it, "dialog_comments")
                    }
                }

            }

        }

    }

    /**
     * The parameter type is SubscriptionGuideActivity, so the type check below always passes and
     * the calling guide is finished right after MainActivity starts, leaving it off the back
     * stack.
     */
    object Launcher {
        @JvmStatic
        fun launch(activity: SubscriptionGuideActivity) {
            val intent = Intent(activity, MainActivity::class.java)
            activity.startActivity(intent)

            val current: Activity = activity
            if (current is AppSelectionGuideActivity ||
                current is IntroductoryPageActivity ||
                current is PermissionsGuideActivity ||
                current is SubscriptionGuideActivity
            ) {
                current.finish()
            }
        }
    }


}
