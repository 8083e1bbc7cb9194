/*
 * Pairs a LinearLayout root with one title TextView. Both are stored exactly as passed, and
 * getRoot returns the layout rather than the title.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class LinearTextBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final TextView title;

    public LinearTextBinding(LinearLayout rootView, TextView title) {
        this.rootView = rootView;
        this.title = title;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
