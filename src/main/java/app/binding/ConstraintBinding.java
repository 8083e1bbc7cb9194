/*
 * Holds a ConstraintLayout as the only view of a layout binding, so callers can pass this object
 * wherever a ViewBinding is expected.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ConstraintBinding implements ViewBinding {

    // vars --------------------------------------------------------------------------------------

    /**
     * The root view is a {@link ConstraintLayout}.
     */
    @NonNull
    public final ConstraintLayout root;

    // constructors ------------------------------------------------------------------------------

    public ConstraintBinding(final @NonNull ConstraintLayout root) {
        // The layout is stored as given, with no null check and no lookup of child views.
        this.root = root;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return root;
    }
}
