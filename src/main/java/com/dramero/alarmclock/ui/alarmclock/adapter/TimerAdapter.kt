/*
 * Binds rows for a list that mixes empty, ad and timer layouts chosen by item type, and only timer
 * rows get data. For a timer row it wires a debounced row click, which reaches the listener only
 * while the timer is not running, and a start-button click, which always reaches it. It then shows
 * the remaining time as hh:mm:ss. For a running timer the remaining time comes from the stored
 * start time and the current clock, and it is set once per bind, so the text only changes when the
 * row is bound again.
 */
package com.dramero.alarmclock.ui.alarmclock.adapter

import android.widget.ImageView
import android.widget.TextView
import com.alarmclock.wakeup.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dramero.alarmclock.adapter.BaseAdAdapter
import com.dramero.alarmclock.db.TimerBean
import com.didichuxing.doraemonkit.util.ToastUtils
import unnamed.OnTimerItemClickListener
import unnamed.TimeFormatUtils
import unnamed.setDebouncedClick

class TimerAdapter(onItemClickListener: OnTimerItemClickListener)
    : BaseAdAdapter<TimerBean>() {

    var onItemClickListener: OnTimerItemClickListener = onItemClickListener

    init {
        // Registers three layouts by type; convertItem returns early only for type 1, the empty
        // placeholder.
        addItemLayout(1, R.layout.adapter_item_empty)
        addItemLayout(0, R.layout.adapter_item_ad)
        addItemLayout(2, R.layout.item_adapter_timer)

    }

    override fun convertItem(holder: BaseViewHolder, itemType: Int, item: TimerBean) {
        // 空布局无需绑定
        if (1 == itemType) {
            return
        }

        val ivStart = holder.itemView.findViewById<ImageView>(R.id.ivStart)
        val tvTime = holder.itemView.findViewById<TextView>(R.id.tvTime)
        val tvName = holder.itemView.findViewById<TextView>(R.id.tvName)

        holder.itemView.setDebouncedClick {
            // state 为 1 表示正在计时
            if(item.state != 1){
                onItemClickListener.onItemClick(holder.adapterPosition, item)
            }else{
                ToastUtils.showShort("停止再去修改哦")
            }
        }
        ivStart.setDebouncedClick {
            onItemClickListener.onStartClick(holder.position,item)

        }

        var time = item.countDown
        if (item.state == 1) {
            // Remaining seconds are countDown + startTime − now, with startTime in epoch seconds;
            // e.g. countDown 300, startTime 1000, now 1100 gives 200.
            time =
                (item.countDown + item.startTime - (System.currentTimeMillis() / 1000).toInt())
            // A value outside 1..countDown−1, such as an expired timer or a clock behind the start
            // time, falls back to showing the full countDown.
            val isCounting = 1 <= time && time < item.countDown
            if (!isCounting) {
                time = item.countDown
            }
            ivStart.setImageResource(R.drawable.icon_timer_pause)
        } else {
            ivStart.setImageResource(R.drawable.icon_timer_start)
        }

        tvName.text = item.timerName

        // Splits seconds into parts; e.g. 3725 gives 1 h, 2 min, 5 s and shows "01:02:05".
        val hour = time / 3600
        val min = time % 3600 / 60
        val second = time % 60
        tvTime.text = TimeFormatUtils.twoDigits(hour) + ":" + TimeFormatUtils.twoDigits(min) + ":" + TimeFormatUtils.twoDigits(second)

    }
}
