package app.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.viewbinding.ViewBinding;

/**
 * List screen with a floating action button and a progress bar over a RecyclerView. The
 * constructor stores references as given and performs no presence checks.
 */
public final class FabListBinding implements ViewBinding {
    public final RelativeLayout rootView;

    public final FloatingActionButton fabAddUI;

    public final ProgressBar uiBackupProgressBar;

    public final RecyclerView listBackupUIItems;

    public FabListBinding(RelativeLayout rootView, FloatingActionButton fabAddUI, ProgressBar uiBackupProgressBar, RecyclerView listBackupUIItems) {
        this.rootView = rootView;
        this.fabAddUI = fabAddUI;
        this.uiBackupProgressBar = uiBackupProgressBar;
        this.listBackupUIItems = listBackupUIItems;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
