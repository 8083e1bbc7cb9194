/*
 * Holds a LinearLayout root and two TextViews named first and second in final fields; getRoot
 * returns the root for attaching to a parent.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class TwoTextBinding implements ViewBinding {

    // vars --------------------------------------------------------------------------------------

    @NonNull
    public final LinearLayout root;
    /**
     * The first is a {@link TextView}.
     */
    @NonNull
    public final TextView first;
    /**
     * The second is a {@link TextView}.
     */
    @NonNull
    public final TextView second;
    // constructors ------------------------------------------------------------------------------

    public TwoTextBinding(final @NonNull LinearLayout root,
                   final @NonNull TextView first,
                   final @NonNull TextView second) {
        // first and second share a type, so their order at the call site is the only thing that
        // keeps them apart.
        this.root = root;
        this.first = first;
        this.second = second;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return root;
    }
}
