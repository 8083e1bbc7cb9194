/*
 * Backs the app's lists: rows live in items, and getItemCount and getItemViewType switch to one
 * empty-layout row while the state view is on, a layout is set and items is empty. Row clicks are
 * wired once per holder at creation and child clicks on every bind. Both read the holder's current
 * position and pass it to dispatch, which calls whichever listener interface the listener
 * implements. Changes to rows, listeners or empty state each end with a notify call so the
 * RecyclerView redraws.
 */
package base

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * RecyclerView adapter base of the app's lists: holds the rows, an optional empty layout shown while
 * the list is empty, and the item and child-view click listeners. The listener interfaces of
 * quickadapter.*, recycler.BaseRecyclerAdapter, adapter.RecyclerAdapter/ItemListAdapter and
 * app.ui.listener.ItemListAdapter are all served, so each is an interface this class implements.
 */
abstract class BaseAdapter<M, VH : RecyclerView.ViewHolder>(list: List<M>?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    quickadapter.BaseListAdapter<M, VH>, quickadapter.BaseAdapter<M, VH>,
    recycler.BaseRecyclerAdapter, adapter.RecyclerAdapter, adapter.ItemListAdapter,
    app.ui.listener.ItemListAdapter {

    /** Every click listener type the adapter accepts. */
    interface ClickListener

    /**
     * Set when attached to a RecyclerView and again on each holder creation; reading it before
     * either throws UninitializedPropertyAccessException.
     */
    lateinit var context: Context

    /**
     * A copy of the constructor list, so later edits leave the caller's list untouched; a null
     * list starts empty.
     */
    val items: MutableList<M> = ArrayList(list ?: emptyList())

    /**
     * Row-click target; while null, no when branch in dispatch matches and row clicks do nothing.
     */
    var onItemClickListener: ClickListener? = null
    /**
     * Keyed by child view id, so a second listener for the same id replaces the first.
     */
    private val childClickListeners = LinkedHashMap<Int, ClickListener>()

    /**
     * 0 means no empty layout, which keeps displayEmptyView false whatever the other flags say.
     */
    private var emptyLayout = 0
    /**
     * Notifies only on a real change, so repeated setUseEmpty calls with the same value cause no
     * rebind.
     */
    var isStateViewEnable = false
        set(value) { if (field != value) { field = value; notifyDataSetChanged() } }

    abstract fun createHolder(context: Context?, parent: ViewGroup): VH
    abstract fun bindHolder(holder: VH, model: M?)

    /**
     * Returns null for an index out of range, for example 5 in a three-row list, instead of
     * throwing.
     */
    override fun getItem(position: Int): M? = items.getOrNull(position)

    /** True while the empty layout takes the list's place. */
    fun displayEmptyView() = isStateViewEnable && emptyLayout != 0 && items.isEmpty()

    /** Replaces the rows; null rows, which some lists hold, are bound as null models. */
    @Suppress("UNCHECKED_CAST")
    @SuppressLint("NotifyDataSetChanged")
    fun setData(list: Collection<M?>?) {
        items.clear()
        if (list != null) items.addAll(list as Collection<M>)
        notifyDataSetChanged()
    }

    /**
     * Adds the row at the end of items.
     */
    fun addItem(model: M) {
        // Read before adding: with the empty row showing the count is 1, and after the add it is
        // still 1, which an insert notice cannot describe, so a full refresh is used.
        val emptyShown = displayEmptyView()
        items.add(model)
        if (emptyShown) notifyDataSetChanged() else notifyItemInserted(items.size - 1)
    }

    fun remove(model: M) {
        // Only the first row equal to model is removed; a model not in the list changes nothing.
        val index = items.indexOf(model)
        if (index < 0) return
        items.removeAt(index)
        notifyItemRemoved(index)
    }

    /**
     * Takes effect at the refresh this call triggers; layout id 0 turns the empty row off.
     */
    fun setEmptyLayout(context: Context?, layoutRes: Int) {
        emptyLayout = layoutRes
        notifyDataSetChanged()
    }

    fun setUseEmpty(enable: Boolean) { isStateViewEnable = enable }

    /** Clicks on the child view [id] of every row go to [listener]. */
    fun setChildClickListener(id: Int, listener: ClickListener) {
        childClickListeners[id] = listener
        notifyDataSetChanged()
    }

    /**
     * One row while the empty layout shows, else one per item, so an empty list with no empty
     * layout shows nothing.
     */
    override fun getItemCount() = if (displayEmptyView()) 1 else items.size

    /**
     * All data rows share type 0, so any data holder can be recycled for any row.
     */
    override fun getItemViewType(position: Int) = if (displayEmptyView()) EMPTY_VIEW else 0

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        context = recyclerView.context
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        if (viewType == EMPTY_VIEW) {
            return object : RecyclerView.ViewHolder(
                LayoutInflater.from(parent.context).inflate(emptyLayout, parent, false)
            ) {}
        }
        val holder = createHolder(parent.context, parent)
        // The position is read at click time because a recycled holder shows other rows later;
        // NO_POSITION, given while a row is being removed, is ignored.
        holder.itemView.setOnClickListener { view ->
            val position = holder.bindingAdapterPosition
            if (position != RecyclerView.NO_POSITION) dispatch(onItemClickListener, view, position)
        }
        return holder
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The empty row has no model and gets no listeners.
        if (holder.itemViewType == EMPTY_VIEW) return
        // Wired on each bind so the lambda reads the holder's position when clicked; ids not
        // present in the row's layout are skipped by the safe call.
        for ((id, listener) in childClickListeners) {
            holder.itemView.findViewById<View>(id)?.setOnClickListener { view ->
                val at = holder.bindingAdapterPosition
                if (at != RecyclerView.NO_POSITION) dispatch(listener, view, at)
            }
        }
        // getItem can yield null for a null row, so bindHolder must accept a null model.
        bindHolder(holder as VH, getItem(position))
    }

    @Suppress("UNCHECKED_CAST")
    private fun dispatch(listener: ClickListener?, view: View, position: Int) {
        // The first matching branch wins, and a listener matching none is ignored. Row and child
        // clicks share this routine, so a child listener of an item-click type gets onItemClick.
        when (listener) {
            is quickadapter.BaseListAdapter.OnItemClickListener<*> ->
                (listener as quickadapter.BaseListAdapter.OnItemClickListener<M>).onItemClick(this, view, position)
            is quickadapter.BaseAdapter.OnItemChildClickListener -> listener.onItemChildClick(this, view, position)
            is recycler.BaseRecyclerAdapter.OnItemChildClickListener -> listener.onItemClick(this, view, position)
            is adapter.RecyclerAdapter.OnItemClickListener -> listener.onItemClick(this, view, position)
            is adapter.ItemListAdapter.ItemClickListener -> listener.onItemClick(this, view, position)
            is app.ui.listener.ItemListAdapter.OnItemClickListener -> listener.onItemClick(this, view, position)
        }
    }

    private companion object {
        /**
         * A view type distinct from the data rows' 0, so the empty holder is never reused for a
         * data row.
         */
        const val EMPTY_VIEW = 0x10000555
    }
}
