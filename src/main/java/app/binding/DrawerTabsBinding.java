package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Drawer screen binding. rootView and drawerLayout are separate parameters and may be the
 * same DrawerLayout.
 */
public final class DrawerTabsBinding implements ViewBinding {
    public final DrawerLayout rootView;

    public final DrawerLayout drawerLayout;

    public final NavigationView navView;

    public final TabLayout tabs;

    public final PagerBinding<ImageView, ImageView> content;

    public final ViewPager2 pager;

    /**
     * Constructor order differs from field order: content and pager come before navView and
     * tabs.
     */
    public DrawerTabsBinding(DrawerLayout rootView, DrawerLayout drawerLayout, PagerBinding<ImageView, ImageView> content, ViewPager2 pager, NavigationView navView, TabLayout tabs) {
        this.rootView = rootView;
        this.drawerLayout = drawerLayout;
        this.navView = navView;
        this.tabs = tabs;
        this.content = content;
        this.pager = pager;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
