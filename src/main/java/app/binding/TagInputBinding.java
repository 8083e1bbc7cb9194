/*
 * Binds a search row rooted at a LinearLayout: an EditText input, back, clear and search icons, a
 * results RecyclerView and a TagView. The constructor copies its seven arguments without checks,
 * and getRoot returns the LinearLayout.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.weldeza.deleted.text.messages.backup.views.TagView;

import androidx.viewbinding.ViewBinding;

public final class TagInputBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final EditText input;

    public final ImageView backIcon;

    public final ImageView clearIcon;

    public final RecyclerView resultsList;

    public final TagView tagView;

    public final ImageView searchIcon;

    /**
     * The three ImageView parameters sit at different positions (backIcon, clearIcon, then
     * searchIcon last), so reordering them still compiles but swaps the icons.
     */
    public TagInputBinding(LinearLayout rootView, EditText input, ImageView backIcon, ImageView clearIcon, RecyclerView resultsList, TagView tagView, ImageView searchIcon) {
        this.rootView = rootView;
        this.input = input;
        this.backIcon = backIcon;
        this.clearIcon = clearIcon;
        this.resultsList = resultsList;
        this.tagView = tagView;
        this.searchIcon = searchIcon;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
