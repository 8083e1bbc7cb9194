/*
 * Shows notice items in a vertical RecyclerView through NewNoticeItemAdapter, with an empty layout
 * when there are none. Data is loaded by updateBusinessData on the IO dispatcher, both in
 * initViews and on every resume. The coroutines run in lifecycleScope and are cancelled when the
 * lifecycle is destroyed.
 */
package com.weldeza.deleted.text.messages.backup.whatsapp

import ui.fragment.ViewBindingFragment
import app.binding.RelativeRecyclerBinding
import animation.SpacingItemDecoration
import app.media.CompositeFactory
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import com.weldeza.deleted.text.messages.backup.R
import com.weldeza.deleted.text.messages.backup.adapter.NewNoticeItemAdapter

class WhatsAppVideosFragment : ViewBindingFragment<RelativeRecyclerBinding>() {
    companion object {
        val initialValue: Int = 0
    }

    var noticeAdapter: NewNoticeItemAdapter? = null

    override fun createBinding(inflater: LayoutInflater): RelativeRecyclerBinding {
        return RelativeRecyclerBinding.inflate(inflater)
    }

    override fun initViews() {
        val layoutManager = LinearLayoutManager(context)
        // Adding the spacing only when no decoration exists keeps gaps from stacking if initViews
        // runs again on the same list.
        if (binding!!.list.itemDecorationCount <= 0) {
            // 12dp间距换算为像素，没有Context时直接用12
            var spacing = 12.0f
            val ctx = context
            if (ctx != null) {
                val density = ctx.resources?.displayMetrics?.density ?: 12.0f
                // Adding 0.5 rounds to the nearest pixel. At density 3.0, 12 × 3 + 0.5 = 36.5,
                // which truncates to 36. If resources are null, density falls back to 12, giving
                // 144.
                spacing = 12.0f * density + 0.5f
            }
            var itemDecoration = SpacingItemDecoration(spacing.toInt())
            binding!!.list.addItemDecoration(itemDecoration)
        }
        binding!!.list.layoutManager = layoutManager

        noticeAdapter = NewNoticeItemAdapter()
        noticeAdapter!!.setEmptyLayout(requireContext(), R.layout.fragment_notices_parent_page)
        noticeAdapter?.setUseEmpty(true)
        binding!!.list.adapter = noticeAdapter

        //初始加载数据
        lifecycleScope.launch(Dispatchers.IO) { updateBusinessData() }

        noticeAdapter?.onItemClickListener = CompositeFactory(21)


    }


    override fun onResume() {
        super.onResume()
        //加载数据
        noticeAdapter?.let {
            // Loading waits until initViews has created the adapter. On first display both loads
            // can run, one from initViews and one from here.
            lifecycleScope.launch(Dispatchers.IO) { updateBusinessData() }
        }
    }
}
