package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Tabbed pager screen. include3 is a nested IncludedToolbarBinding, so its variant decides what
 * include3.getRoot returns.
 */
public final class PagerTabsBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final IncludedToolbarBinding include3;

    public final ViewPager2 pager;

    public final TabLayout tabs;

    public PagerTabsBinding(LinearLayout rootView, IncludedToolbarBinding include3, ViewPager2 pager, TabLayout tabs) {
        this.rootView = rootView;
        this.include3 = include3;
        this.pager = pager;
        this.tabs = tabs;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
