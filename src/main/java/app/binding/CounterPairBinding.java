/*
 * Pairs a LinearLayout root with two ScrollingDigitalAnimTextView children held in final fields,
 * so callers reach each counter directly. The constructor assigns each field exactly once, and
 * getRoot hands back the root LinearLayout for adding to a parent or setting as content.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.weldeza.deleted.text.messages.backup.views.ScrollingDigitalAnimTextView;

import androidx.viewbinding.ViewBinding;

public final class CounterPairBinding implements ViewBinding {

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

    public CounterPairBinding(final @NonNull LinearLayout root,
                       final @NonNull ScrollingDigitalAnimTextView firstCounter,
                       final @NonNull ScrollingDigitalAnimTextView secondCounter) {
        // The counters have the same type, so the compiler cannot catch the first and second being
        // passed in swapped order; the call site must keep them straight.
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
