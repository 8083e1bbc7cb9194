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
     * The back is a {@link ImageView}.
     */
    @NonNull
    public final ImageView back;
    /**
     * The download is a {@link ImageView}.
     */
    @NonNull
    public final ImageView download;
    /**
     * The share is a {@link ImageView}.
     */
    @NonNull
    public final ImageView share;
    /**
     * The photoView is a {@link PhotoView}.
     */
    @NonNull
    public final PhotoView photoView;

    // constructors ------------------------------------------------------------------------------

    public PhotoBinding(final @NonNull RelativeLayout root,
                 final @NonNull ImageView back,
                 final @NonNull ImageView download,
                 final @NonNull ImageView share,
                 final @NonNull PhotoView photoView) {
        // back, download and share are all ImageViews, so their order at the call site matters. None
        // is null-checked.
        this.root = root;
        this.back = back;
        this.download = download;
        this.share = share;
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
