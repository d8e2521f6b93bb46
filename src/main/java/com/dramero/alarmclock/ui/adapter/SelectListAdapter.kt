/*
 * Lists options with a single check mark: tapping a row moves selectedPosition to it, redraws all
 * rows so only that row shows the checked icon, then forwards the tap to an
 * AdapterView.OnItemClickListener.
 */
package com.dramero.alarmclock.ui.adapter

import android.widget.AdapterView
import com.alarmclock.wakeup.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class SelectListAdapter(list: ArrayList<String>, selectedPosition: Int, onItemClickListener: AdapterView.OnItemClickListener) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_dialog_select_index, list) {
    private var selectedPosition: Int
    private var itemClickListener: AdapterView.OnItemClickListener

    init {
        this.selectedPosition = selectedPosition
        this.itemClickListener = onItemClickListener
    }

    /**
     * Replaces the listener given to the constructor, so later taps reach only the new one.
     */
    fun setOnItemClickListener(onItemClickListener: AdapterView.OnItemClickListener) {
        itemClickListener = onItemClickListener
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        with(holder) {
            setText(R.id.tv_name, item)
            setImageResource(R.id.ivCheck, if (selectedPosition == position) R.drawable.icon_setting_check else R.drawable.icon_setting_un_check)

            itemView.setOnClickListener {
                selectedPosition = position
                notifyDataSetChanged()
                // The parent is passed as null and the id equals the position, so a listener can
                // rely only on the view and the position.
                itemClickListener.onItemClick(null, itemView, position, (position).toLong())
            }
        }
    }
}
