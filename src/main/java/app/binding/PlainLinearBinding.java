/*
 * Holds nothing but a LinearLayout root supplied to the constructor, which getRoot returns
 * unchanged; no child views are bound.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class PlainLinearBinding implements ViewBinding {
    public final LinearLayout rootView;

    public PlainLinearBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
