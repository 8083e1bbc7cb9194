/*
 * Wraps a RelativeLayout root that contains a LinearLayout header and a RecyclerView list, all
 * stored in final fields by the constructor. getRoot exposes the root so the whole layout can be
 * set as content or added to a parent.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class RecyclerBinding implements ViewBinding {

    // vars --------------------------------------------------------------------------------------

    /**
     * The root view is a {@link RelativeLayout}.
     */
    @NonNull
    public final RelativeLayout root;
    /**
     * The header is a {@link LinearLayout}.
     */
    @NonNull
    public final LinearLayout header;
    /**
     * The list is a {@link RecyclerView}.
     */
    @NonNull
    public final RecyclerView list;

    // constructors ------------------------------------------------------------------------------

    public RecyclerBinding(final @NonNull RelativeLayout root,
                    final @NonNull LinearLayout header,
                    final @NonNull RecyclerView list) {
        // Arguments are stored without checks, so a null passed here only shows up when that field
        // is first used.
        this.root = root;
        this.header = header;
        this.list = list;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return root;
    }
}
