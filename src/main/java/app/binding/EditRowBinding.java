package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

/**
 * Edit row binding. contact is a nested AppBarToolbarBinding, not a View, and all fields are
 * final.
 */
public final class EditRowBinding implements ViewBinding {

    // vars --------------------------------------------------------------------------------------

    /**
     * The root view is a {@link LinearLayout}.
     */
    @NonNull
    public final LinearLayout root;
    /**
     * The input is a {@link EditText}.
     */
    @NonNull
    public final EditText input;
    /**
     * The contact is a {@link AppBarToolbarBinding}.
     */
    @NonNull
    public final AppBarToolbarBinding contact;
    /**
     * The label is a {@link TextView}.
     */
    @NonNull
    public final TextView label;

    // constructors ------------------------------------------------------------------------------

    public EditRowBinding(final @NonNull LinearLayout root,
                   final @NonNull EditText input,
                   final @NonNull AppBarToolbarBinding contact,
                   final @NonNull TextView label) {
        // The parameter order puts input before contact and label. Nothing is checked for null.
        this.root = root;
        this.input = input;
        this.contact = contact;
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
