package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import androidx.viewbinding.ViewBinding;

/**
 * Three tab labels and a ViewPager with a LinearLayout root; every field is final.
 */
public final class PagerHeaderBinding implements ViewBinding {

    // vars --------------------------------------------------------------------------------------

    /**
     * The root view is a {@link LinearLayout}.
     */
    @NonNull
    public final LinearLayout root;
    /**
     * The tab one is a {@link TextView}.
     */
    @NonNull
    public final TextView tabOne;
    /**
     * The tab two is a {@link TextView}.
     */
    @NonNull
    public final TextView tabTwo;
    /**
     * The tab three is a {@link TextView}.
     */
    @NonNull
    public final TextView tabThree;
    /**
     * The pager is a {@link ViewPager}.
     */
    @NonNull
    public final ViewPager pager;

    // constructors ------------------------------------------------------------------------------

    public PagerHeaderBinding(final @NonNull LinearLayout root,
                       final @NonNull TextView tabOne,
                       final @NonNull TextView tabTwo,
                       final @NonNull TextView tabThree,
                       final @NonNull ViewPager pager) {
        // tabOne, tabTwo and tabThree share a type, so their order at the call site is the only
        // thing that keeps them apart.
        this.root = root;
        this.tabOne = tabOne;
        this.tabTwo = tabTwo;
        this.tabThree = tabThree;
        this.pager = pager;
    }

    /**
     * Returns the root as View.
     */
    @NonNull
    @Override
    public final View getRoot() {
        return root;
    }
}
