package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.makeramen.roundedimageview.RoundedImageView;

import androidx.viewbinding.ViewBinding;

/**
 * Row with a rounded avatar and a name. contact is a nested AppBarToolbarBinding, and every field
 * is final.
 */
public final class AvatarRowBinding implements ViewBinding {

    // vars --------------------------------------------------------------------------------------

    /**
     * The root view is a {@link LinearLayout}.
     */
    @NonNull
    public final LinearLayout root;
    /**
     * The contact is a {@link AppBarToolbarBinding}.
     */
    @NonNull
    public final AppBarToolbarBinding contact;
    /**
     * The avatar is a {@link RoundedImageView}.
     */
    @NonNull
    public final RoundedImageView avatar;
    /**
     * The text row is a {@link LinearLayout}.
     */
    @NonNull
    public final LinearLayout textRow;
    /**
     * The name text is a {@link TextView}.
     */
    @NonNull
    public final TextView nameText;

    // constructors ------------------------------------------------------------------------------

    public AvatarRowBinding(final @NonNull LinearLayout root,
                     final @NonNull AppBarToolbarBinding contact,
                     final @NonNull RoundedImageView avatar,
                     final @NonNull LinearLayout textRow,
                     final @NonNull TextView nameText) {
        // All five arguments are stored as given. Nothing here rejects null, so callers must
        // supply each one.
        this.root = root;
        this.contact = contact;
        this.avatar = avatar;
        this.textRow = textRow;
        this.nameText = nameText;
    }

    /**
     * Returns the LinearLayout root typed as View.
     */
    @NonNull
    @Override
    public final View getRoot() {
        return root;
    }
}
