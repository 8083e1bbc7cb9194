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
 * Edit row binding. appBar is a nested AppBarToolbarBinding, not a View, and all fields are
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
     * The appBar is a {@link AppBarToolbarBinding}.
     */
    @NonNull
    public final AppBarToolbarBinding appBar;
    /**
     * The submitButton is a {@link TextView}.
     */
    @NonNull
    public final TextView submitButton;

    // constructors ------------------------------------------------------------------------------

    public EditRowBinding(final @NonNull LinearLayout root,
                   final @NonNull EditText input,
                   final @NonNull AppBarToolbarBinding appBar,
                   final @NonNull TextView submitButton) {
        // The parameter order puts input before appBar and submitButton. Nothing is checked for null.
        this.root = root;
        this.input = input;
        this.appBar = appBar;
        this.submitButton = submitButton;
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
            View appBarView = ViewBindings.findChildViewById(view, id);
            if (appBarView != null) {
                AppBarToolbarBinding appBar = AppBarToolbarBinding.bind(appBarView);
                id = R.id.tvSubmit;
                TextView submitButton = ViewBindings.findChildViewById(view, id);
                if (submitButton != null) {
                    return new EditRowBinding((LinearLayout) view, input, appBar, submitButton);
                }
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
