/*
 * Binds saved TimeBean entries in a multi-type list with three layouts: 0 ad, 1 empty placeholder,
 * 2 time row. For every type except 1, it sets the name and gives both TextClocks the entry's
 * zone.
 */
package com.dramero.alarmclock.ui.time.adapter

import android.widget.TextClock
import com.alarmclock.wakeup.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dramero.alarmclock.adapter.BaseAdAdapter
import com.dramero.alarmclock.db.TimeBean
import unnamed.ItemClickListener

class TimeAdapter(var onItemClickListener: ItemClickListener<TimeBean>) : BaseAdAdapter<TimeBean>(){

    /**
     * The view type numbers here must match the check in convertItem, which treats 1 as the
     * placeholder.
     */
    init {
        addItemLayout(1, R.layout.adapter_item_empty)
        addItemLayout(0, R.layout.adapter_item_ad)
        addItemLayout(2, R.layout.item_adapter_time)
    }

    override fun convertItem(holder: BaseViewHolder, itemViewType: Int, item: TimeBean) {
        // the empty placeholder item (type 1) has nothing to bind
        if (1 != itemViewType){
            holder.setText(R.id.tvName, item.tz_name)
            val tvTimezone = holder.itemView.findViewById<TextClock>(R.id.tvTimezone)

            // A TextClock shows the current time in the zone it is given, so both clocks follow
            // item.time_zone.
            holder.itemView.findViewById<TextClock>(R.id.tvTime).timeZone = item.time_zone
            tvTimezone.timeZone = item.time_zone

        }

    }

}
