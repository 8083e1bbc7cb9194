/*
 * Collects the views of a settings page: a LinearLayout root, a nested app bar binding, and nine
 * image, nine section and fifteen text views. The constructor stores each argument into the field
 * of the same name without checks. getRoot returns root, not appBar.getRoot().
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * Settings screen binding. The appBar is a nested AppBarToolbarBinding rather than a view, so its
 * own root and toolbar are reached through it.
 */
public final class SettingsPanelBinding implements ViewBinding {
    /**
     * This field is named root rather than rootView as in the other bindings; getRoot reads it.
     */
    public final LinearLayout root;

    /**
     * The AppBarLayout is reached as appBar.rootView and the Toolbar as appBar.toolbar.
     */
    public final AppBarToolbarBinding appBar;

    public final ImageView image1;

    public final ImageView image2;

    public final ImageView image3;

    public final ImageView image4;

    public final ImageView image5;

    public final ImageView image6;

    public final ImageView image7;

    public final ImageView image8;

    public final ImageView image9;

    /**
     * Sections, images and texts share numbering only by name; nothing in this class ties section1
     * to image1 or text1.
     */
    public final LinearLayout section1;

    public final LinearLayout section2;

    public final LinearLayout section3;

    public final LinearLayout section4;

    public final LinearLayout section5;

    public final LinearLayout section6;

    public final LinearLayout section7;

    public final LinearLayout section8;

    public final LinearLayout section9;

    /**
     * There are fifteen texts but only nine sections, so text numbers cannot map one-to-one onto
     * sections.
     */
    public final TextView text1;

    public final TextView text2;

    public final TextView text3;

    public final TextView text4;

    public final TextView text5;

    public final TextView text6;

    public final TextView text7;

    public final TextView text8;

    public final TextView text9;

    public final TextView text10;

    public final TextView text11;

    public final TextView text12;

    public final TextView text13;

    public final TextView text14;

    public final TextView text15;

    /**
     * Takes thirty-five positional arguments in the order root, appBar, image1 to image9, section1
     * to section9, text1 to text15. Neighbours of the same type can be swapped without a compile
     * error, so a reordered call binds the wrong views with no warning.
     */
    public SettingsPanelBinding(LinearLayout root, AppBarToolbarBinding appBar, ImageView image1, ImageView image2, ImageView image3, ImageView image4, ImageView image5, ImageView image6, ImageView image7, ImageView image8, ImageView image9, LinearLayout section1, LinearLayout section2, LinearLayout section3, LinearLayout section4, LinearLayout section5, LinearLayout section6, LinearLayout section7, LinearLayout section8, LinearLayout section9, TextView text1, TextView text2, TextView text3, TextView text4, TextView text5, TextView text6, TextView text7, TextView text8, TextView text9, TextView text10, TextView text11, TextView text12, TextView text13, TextView text14, TextView text15) {
        this.root = root;
        this.appBar = appBar;
        this.image1 = image1;
        this.image2 = image2;
        this.image3 = image3;
        this.image4 = image4;
        this.image5 = image5;
        this.image6 = image6;
        this.image7 = image7;
        this.image8 = image8;
        this.image9 = image9;
        this.section1 = section1;
        this.section2 = section2;
        this.section3 = section3;
        this.section4 = section4;
        this.section5 = section5;
        this.section6 = section6;
        this.section7 = section7;
        this.section8 = section8;
        this.section9 = section9;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
        this.text5 = text5;
        this.text6 = text6;
        this.text7 = text7;
        this.text8 = text8;
        this.text9 = text9;
        this.text10 = text10;
        this.text11 = text11;
        this.text12 = text12;
        this.text13 = text13;
        this.text14 = text14;
        this.text15 = text15;
    }

    @Override
    public final View getRoot() {
        // Returns only the LinearLayout field; callers that need the app bar must go through
        // appBar.
        return root;
    }
}
