package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Same shape as PagerTabsBinding with a differently named pager. include4 is a nested binding
 * whose variant decides its root.
 */
public final class PagerTabsContainerBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final IncludedToolbarBinding include4;

    public final ViewPager2 containerRestoredImagesPager;

    public final TabLayout tabs;

    public PagerTabsContainerBinding(LinearLayout rootView, IncludedToolbarBinding include4, ViewPager2 containerRestoredImagesPager, TabLayout tabs) {
        this.rootView = rootView;
        this.include4 = include4;
        this.containerRestoredImagesPager = containerRestoredImagesPager;
        this.tabs = tabs;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
