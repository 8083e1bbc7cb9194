/*
 * Provides a search screen over stored notices. createBinding checks the inflated layout and wraps
 * it in a TagInputBinding, and setupViews then wires the input, tag view, result list and icons to
 * listeners. performSearch is the shared entry point: it uses an explicit keyword if given,
 * otherwise the current input text. It queries the notice DAO on the IO dispatcher and hands
 * either the results or the empty layout to noticeAdapter on the main thread. noticeAdapter only
 * exists after setupViews, so earlier searches change nothing visible.
 */
package com.weldeza.deleted.text.messages.backup.activity

import android.text.TextUtils
import android.view.KeyEvent
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import animation.SpacingItemDecoration
import app.binding.TagInputBinding
import com.weldeza.deleted.text.messages.backup.R
import com.weldeza.deleted.text.messages.backup.SwitchClickListener
import com.weldeza.deleted.text.messages.backup.ViewClickHandler
import com.weldeza.deleted.text.messages.backup.ViewClickListener
import com.weldeza.deleted.text.messages.backup.adapter.NewNoticeAdapter
import com.weldeza.deleted.text.messages.backup.base.BaseActivity
import com.weldeza.deleted.text.messages.backup.dao.AppNoticeDatabase
import com.weldeza.deleted.text.messages.backup.managers.AppSettings
import com.weldeza.deleted.text.messages.backup.utils.PreferenceUtils
import com.weldeza.deleted.text.messages.backup.views.TagView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SearchActivity : BaseActivity<ViewBinding>() {
    companion object {
        const val DEFAULT_STATE = 0x0
    }

    /**
     * Null until setupViews assigns it; every use goes through a safe call, so calls made before
     * then are no-ops.
     */
    var noticeAdapter: NewNoticeAdapter? = null

    override fun createBinding(): ViewBinding {
        val view = layoutInflater.inflate(R.layout.activity_search, null, false)
        // id is reassigned before each lookup so the exception names the first missing view; for
        // example, if iv_clear is absent, id still holds R.id.iv_clear when the throw is reached.
        var id = R.id.et_search
        val input = ViewBindings.findChildViewById<EditText>(view, id)
        if (input != null) {
            id = R.id.iv_back
            val backIcon = ViewBindings.findChildViewById<ImageView>(view, id)
            if (backIcon != null) {
                id = R.id.iv_clear
                val clearIcon = ViewBindings.findChildViewById<ImageView>(view, id)
                if (clearIcon != null) {
                    id = R.id.rv_result
                    val resultsList = ViewBindings.findChildViewById<RecyclerView>(view, id)
                    if (resultsList != null) {
                        id = R.id.tag_view
                        val tagView = ViewBindings.findChildViewById<TagView>(view, id)
                        if (tagView != null) {
                            id = R.id.iv_search
                            val searchIcon = ViewBindings.findChildViewById<ImageView>(view, id)
                            if (searchIcon != null) {
                                // The cast requires activity_search to have a LinearLayout root,
                                // otherwise a ClassCastException is thrown here.
                                return TagInputBinding(
                                    view as LinearLayout, input, backIcon, clearIcon,
                                    resultsList, tagView, searchIcon
                                )
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * Casts the base class's _binding, which is only valid while it holds the TagInputBinding
     * built in createBinding.
     */
    override val binding: TagInputBinding
        get() = _binding as TagInputBinding

    fun performSearch(keyword: String?) {
        // This checks the field text before any keyword is copied in, so a tag keyword never
        // triggers it. On a match with the fixed string, a preference flag is set, the activity
        // finishes and a toast is shown.
        if (binding.input.text.toString() == "gc20240412") {
            PreferenceUtils.getInstance().putBoolean("isTestVIP", true)
            finish()
            Toast.makeText(this, getString(R.string.mine_test_vip), Toast.LENGTH_SHORT).show()
            return
        }
        // A non-null keyword replaces the field text, and the cursor is placed at its end.
        if (keyword != null) {
            binding.input.setText(keyword)
            binding.input.setSelection(keyword.length)
        }

        // The keyword takes priority over the field text. When the result is empty, only the empty
        // layout is switched on and existing adapter data is left in place, unlike the no-result
        // branch below.
        val searchContent = keyword ?: binding.input.text.toString()
        if (TextUtils.isEmpty(searchContent)) {
            noticeAdapter?.setUseEmpty(true)
            return
        }

        // The database query runs off the main thread; adapter updates switch back to Main, and
        // lifecycleScope ties the job to the activity's lifecycle.
        lifecycleScope.launch(Dispatchers.IO) {
            val list = AppNoticeDatabase.getInstance(this@SearchActivity).appNoticeDao().searchNotices(searchContent)
            withContext(Dispatchers.Main) {
                if (list.isNotEmpty()) {
                    noticeAdapter?.setData(list)
                    noticeAdapter?.setUseEmpty(false)
                } else {
                    noticeAdapter?.setData(null)
                    noticeAdapter?.setUseEmpty(true)
                }
            }
        }
    }

    override fun setupViews() {
        // Focusing the input is deferred by 200 ms after setup.
        binding.input.postDelayed(SearchInputFocusAction(this), 200L)

        val editorActionListener = SearchEditorActionListener(this)
        binding.input.setOnEditorActionListener(editorActionListener)

        val textWatcher = SearchTextWatcher2(this)
        binding.input.addTextChangedListener(textWatcher)

        // Keyword tags are loaded only when no tag is selected yet. Each name maps to itself, and
        // toMap keeps the sorted insertion order, so duplicate names collapse into one tag.
        if (binding.tagView.selectKey.isBlank()) {
            val keywordList = AppSettings.getInstance().keywordList
            if (keywordList.size > 0) {
                val tags = keywordList.filterNotNull().sortedWith(KeywordNameComparator())
                    .map { Pair(it.keywordName, it.keywordName) }
                    .toMap()
                binding.tagView.tags = tags
            }
        }
        val tagClickListener = SearchTagListener(this)
        binding.tagView.setOnTagClickListener(tagClickListener)

        val linearLayoutManager = LinearLayoutManager(this)
        binding.resultsList.layoutManager = linearLayoutManager
        // The spacing decoration is added only when none exists, so repeated setup does not stack
        // spacing. For example, density 2.75 gives 12 × 2.75 + 0.5 = 33.5, which becomes 33 px.
        if (binding.resultsList.itemDecorationCount <= 0) {
            val density = resources?.displayMetrics?.density ?: 12.0F
            val itemDecoration = SpacingItemDecoration((12.0F * density + 0.5F).toInt())
            binding.resultsList.addItemDecoration(itemDecoration)
        }
        noticeAdapter = NewNoticeAdapter().apply {
            setEmptyLayout(
                this@SearchActivity,
                R.layout.item_notice_i
            )
        }
        binding.resultsList.adapter = noticeAdapter

        binding.clearIcon.setOnClickListener(SwitchClickListener(this, 5))
        binding.backIcon.setOnClickListener(ViewClickHandler(this, 6))
        binding.searchIcon.setOnClickListener(ViewClickListener(this, 6))
    }

    /**
     * The hardware back key is consumed, so it does not close this screen; other keys go to the
     * default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}
