/*
 * Inflates a fixed layout and binds its one RecyclerView, rvAppMsg, beneath a RelativeLayout root.
 * inflate builds instances from the layout resource and throws a NullPointerException naming the
 * missing ID when the list is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;
import com.weldeza.deleted.text.messages.backup.R;

public final class RelativeRecyclerBinding implements ViewBinding {
    public final RelativeLayout rootView;

    public final RecyclerView list;

    public RelativeRecyclerBinding(RelativeLayout rootView, RecyclerView list) {
        this.rootView = rootView;
        this.list = list;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static RelativeRecyclerBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false returns the layout's own root, detached and
        // without parent LayoutParams, so the caller has to add getRoot to a hierarchy itself.
        View view = inflater.inflate(R.layout.fragment_whats_app_msg, null, false);
        int id = R.id.rvAppMsg;
        RecyclerView list = ViewBindings.findChildViewById(view, id);
        if (list == null) {
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast assumes the layout's root is a RelativeLayout; any other root throws
        // ClassCastException even after the list lookup has succeeded.
        return new RelativeRecyclerBinding((RelativeLayout) view, list);
    }
}
