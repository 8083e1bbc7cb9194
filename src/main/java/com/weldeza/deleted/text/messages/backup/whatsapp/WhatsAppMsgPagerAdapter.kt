/*
 * Serves the activity's fragments as ViewPager2 pages, and because the count comes from tabTitles,
 * fragments needs at least that many entries.
 */
package com.weldeza.deleted.text.messages.backup.whatsapp

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class WhatsAppMsgPagerAdapter(val activity: WhatsAppMsgActivity) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int {
        return activity.tabTitles.size
    }

    override fun createFragment(position: Int): Fragment {
        return activity.fragments[position]
    }
}
