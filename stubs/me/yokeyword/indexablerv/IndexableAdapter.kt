// Stands in for IndexableRecyclerView (me.yokeyword:indexablerecyclerview): the adapter that makes
// the title and content rows (names as the app calls them).
package me.yokeyword.indexablerv

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

abstract class IndexableAdapter<T : IndexableEntity> {
    internal var items: List<T> = emptyList()
    internal var onChanged: (() -> Unit)? = null
    internal var contentClick: OnItemContentClickListener<T>? = null

    /** onCreateTitleViewHolder */
    abstract fun r01dIcqD2e(parent: ViewGroup): RecyclerView.ViewHolder?

    /** onCreateContentViewHolder */
    abstract fun Kl48q2OM(parent: ViewGroup): RecyclerView.ViewHolder

    abstract fun onBindTitleViewHolder(holder: RecyclerView.ViewHolder, indexTitle: String)
    abstract fun onBindContentViewHolder(holder: RecyclerView.ViewHolder, entity: T)

    /** setDatas */
    fun aMC(datas: List<T>) {
        items = datas
        onChanged?.invoke()
    }

    fun setOnItemContentClickListener(listener: OnItemContentClickListener<T>) {
        contentClick = listener
    }

    fun interface OnItemContentClickListener<T> {
        fun onItemClick(v: View, originalPosition: Int, currentPosition: Int, entity: T)
    }
}
