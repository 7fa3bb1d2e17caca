/*
 * Generic RecyclerView adapter base that holds a list of items and supports endless scrolling. A
 * null entry in the list stands for a loading row, which getItemViewType reports as
 * VIEW_TYPE_LOADING; the base onCreateViewHolder inflates only the loading layout. setLoadMore
 * adds a scroll listener that, near the end of the list, calls the supplied callback and appends
 * that null row. The caller then calls setLoaded to clear the loading state and remove the row,
 * and setEndOfItem stops further triggers.
 */
package co.norrilin.performance.ui

import android.content.Context
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import co.norrilin.performance.databinding.ItemLoadingBinding

@Suppress("UNCHECKED_CAST")
abstract class BaseRecyclerAdapter<T> : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Taken from the parent in onCreateViewHolder, so it stays unset until the first holder is
     * created, and reading it before then throws.
     */
    lateinit var context: Context
        protected set
    protected var itemClickListener: ((Int) -> Unit)? = null
    protected var itemLongClickListener: ((Int, View) -> Boolean)? = null
    /**
     * True from the moment a load-more is triggered until setLoaded runs; while true, repeated
     * triggers are blocked as the user scrolls.
     */
    private var isLoading: Boolean = false
    /**
     * Set by the caller through setEndOfItem; while it is true, scrolling no longer triggers
     * load-more.
     */
    private var isEndOfItem: Boolean = false
    private var isUseLoadMore: Boolean = false
    var items: ArrayList<T>? = null
        internal set
    /**
     * How many rows before the end the next load is requested; setLoadMore has a worked case.
     */
    private val visibleThreshold = 5
    protected val VIEW_TYPE_LOADING = -1

    open fun setItems(items: ArrayList<out T>?) {
        // Stores a copy, so later changes to the caller's list do not reach the adapter; null or
        // empty input leaves an empty, non-null list.
        this.items = if (items?.isNotEmpty() == true) {
            ArrayList(items)
        } else {
            ArrayList()
        }
        notifyDataSetChanged()
    }

    fun addItems(items: ArrayList<out T>?) {
        // The append path reports the appended range. The fallback through setItems refreshes the
        // whole view.
        if ((this.items?.size ?: 0) > 0) {
            if (items != null) {
                this.items?.addAll(items)
                // Example: 10 existing items plus 5 new ones gives a size of 15, so rows 10 to 14
                // are reported as inserted.
                notifyItemRangeInserted((this.items?.size ?: 0) - items.size, items.size)
            }
        } else {
            setItems(items)
        }
    }

    fun addItemsPosition(position: Int, items: ArrayList<out T>?) {
        // A non-empty list gets the new items at position, and that range is reported both
        // inserted and changed; an empty list goes through setItems, which ignores position.
        if ((this.items?.size ?: 0) > 0) {
            if (items != null) {
                this.items?.addAll(position, items)
            }
            notifyItemRangeInserted(position, items?.size ?: 0)
            notifyItemRangeChanged(position, items?.size ?: 0)
        } else {
            setItems(items)
        }
    }

    fun setOnItemClickListener(itemClickListener: (Int) -> Unit) {
        this.itemClickListener = itemClickListener
    }

    fun setOnItemLongClickListener(itemLongClickListener: (Int, View) -> Boolean) {
        this.itemLongClickListener = itemLongClickListener
    }

    // A null item marks the loading row
    override fun getItemViewType(position: Int): Int {
        // Any other row falls through to the default type from RecyclerView.Adapter.
        return if (items?.get(position) == null) VIEW_TYPE_LOADING else super.getItemViewType(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        // Every holder created here uses the loading layout, whatever the viewType.
        val binding = ItemLoadingBinding.inflate(LayoutInflater.from(context), parent, false)
        return LoadingViewHolder(binding.root)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is LoadingViewHolder)
            holder.run { }
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }


    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    fun getItem(position: Int): T? {
        return items?.get(position)
    }

    fun getAllItems(): ArrayList<T>? {
        return items
    }

    fun setEndOfItem(endOfItem: Boolean) {
        isEndOfItem = endOfItem
    }

    fun setUseLoadMore(isUseLoadMore: Boolean) {
        this.isUseLoadMore = isUseLoadMore
    }

    fun setLoaded() {
        isLoading = false
        hideLoadingItem()
    }

    private fun hideLoadingItem() {
        // Needs more than one entry, so a list holding a single entry is left untouched, and only
        // a trailing null is removed. Example: 11 entries with a null at index 10 leave 10 items,
        // and row 10 is reported removed.
        if (isUseLoadMore && (items?.size ?: 0) > 1) {
            val loadingPosition = (items?.size ?: 0) - 1
            if (items?.get(loadingPosition) == null) {
                items?.removeAt(loadingPosition)
                notifyItemRemoved(items?.size ?: 0)
                notifyItemChanged(loadingPosition)
            }
        }
    }

    fun hideLoadingItemPosition(position: Int) {
        if (isUseLoadMore && (items?.size ?: 0) > 1) {
            // Same rule as hideLoadingItem, but it checks for the null at the given position
            // instead of the end.
            if (items?.get(position) == null) {
                items?.removeAt(position)
                notifyItemRemoved(position)
                notifyItemChanged(position)
            }
        }
    }

    fun showLoadingItem() {
        if (isUseLoadMore && items != null && (items?.size ?: 0) > 0) {
            // The unchecked cast lets a null sentinel be stored in the typed list; nothing is
            // added while load-more is off or the list is empty.
            items?.add(null as T)
            notifyItemInserted((items?.size ?: 0) - 1)
        }
    }

    fun showLoadingItemPosition(position: Int) {
        if (isUseLoadMore && items != null && (items?.size ?: 0) > 0) {
            items?.add(position, null as T)
            notifyItemInserted(position)
        }
    }

    fun setLoadMore(recyclerView: RecyclerView, onLoadMoreListener: Runnable?) {
        isUseLoadMore = true
        // Assumes a LinearLayoutManager or a subclass of it; any other layout manager makes this
        // cast throw.
        val linearLayoutManager = recyclerView.layoutManager as LinearLayoutManager
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val totalItemCount = linearLayoutManager.itemCount
                val lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition()
                // Example: with 20 rows and row 15 the last visible, 20 <= 15 + 5, so loading
                // starts; with row 14 the last visible, it does not.
                if (!isLoading && !isEndOfItem && totalItemCount <= lastVisibleItem + visibleThreshold) {
                    // Set before the callback, so later scroll events skip this block until
                    // setLoaded runs.
                    isLoading = true
                    onLoadMoreListener?.run()
                    // The loading row is appended only after the callback returns.
                    showLoadingItem()
                }
            }
        })
    }

    private class LoadingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
