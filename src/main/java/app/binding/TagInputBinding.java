package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.weldeza.deleted.text.messages.backup.views.TagView;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for a tag input row: an EditText, three ImageViews, a RecyclerView and a TagView under a
 * LinearLayout root.
 */
public final class TagInputBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final EditText input;

    public final ImageView icon;

    public final ImageView actionIcon;

    public final RecyclerView resultsList;

    public final TagView tagView;

    public final ImageView addButton;

    /**
     * Three ImageView parameters share a type, so argument order alone decides which field each
     * one lands in. Nothing is checked here.
     */
    public TagInputBinding(LinearLayout rootView, EditText input, ImageView icon, ImageView actionIcon, RecyclerView resultsList, TagView tagView, ImageView addButton) {
        this.rootView = rootView;
        this.input = input;
        this.icon = icon;
        this.actionIcon = actionIcon;
        this.resultsList = resultsList;
        this.tagView = tagView;
        this.addButton = addButton;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    // SearchTextWatcher2 reads the results list under this name.
    public final RecyclerView getSearchResults() {
        return resultsList;
    }
}
