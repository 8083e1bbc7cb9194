package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBindings;
import com.weldeza.deleted.text.messages.backup.R;

import com.makeramen.roundedimageview.RoundedImageView;

import androidx.viewbinding.ViewBinding;

/**
 * Row with a rounded warning icon and a status text. appBar is a nested AppBarToolbarBinding, and
 * every field is final.
 */
public final class AvatarRowBinding implements ViewBinding {

    // vars --------------------------------------------------------------------------------------

    /**
     * The root view is a {@link LinearLayout}.
     */
    @NonNull
    public final LinearLayout root;
    /**
     * The appBar is a {@link AppBarToolbarBinding}.
     */
    @NonNull
    public final AppBarToolbarBinding appBar;
    /**
     * The warningIcon is a {@link RoundedImageView}.
     */
    @NonNull
    public final RoundedImageView warningIcon;
    /**
     * The text row is a {@link LinearLayout}.
     */
    @NonNull
    public final LinearLayout textRow;
    /**
     * The status text is a {@link TextView}.
     */
    @NonNull
    public final TextView statusText;

    // constructors ------------------------------------------------------------------------------

    public AvatarRowBinding(final @NonNull LinearLayout root,
                     final @NonNull AppBarToolbarBinding appBar,
                     final @NonNull RoundedImageView warningIcon,
                     final @NonNull LinearLayout textRow,
                     final @NonNull TextView statusText) {
        // All five arguments are stored as given. Nothing here rejects null, so callers must
        // supply each one.
        this.root = root;
        this.appBar = appBar;
        this.warningIcon = warningIcon;
        this.textRow = textRow;
        this.statusText = statusText;
    }

    /**
     * Returns the LinearLayout root typed as View.
     */
    @NonNull
    @Override
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static AvatarRowBinding inflate(@NonNull LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.activity_battery_optimizations, null, false);
        // id names the view being looked up, so the exception below names the first missing one.
        int id = R.id.inUiToolbar;
        View appBarView = ViewBindings.findChildViewById(view, id);
        if (appBarView != null) {
            AppBarToolbarBinding appBar = AppBarToolbarBinding.bind(appBarView);
            id = R.id.ivBatWarningDots;
            RoundedImageView warningIcon = ViewBindings.findChildViewById(view, id);
            if (warningIcon != null) {
                id = R.id.lineBatteryOptimizations;
                LinearLayout textRow = ViewBindings.findChildViewById(view, id);
                if (textRow != null) {
                    id = R.id.tvSetBattery;
                    TextView statusText = ViewBindings.findChildViewById(view, id);
                    if (statusText != null) {
                        return new AvatarRowBinding((LinearLayout) view, appBar, warningIcon, textRow, statusText);
                    }
                }
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
