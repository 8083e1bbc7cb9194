package app.listeners2

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertController
import androidx.appcompat.widget.Toolbar
import app.consent.ConsentError
import app.consent.ConsentInfo
import app.dispatch.DataStreamReader
import app.sync.Synchronizer
import app.ui.listener.ItemListAdapter
import com.google.android.exoplayer2.offline.DownloadManager
import com.google.android.exoplayer2.scheduler.RequirementsWatcher
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.material.tabs.TabLayout
import com.google.firebase.crashlytics.AnalyticsDeferredProxy
import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger
import com.google.firebase.crashlytics.internal.common.Utils
import com.weldeza.deleted.text.messages.backup.R
import com.weldeza.deleted.text.messages.backup.activity.AppNoticeMsgListActivity
import com.weldeza.deleted.text.messages.backup.activity.AppSelectionGuideActivity
import com.weldeza.deleted.text.messages.backup.activity.NoticeConfirmClickListener
import com.weldeza.deleted.text.messages.backup.model.AppListAddModel
import com.weldeza.deleted.text.messages.backup.whatsapp.WhatsAppBusinessMsgActivity
import java.util.concurrent.CountDownLatch

/**
 * Each method casts target to the type its role needs, so a wrong target fails with
 * ClassCastException only when that method is called.
 */
class MultiListener(val target: Any, val tag: Int) :
    Synchronizer.Task2,
    RequirementsWatcher.Listener,
    AnalyticsEventLogger,
    Continuation<Any?, Any?>,
    Toolbar.Lu4e281u4e281u4e28I_2,
    ItemListAdapter.OnItemClickListener,
    ConsentInfo.UpdateFailureListener,
    com.google.android.material.tabs.lu4e28Li1LL_2.ILil_2 {
    override fun onItemClick(holder: ItemListAdapter, view: View, position: Int) {
        val activity = target as AppSelectionGuideActivity
        val item = holder.getItem(position) as AppListAddModel
        // The safe call skips the toggle when no selection adapter is set, but the confirm state
        // is still refreshed.
        activity.selectionAdapter?.toggleAppSelection(item)
        activity.updateConfirmState()
    }

    override fun ILil(tab: TabLayout.Tab, position: Int) {
        val activity = target as WhatsAppBusinessMsgActivity
        val textView = TextView(activity)
        with(textView) {
            gravity = Gravity.CENTER
            val states =
                arrayOf(
                    intArrayOf(android.R.attr.state_selected),
                    intArrayOf(),
                )
            // ColorStateList uses the first state set that matches. The empty set matches every
            // state, so it must stay after state_selected or selected tabs would get the
            // unselected color.
            val colors = intArrayOf(activity.selectedTabColor, activity.unselectedTabColor)
            val colorStates = ColorStateList(states, colors)
            // titles and tabIcon are read at the same position, so both need an entry for every
            // tab or an index error is thrown.
            text = activity.titles[position]
            // The TextView size setter reads this value as scaled pixels.
            textSize = activity.maxTabs.toFloat()
            setTextColor(colorStates)
            val icon = activity.resources.getDrawable(activity.tabIcon[position])
            compoundDrawablePadding = activity.resources.getDimensionPixelSize(R.dimen.margin_xxxs)
            // The icon is drawn above the text, separated by margin_xxxs.
            setCompoundDrawablesWithIntrinsicBounds(null, icon, null, null)
        }
        tab.Ilil = textView
        tab.IL1Iii()
    }

    override fun logEvent(
        name: String?,
        bundle: Bundle?,
    ) {
        AnalyticsDeferredProxy.ILil(target as AnalyticsDeferredProxy, name, bundle)
    }

    override fun onMenuItemClick(item: MenuItem) {
        val activity = target as AppNoticeMsgListActivity
        // Any other menu item is ignored.
        if (item.itemId == R.id.menu_remove_all) {
            val builder = androidx.appcompat.app.Iu4e28iL_2.IL1Iii_2(activity)
            val title = activity.getString(R.string.remove_all)
            val params: AlertController.ILil_2 = builder.IL1Iii
            params.l丨Li1LL = title
            val positiveText = activity.getString(R.string.remove)
            val confirmListener = NoticeConfirmClickListener(activity)
            params.iI丨LLL1 = positiveText
            params.I丨iL = confirmListener
            params.L丨1丨1丨I = activity.getString(R.string.cancel)
            params.丨il = null
            builder.create().show()
        }
    }

    override fun onConsentInfoUpdateFailure(adsConsentStatus: ConsentError) {
        // This cast checks only that target is a Function1, not its parameter type.
        val callback = target as Function1<ConsentError?, Unit>
        callback.invoke(adsConsentStatus)
    }

    override fun execute(): Any? =
        when (tag) {
            // Tag 0 cleans up the reader; every other tag reschedules stored contexts.
            0 -> (target as DataStreamReader).cleanUp()

            else -> {
                val requirementListener = target as ReminderConstants
                // Each stored context is scheduled again with 1 as the second argument. An empty
                // store schedules nothing, and the result is null either way.
                for (jobEvent in requirementListener.store.loadContexts()) {
                    requirementListener.scheduler.schedule(jobEvent, 1)
                }
                null
            }
        }

    /**
     * Target must be a CountDownLatch.
     */
    override fun then(task: Task<Any?>): Any? = Utils.I1I(target as CountDownLatch, task)

    override fun onRequirementsStateChanged(
        requirementsWatcher: RequirementsWatcher,
        requirements: Int,
    ) {
        // Requirement changes go to the DownloadManager held as target.
        DownloadManager.IL1Iii(target as DownloadManager, requirementsWatcher, requirements)
    }
}
