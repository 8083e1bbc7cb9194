package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

/**
 * Final references to the views of one info layout. The fields are set once and never reassigned.
 */
public final class InfoBinding implements ViewBinding {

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
     * The top row is a {@link LinearLayout}.
     */
    @NonNull
    public final LinearLayout topRow;
    /**
     * The bottom row is a {@link LinearLayout}.
     */
    @NonNull
    public final LinearLayout bottomRow;
    /**
     * The title text is a {@link TextView}.
     */
    @NonNull
    public final TextView titleText;
    /**
     * The subtitle text is a {@link TextView}.
     */
    @NonNull
    public final TextView subtitleText;
    /**
     * The footer text is a {@link TextView}.
     */
    @NonNull
    public final TextView footerText;

    // constructors ------------------------------------------------------------------------------

    public InfoBinding(final @NonNull RelativeLayout root,
                final @NonNull ImageView image,
                final @NonNull LinearLayout topRow,
                final @NonNull LinearLayout bottomRow,
                final @NonNull TextView titleText,
                final @NonNull TextView subtitleText,
                final @NonNull TextView footerText) {
        // Arguments are stored unchecked. Passing null breaks the @NonNull contract the fields
        // advertise.
        this.root = root;
        this.image = image;
        this.topRow = topRow;
        this.bottomRow = bottomRow;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }

    /**
     * The interface method returns View; the root field keeps the RelativeLayout type for
     * layout-specific calls.
     */
    @NonNull
    @Override
    public final View getRoot() {
        return root;
    }
}
