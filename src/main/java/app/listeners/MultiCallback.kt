/*
 * Adapts one object to many callback interfaces, holding a target and a kind fixed at
 * construction. Each override casts target to the type its caller expects and forwards the event,
 * the work or the data to it, so one class serves analytics, deferred proxies, tabs, tasks, menus,
 * keyboard content, list clicks, cursor rows and billing. Only onAvailable reads kind. A callback
 * called with a target of another type fails with a ClassCastException, so each instance must be
 * built with the target that its intended callback casts to.
 */
package app.listeners

import android.content.ClipData
import android.content.Intent
import android.content.res.ColorStateList
import android.database.Cursor
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputContentInfo
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.core.view.ContentInfoCompat
import androidx.core.view.ViewCompat

import app.adapter.BaseListAdapter
import app.deferred.DeferredValue
import app.deferred.ValueProvider
import app.dispatch.EventStore
import app.eventlog.DroppedEvent
import app.log.LoggerUtils
import app.popup.PopupOptions
import com.android.billingclient.api.BillingResult
import logging.AnalyticsLogger
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector
import com.google.android.exoplayer2.util.ListenerSet
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.crashlytics.AnalyticsDeferredProxy
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy
import com.google.firebase.crashlytics.internal.common.Utils
import com.lxj.xpopup.core.BasePopupView
import com.weldeza.deleted.text.messages.backup.MainActivity
import com.weldeza.deleted.text.messages.backup.R
import com.weldeza.deleted.text.messages.backup.activity.AppNoticeMsgListActivity
import com.weldeza.deleted.text.messages.backup.activity.KeywordAddListener
import com.weldeza.deleted.text.messages.backup.activity.KeywordManageActivity
import com.weldeza.deleted.text.messages.backup.mainFragment.AppsFragment
import com.weldeza.deleted.text.messages.backup.model.AppListAddModel
import com.weldeza.deleted.text.messages.backup.whatsapp.WhatsAppBusinessMsgActivity
import com.weldeza.deleted.text.messages.backup.whatsapp.WhatsAppMsgActivity
import com.weldeza.deleted.text.messages.backup.xpopups.KeywordAddBottomPopup

/**
 * target must match the cast in whichever callback is used; kind matters only for deferred values,
 * where 3 picks the analytics proxy.
 */
class MultiCallback(val target: Any?, val kind: Int) : CommitContentListener, EventStore.Function<Any?, Any?>,
    ListenerSet.Event<Any?>, DeferredValue.Handler<Any?>, Continuation<Any?, Any?>,
    TabLayoutMediator.TabConfigurationStrategy, Toolbar.Lu4e281u4e281u4e28I_2, BaseListAdapter.OnItemClickListener {
    /**
     * Both casts must hold: target is the event time and the argument is the listener, and both
     * are passed to DefaultAnalyticsCollector.l丨丨i11.
     */
    override fun invoke(listener: Any?) {
        DefaultAnalyticsCollector.l丨丨i11(target as AnalyticsListener.EventTime, listener as AnalyticsListener)
    }

    override fun onAvailable(provider: ValueProvider<Any?>) {
        // Any kind other than 3, including 0 or negative values, falls through to the Crashlytics
        // native component proxy.
        when (kind) {
            3 -> AnalyticsDeferredProxy.IL1Iii(target as AnalyticsDeferredProxy, provider)
            else -> CrashlyticsNativeComponentDeferredProxy.IL1Iii(target as CrashlyticsNativeComponentDeferredProxy, provider)
        }
    }

    /**
     * Builds a bold, centered TextView for each tab instead of the default label; tabTitles must
     * have an entry at position or this throws.
     */
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        val mainActivity = target as MainActivity
        val index = MainActivity.initialTabIndex
        val textView = TextView(mainActivity)
        textView.typeface = Typeface.DEFAULT_BOLD
        textView.gravity = Gravity.CENTER
        // ColorStateList takes the first matching state set, and the empty set matches everything,
        // so the selected entry must come first: a selected tab gets tabLightColor and all others
        // get indicatorColor.
        val states = arrayOf(intArrayOf(android.R.attr.state_selected), intArrayOf())
        val colors = intArrayOf(mainActivity.tabLightColor, mainActivity.indicatorColor)
        val colorStateList = ColorStateList(states, colors)
        textView.text = mainActivity.tabTitles[position]
        // The one-argument setTextSize uses scaled pixels, so a tabCount of 4 gives 4sp text.
        textView.setTextSize(mainActivity.tabCount.toFloat())
        textView.setTextColor(colorStateList)
        tab.Ilil = textView
        tab.IL1Iii()
    }
    override fun then(task: Task<Any?>): Any? {
        // Returns whatever Utils.IL1Iii produces from the completion source and the finished task.
        return Utils.IL1Iii(target as TaskCompletionSource<Any?>, task)
    }

    override fun onMenuItemClick(item: MenuItem) {
        val keywordManageActivity = target as KeywordManageActivity
        val defaultIndex = KeywordManageActivity.DEFAULT_INDEX
        // Only R.id.item_add reacts; any other menu id is ignored.
        when (item.itemId) {
            R.id.item_add -> {
                val listener = KeywordAddListener(keywordManageActivity)
                val popupView: BasePopupView = KeywordAddBottomPopup(keywordManageActivity, listener)
                // The options stop the popup from closing on an outside touch or the back button
                // and from being dragged. They are assigned to the popup before 丨l丨() is called.
                val options = PopupOptions()
                options.dismissOnTouchOutside = false
                options.dismissOnBackPressed = false
                options.enableDrag = false
                options.navigationBarColor = keywordManageActivity.resources.getColor(R.color.color_frost_grey)
                popupView.I1I = options
                popupView.丨l丨()
            }
        }
    }

    override fun onCommitContent(inputContent: InputContent, flags: Int, opts: Bundle?): Boolean {
        val mView = target as View
        // 保存变量以便可以修改它
        var resAttr = opts
        // 仅在 Android 7.1 及以上支持 InputContentInfo API
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            // 1 表示请求读取 URI 的权限
            if ((flags and 1) != 0) {
                // If the permission request throws, the method returns false and no content
                // reaches the view.
                try {
                    inputContent.impl.requestPermission()
                } catch (e: Exception) {
                    return false
                }
                val inputContentInfo = inputContent.impl.inputContentInfo() as InputContentInfo
                // The caller's bundle is copied rather than changed, and a null bundle becomes a
                // new one, so the extra is added without touching opts.
                resAttr = if (resAttr == null) Bundle() else Bundle(resAttr)
                resAttr.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", inputContentInfo)
            }
        }

        // The clip carries the content URI as its one item; the link URI and extras go on the
        // builder.
        val clip = ClipData(inputContent.impl.description, ClipData.Item(inputContent.impl.contentUri()))
        // 2 表示内容来源为输入法
        val compatInfo: ContentInfoCompat.BuilderCompat =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // On API 31 and above, the builder backed by the platform class is used; older
                // versions use the compat implementation.
                ContentInfoCompat.BuilderCompat31Impl(clip, 2)
            } else {
                ContentInfoCompat.BuilderCompatImpl(clip, 2)
            }
        compatInfo.setLinkUri(inputContent.impl.linkUri())
        compatInfo.setExtras(resAttr)

        // performReceiveContent returns the part of the content the view did not accept, so true
        // means everything was consumed.
        return ViewCompat.performReceiveContent(mView, compatInfo.build()) == null
    }

    override fun onItemClick(adapter: BaseListAdapter<*, *>, view: View, position: Int) {
        val appsFragment = target as AppsFragment
        val defaultIndex = AppsFragment.defaultIndex
        // Nothing happens unless notification access is granted.
        if (appsFragment.checkNotificationAccess()) {
            val item = adapter.getItem(position) as AppListAddModel
            // Package names are matched exactly. Both WhatsApp variants open their own screens
            // with no extras, and every other package opens the generic list with its package
            // name.
            if (item.packageName == "com.whatsapp") {
                WhatsAppMsgActivity.initialTab
                val mContext = appsFragment.requireContext()
                mContext.startActivity(
                    Intent(
                        mContext, WhatsAppMsgActivity::class.java
                    )
                )
            } else if (item.packageName == "com.whatsapp.w4b") {
                WhatsAppBusinessMsgActivity.DEFAULT_TAB
                val mContext = appsFragment.requireContext()
                mContext.startActivity(
                    Intent(
                        mContext, WhatsAppBusinessMsgActivity::class.java
                    )
                )
            } else {
                AppNoticeMsgListActivity.DEFAULT_INDEX
                AppNoticeMsgListActivity.Launcher.start(
                    appsFragment.requireContext(),
                    item.packageName
                )
                // 埋点
                AnalyticsLogger.logEvent("click_home_notifications_item")
            }
        }
    }

    override fun apply(input: Any?): Any? {
        EventStore.ENCODING
        val cursor = input as Cursor
        val target = target as EventStore
        // Reads from the cursor's current position to the end. Each row yields a count from column
        // 0 and a package from column 1, so rows (3, "a") and (1, "b") give two
        // recordDroppedEvents calls.
        while (cursor.moveToNext()) {
            val count = cursor.getInt(0)
            val mPackage = cursor.getString(1)
            // 记录因过期而被丢弃的消息数
            target.recordDroppedEvents(count, DroppedEvent.Reason.MESSAGE_TOO_OLD, mPackage)
        }
        // Always returns null; the only effect is the recorded drops.
        return null
    }

    /**
     * The target may be null; then no callback runs, but the result is still logged.
     */
    fun onAcknowledgeResult(billingResult: BillingResult) {
        val callback = target as ((Boolean) -> Unit)?
        val responseCode = billingResult.responseCode
        val debugMessage = billingResult.debugMessage
        // Response code 0 is the billing library's OK. Any other code, such as 7, reports false.
        if (responseCode == 0) {
            callback?.invoke(true)
        } else {
            callback?.invoke(false)
        }
        LoggerUtils.log("acknowledgePurchase: $responseCode $debugMessage")
    }
}
