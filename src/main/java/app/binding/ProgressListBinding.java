/*
 * Binds a LinearLayout screen that shows a ProgressBar alongside a RecyclerView. The constructor
 * stores the three references without checks, and getRoot returns the LinearLayout.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ProgressListBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final ProgressBar progress;

    public final RecyclerView list;

    public ProgressListBinding(LinearLayout rootView, ProgressBar progress, RecyclerView list) {
        this.rootView = rootView;
        this.progress = progress;
        this.list = list;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
