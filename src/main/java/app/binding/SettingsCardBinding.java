package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.google.android.material.switchmaterial.SwitchMaterial;

import androidx.viewbinding.ViewBinding;

/**
 * Binding with a card, three switches and a summary. appBar is a nested AppBarToolbarBinding
 * rather than a View.
 */
public final class SettingsCardBinding implements ViewBinding {

    // vars --------------------------------------------------------------------------------------

    /**
     * The root view is a {@link LinearLayout}.
     */
    @NonNull
    public final LinearLayout root;
    /**
     * The card is a {@link CardView}.
     */
    @NonNull
    public final CardView card;
    /**
     * The appBar is a {@link AppBarToolbarBinding}.
     */
    @NonNull
    public final AppBarToolbarBinding appBar;
    /**
     * The flashSwitch is a {@link SwitchMaterial}.
     */
    @NonNull
    public final SwitchMaterial flashSwitch;
    /**
     * The keywordAlertSwitch is a {@link SwitchMaterial}.
     */
    @NonNull
    public final SwitchMaterial keywordAlertSwitch;
    /**
     * The vibrationSwitch is a {@link SwitchMaterial}.
     */
    @NonNull
    public final SwitchMaterial vibrationSwitch;
    /**
     * The ringtoneName is a {@link TextView}.
     */
    @NonNull
    public final TextView ringtoneName;

    // constructors ------------------------------------------------------------------------------

    public SettingsCardBinding(final @NonNull LinearLayout root,
                        final @NonNull CardView card,
                        final @NonNull AppBarToolbarBinding appBar,
                        final @NonNull SwitchMaterial flashSwitch,
                        final @NonNull SwitchMaterial keywordAlertSwitch,
                        final @NonNull SwitchMaterial vibrationSwitch,
                        final @NonNull TextView ringtoneName) {
        // Arguments are stored in declaration order without checks. flashSwitch,
        // keywordAlertSwitch and vibrationSwitch share a type, so swapping them at the call site
        // compiles silently.
        this.root = root;
        this.card = card;
        this.appBar = appBar;
        this.flashSwitch = flashSwitch;
        this.keywordAlertSwitch = keywordAlertSwitch;
        this.vibrationSwitch = vibrationSwitch;
        this.ringtoneName = ringtoneName;
    }

    /**
     * Returns the LinearLayout root as View; card is a separate field, not the root.
     */
    @NonNull
    @Override
    public final View getRoot() {
        return root;
    }
}
