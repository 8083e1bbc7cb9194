/*
 * Groups a LinearLayout screen containing a nested header binding, a ViewPager2 and a TabLayout.
 * The constructor only stores references, and getRoot returns the outer layout rather than the
 * header's root.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Tabbed pager screen. header is a nested IncludedToolbarBinding, so its variant decides what
 * header.getRoot returns.
 */
public final class PagerTabsBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final IncludedToolbarBinding header;

    public final ViewPager2 pager;

    public final TabLayout tabs;

    /**
     * Only references are kept; nothing here links the tabs to the pager.
     */
    public PagerTabsBinding(LinearLayout rootView, IncludedToolbarBinding header, ViewPager2 pager, TabLayout tabs) {
        this.rootView = rootView;
        this.header = header;
        this.pager = pager;
        this.tabs = tabs;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
