/*
 * Builds and shows a list of stored notification records, each turned into a row with app icon,
 * app name, a text line, a count and a post time. createBinding inflates the layout and wraps its
 * progress bar and list, failing fast if either view is missing. initViews wires the RecyclerView,
 * the adapter and its click listeners. Each onResume shows the progress bar and rebuilds the data
 * on an IO coroutine, then switches to the main thread to hide the progress bar and either fill
 * the adapter or show its empty layout.
 */
package com.weldeza.deleted.text.messages.backup.mainFragment

import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.weldeza.deleted.text.messages.backup.ListClickListener
import com.weldeza.deleted.text.messages.backup.R
import com.weldeza.deleted.text.messages.backup.activity.ItemChildClickListener
import com.weldeza.deleted.text.messages.backup.adapter.AppNoticeAdapter
import com.weldeza.deleted.text.messages.backup.adapter.AppNoticeCountTask
import com.weldeza.deleted.text.messages.backup.dao.AppNoticeDatabase
import com.weldeza.deleted.text.messages.backup.model.AppNoticeDataModel
import animation.SpacingItemDecoration
import app.binding.ProgressListBinding as FragmentNotificationsBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ui.fragment.ViewBindingFragment
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date

class NotificationsFragment : ViewBindingFragment<FragmentNotificationsBinding>() {
    companion object {

    const val initialIndex = 0
    }
    /**
     * Null until initViews runs; updateData reads it, so a null adapter leaves every app name
     * empty and every count at 0.
     */
    var adapter: AppNoticeAdapter? = null

    override fun createBinding(inflater: LayoutInflater): FragmentNotificationsBinding {
        val view = inflater.inflate(R.layout.fragment_notifications, null, false)
        // Id of the first child view that could not be found
        var missingId = R.id.progress
        val progress = ViewBindings.findChildViewById<ProgressBar>(view, R.id.progress)
        if (progress != null) {
            missingId = R.id.list
            val list = ViewBindings.findChildViewById<RecyclerView>(view, R.id.list)
            if (list != null) {
                return FragmentNotificationsBinding(view as LinearLayout, progress, list)
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun initViews() {
        // RecyclerView Configuration
        val layoutManager = LinearLayoutManager(context)
        // Adds the spacing decoration only when none exists, so running initViews again on the
        // same list does not stack extra gaps.
        if (binding.list.itemDecorationCount <= 0) {
            var space = 12f
            context?.let {
                // Converts 12 dp to pixels rounded to nearest: a density of 2.0 gives 2.0 * 12 +
                // 0.5 = 24.5, truncated to 24; with no context the gap stays 12.
                space = (it.resources?.displayMetrics?.density ?: space) * space + 0.5f
            }
            val itemDecoration = SpacingItemDecoration(space.toInt())
            binding.list.addItemDecoration(itemDecoration)
        }
        binding.list.setHasFixedSize(true)
        binding.list.layoutManager = layoutManager

        adapter = AppNoticeAdapter()
        binding.list.setItemViewCacheSize(20)

        // The empty layout is registered here but only shown once updateData calls
        // setUseEmpty(true).
        adapter?.setEmptyLayout(context!!, R.layout.item_holder)
        binding.list.adapter = adapter

        // OnItemClickListener Configuration
        adapter?.onItemClickListener = ListClickListener(this, 9)

        // Child view click events
        adapter?.setChildClickListener(
            R.id.layout,
            NoticeItemClickListener(this)
        )

        adapter?.setChildClickListener(
            R.id.mute,
            ItemChildClickListener(this, 0x01)
        )

        adapter?.setChildClickListener(
            R.id.layoutBottom,
            AppItemClickListener(this)
        )
    }

    override fun onResume() {
        super.onResume()

        binding.progress.visibility = View.VISIBLE

        // The database read and package-manager lookups run off the main thread; the progress bar
        // stays visible until updateData switches back.
        lifecycleScope.launch(Dispatchers.IO) {
            updateData()
        }
    }

    private suspend fun updateData() {
        val appNoticeList = ArrayList<AppNoticeDataModel>()
        val appNoticeDatabase = AppNoticeDatabase.getInstance(context!!)
        val appNoticeMsgList = appNoticeDatabase.appNoticeDao().getAll()
        for (appNoticeMsg in appNoticeMsgList) {
            val model = AppNoticeDataModel()
            model.packageName = appNoticeMsg.packageName
            val packageManager: PackageManager = context!!.packageManager
            // Looks up the icon of the notifying package; a package that is not installed yields a
            // null logo instead of an exception.
            model.appLogo =
                appNoticeMsg.packageName!!.let { packageName ->
                    var applicationIcon: Drawable? = null
                    try {
                        val applicationInfo =
                            packageManager.getApplicationInfo(packageName, 0)
                        applicationIcon = packageManager.getApplicationIcon(applicationInfo)
                    } catch (e: PackageManager.NameNotFoundException) {

                    }
                    applicationIcon
                }
            var appName = ""
            val packageName = appNoticeMsg.packageName
            // The label is resolved through the adapter's context, and a missing package or empty
            // package name leaves the name as an empty string.
            adapter?.let {
                if (!TextUtils.isEmpty(packageName)) {
                    val packageMgr = it.context.packageManager
                    try {
                        val applicationInfo =
                            packageMgr.getApplicationInfo(packageName!!, 0)
                        appName = packageMgr.getApplicationLabel(applicationInfo).toString()
                    } catch (e: PackageManager.NameNotFoundException) {
                        e.printStackTrace()
                        appName = ""
                    }
                }
            }
            model.appName = appName
            var content = ""
            // Picks the first non-empty field in the order title, sub text, content, long text; if
            // all are empty the row text is empty.
            if (!TextUtils.isEmpty(appNoticeMsg.noticeTitle)) {
                content = appNoticeMsg.noticeTitle
            } else if (!TextUtils.isEmpty(appNoticeMsg.noticeSubText)) {
                content = appNoticeMsg.noticeSubText
            } else if (!TextUtils.isEmpty(appNoticeMsg.noticeContent)) {
                content = appNoticeMsg.noticeContent
            } else if (!TextUtils.isEmpty(appNoticeMsg.noticeLongText)) {
                content = appNoticeMsg.noticeLongText
            }
            model.noticeContent = content
            val totalNum = adapter?.let {
                withContext(Dispatchers.IO, AppNoticeCountTask(it, packageName))
            }
            // The count task's result is widened to Long, falling back to 0 when the adapter or
            // the result is null.
            model.noticeTotalNumber = totalNum?.toLong() ?: 0
            val posTime = appNoticeMsg.postTime
            val posTimeStr = posTime.toString()
            val date = Date(posTime)
            // A 10-digit value is read as seconds and scaled to milliseconds (1700000000 becomes
            // 1700000000000), a 13-digit value as milliseconds; any other length keeps the
            // constructor's millisecond reading.
            if (posTimeStr.length == 10) {
                date.time = posTime * 1000
            } else if (posTimeStr.length == 13) {
                date.time = posTime
            }
            val format: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm")
            model.postTime = format.format(date)
            appNoticeList.add(model)
        }

        // View and adapter changes must happen on the main thread, so the results are handed back
        // here after the IO work.
        withContext(Dispatchers.Main) {
            binding.progress.visibility = View.GONE
            // Emptiness is judged on the raw records; when there are none the adapter switches to
            // the empty layout and keeps its previous data.
            if (appNoticeMsgList.isNotEmpty()) {
                adapter?.setData(appNoticeList)

                adapter?.setUseEmpty(false)
            } else {
                adapter?.setUseEmpty(true)
            }
        }
    }
}
