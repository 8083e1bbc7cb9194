package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.u4e28iIu4e28u4e28LLl_2;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for a layout whose root is a RelativeLayout holding one required RecyclerView.
 */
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
        // Inflated with no parent and not attached, so the caller decides where the root goes and
        // no parent layout params are applied.
        View view = inflater.inflate(2131558519, null, false);
        int id = 2131362418;
        RecyclerView listPurchases = (RecyclerView) u4e28iIu4e28u4e28LLl_2.l丨liiI1(id, view);
        if (listPurchases == null) {
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root cast throws unless the inflated layout's top view is a RelativeLayout.
        return new RelativeRecyclerBinding((RelativeLayout) view, listPurchases);
    }
}
