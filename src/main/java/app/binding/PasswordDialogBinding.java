package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.weldeza.deleted.text.messages.backup.views.PasswordIndicatorView;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for a dialog with a title, a subtitle, nine TextViews named password1 to password9 and
 * an indicator view. Every reference is supplied by the caller and stored unchecked.
 */
public final class PasswordDialogBinding implements ViewBinding {
    public final RelativeLayout rootView;

    public final TextView textPasswordDialogTitle;

    public final TextView textPasswordDialogSubtitle;

    public final TextView password1;

    public final TextView password2;

    public final TextView password3;

    public final TextView password4;

    public final TextView password5;

    public final TextView password6;

    public final TextView password7;

    public final TextView password8;

    public final TextView password9;

    public final PasswordIndicatorView passwordIndicator;

    /**
     * The nine TextViews are positional, so swapping two arguments still compiles but puts views
     * in the wrong fields.
     */
    public PasswordDialogBinding(RelativeLayout rootView, TextView textPasswordDialogTitle, TextView textPasswordDialogSubtitle, TextView password1, TextView password2, TextView password3, TextView password4, TextView password5, TextView password6, TextView password7, TextView password8, TextView password9, PasswordIndicatorView passwordIndicator) {
        this.rootView = rootView;
        this.textPasswordDialogTitle = textPasswordDialogTitle;
        this.textPasswordDialogSubtitle = textPasswordDialogSubtitle;
        this.password1 = password1;
        this.password2 = password2;
        this.password3 = password3;
        this.password4 = password4;
        this.password5 = password5;
        this.password6 = password6;
        this.password7 = password7;
        this.password8 = password8;
        this.password9 = password9;
        this.passwordIndicator = passwordIndicator;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
