package com.weldeza.deleted.text.messages.backup.whatsapp

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class WhatsAppPagerAdapter(val activity: WhatsAppBusinessMsgActivity) : FragmentStateAdapter(activity) {
    override fun getItemCount(): Int {
        return activity.titles.size
    }

    /**
     * fragments must hold at least titles.size entries or this index fails.
     */
    override fun createFragment(position: Int): Fragment {
        return activity.fragments[position]
    }
}
