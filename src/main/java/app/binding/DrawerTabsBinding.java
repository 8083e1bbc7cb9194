package app.binding;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Drawer screen binding. rootView and drawerAppDirectories are separate parameters and may be the
 * same DrawerLayout.
 */
public final class DrawerTabsBinding implements ViewBinding {
    public final DrawerLayout rootView;

    public final DrawerLayout drawerAppDirectories;

    public final NavigationView mainDrawer;

    public final TabLayout tabs;

    public final PagerBinding pagerRoot;

    public final ViewPager2 pager;

    /**
     * Constructor order differs from field order: pagerRoot and pager come before mainDrawer and
     * tabs.
     */
    public DrawerTabsBinding(DrawerLayout rootView, DrawerLayout drawerAppDirectories, PagerBinding pagerRoot, ViewPager2 pager, NavigationView mainDrawer, TabLayout tabs) {
        this.rootView = rootView;
        this.drawerAppDirectories = drawerAppDirectories;
        this.mainDrawer = mainDrawer;
        this.tabs = tabs;
        this.pagerRoot = pagerRoot;
        this.pager = pager;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
