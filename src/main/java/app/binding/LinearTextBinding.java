package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * Holds a LinearLayout root and one TextView. The constructor stores whatever it is given,
 * including null.
 */
public final class LinearTextBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final TextView textPermissionMessage;

    public LinearTextBinding(LinearLayout rootView, TextView textPermissionMessage) {
        this.rootView = rootView;
        this.textPermissionMessage = textPermissionMessage;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
