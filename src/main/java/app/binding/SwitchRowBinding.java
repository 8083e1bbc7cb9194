package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.material.switchmaterial.SwitchMaterial;

import androidx.viewbinding.ViewBinding;

/**
 * Switch row binding. contact is a nested AppBarToolbarBinding, not a View, and all fields are
 * final.
 */
public final class SwitchRowBinding implements ViewBinding {

    // vars --------------------------------------------------------------------------------------

    /**
     * The root view is a {@link LinearLayout}.
     */
    @NonNull
    public final LinearLayout root;
    /**
     * The contact is a {@link AppBarToolbarBinding}.
     */
    @NonNull
    public final AppBarToolbarBinding contact;
    /**
     * The detail row is a {@link LinearLayout}.
     */
    @NonNull
    public final LinearLayout detailRow;
    /**
     * The toggle is a {@link SwitchMaterial}.
     */
    @NonNull
    public final SwitchMaterial toggle;

    // constructors ------------------------------------------------------------------------------

    public SwitchRowBinding(final @NonNull LinearLayout root,
                     final @NonNull AppBarToolbarBinding contact,
                     final @NonNull LinearLayout detailRow,
                     final @NonNull SwitchMaterial toggle) {
        // Stores the four arguments unchecked, so callers must pass non-null values.
        this.root = root;
        this.contact = contact;
        this.detailRow = detailRow;
        this.toggle = toggle;
    }

    /**
     * Returns the LinearLayout root as View.
     */
    @NonNull
    @Override
    public final View getRoot() {
        return root;
    }
}
