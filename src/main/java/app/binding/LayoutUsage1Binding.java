/*
 * Binds an inflated counter row to its two animated number views. bind looks the children up by id
 * one after the other, and only when both are found does it wrap the root, cast to LinearLayout,
 * together with them. The first missing child ends the lookup, and its resource name goes into a
 * NullPointerException. The constructor stores the views without checks, and getRoot returns the
 * stored root.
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
 * First counter row of the usage report: app starts and recovered messages.
 */
public final class LayoutUsage1Binding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ScrollingDigitalAnimTextView tvStartApp;

    @NonNull
    public final ScrollingDigitalAnimTextView tvRecoveryMsg;

    public LayoutUsage1Binding(@NonNull LinearLayout root, @NonNull ScrollingDigitalAnimTextView tvStartApp,
                 @NonNull ScrollingDigitalAnimTextView tvRecoveryMsg) {
        this.root = root;
        this.tvStartApp = tvStartApp;
        this.tvRecoveryMsg = tvRecoveryMsg;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return root;
    }

    /**
     * The LinearLayout cast runs only after both children are found, so a root of another type
     * fails with ClassCastException rather than the missing-view error.
     */
    @NonNull
    public static LayoutUsage1Binding bind(@NonNull View rootView) {
        // id names the counter being looked up, so the exception below names the missing one.
        int id = R.id.tvStartApp;
        ScrollingDigitalAnimTextView tvStartApp = ViewBindings.findChildViewById(rootView, id);
        if (tvStartApp != null) {
            // id changes only after tvStartApp is found; if tvStartApp is missing, id still holds
            // R.id.tvStartApp when the message is built.
            id = R.id.tvRecoveryMsg;
            ScrollingDigitalAnimTextView tvRecoveryMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvRecoveryMsg != null) {
                return new LayoutUsage1Binding((LinearLayout) rootView, tvStartApp, tvRecoveryMsg);
            }
        }
        // Reached when either lookup returns null; getResourceName turns the id into its readable
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
