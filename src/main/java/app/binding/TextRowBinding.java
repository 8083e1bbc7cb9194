/*
 * Holds a LinearLayout root and a single TextView label in final fields; getRoot returns the root
 * for attaching the layout.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class TextRowBinding implements ViewBinding {

    // vars --------------------------------------------------------------------------------------

    /**
     * The root view is a {@link LinearLayout}.
     */
    @NonNull
    public final LinearLayout root;
    /**
     * The label is a {@link TextView}.
     */
    @NonNull
    public final TextView label;

    // constructors ------------------------------------------------------------------------------

    public TextRowBinding(final @NonNull LinearLayout root,
                   final @NonNull TextView label) {
        // Both references are kept as passed, with no null checks.
        this.root = root;
        this.label = label;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return root;
    }
}
