package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.github.chrisbanes.photoview.PhotoView;

import androidx.viewbinding.ViewBinding;

/**
 * Binding with a RelativeLayout root, three ImageViews and a PhotoView. All fields are final.
 */
public final class PhotoBinding implements ViewBinding {

    // vars --------------------------------------------------------------------------------------

    /**
     * The root view is a {@link RelativeLayout}.
     */
    @NonNull
    public final RelativeLayout root;
    /**
     * The image is a {@link ImageView}.
     */
    @NonNull
    public final ImageView image;
    /**
     * The thumb is a {@link ImageView}.
     */
    @NonNull
    public final ImageView thumb;
    /**
     * The overlay is a {@link ImageView}.
     */
    @NonNull
    public final ImageView overlay;
    /**
     * The photoView is a {@link PhotoView}.
     */
    @NonNull
    public final PhotoView photoView;

    // constructors ------------------------------------------------------------------------------

    public PhotoBinding(final @NonNull RelativeLayout root,
                 final @NonNull ImageView image,
                 final @NonNull ImageView thumb,
                 final @NonNull ImageView overlay,
                 final @NonNull PhotoView photoView) {
        // image, thumb and overlay share a type, so their order at the call site matters. None is
        // null-checked.
        this.root = root;
        this.image = image;
        this.thumb = thumb;
        this.overlay = overlay;
        this.photoView = photoView;
    }

    /**
     * Returns root as View.
     */
    @NonNull
    @Override
    public final View getRoot() {
        return root;
    }
}
