package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

/**
 * Chat list binding. appBar is a nested AppBarToolbarBinding rather than a View, so reach its
 * views through it.
 */
public final class ChatListBinding implements ViewBinding {

    // vars --------------------------------------------------------------------------------------

    /**
     * The root view is a {@link RelativeLayout}.
     */
    @NonNull
    public final RelativeLayout root;
    /**
     * The input text is a {@link EditText}.
     */
    @NonNull
    public final EditText inputText;
    /**
     * The appBar is a {@link AppBarToolbarBinding}.
     */
    @NonNull
    public final AppBarToolbarBinding appBar;
    /**
     * The clear button is a {@link ImageView}.
     */
    @NonNull
    public final ImageView clearButton;
    /**
     * The progress is a {@link ProgressBar}.
     */
    @NonNull
    public final ProgressBar progress;
    /**
     * The app list is a {@link RecyclerView}.
     */
    @NonNull
    public final RecyclerView appList;

    // constructors ------------------------------------------------------------------------------

    public ChatListBinding(final @NonNull RelativeLayout root,
                    final @NonNull EditText inputText,
                    final @NonNull AppBarToolbarBinding appBar,
                    final @NonNull ImageView clearButton,
                    final @NonNull ProgressBar progress,
                    final @NonNull RecyclerView appList) {
        // Each reference is stored as given and none is checked, so callers must pass all six
        // non-null.
        this.root = root;
        this.inputText = inputText;
        this.appBar = appBar;
        this.clearButton = clearButton;
        this.progress = progress;
        this.appList = appList;
    }

    /**
     * Exposes the RelativeLayout root as a plain View.
     */
    @NonNull
    @Override
    public final View getRoot() {
        return root;
    }
}
