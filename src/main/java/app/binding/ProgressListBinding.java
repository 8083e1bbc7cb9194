package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

/**
 * Holds a ProgressBar and a RecyclerView under a LinearLayout root. Nothing here checks them for
 * null.
 */
public final class ProgressListBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final ProgressBar progressBar;

    public final RecyclerView listImages;

    public ProgressListBinding(LinearLayout rootView, ProgressBar progressBar, RecyclerView listImages) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.listImages = listImages;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
