package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

/**
 * Interstitial ad screen: a LinearLayout root holding the ad container; getRoot always returns the
 * root.
 */
public final class AdBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    public AdBinding(int variant, @NonNull LinearLayout adLayout, @NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }
}
