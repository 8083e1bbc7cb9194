/*
 * Lists the saved keywords in a vertical RecyclerView under a toolbar with a back arrow and a
 * menu. setupViews creates the adapter, fills it from AppSettings or falls back to an empty
 * layout, and routes clicks on each row's nav_setting child to KeywordItemClickListener.
 * keywordAdapter is public and nullable so KeywordManageAddAction can push the new list into it
 * after saving.
 */
package com.weldeza.deleted.text.messages.backup.activity

import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.binding.AppBarToolbarBinding
import app.binding.SwitchListBinding
import com.weldeza.deleted.text.messages.backup.ViewClickListener
import com.weldeza.deleted.text.messages.backup.R
import com.weldeza.deleted.text.messages.backup.adapter.KeywordAdapter
import com.weldeza.deleted.text.messages.backup.base.BaseActivity
import com.weldeza.deleted.text.messages.backup.managers.AppSettings
import listeners.MenuItemClickListener

class KeywordManageActivity : BaseActivity<ViewBinding>() {
    @JvmField
    var keywordAdapter: KeywordAdapter? = null

    // Binds the layout's child views by id; the id of the first missing view is reported.
    override fun createBinding(): ViewBinding {
        val view = layoutInflater.inflate(R.layout.activity_keyword_manage, null, false)
        // Example: with the toolbar present but the list missing, id is switched to rvKeyword at
        // the end of the branch, just before the throw.
        var id = R.id.inUiToolbar
        val contactView = ViewBindings.findChildViewById<View>(view, R.id.inUiToolbar)
        if (contactView != null) {
            val contact = AppBarToolbarBinding.bind(contactView)
            val list = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rvKeyword)
            if (list != null) {
                return SwitchListBinding(view as LinearLayout, contact, list)
            }
            id = R.id.rvKeyword
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun setupViews() {
        val binding = this.getBinding<SwitchListBinding>()
        binding.appBar.toolbar.title = resources.getString(R.string.keywords)
        binding.appBar.toolbar.setContentInsetStartWithNavigation(0)
        binding.appBar.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_24dp)
        binding.appBar.toolbar.setNavigationOnClickListener(ViewClickListener(this, 3))
        binding.appBar.toolbar.inflateMenu(R.menu.keyword_menu)
        binding.appBar.toolbar.setOnMenuItemClickListener(MenuItemClickListener(this, 8))
        binding.list.layoutManager = LinearLayoutManager(this)
        keywordAdapter = KeywordAdapter()
        // The empty layout is registered up front; setUseEmpty below decides whether it is shown.
        keywordAdapter!!.setEmptyLayout(this, R.layout.ui_keyword_empty)
        binding.list.adapter = keywordAdapter
        val keywordList = AppSettings.instance.getKeywordList()
        // Example: with 3 stored keywords the empty layout is turned off and the list is filled;
        // with 0 only the empty layout appears and no data is set.
        if (keywordList.size > 0) {
            keywordAdapter?.setUseEmpty(false)
            keywordAdapter?.setData(keywordList)
        } else {
            keywordAdapter?.setUseEmpty(true)
        }
        keywordAdapter?.setChildClickListener(R.id.nav_setting, KeywordItemClickListener(this))
    }

    companion object {
        const val DEFAULT_INDEX: Int = 0
    }
}
