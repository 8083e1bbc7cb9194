package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

/**
 * Holds the search layout views. All five references are final and fixed at construction.
 */
public final class SearchBinding implements ViewBinding {

    // vars --------------------------------------------------------------------------------------

    /**
     * The root view is a {@link LinearLayout}.
     */
    @NonNull
    public final LinearLayout root;
    /**
     * The query is a {@link EditText}.
     */
    @NonNull
    public final EditText query;
    /**
     * The clear button is a {@link ImageView}.
     */
    @NonNull
    public final ImageView clearButton;
    /**
     * The results is a {@link RecyclerView}.
     */
    @NonNull
    public final RecyclerView results;
    /**
     * The confirm button is a {@link TextView}.
     */
    @NonNull
    public final TextView confirmButton;

    // constructors ------------------------------------------------------------------------------

    public SearchBinding(final @NonNull LinearLayout root,
                  final @NonNull EditText query,
                  final @NonNull ImageView clearButton,
                  final @NonNull RecyclerView results,
                  final @NonNull TextView confirmButton) {
        // Arguments are kept exactly as passed. No null check runs, so the @NonNull annotations
        // are the only guard.
        this.root = root;
        this.query = query;
        this.clearButton = clearButton;
        this.results = results;
        this.confirmButton = confirmButton;
    }

    /**
     * Returns root upcast to View for the interface.
     */
    @NonNull
    @Override
    public final View getRoot() {
        return root;
    }
}
