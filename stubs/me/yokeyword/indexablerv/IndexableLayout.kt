// Stands in for IndexableRecyclerView (me.yokeyword:indexablerecyclerview): a RecyclerView list
// grouped under index letters A-Z (then #), Chinese text indexed by its pinyin.
package me.yokeyword.indexablerv

import android.content.Context
import android.icu.text.Transliterator
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Unlike the library's IndexableLayout, which also draws a side bar of index letters for jumping
 * to a group, this stub adds only a RecyclerView, so the list is grouped under title rows but
 * there is no letter bar.
 */
class IndexableLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    private val recyclerView = RecyclerView(context).apply { layoutManager = LinearLayoutManager(context) }

    init {
        addView(recyclerView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun setLayoutManager(layoutManager: RecyclerView.LayoutManager?) {
        recyclerView.layoutManager = layoutManager
    }

    fun <T : IndexableEntity> setAdapter(adapter: IndexableAdapter<T>) {
        val rows = Rows(adapter)
        adapter.onChanged = rows::refresh
        recyclerView.adapter = rows
        rows.refresh()
    }

    /** A title row holds its letter; a content row its entity and original position. */
    private class Row<T>(val title: String?, val entity: T?, val original: Int)

    private class Rows<T : IndexableEntity>(val adapter: IndexableAdapter<T>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        var rows: List<Row<T>> = emptyList()

        fun refresh() {
            val keyed = adapter.items.mapIndexed { i, e ->
                val pinyin = pinyin(e.getFieldIndexBy())
                e.setFieldPinyinIndexBy(pinyin)
                val c = pinyin.firstOrNull()?.uppercaseChar()
                Triple(if (c != null && c in 'A'..'Z') c.toString() else "#", pinyin, i)
            }.sortedWith(compareBy({ it.first == "#" }, { it.first }, { it.second }))
            val list = ArrayList<Row<T>>()
            keyed.forEach { (letter, _, i) ->
                if (list.lastOrNull { it.title != null }?.title != letter) list += Row(letter, null, -1)
                list += Row(null, adapter.items[i], i)
            }
            rows = list
            notifyDataSetChanged()
        }

        override fun getItemCount() = rows.size
        override fun getItemViewType(position: Int) = if (rows[position].title != null) 0 else 1

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            if (viewType == 0) adapter.onCreateTitleViewHolder(parent)!! else adapter.onCreateContentViewHolder(parent)

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val row = rows[position]
            if (row.title != null) {
                adapter.onBindTitleViewHolder(holder, row.title)
            } else {
                adapter.onBindContentViewHolder(holder, row.entity!!)
                holder.itemView.setOnClickListener { v ->
                    val p = holder.bindingAdapterPosition
                    if (p != RecyclerView.NO_POSITION) adapter.contentClick?.onItemClick(v, rows[p].original, p, rows[p].entity!!)
                }
            }
        }
    }

    private companion object {
        val toLatin: Transliterator? by lazy { runCatching { Transliterator.getInstance("Han-Latin; Latin-ASCII") }.getOrNull() }

        fun pinyin(text: String): String = (toLatin?.transliterate(text) ?: text).replace(" ", "")
    }
}
