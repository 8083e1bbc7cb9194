/*
 * Keeps the intro pager's header in step with the selected page: it writes a page counter and, on
 * the last of four pages, shows tabOne in place of tabTwo. Scroll callbacks are ignored.
 */
package com.weldeza.deleted.text.messages.backup.activity

import android.view.View
import androidx.viewpager.widget.ViewPager
import app.binding.PagerHeaderBinding

class IntroPageChangeListener(private val introActivity: IntroductoryPageActivity) : ViewPager.OnPageChangeListener {

    override fun onPageScrollStateChanged(state: Int) {
        // 在滚动状态改变时不需要处理任何逻辑
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        // 在页面滚动时不需要做额外处理
    }

    override fun onPageSelected(position: Int) {
        val header = introActivity.binding as PagerHeaderBinding
        // position is zero-based, so page index 2 reads "3 / 4" and only index 3 swaps the tabs.
        header.tabThree.text = "${position + 1} / 4"
        // 根据页面位置变化界面
        if (position == 3) {
            (introActivity.binding as PagerHeaderBinding).tabOne.visibility = View.VISIBLE
            (introActivity.binding as PagerHeaderBinding).tabTwo.visibility = View.GONE
        } else {
            (introActivity.binding as PagerHeaderBinding).tabOne.visibility = View.GONE
            (introActivity.binding as PagerHeaderBinding).tabTwo.visibility = View.VISIBLE
        }
    }
}
