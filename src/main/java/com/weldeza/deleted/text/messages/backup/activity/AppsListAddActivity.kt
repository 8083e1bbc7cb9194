/*
 * Lets the user search the installed apps and pick ones to add, below a toolbar with a back icon.
 * createBinding gathers the search field, toolbar, clear button, progress bar and list into a
 * ChatListBinding. setupViews wires the listeners and launches InstallingAppsCoroutine in the
 * lifecycle scope. streamAppsToList takes the non-null entries of AppListUtil.appList, orders them
 * with SelectedAppComparator and feeds them to the adapter 30ms apart. Once the list is filled,
 * the slide-in animator is removed. Hardware back presses are swallowed.
 */
package com.weldeza.deleted.text.messages.backup.activity

import android.view.View
import android.annotation.SuppressLint
import android.view.KeyEvent
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import animation.SlideInItemAnimator
import androidx.viewbinding.ViewBindings
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import com.weldeza.deleted.text.messages.backup.ListClickListener
import com.weldeza.deleted.text.messages.backup.ViewClickListener
import com.weldeza.deleted.text.messages.backup.R
import com.weldeza.deleted.text.messages.backup.SwitchClickListener
import com.weldeza.deleted.text.messages.backup.adapter.AppListAddAdapter
import com.weldeza.deleted.text.messages.backup.base.BaseActivity
import com.weldeza.deleted.text.messages.backup.model.AppListAddModel
import com.weldeza.deleted.text.messages.backup.utils.AppListUtil
import com.weldeza.deleted.text.messages.backup.utils.StatusBarUtils
import kotlinx.coroutines.delay
import app.binding.ChatListBinding
import app.binding.AppBarToolbarBinding as ToolbarBinding
import androidx.viewbinding.ViewBinding

class AppsListAddActivity : BaseActivity<ViewBinding>() {

    companion object {

        const val FROM_DEFAULT = 0
    }

    @SuppressLint("CheckResult")
    var addListAdapter: AppListAddAdapter? = null

    /**
     * 排序后逐个添加 app 到列表，每个间隔 30ms
     */
    suspend fun streamAppsToList() {
        // Nulls are removed before sorting, so the comparator only sees real models; a null
        // appList leaves apps null and skips the loop.
        val apps = AppListUtil.appList?.filterNotNull()?.sortedWith(SelectedAppComparator())
        if (apps != null) {
            for (model: AppListAddModel in apps) {
                addListAdapter?.addItem(model)
                // With 40 apps the 30ms gaps add up to about 1.2 seconds of staggered insertion.
                delay(30L)
            }
        }
        (binding as ChatListBinding).appList.itemAnimator = null
    }

    /**
     * 绑定布局控件，缺少控件时抛出异常
     */
    override fun createBinding(): ViewBinding {
        val view = layoutInflater.inflate(R.layout.activity_apps_list_add, null, false)
        // missingId tracks the next view to look up, so the exception names the first of the five
        // views that is absent.
        var missingId = R.id.et_search
        val searchInput = ViewBindings.findChildViewById<EditText>(view, R.id.et_search)
        if (searchInput != null) {
            missingId = R.id.include_toolbar
            val toolbarView = ViewBindings.findChildViewById<View>(view, R.id.include_toolbar)
            if (toolbarView != null) {
                val toolbarBinding = ToolbarBinding.bind(toolbarView)
                missingId = R.id.iv_clear
                val clearButton = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_clear)
                if (clearButton != null) {
                    missingId = R.id.progress_bar
                    val progressBar = ViewBindings.findChildViewById<ProgressBar>(view, R.id.progress_bar)
                    if (progressBar != null) {
                        missingId = R.id.rv_apps
                        val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rv_apps)
                        if (recyclerView != null) {
                            // The root must be a RelativeLayout, otherwise the cast throws
                            // ClassCastException.
                            return ChatListBinding(
                                view as RelativeLayout, searchInput, toolbarBinding, clearButton, progressBar, recyclerView
                            )
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onBeforeCreateView() {
        StatusBarUtils.init(this)
        StatusBarUtils.setStatusBarColor(
            this, ContextCompat.getColor(
                this, R.color.white
            )
        )
    }




    override fun setupViews() {
        val binding = binding as ChatListBinding

        // 标题
        binding.appBar.toolbar.title = resources.getString(R.string.txt_add_app)

        // 返回 键
        binding.appBar.toolbar.contentInsetStartWithNavigation = 0

        // 修改 图标
        binding.appBar.toolbar.setNavigationIcon(R.drawable.ic_back_black)

        binding.appBar.toolbar.setNavigationOnClickListener(ViewClickListener(this, 1))


        // 输入框 获取焦点
        binding.inputText.requestFocus()

        // 回调
        binding.inputText.addTextChangedListener(SearchTextWatcher(this))

        // 列表 显示
        val layoutManager = LinearLayoutManager(this)
        binding.appList.layoutManager = layoutManager
        // The animator is installed before the loading coroutine starts, so the streamed items
        // slide in.
        binding.appList.itemAnimator = SlideInItemAnimator()
        addListAdapter = AppListAddAdapter()
        binding.appList.adapter = addListAdapter

        // The coroutine runs on the main thread of the lifecycle scope and is cancelled when the
        // activity is destroyed.
        lifecycleScope.launch { InstallingAppsCoroutine(this@AppsListAddActivity).run() }

        binding.clearButton.setOnClickListener(SwitchClickListener(this, 1))


        addListAdapter?.onItemClickListener = ListClickListener(this, 7)


    }


    /**
     * 拦截返回按钮事件
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The back key is consumed and does nothing; any other key goes to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

}
