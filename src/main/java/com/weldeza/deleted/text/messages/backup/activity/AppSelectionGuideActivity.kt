/*
 * Guides the user through choosing apps: a focused search field, an animated list of installed
 * apps and a confirm button. setupViews launches InitInstallingAppCoroutine in the lifecycle
 * scope, and streamSelectionApps adds the entries of AppListUtil.appList to the adapter one at a
 * time, 50ms apart, so each one slides in. Once the list is filled, the item animator is removed.
 * The confirm button reads the shared AppSettings.instance.selectedAppPackages, so
 * updateConfirmState has to run again whenever that selection changes. Hardware back presses are
 * swallowed, and an analytics event is logged each time the views are set up.
 */
package com.weldeza.deleted.text.messages.backup.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.KeyEvent
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import animation.SlideInItemAnimator
import androidx.viewbinding.ViewBindings
import logging.AnalyticsLogger
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import com.weldeza.deleted.text.messages.backup.ActionClickListener
import com.weldeza.deleted.text.messages.backup.R
import com.weldeza.deleted.text.messages.backup.ViewClickHandler
import com.weldeza.deleted.text.messages.backup.adapter.AppListAddAdapter
import com.weldeza.deleted.text.messages.backup.base.BaseActivity
import com.weldeza.deleted.text.messages.backup.managers.AppSettings
import com.weldeza.deleted.text.messages.backup.model.AppListAddModel
import com.weldeza.deleted.text.messages.backup.utils.AppListUtil
import com.weldeza.deleted.text.messages.backup.utils.StatusBarUtils
import kotlinx.coroutines.delay
import app.listeners2.MultiListener
import app.binding.SearchBinding
import androidx.viewbinding.ViewBinding

class AppSelectionGuideActivity : BaseActivity<ViewBinding>() {

    companion object Launcher {

        const val FROM_DEFAULT = 0

        /**
         * The "from" extra is 0, the same value as FROM_DEFAULT.
         */
        fun start(context: Context) {
            val intent = Intent(context, AppSelectionGuideActivity::class.java)
            intent.putExtra("from", 0)
            context.startActivity(intent)
        }
    }

    @SuppressLint("CheckResult")
    var selectionAdapter: AppListAddAdapter? = null

    /**
     * 逐个添加 app 到列表，每个间隔 50ms
     */
    suspend fun streamSelectionApps() {
        // Null entries are dropped first; if appList itself is null, no items are added but the
        // animator is still cleared. With 20 apps the 50ms delays spread the additions over about
        // one second.
        val apps = AppListUtil.appList?.let {
            it.filterNotNull()
        }
        if (apps != null) {
            for (model: AppListAddModel in apps) {
                selectionAdapter?.addItem(model)
                delay(50L)
            }
        }
        (binding as SearchBinding).results.itemAnimator = null
    }

    /**
     * 绑定布局控件，缺少控件时抛出异常
     */
    override fun createBinding(): ViewBinding {
        val view = layoutInflater.inflate(R.layout.activity_app_selection_guide, null, false)
        // missingId is moved forward before each lookup, so the exception names the first of the
        // four views that is absent.
        var missingId = R.id.et_search
        val searchInput = ViewBindings.findChildViewById<EditText>(view, R.id.et_search)
        if (searchInput != null) {
            missingId = R.id.iv_clear
            val clearButton = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_clear)
            if (clearButton != null) {
                missingId = R.id.rv_apps
                val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rv_apps)
                if (recyclerView != null) {
                    missingId = R.id.tv_confirm
                    val confirmButton = ViewBindings.findChildViewById<TextView>(view, R.id.tv_confirm)
                    if (confirmButton != null) {
                        // The root is cast to LinearLayout, so a layout with any other root type
                        // throws ClassCastException.
                        return SearchBinding(view as LinearLayout, searchInput, clearButton, recyclerView, confirmButton)
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    fun updateConfirmState() {
        val binding = binding as SearchBinding

        // An empty selection disables the button and dims it to half opacity; any selection
        // enables it at full opacity.
        if (AppSettings.instance.selectedAppPackages.isEmpty()) {
            //不可用
            binding.confirmButton.isEnabled = false
            binding.confirmButton.alpha = 0.5F
        } else {
            //可用
            binding.confirmButton.isEnabled = true
            binding.confirmButton.alpha = 1.0F
        }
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
        val binding = binding as SearchBinding

        // The search field gets focus as soon as the screen is set up.
        binding.query.requestFocus()

        // 输入框 输入回调

        binding.query.addTextChangedListener(AppSelectionTextWatcher(this))

        // 列表 显示
        val layoutManager = LinearLayoutManager(this)
        binding.results.layoutManager = layoutManager

        // The slide-in animator must be in place before the items are streamed in;
        // streamSelectionApps removes it afterwards.
        binding.results.itemAnimator = SlideInItemAnimator()
        selectionAdapter = AppListAddAdapter()
        binding.results.adapter = selectionAdapter

        // lifecycleScope runs on the main thread and is cancelled when the activity is destroyed,
        // which also stops any pending delay.
        lifecycleScope.launch { InitInstallingAppCoroutine(this@AppSelectionGuideActivity).run() }

        // 清空按钮
        binding.clearButton.setOnClickListener(ViewClickHandler(this, 2))


        // 点击事件
        selectionAdapter?.onItemClickListener =
            MultiListener(this, 6)

        // 确认 按钮
        binding.confirmButton.setOnClickListener(ActionClickListener(this, 1))

        // Sets the button's initial state from the selection that exists before the user taps
        // anything.
        updateConfirmState()

        // The event is logged on every run of setupViews.
        AnalyticsLogger.logEvent("gc_show_app_guide")
    }


    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back presses never leave this guide through the key handler; other keys go to the
        // default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}
