/*
 * A fragment that shows a vertical list through NewNoticeItemAdapter, with an empty layout when
 * there are no items. initViews adds spacing, sets the layout manager and adapter, and loads data
 * with updateMsgData on the IO dispatcher. onResume reloads the data, but only once initViews has
 * created the adapter.
 */
package com.weldeza.deleted.text.messages.backup.whatsapp

import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import animation.SpacingItemDecoration
import app.binding.RelativeRecyclerBinding
import app.media.CompositeFactory
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import com.weldeza.deleted.text.messages.backup.R
import com.weldeza.deleted.text.messages.backup.adapter.NewNoticeItemAdapter
import ui.fragment.ViewBindingFragment

class WhatsAppBackupFragment : ViewBindingFragment<RelativeRecyclerBinding>() {
  var adapter: NewNoticeItemAdapter? = null

  override fun createBinding(layoutInflater: LayoutInflater): RelativeRecyclerBinding {
    return RelativeRecyclerBinding.inflate(layoutInflater)
  }

  override fun initViews() {
    val linearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
    // The decoration is added only when the list has none, so running initViews again on the same
    // binding does not stack the spacing.
    if (binding!!.list.itemDecorationCount <= 0) {
      // 12dp spacing in pixels; stays 12 when no context is attached
      val currentContext = context
      var spacing = 12.0f
      if (currentContext != null) {
        val density = currentContext.resources?.displayMetrics?.density ?: 12.0f
        // With density 2.0 this gives 12 × 2 + 0.5 = 24.5, which truncates to 24 px, so the 0.5
        // rounds to the nearest pixel. If displayMetrics is missing, the fallback factor of 12
        // gives 144.
        spacing = 12.0f * density + 0.5f
      }
      binding!!.list.addItemDecoration(
        SpacingItemDecoration(
          spacing.toInt()
        )
      )
    }
    binding!!.list.layoutManager = linearLayoutManager
    adapter = NewNoticeItemAdapter()
    // Throws if the fragment is not attached to a context.
    adapter!!.setEmptyLayout(context!!, R.layout.item_notice_body)
    adapter?.setUseEmpty(true)
    binding!!.list.adapter = adapter
    // updateMsgData runs off the main thread.
    lifecycleScope.launch(Dispatchers.IO) { updateMsgData() }
    adapter?.onItemClickListener = CompositeFactory(22)
  }

  override fun onResume() {
    super.onResume()
    // Skips the reload until initViews has made the adapter.
    if (adapter != null) {
      lifecycleScope.launch(Dispatchers.IO) { updateMsgData() }
    }
  }

  companion object {
    const val DEFAULT_INDEX = 0
  }
}
