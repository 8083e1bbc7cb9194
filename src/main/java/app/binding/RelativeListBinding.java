/*
 * Binds a RelativeLayout screen with a LinearLayout header and a RecyclerView list. All three
 * references come from the constructor, and getRoot returns the RelativeLayout, not the header.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class RelativeListBinding implements ViewBinding {
    public final RelativeLayout rootView;

    public final LinearLayout header;

    public final RecyclerView list;

    public RelativeListBinding(RelativeLayout rootView, LinearLayout header, RecyclerView list) {
        this.rootView = rootView;
        this.header = header;
        this.list = list;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
