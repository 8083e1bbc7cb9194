/*
 * Groups a LinearLayout root with two ScrollingDigitalAnimTextView children, so code holding the
 * binding reaches each counter through a field rather than a lookup. The constructor fills the
 * final fields once, and getRoot returns the root for attaching to a parent or a window.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.weldeza.deleted.text.messages.backup.views.ScrollingDigitalAnimTextView;

import androidx.viewbinding.ViewBinding;

public final class CounterBinding implements ViewBinding {

    // vars --------------------------------------------------------------------------------------

    /**
     * The root view is a {@link LinearLayout}.
     */
    @NonNull
    public final LinearLayout root;
    /**
     * The first counter is a {@link ScrollingDigitalAnimTextView}.
     */
    @NonNull
    public final ScrollingDigitalAnimTextView firstCounter;
    /**
     * The second counter is a {@link ScrollingDigitalAnimTextView}.
     */
    @NonNull
    public final ScrollingDigitalAnimTextView secondCounter;

    // constructors ------------------------------------------------------------------------------

    public CounterBinding(final @NonNull LinearLayout root,
                   final @NonNull ScrollingDigitalAnimTextView firstCounter,
                   final @NonNull ScrollingDigitalAnimTextView secondCounter) {
        // Both counters share a type, so swapping the second and third arguments still compiles;
        // only argument order tells them apart.
        this.root = root;
        this.firstCounter = firstCounter;
        this.secondCounter = secondCounter;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return root;
    }
}
