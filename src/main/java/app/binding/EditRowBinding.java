package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBindings;
import com.weldeza.deleted.text.messages.backup.R;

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

    @NonNull
    public static EditRowBinding inflate(@NonNull LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.activity_new_feedback, null, false);
        // id names the view being looked up, so the exception below names the first missing one.
        int id = R.id.editFbContent;
        EditText input = ViewBindings.findChildViewById(view, id);
        if (input != null) {
            id = R.id.inUiToolbar;
            View contactView = ViewBindings.findChildViewById(view, id);
            if (contactView != null) {
                AppBarToolbarBinding contact = AppBarToolbarBinding.bind(contactView);
                id = R.id.tvSubmit;
                TextView label = ViewBindings.findChildViewById(view, id);
                if (label != null) {
                    return new EditRowBinding((LinearLayout) view, input, contact, label);
                }
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
