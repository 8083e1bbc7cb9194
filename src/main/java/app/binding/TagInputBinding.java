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

    public final EditText textTagsInput;

    public final ImageView imageTagIcon;

    public final ImageView imageTagAdd;

    public final RecyclerView listTags;

    public final TagView tagView;

    public final ImageView imageAddTag;

    /**
     * Three ImageView parameters share a type, so argument order alone decides which field each
     * one lands in. Nothing is checked here.
     */
    public TagInputBinding(LinearLayout rootView, EditText textTagsInput, ImageView imageTagIcon, ImageView imageTagAdd, RecyclerView listTags, TagView tagView, ImageView imageAddTag) {
        this.rootView = rootView;
        this.textTagsInput = textTagsInput;
        this.imageTagIcon = imageTagIcon;
        this.imageTagAdd = imageTagAdd;
        this.listTags = listTags;
        this.tagView = tagView;
        this.imageAddTag = imageAddTag;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
