package viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/** A list row inflated from [layoutRes]; getView finds its child views by id. */
class ItemHolder(parent: ViewGroup, layoutRes: Int) :
    RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)) {

    fun getView(id: Int): View = itemView.findViewById(id)
}
