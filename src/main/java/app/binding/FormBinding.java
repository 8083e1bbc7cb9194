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
     * The title input is a {@link EditText}.
     */
    @NonNull
    public final EditText titleInput;
    /**
     * The body input is a {@link EditText}.
     */
    @NonNull
    public final EditText bodyInput;
    /**
     * The title label is a {@link TextView}.
     */
    @NonNull
    public final TextView titleLabel;
    /**
     * The body label is a {@link TextView}.
     */
    @NonNull
    public final TextView bodyLabel;

    // constructors ------------------------------------------------------------------------------

    public FormBinding(final @NonNull LinearLayout root,
                final @NonNull EditText titleInput,
                final @NonNull EditText bodyInput,
                final @NonNull TextView titleLabel,
                final @NonNull TextView bodyLabel) {
        // There are two EditTexts and two TextViews of matching types. Swapped arguments still
        // compile, so keep the declared order.
        this.root = root;
        this.titleInput = titleInput;
        this.bodyInput = bodyInput;
        this.titleLabel = titleLabel;
        this.bodyLabel = bodyLabel;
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
