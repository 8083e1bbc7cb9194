package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

/**
 * Interstitial ad screen: a LinearLayout root holding the ad container. variant is stored as the
 * caller gives it; getRoot always returns the root.
 */
public final class AdBinding implements ViewBinding {
    public final int variant;

    @NonNull
    public final LinearLayout adLayout;

    @NonNull
    public final LinearLayout rootView;

    public AdBinding(int variant, @NonNull LinearLayout adLayout, @NonNull LinearLayout rootView) {
        this.variant = variant;
        this.adLayout = adLayout;
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }
}
