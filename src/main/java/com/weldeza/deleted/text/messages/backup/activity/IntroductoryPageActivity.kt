/*
 * Shows an introduction guide of four swipeable page layouts under a header of three text views,
 * and is opened from any Context through the companion's start. createBinding inflates the layout
 * and checks that every required child exists. onBeforeCreateView switches off the opening
 * transition and tints the status bar. setupViews attaches the pager adapter and the click and
 * page listeners, then logs that the guide was shown. It casts getBinding() to PagerHeaderBinding
 * each time, so it relies on createBinding having produced that type.
 */
package com.weldeza.deleted.text.messages.backup.activity

import android.content.Context
import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.weldeza.deleted.text.messages.backup.ActionClickListener
import com.weldeza.deleted.text.messages.backup.R
import com.weldeza.deleted.text.messages.backup.ViewClickUtils
import com.weldeza.deleted.text.messages.backup.base.BaseActivity
import com.weldeza.deleted.text.messages.backup.utils.StatusBarUtils
import app.binding.PagerHeaderBinding
import androidx.viewbinding.ViewBindings
import logging.AnalyticsLogger

class IntroductoryPageActivity : BaseActivity<ViewBinding>() {
    
    var pagerAdapter: IntroPagerAdapter? = null
    
    companion object IntroLauncher {
        /**
         * Starts this activity with the integer extra "from" set to 0; nothing else is passed.
         */
        fun start(context: Context) {
            val intent = Intent(context, 
                com.weldeza.deleted.text.messages.backup.activity.IntroductoryPageActivity::class.java
            ).apply {
                putExtra("from", 0)
            }
            context.startActivity(intent)
        }
    }
    
    /**
     * Inflates the layout with no parent and looks up the required children in order: tab_one,
     * tab_two, tab_three, then pager. The first one missing ends the lookup with a
     * NullPointerException that names that id's resource name. When all four exist, the root, cast
     * to LinearLayout, is wrapped in a PagerHeaderBinding together with the four views.
     */
    override fun createBinding(): ViewBinding {
        val itemView = layoutInflater.inflate(R.layout.activity_introductory_page, null, false)
        
        val tabOne = ViewBindings.findChildViewById<TextView>(itemView, R.id.tab_one)
        if (tabOne != null) {
            val tabTwo = ViewBindings.findChildViewById<TextView>(itemView, R.id.tab_two)
            if (tabTwo != null) {
                val tabThree = ViewBindings.findChildViewById<TextView>(itemView, R.id.tab_three)
                if (tabThree != null) {
                    val pager = ViewBindings.findChildViewById<ViewPager>(itemView, R.id.pager)
                    if (pager != null) {
                        return PagerHeaderBinding(
                            itemView as LinearLayout,
                            tabOne,
                            tabTwo,
                            tabThree,
                            pager
                        )
                    } else {
                        val name = itemView.getResources().getResourceName(R.id.pager)
                        throw NullPointerException("Missing required view with ID: $name")
                    }
                }
                // Reached only when tab_three is missing, because the pager branch above either
                // returns or throws.
                val name = itemView.getResources().getResourceName(R.id.tab_three)
                throw NullPointerException("Missing required view with ID: $name")
            }
            val name = itemView.getResources().getResourceName(R.id.tab_two)
            throw NullPointerException("Missing required view with ID: $name")
        }
        val name = itemView.getResources().getResourceName(R.id.tab_one)
        throw NullPointerException("Missing required view with ID: $name")
    }
    
    override fun onBeforeCreateView() {
        // Passing 0 for both animations turns off the transition into this screen; the status bar
        // is made transparent first and then given the page color.
        overridePendingTransition(0, 0)
        StatusBarUtils.setStatusBarTransparent(this)
        StatusBarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.page))
    }
    
    /**
     * tab_two gets an ActionClickListener with the code 3, tab_one gets a delayed click wrapper
     * around IntroductoryPageOkAction, and the pager gets a page change listener. The show event
     * is logged after all of them are attached.
     */
    override fun setupViews() {
        pagerAdapter = IntroPagerAdapter()
        (getBinding() as PagerHeaderBinding).pager.adapter = pagerAdapter
        
        (getBinding() as PagerHeaderBinding).tabTwo.setOnClickListener(ActionClickListener(this, 3))
        ViewClickUtils.setClickListenerWithDelay(
            (getBinding() as PagerHeaderBinding).tabOne,
            IntroductoryPageOkAction(this)
        )
        (getBinding() as PagerHeaderBinding).pager.addOnPageChangeListener(IntroPageChangeListener(this))
        AnalyticsLogger.logEvent("gc_show_desc_guide")
    }
    
    // 引导页屏蔽返回键
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Only KEYCODE_BACK is consumed; every other key falls through to the default handling.
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            true
        } else {
            super.onKeyDown(keyCode, event)
        }
    }
    
    /**
     * Inflates a fresh view for each page from layoutIds and keeps no cache of its own, and each
     * destroyed page is simply removed from the container.
     */
    inner class IntroPagerAdapter : PagerAdapter() {
        
        /**
         * Page order follows this array, and getCount returns its size, four, so adding or
         * removing an entry changes the pager length.
         */
        val layoutIds = arrayOf(
            R.layout.introductory_page1_layout,
            R.layout.introductory_page2_layout,
            R.layout.introductory_page4_layout,
            R.layout.introductory_page5_layout
        )
        
        override fun getCount(): Int = layoutIds.size
        
        /**
         * instantiateItem returns the inflated view itself as the page key, so a view matches only
         * the object that is that same view.
         */
        override fun isViewFromObject(view: View, page: Any): Boolean = view == page
        
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // Inflated with the container for layout params but not attached. Attaching here as
            // well would make the following addView fail, because the view would already have a
            // parent.
            val view = layoutInflater.inflate(layoutIds[position], container, false)
            container.addView(view)
            return view
        }
        
        override fun destroyItem(container: ViewGroup, position: Int, page: Any) {
            // The cast holds because instantiateItem returned the View itself as the page object.
            container.removeView(page as View)
        }
    }
}
