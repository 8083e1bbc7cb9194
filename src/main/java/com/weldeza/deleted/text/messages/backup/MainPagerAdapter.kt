package com.weldeza.deleted.text.messages.backup

import adapter.BasePagerAdapter
import androidx.fragment.app.Fragment

class MainPagerAdapter(
    val mainActivity: MainActivity,
) : BasePagerAdapter(mainActivity) {

    /**
     * fragments must hold at least tabTitles.size entries, or createFragment throws
     * IndexOutOfBoundsException.
     */
    override fun getItemCount() = mainActivity.tabTitles.size

    override fun createFragment(position: Int): Fragment = mainActivity.fragments[position]
}
