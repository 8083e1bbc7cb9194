/*
 * Binds the third counter row to its two animated number views. bind finds tvRestoreVideo and then
 * tvRestorePictures by id under the given root, and only when both are present builds the binding
 * around the root cast to LinearLayout. A missing child ends the lookup with a
 * NullPointerException naming that child's resource. The constructor stores its arguments
 * unchecked, and getRoot returns the stored root.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBindings;
import com.weldeza.deleted.text.messages.backup.R;
import com.weldeza.deleted.text.messages.backup.views.ScrollingDigitalAnimTextView;

import androidx.viewbinding.ViewBinding;

/**
 * Third counter row of the usage report: restored videos and pictures.
 */
public final class LayoutUsage3Binding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ScrollingDigitalAnimTextView tvRestoreVideo;

    @NonNull
    public final ScrollingDigitalAnimTextView tvRestorePictures;

    public LayoutUsage3Binding(@NonNull LinearLayout root, @NonNull ScrollingDigitalAnimTextView tvRestoreVideo,
                 @NonNull ScrollingDigitalAnimTextView tvRestorePictures) {
        this.root = root;
        this.tvRestoreVideo = tvRestoreVideo;
        this.tvRestorePictures = tvRestorePictures;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static LayoutUsage3Binding bind(@NonNull View rootView) {
        // id names the counter being looked up, so the exception below names the missing one.
        int id = R.id.tvRestoreVideo;
        // findChildViewById searches the root's descendants; a null result here means the row
        // layout lacks the video counter.
        ScrollingDigitalAnimTextView tvRestoreVideo = ViewBindings.findChildViewById(rootView, id);
        if (tvRestoreVideo != null) {
            // Reassigned only once the first view exists, so the later error message always names
            // the view that was actually missing.
            id = R.id.tvRestorePictures;
            ScrollingDigitalAnimTextView tvRestorePictures = ViewBindings.findChildViewById(rootView, id);
            if (tvRestorePictures != null) {
                // Both children are non-null here, which matches the constructor's @NonNull
                // parameters; the root cast can still throw if the row's root is not a
                // LinearLayout.
                return new LayoutUsage3Binding((LinearLayout) rootView, tvRestoreVideo, tvRestorePictures);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
