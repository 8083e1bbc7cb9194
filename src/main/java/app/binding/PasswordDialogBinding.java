/*
 * Gives typed access to the keys and indicator of a PIN entry layout rooted at a RelativeLayout.
 * The constructor stores twelve child references plus the root, and getRoot returns the
 * RelativeLayout.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.weldeza.deleted.text.messages.backup.views.PasswordIndicatorView;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for a PIN pad: ten digit keys btn0 to btn9, a cancel key btnCancel and
 * an indicator view. Every reference is supplied by the caller and stored unchecked.
 */
public final class PasswordDialogBinding implements ViewBinding {
    public final RelativeLayout rootView;

    public final TextView btn0;

    public final TextView btn1;

    public final TextView btn2;

    public final TextView btn3;

    public final TextView btn4;

    public final TextView btn5;

    public final TextView btn6;

    public final TextView btn7;

    public final TextView btn8;

    public final TextView btn9;

    public final TextView btnCancel;

    /**
     * This is the only field with a custom view type, so, unlike the key arguments, it cannot be
     * confused with a TextView.
     */
    public final PasswordIndicatorView indicator;

    /**
     * Arguments are positional and eleven of them share the TextView type, so swapping two keys
     * compiles without error. The order is root, btn0 through btn9, btnCancel, then indicator.
     */
    public PasswordDialogBinding(RelativeLayout rootView, TextView btn0, TextView btn1, TextView btn2, TextView btn3, TextView btn4, TextView btn5, TextView btn6, TextView btn7, TextView btn8, TextView btn9, TextView btnCancel, PasswordIndicatorView indicator) {
        this.rootView = rootView;
        this.btn0 = btn0;
        this.btn1 = btn1;
        this.btn2 = btn2;
        this.btn3 = btn3;
        this.btn4 = btn4;
        this.btn5 = btn5;
        this.btn6 = btn6;
        this.btn7 = btn7;
        this.btn8 = btn8;
        this.btn9 = btn9;
        this.btnCancel = btnCancel;
        this.indicator = indicator;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
