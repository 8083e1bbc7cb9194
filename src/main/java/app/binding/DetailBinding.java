package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

/**
 * Detail layout binding with two RelativeLayouts, root and footerLayout. Only root is returned by
 * getRoot.
 */
public final class DetailBinding implements ViewBinding {

    // vars --------------------------------------------------------------------------------------

    /**
     * The root view is a {@link RelativeLayout}.
     */
    @NonNull
    public final RelativeLayout root;
    /**
     * The image is a {@link ImageView}.
     */
    @NonNull
    public final ImageView image;
    /**
     * The row is a {@link LinearLayout}.
     */
    @NonNull
    public final LinearLayout row;
    /**
     * The title text is a {@link TextView}.
     */
    @NonNull
    public final TextView titleText;
    /**
     * The footer layout is a {@link RelativeLayout}.
     */
    @NonNull
    public final RelativeLayout footerLayout;
    /**
     * The subtitle is a {@link TextView}.
     */
    @NonNull
    public final TextView subtitle;
    /**
     * The footer is a {@link TextView}.
     */
    @NonNull
    public final TextView footer;

    // constructors ------------------------------------------------------------------------------

    public DetailBinding(final @NonNull RelativeLayout root,
                  final @NonNull ImageView image,
                  final @NonNull LinearLayout row,
                  final @NonNull TextView titleText,
                  final @NonNull RelativeLayout footerLayout,
                  final @NonNull TextView subtitle,
                  final @NonNull TextView footer) {
        // Stores seven views unchecked. titleText, subtitle and footer are all TextViews, so a
        // swapped argument compiles; follow the declared order.
        this.root = root;
        this.image = image;
        this.row = row;
        this.titleText = titleText;
        this.footerLayout = footerLayout;
        this.subtitle = subtitle;
        this.footer = footer;
    }

    /**
     * Returns root, not footerLayout, typed as View.
     */
    @NonNull
    @Override
    public final View getRoot() {
        return root;
    }
}
