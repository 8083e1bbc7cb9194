package com.google.android.material.tabs

/** The app's name for TabLayoutMediator; ILil_2 is its TabConfigurationStrategy under the app's method name. */
object lu4e28Li1LL_2 {
    interface ILil_2 : TabLayoutMediator.TabConfigurationStrategy {
        fun ILil(tab: TabLayout.Tab, position: Int)

        override fun onConfigureTab(tab: TabLayout.Tab, position: Int) = ILil(tab, position)
    }
}
