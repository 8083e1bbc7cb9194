package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

/**
 * Form with title and body inputs and their labels; all references are final.
 */
public final class FormBinding implements ViewBinding {

    // vars --------------------------------------------------------------------------------------

    /**
     * The root view is a {@link LinearLayout}.
     */
    @NonNull
    public final LinearLayout root;
    /**
     * The body input is a {@link EditText}.
     */
    @NonNull
    public final EditText bodyInput;
    /**
     * The title input is a {@link EditText}.
     */
    @NonNull
    public final EditText titleInput;
    /**
     * The header label is a {@link TextView}.
     */
    @NonNull
    public final TextView headerLabel;
    /**
     * The title label is a {@link TextView}.
     */
    @NonNull
    public final TextView titleLabel;

    // constructors ------------------------------------------------------------------------------

    public FormBinding(final @NonNull LinearLayout root,
                final @NonNull EditText bodyInput,
                final @NonNull EditText titleInput,
                final @NonNull TextView headerLabel,
                final @NonNull TextView titleLabel) {
        // There are two EditTexts and two TextViews of matching types. Swapped arguments still
        // compile, so keep the declared order.
        this.root = root;
        this.bodyInput = bodyInput;
        this.titleInput = titleInput;
        this.headerLabel = headerLabel;
        this.titleLabel = titleLabel;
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
