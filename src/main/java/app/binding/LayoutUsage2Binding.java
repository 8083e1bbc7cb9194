/*
 * Binds the second counter row of an inflated layout to its two animated number views. bind looks
 * up tvSelectApp, then tvRunTime, and returns a binding only when both exist. Otherwise it names
 * the first missing id in a NullPointerException. The constructor keeps the given views as they
 * are, and getRoot returns the root.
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
 * Second counter row of the usage report: selected apps and run time.
 */
public final class LayoutUsage2Binding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ScrollingDigitalAnimTextView tvSelectApp;

    @NonNull
    public final ScrollingDigitalAnimTextView tvRunTime;

    public LayoutUsage2Binding(@NonNull LinearLayout root, @NonNull ScrollingDigitalAnimTextView tvSelectApp,
                 @NonNull ScrollingDigitalAnimTextView tvRunTime) {
        this.root = root;
        this.tvSelectApp = tvSelectApp;
        this.tvRunTime = tvRunTime;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static LayoutUsage2Binding bind(@NonNull View rootView) {
        // id names the counter being looked up, so the exception below names the missing one.
        int id = R.id.tvSelectApp;
        // When this lookup fails, the second lookup is skipped and id stays on tvSelectApp, so the
        // error names that view.
        ScrollingDigitalAnimTextView tvSelectApp = ViewBindings.findChildViewById(rootView, id);
        if (tvSelectApp != null) {
            id = R.id.tvRunTime;
            ScrollingDigitalAnimTextView tvRunTime = ViewBindings.findChildViewById(rootView, id);
            if (tvRunTime != null) {
                // The root is cast to LinearLayout only at this point, so a root of the wrong type
                // surfaces as ClassCastException after both children were found.
                return new LayoutUsage2Binding((LinearLayout) rootView, tvSelectApp, tvRunTime);
            }
        }
        // Shared by both failure cases; id holds whichever lookup came last.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
