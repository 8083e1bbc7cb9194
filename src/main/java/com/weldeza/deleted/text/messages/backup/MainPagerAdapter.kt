/*
 * Gives ViewPager2 one page per MainActivity tab title, using the fragments MainActivity already
 * holds. fragments needs at least as many entries as tabTitles.
 */
package com.weldeza.deleted.text.messages.backup

import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.fragment.app.Fragment

class MainPagerAdapter(
    val mainActivity: MainActivity,
) : FragmentStateAdapter(mainActivity) {

    override fun getItemCount() = mainActivity.tabTitles.size

    override fun createFragment(position: Int): Fragment = mainActivity.fragments[position]
}
