package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.google.android.exoplayer2.ui.PlayerView;

import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of one player layout. Every reference is final and set once, so a new view tree
 * needs a new binding.
 */
public final class PlayerBinding implements ViewBinding {

    // vars --------------------------------------------------------------------------------------

    /**
     * The root view is a {@link RelativeLayout}.
     */
    @NonNull
    public final RelativeLayout root;
    /**
     * The back is a {@link ImageView}.
     */
    @NonNull
    public final ImageView back;
    /**
     * The copy is a {@link ImageView}.
     */
    @NonNull
    public final ImageView copy;
    /**
     * The share is a {@link ImageView}.
     */
    @NonNull
    public final ImageView share;
    /**
     * The playerView is a {@link PlayerView}.
     */
    @NonNull
    public final PlayerView playerView;
    /**
     * The bottom panel is a {@link RelativeLayout}.
     */
    @NonNull
    public final RelativeLayout bottomPanel;
    /**
     * The right panel is a {@link RelativeLayout}.
     */
    @NonNull
    public final RelativeLayout rightPanel;

    // constructors ------------------------------------------------------------------------------

    public PlayerBinding(final @NonNull RelativeLayout root,
                  final @NonNull ImageView back,
                  final @NonNull ImageView copy,
                  final @NonNull ImageView share,
                  final @NonNull PlayerView playerView,
                  final @NonNull RelativeLayout bottomPanel,
                  final @NonNull RelativeLayout rightPanel) {
        // Stores each argument as given with no null checks, so callers must supply every view.
        this.root = root;
        this.back = back;
        this.copy = copy;
        this.share = share;
        this.playerView = playerView;
        this.bottomPanel = bottomPanel;
        this.rightPanel = rightPanel;
    }

    /**
     * Returns the root typed as View; use the root field to keep RelativeLayout access.
     */
    @NonNull
    @Override
    public final View getRoot() {
        return root;
    }
}
