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
     * The artwork is a {@link ImageView}.
     */
    @NonNull
    public final ImageView artwork;
    /**
     * The badge is a {@link ImageView}.
     */
    @NonNull
    public final ImageView badge;
    /**
     * The icon is a {@link ImageView}.
     */
    @NonNull
    public final ImageView icon;
    /**
     * The player is a {@link PlayerView}.
     */
    @NonNull
    public final PlayerView player;
    /**
     * The left panel is a {@link RelativeLayout}.
     */
    @NonNull
    public final RelativeLayout leftPanel;
    /**
     * The right panel is a {@link RelativeLayout}.
     */
    @NonNull
    public final RelativeLayout rightPanel;

    // constructors ------------------------------------------------------------------------------

    public PlayerBinding(final @NonNull RelativeLayout root,
                  final @NonNull ImageView artwork,
                  final @NonNull ImageView badge,
                  final @NonNull ImageView icon,
                  final @NonNull PlayerView player,
                  final @NonNull RelativeLayout leftPanel,
                  final @NonNull RelativeLayout rightPanel) {
        // Stores each argument as given with no null checks, so callers must supply every view.
        this.root = root;
        this.artwork = artwork;
        this.badge = badge;
        this.icon = icon;
        this.player = player;
        this.leftPanel = leftPanel;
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
