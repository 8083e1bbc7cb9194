package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

/**
 * Wraps a RelativeLayout root with a LinearLayout and a RecyclerView. References are stored as
 * passed, with no presence check here.
 */
public final class RelativeListBinding implements ViewBinding {
    public final RelativeLayout rootView;

    public final LinearLayout historyUpdate;

    public final RecyclerView listUpdateHistory;

    public RelativeListBinding(RelativeLayout rootView, LinearLayout historyUpdate, RecyclerView listUpdateHistory) {
        this.rootView = rootView;
        this.historyUpdate = historyUpdate;
        this.listUpdateHistory = listUpdateHistory;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
