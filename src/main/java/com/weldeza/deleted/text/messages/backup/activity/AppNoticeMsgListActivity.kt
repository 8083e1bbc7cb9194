/*
 * Shows a list of notice items for an app in a RecyclerView, below a toolbar with a back icon and
 * a menu. createBinding inflates the layout and hands its views to a ListBinding. setupViews
 * styles the toolbar, adds a spacing decoration and attaches a NewNoticeItemAdapter that shows an
 * empty layout while it has no items. The casts in setupViews and onResume throw unless binding is
 * a ListBinding, which is what createBinding returns. Every onResume shows the progress bar and
 * starts LoadNoticesCoroutine on the IO dispatcher, so the list is reloaded each time the screen
 * comes back to the foreground.
 */
package com.weldeza.deleted.text.messages.backup.activity

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.KeyEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import animation.SpacingItemDecoration
import androidx.viewbinding.ViewBindings
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import com.weldeza.deleted.text.messages.backup.R
import com.weldeza.deleted.text.messages.backup.ViewClickHandler
import com.weldeza.deleted.text.messages.backup.adapter.NewNoticeItemAdapter
import com.weldeza.deleted.text.messages.backup.base.BaseActivity
import com.weldeza.deleted.text.messages.backup.utils.StatusBarUtils
import app.dispatch.TypedDispatcher
import kotlinx.coroutines.Dispatchers
import app.listeners2.MultiListener
import app.binding.ListBinding
import app.binding.AppBarToolbarBinding as ToolbarBinding
import androidx.viewbinding.ViewBinding

class AppNoticeMsgListActivity : BaseActivity<ViewBinding>() {

    companion object {

        const val FROM_DEFAULT = 0

        /**
         * The package name goes into the Intent extras under "keyPackageName", and the context
         * passed in is used to start the screen.
         */
        fun start(context: Context, packageName: String) {
            val intent = Intent(context, AppNoticeMsgListActivity::class.java)
            val bundle = Bundle()
            bundle.putString("keyPackageName", packageName)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    /**
     * Stays null until setupViews assigns it, so every later use goes through a safe call.
     */
    var noticeAdapter: NewNoticeItemAdapter? = null

    /**
     * 绑定布局控件，缺少控件时抛出异常
     */
    override fun createBinding(): ViewBinding {
        val view = layoutInflater.inflate(R.layout.activity_app_notice_msg_list, null, false)
        // Holds the ID reported if a lookup fails; it starts as the toolbar and switches to the
        // progress bar or the list in the matching branch.
        var missingId = R.id.include_toolbar
        val toolbarView = ViewBindings.findChildViewById<View>(view, R.id.include_toolbar)
        if (toolbarView != null) {
            val toolbarBinding = ToolbarBinding.bind(toolbarView)
            val progressBar = ViewBindings.findChildViewById<ProgressBar>(view, R.id.progress_bar)
            if (progressBar != null) {
                val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rv_notice)
                if (recyclerView != null) {
                    // The root is cast to LinearLayout, so a layout with any other root type
                    // throws ClassCastException here.
                    return ListBinding(view as LinearLayout, toolbarBinding, progressBar, recyclerView)
                }
                missingId = R.id.rv_notice
            } else {
                missingId = R.id.progress_bar
            }
        }
        // getResourceName returns the full "package:id/name" form, which makes the exception
        // message name the absent view.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onBeforeCreateView() {
        StatusBarUtils.init(this)
        StatusBarUtils.setStatusBarColor(
            this, ContextCompat.getColor(
                this, R.color.white
            )
        );
    }

    override fun setupViews() {
        val binding = binding as ListBinding
        binding.appBar.toolbar.title = resources.getString(R.string.txt_setting_notice)

        // A zero inset removes the default gap between the navigation icon and the title.
        binding.appBar.toolbar.contentInsetStartWithNavigation = 0

        binding.appBar.toolbar.setNavigationIcon(R.drawable.ic_back_black)
        binding.appBar.toolbar.setNavigationOnClickListener(ViewClickHandler(this, 1))


        binding.appBar.toolbar.inflateMenu(R.menu.menu_apps)

        binding.appBar.toolbar.setOnMenuItemClickListener(MultiListener(this, 5))


        val layoutManager = LinearLayoutManager(this)


        //间距
        if (binding.messageList.itemDecorationCount <= 0) {
            val res: Resources? = resources
            val displayMetrics: DisplayMetrics? = res?.displayMetrics
            // The 12dp spacing becomes pixels with rounding: at density 2.0, 12 × 2.0 + 0.5 =
            // 24.5, which truncates to 24px; at density 2.625 it gives 32px.
            val density = displayMetrics?.density ?: 12.0f
            binding.messageList.addItemDecoration(
                SpacingItemDecoration(
                    (12.0f * density + 0.5f).toInt()
                )
            )
        }


        binding.messageList.layoutManager = layoutManager
        noticeAdapter = NewNoticeItemAdapter().apply {
            // The empty layout is shown whenever the adapter holds no items, including before the
            // first load finishes.
            setEmptyLayout(this@AppNoticeMsgListActivity, R.layout.item_notice_setting)
        }
        binding.messageList.adapter = noticeAdapter


        // Taps on the notice_switch view inside a row are handled separately from taps on the
        // whole row.
        noticeAdapter?.setChildClickListener(R.id.notice_switch, ItemChildClickListener(this, 0))
        noticeAdapter?.onItemClickListener = TypedDispatcher(22)

    }


    /**
     * 拦截返回按钮事件
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Hardware back presses are consumed and do nothing here, while every other key goes to
        // the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true
        }
        return super.onKeyDown(keyCode, event)
    }


    public override fun onResume() {
        super.onResume()
        (binding as ListBinding).progressBar.visibility = View.VISIBLE
        lifecycleScope.launch(Dispatchers.IO) { LoadNoticesCoroutine(this@AppNoticeMsgListActivity).run() }
    }
}
