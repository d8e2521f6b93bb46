// Stands in for IndexableRecyclerView (me.yokeyword:indexablerecyclerview): the adapter that makes
// the title and content rows.
package me.yokeyword.indexablerv

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

abstract class IndexableAdapter<T : IndexableEntity> {
    internal var items: List<T> = emptyList()
    internal var onChanged: (() -> Unit)? = null
    internal var contentClick: OnItemContentClickListener<T>? = null

    abstract fun onCreateTitleViewHolder(parent: ViewGroup): RecyclerView.ViewHolder?

    abstract fun onCreateContentViewHolder(parent: ViewGroup): RecyclerView.ViewHolder

    abstract fun onBindTitleViewHolder(holder: RecyclerView.ViewHolder, indexTitle: String)
    abstract fun onBindContentViewHolder(holder: RecyclerView.ViewHolder, entity: T)

    fun setDatas(datas: List<T>) {
        items = datas
        // The rows are rebuilt here on the caller's thread, whereas the library sorts and indexes
        // off the main thread.
        onChanged?.invoke()
    }

    fun setOnItemContentClickListener(listener: OnItemContentClickListener<T>) {
        contentClick = listener
    }

    fun interface OnItemContentClickListener<T> {
        fun onItemClick(v: View, originalPosition: Int, currentPosition: Int, entity: T)
    }
}
