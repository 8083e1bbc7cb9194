/*
 * Shows the user's selected apps as a grid and opens a message screen for the tapped app.
 * initSelectedApp fills a shared launcher app list on the IO dispatcher if it is empty. It then
 * matches that list against the stored package names, marks the matches as selected and hands them
 * to the adapter. The same method runs once from initViews and again whenever the picker launcher
 * returns. Every tap first checks notification listener access, which can open a permission dialog
 * instead of navigating.
 */
package com.weldeza.deleted.text.messages.backup.mainFragment

import android.content.Intent
import android.provider.Settings
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import ui.fragment.ViewBindingFragment
import androidx.viewbinding.ViewBinding
import app.binding.FabListBinding
import com.chad.library.adapter.base.layoutmanager.QuickGridLayoutManager
import com.google.android.material.floatingactionbutton.FloatingActionButton
import logging.AnalyticsLogger
import com.weldeza.deleted.text.messages.backup.R
import com.weldeza.deleted.text.messages.backup.activity.AppNoticeMsgListActivity
import com.weldeza.deleted.text.messages.backup.whatsapp.WhatsAppBusinessMsgActivity
import com.weldeza.deleted.text.messages.backup.whatsapp.WhatsAppMsgActivity
import com.weldeza.deleted.text.messages.backup.ViewClickListener
import com.weldeza.deleted.text.messages.backup.adapter.AppIconAdapter
import com.weldeza.deleted.text.messages.backup.fragment.NoticePermissionsFragment
import com.weldeza.deleted.text.messages.backup.managers.AppSettings
import com.weldeza.deleted.text.messages.backup.model.AppListAddModel
import com.weldeza.deleted.text.messages.backup.noticeBarManager.NoticeBarHelper
import com.weldeza.deleted.text.messages.backup.utils.AppListUtil
import com.weldeza.deleted.text.messages.backup.utils.PreferenceUtils
import contract.IntentPassthroughContract
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import quickadapter.BaseListAdapter

class AppsFragment : ViewBindingFragment<FabListBinding>() {

    /**
     * Created in initViews, so it stays null until the views are set up; callers use safe calls on
     * it.
     */
    var adapter: AppIconAdapter? = null
    /**
     * Replaced with a new list on every initSelectedApp run and filled only from matches in the
     * shared app list.
     */
    var selectedApps: MutableList<AppListAddModel>? = null

    // Reloads the selected apps when the launched screen returns
    val appPickerLauncher = registerForActivityResult(
            IntentPassthroughContract()
    ) {
        initSelectedApp()
    }

    override fun createBinding(inflater: LayoutInflater): ViewBinding {
        val view = inflater.inflate(R.layout.fragment_home, null, false)
        // missingId always holds the ID of the view being checked, so the exception names the
        // first view that is absent; for example, with the FAB found but the progress bar missing,
        // it reports pbLoading.
        var missingId = R.id.floatAddApps
        val fab = ViewBindings.findChildViewById<FloatingActionButton>(view, R.id.floatAddApps)
        if (fab != null) {
            missingId = R.id.pbLoading
            val progress = ViewBindings.findChildViewById<ProgressBar>(view, R.id.pbLoading)
            if (progress != null) {
                missingId = R.id.ryAppList
                val list = ViewBindings.findChildViewById<RecyclerView>(view, R.id.ryAppList)
                if (list != null) {
                    return FabListBinding(view as RelativeLayout, fab, progress, list)
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    // Returns whether the notification listener is enabled, otherwise asks for it
    fun checkNotificationAccess(): Boolean {
        val context = context
        // Access counts as enabled only with a context and a non-empty
        // enabled_notification_listeners setting that contains this package name; any exception
        // while reading the setting counts as not enabled.
        val isEnabled = context != null && try {
            val enabledListeners = Settings.Secure.getString(context.contentResolver, "enabled_notification_listeners")
            !TextUtils.isEmpty(enabledListeners) && enabledListeners.contains(context.packageName)
        } catch (e: Exception) {
            false
        }

        if (!isEnabled) {
            activity?.let { act ->
                act.supportFragmentManager?.let { manager ->
                    if (manager.findFragmentByTag("NoticePermissionsFragment") == null) {
                        val dialog = NoticePermissionsFragment()
                        dialog.onConfirm = {
                            NoticeBarHelper.requestNoticePermission(this@AppsFragment.context)
                        }
                        dialog.show(manager, "NoticePermissionsFragment")
                    }
                }
            }
        }
        // This is the state read before any dialog, so after granting access the user has to tap
        // again to navigate.
        return isEnabled
    }

    override fun initViews() {
        val context = requireContext()
        val layoutManager = QuickGridLayoutManager(context)
        // binding is dereferenced with !!, so this method throws if it runs before the binding
        // exists.
        binding!!.list.layoutManager = layoutManager
        adapter = AppIconAdapter()
        adapter!!.setEmptyLayout(context, R.layout.item_decoration)
        binding!!.list.adapter = adapter
        // Loading starts after the adapter is attached, so the coroutine's setData calls reach the
        // adapter the list displays.
        initSelectedApp()

        binding!!.fab.setOnClickListener(ViewClickListener(this, 9))
        adapter?.onItemClickListener = BaseListAdapter.OnItemClickListener<AppListAddModel> { listAdapter, _, position ->
            // Without notification access the tap only asks for it. The two messenger packages
            // open their media backup screens; any other app opens its stored messages.
            if (checkNotificationAccess()) {
                val item = listAdapter.getItem(position) as AppListAddModel
                val mContext = requireContext()
                if (item.packageName == "com.whatsapp") {
                    mContext.startActivity(Intent(mContext, WhatsAppMsgActivity::class.java))
                } else if (item.packageName == "com.whatsapp.w4b") {
                    mContext.startActivity(Intent(mContext, WhatsAppBusinessMsgActivity::class.java))
                } else {
                    AppNoticeMsgListActivity.start(mContext, item.packageName)
                    AnalyticsLogger.logEvent("click_home_notifications_item")
                }
            }
        }
    }

    fun initSelectedApp() {
        // The work runs on the main thread in the fragment's lifecycle scope, so it is cancelled
        // when that lifecycle ends and the binding calls run on the UI thread.
        lifecycleScope.launch(Dispatchers.Main) {
            selectedApps = ArrayList()
            val appList = AppListUtil.appList
            // The progress bar shows only while the shared list is null or empty and is loaded off
            // the main thread; later calls reuse the cached list.
            if (appList.isNullOrEmpty()) {
                binding!!.progress.visibility = View.VISIBLE
                withContext(Dispatchers.IO) {
                    AppListUtil.loadLauncherApps(requireContext())
                }
                binding!!.progress.visibility = View.GONE
            }
            val selectedAppPkgList = AppSettings.instance.getSelectedAppPackages()
            if (selectedAppPkgList.size > 0) {
                // The outer loop follows the stored package order, so stored [b, a] with app list
                // [a, b, c] gives selectedApps [b, a]; a package stored twice is added twice.
                selectedAppPkgList.forEach { pkg ->
                    AppListUtil.appList?.forEach {
                        if (it != null && it.packageName == pkg) {
                            it.select = true
                            selectedApps?.add(it)
                        }
                    }
                    // setData gets the same growing list after each stored package, so after the
                    // last package the adapter holds every match.
                    adapter?.setData(selectedApps)
                }
            } else {
                // With no stored packages the adapter gets null rather than an empty list.
                adapter?.setData(null)
            }
            // The empty state view is turned on only when the adapter ends up with zero items.
            adapter?.let { it.isStateViewEnable = (it.items?.size ?: 0) <= 0 }
            // The shown item count is saved under "appSelected", or 0 when the adapter or its
            // items are null.
            PreferenceUtils.getInstance().putLong(adapter?.items?.size?.toLong() ?: 0, "appSelected")
        }
    }

    override fun onPause() {
        super.onPause()
    }

    companion object {

        const val defaultIndex = 0
    }
}
