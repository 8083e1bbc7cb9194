package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * Settings screen binding. The toolbar is a nested AppBarToolbarBinding rather than a view, so its
 * own root and toolbar are reached through it.
 */
public final class SettingsPanelBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final AppBarToolbarBinding toolbar;

    public final ImageView viewProfileIcon;

    public final ImageView image;

    public final ImageView image2;

    public final ImageView image3;

    public final ImageView image4;

    public final ImageView image5;

    public final ImageView image6;

    public final ImageView image7;

    public final ImageView image8;

    public final LinearLayout btnViewProfileText;

    public final LinearLayout exportData;

    public final LinearLayout fileOfTransfer;

    public final LinearLayout deleteSMS;

    public final LinearLayout sharePlayer;

    public final LinearLayout changeLang;

    public final LinearLayout termConditions;

    public final LinearLayout shareApp;

    public final LinearLayout openAppStore;

    public final TextView viewProfileText;

    public final TextView text;

    public final TextView text2;

    public final TextView text3;

    public final TextView text4;

    public final TextView text5;

    public final TextView text6;

    public final TextView gdo;

    public final TextView contactUser;

    public final TextView text7;

    public final TextView text8;

    public final TextView text9;

    public final TextView text10;

    public final TextView text11;

    public final TextView footerText;

    /**
     * Thirty-five parameters, most of them ImageView, LinearLayout or TextView. The compiler
     * cannot catch two swapped arguments of the same type, so callers must follow this exact
     * order. Nothing is null-checked.
     */
    public SettingsPanelBinding(LinearLayout rootView, AppBarToolbarBinding toolbar, ImageView viewProfileIcon, ImageView image, ImageView image2, ImageView image3, ImageView image4, ImageView image5, ImageView image6, ImageView image7, ImageView image8, LinearLayout btnViewProfileText, LinearLayout exportData, LinearLayout fileOfTransfer, LinearLayout deleteSMS, LinearLayout sharePlayer, LinearLayout changeLang, LinearLayout termConditions, LinearLayout shareApp, LinearLayout openAppStore, TextView viewProfileText, TextView text, TextView text2, TextView text3, TextView text4, TextView text5, TextView text6, TextView gdo, TextView contactUser, TextView text7, TextView text8, TextView text9, TextView text10, TextView text11, TextView footerText) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.viewProfileIcon = viewProfileIcon;
        this.image = image;
        this.image2 = image2;
        this.image3 = image3;
        this.image4 = image4;
        this.image5 = image5;
        this.image6 = image6;
        this.image7 = image7;
        this.image8 = image8;
        this.btnViewProfileText = btnViewProfileText;
        this.exportData = exportData;
        this.fileOfTransfer = fileOfTransfer;
        this.deleteSMS = deleteSMS;
        this.sharePlayer = sharePlayer;
        this.changeLang = changeLang;
        this.termConditions = termConditions;
        this.shareApp = shareApp;
        this.openAppStore = openAppStore;
        this.viewProfileText = viewProfileText;
        this.text = text;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
        this.text5 = text5;
        this.text6 = text6;
        this.gdo = gdo;
        this.contactUser = contactUser;
        this.text7 = text7;
        this.text8 = text8;
        this.text9 = text9;
        this.text10 = text10;
        this.text11 = text11;
        this.footerText = footerText;
    }

    /**
     * Returns the outer LinearLayout, not the nested toolbar binding's AppBarLayout.
     */
    @Override
    public final View getRoot() {
        return rootView;
    }
}
