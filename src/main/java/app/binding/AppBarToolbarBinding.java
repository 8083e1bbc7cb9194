/*
 * Pairs an AppBarLayout with its required Toolbar child. bind builds the pair from a view that is
 * already inflated, and getRoot returns the outer layout. SettingsPanelBinding holds one of these
 * as its appBar field.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.AppBarLayout;

import androidx.viewbinding.ViewBinding;
import com.weldeza.deleted.text.messages.backup.R;

public final class AppBarToolbarBinding implements ViewBinding {
    public final AppBarLayout rootView;

    public final Toolbar toolbar;

    public AppBarToolbarBinding(AppBarLayout rootView, Toolbar toolbar) {
        this.rootView = rootView;
        this.toolbar = toolbar;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * The cast runs before the lookup, so a root that is not an AppBarLayout throws
     * ClassCastException even when a toolbar child exists. A missing toolbar becomes a
     * NullPointerException whose message ends with the full resource name of R.id.toolbar.
     */
    public static AppBarToolbarBinding bind(View rootView) {
        AppBarLayout appBarLayout = (AppBarLayout) rootView;
        int id = R.id.toolbar;
        Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
        if (toolbar == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new AppBarToolbarBinding(appBarLayout, toolbar);
    }
}
