package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.google.android.material.appbar.AppBarLayout;
import com.weldeza.deleted.text.messages.backup.views.DevWebView;

import androidx.viewbinding.ViewBinding;

/**
 * Holds either of two layout variants. type records which one, and the shared fields change their
 * concrete class with it.
 */
public final class PagerBinding<A, W extends View> implements ViewBinding {

    // vars --------------------------------------------------------------------------------------

    /**
     * Which layout this binding holds: 0 for the {@link RelativeLayout} one, 1 for the {@link AppBarLayout} one.
     */
    public final int type;
    /**
     * The container is a {@link RelativeLayout} or an {@link AppBarLayout}.
     */
    @NonNull
    public final ViewGroup container;
    /**
     * The avatar is a {@link ImageView} or a {@link AppBarToolbarBinding}.
     */
    @NonNull
    public final A avatar;
    /**
     * The image one is a {@link ImageView} or a {@link RelativeLayout}.
     */
    @NonNull
    public final View imageOne;
    /**
     * The image two is a {@link ImageView} or a {@link ProgressBar}.
     */
    @NonNull
    public final View imageTwo;
    /**
     * The web view is a {@link ImageView} or a {@link DevWebView}.
     */
    @NonNull
    public final W webView;
    // constructors ------------------------------------------------------------------------------

    public PagerBinding(final @NonNull AppBarLayout container,
                 final @NonNull ImageView imageOne,
                 final @NonNull A avatar,
                 final @NonNull ImageView imageTwo,
                 final @NonNull W webView) {
        // This constructor takes imageOne before avatar, unlike the other one. Here avatar is an
        // ImageView, so check type before casting it.
        this.type = 1;
        this.container = container;
        this.imageOne = imageOne;
        this.avatar = avatar;
        this.imageTwo = imageTwo;
        this.webView = webView;
    }

    public PagerBinding(final @NonNull RelativeLayout container,
                 final @NonNull A avatar,
                 final @NonNull RelativeLayout imageOne,
                 final @NonNull ProgressBar imageTwo,
                 final @NonNull W webView) {
        // In variant 0, avatar is an AppBarToolbarBinding and webView a DevWebView, so casting
        // them needs type == 0.
        this.type = 0;
        this.container = container;
        this.avatar = avatar;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.webView = webView;
    }

    @NonNull
    @Override
    public final View getRoot() {
        // Any type other than 0 is treated as the AppBarLayout variant. Each constructor sets type
        // to match its container, so neither cast fails.
        switch (type) {
            case 0:
                return (RelativeLayout) container;
            default:
                return (AppBarLayout) container;
        }
    }

    // The web page reads imageTwo as its progress bar; only type 0 holds a ProgressBar there.
    @NonNull
    public final ProgressBar getProgressBar() {
        return (ProgressBar) imageTwo;
    }
}
