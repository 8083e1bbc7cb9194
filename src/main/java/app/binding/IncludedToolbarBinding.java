/*
 * Describes one included header layout in two shapes, chosen by variant. bind produces the
 * AppBarLayout-with-toolbar shape as variant 1, while StatsBinding builds variant 0 directly
 * around a LinearLayout holding two counter views. getRoot reads variant to decide how rootView is
 * returned.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.AppBarLayout;

import androidx.viewbinding.ViewBinding;
import com.weldeza.deleted.text.messages.backup.R;

public final class IncludedToolbarBinding implements ViewBinding {
    // 0: plain LinearLayout with two child views; otherwise an AppBarLayout with its toolbar
    public final int variant;

    public final LinearLayout rootView;

    /**
     * In variant 0 this holds the first counter view; when built by bind it is the same
     * AppBarLayout object as rootView.
     */
    public final View appBar;

    public final View toolbar;

    public IncludedToolbarBinding(LinearLayout rootView, View appBar, View toolbar, int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.appBar = appBar;
        this.toolbar = toolbar;
    }

    @Override
    public final View getRoot() {
        switch (variant) {
            case 0:
                return rootView;
            default:
                // Every nonzero variant casts, so rootView has to be an AppBarLayout here; a plain
                // LinearLayout throws ClassCastException.
                return (AppBarLayout) rootView;
        }
    }

    public static IncludedToolbarBinding bind(View rootView) {
        AppBarLayout appBarLayout = (AppBarLayout) rootView;
        int id = R.id.toolbar;
        Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
        if (toolbar == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Passing appBarLayout twice makes rootView and appBar the same object, and variant 1
        // sends getRoot through the AppBarLayout branch.
        return new IncludedToolbarBinding(appBarLayout, appBarLayout, toolbar, 1);
    }
}
