/*
 * Lists options, each with a check icon, and toggles their state inside the BooleanArray the
 * caller passes in, so the caller reads the changed flags from that same array.
 */
package com.dramero.alarmclock.ui.adapter

import com.alarmclock.wakeup.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import unnamed.TimeRangeUtils

class MultipleSelectListAdapter(list: ArrayList<String>, private var selectArray: BooleanArray) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_dialog_select_index, list) {
    fun getSelectedCount():Int {
        return TimeRangeUtils.countSelected(selectArray)
    }
    override fun convert(holder: BaseViewHolder, item: String) {
        with(holder) {
            setText(R.id.tv_name, item)
            // The array is indexed by adapter position, so it must be at least as long as the
            // list.
            setImageResource(R.id.ivCheck, if (selectArray[position]) R.drawable.icon_setting_check else R.drawable.icon_setting_un_check)

            itemView.setOnClickListener {
                // Flips the flag in place and redraws every row so all icons match the array.
                selectArray[position] = !selectArray[position]
                notifyDataSetChanged()
            }
        }
    }
}
