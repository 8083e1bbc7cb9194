package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

/**
 * Fields are final and assigned once. appBar holds a nested binding rather than a View.
 */
public final class ListBinding implements ViewBinding {

    // vars --------------------------------------------------------------------------------------

    /**
     * The root view is a {@link LinearLayout}.
     */
    @NonNull
    public final LinearLayout root;
    /**
     * The appBar is a {@link AppBarToolbarBinding}.
     */
    @NonNull
    public final AppBarToolbarBinding appBar;
    /**
     * The progressBar is a {@link ProgressBar}.
     */
    @NonNull
    public final ProgressBar progressBar;
    /**
     * The message list is a {@link RecyclerView}.
     */
    @NonNull
    public final RecyclerView messageList;

    // constructors ------------------------------------------------------------------------------

    public ListBinding(final @NonNull LinearLayout root,
                final @NonNull AppBarToolbarBinding appBar,
                final @NonNull ProgressBar progressBar,
                final @NonNull RecyclerView messageList) {
        // No argument is validated; all four must be non-null by contract.
        this.root = root;
        this.appBar = appBar;
        this.progressBar = progressBar;
        this.messageList = messageList;
    }

    /**
     * Returns the LinearLayout root upcast to View.
     */
    @NonNull
    @Override
    public final View getRoot() {
        return root;
    }
}
