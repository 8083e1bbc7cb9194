/*
 * Holds a LinearLayout root, a nested AppBarToolbarBinding and a RecyclerView list in final
 * fields. appBar is a binding rather than a View, so its own views are reached through it.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class SwitchListBinding implements ViewBinding {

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
     * The list is a {@link RecyclerView}.
     */
    @NonNull
    public final RecyclerView list;

    // constructors ------------------------------------------------------------------------------

    public SwitchListBinding(final @NonNull LinearLayout root,
                      final @NonNull AppBarToolbarBinding appBar,
                      final @NonNull RecyclerView list) {
        // Values are stored unchecked in the order given; each field is assigned once.
        this.root = root;
        this.appBar = appBar;
        this.list = list;
    }

    @NonNull
    @Override
    public final View getRoot() {
        // Returns the outer LinearLayout, not anything taken from appBar.
        return root;
    }
}
