package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

/**
 * Two progress bars and a label with a LinearLayout root; all fields are final.
 */
public final class ProgressBinding implements ViewBinding {

    // vars --------------------------------------------------------------------------------------

    /**
     * The root view is a {@link LinearLayout}.
     */
    @NonNull
    public final LinearLayout root;
    /**
     * The first bar is a {@link ProgressBar}.
     */
    @NonNull
    public final ProgressBar firstBar;
    /**
     * The second bar is a {@link ProgressBar}.
     */
    @NonNull
    public final ProgressBar secondBar;
    /**
     * The label is a {@link TextView}.
     */
    @NonNull
    public final TextView label;

    // constructors ------------------------------------------------------------------------------

    public ProgressBinding(final @NonNull LinearLayout root,
                    final @NonNull ProgressBar firstBar,
                    final @NonNull ProgressBar secondBar,
                    final @NonNull TextView label) {
        // firstBar and secondBar share a type, so argument order alone decides which is which.
        // There are no null checks.
        this.root = root;
        this.firstBar = firstBar;
        this.secondBar = secondBar;
        this.label = label;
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
