/*
 * Holds the views of a RelativeLayout screen with a floating action button, a progress bar and a
 * list. The constructor stores all four as given, and getRoot returns the RelativeLayout.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.viewbinding.ViewBinding;

public final class FabListBinding implements ViewBinding {
    public final RelativeLayout rootView;

    public final FloatingActionButton fab;

    public final ProgressBar progress;

    public final RecyclerView list;

    /**
     * No lookup or null check happens here; the fields hold exactly what the caller passes.
     */
    public FabListBinding(RelativeLayout rootView, FloatingActionButton fab, ProgressBar progress, RecyclerView list) {
        this.rootView = rootView;
        this.fab = fab;
        this.progress = progress;
        this.list = list;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
