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
     * The toggle one is a {@link SwitchMaterial}.
     */
    @NonNull
    public final SwitchMaterial toggleOne;
    /**
     * The toggle two is a {@link SwitchMaterial}.
     */
    @NonNull
    public final SwitchMaterial toggleTwo;
    /**
     * The toggle three is a {@link SwitchMaterial}.
     */
    @NonNull
    public final SwitchMaterial toggleThree;
    /**
     * The summary text is a {@link TextView}.
     */
    @NonNull
    public final TextView summaryText;

    // constructors ------------------------------------------------------------------------------

    public SettingsCardBinding(final @NonNull LinearLayout root,
                        final @NonNull CardView card,
                        final @NonNull AppBarToolbarBinding appBar,
                        final @NonNull SwitchMaterial toggleOne,
                        final @NonNull SwitchMaterial toggleTwo,
                        final @NonNull SwitchMaterial toggleThree,
                        final @NonNull TextView summaryText) {
        // Arguments are stored in declaration order without checks. toggleOne, toggleTwo and
        // toggleThree share a type, so swapping them at the call site compiles silently.
        this.root = root;
        this.card = card;
        this.appBar = appBar;
        this.toggleOne = toggleOne;
        this.toggleTwo = toggleTwo;
        this.toggleThree = toggleThree;
        this.summaryText = summaryText;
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
