/*
 * Binds the home alarm list, where each row can show an options panel. Which row's panel is open
 * is tracked by its item id in OpenItemTracker, with -1 meaning none. Opening a row calls
 * notifyDataSetChanged, so every row is bound again and hides or shows its panel from the tracker.
 * Taps on the two options, the check icon and the row content go to OnItemClickListener with the
 * holder position.
 */
package com.dramero.alarmclock.ui.home.adpter

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import com.alarmclock.wakeup.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dramero.alarmclock.adapter.BaseAdAdapter
import com.dramero.alarmclock.db.AlarmClockBean
import android.icu.text.SimpleDateFormat
import java.util.Calendar
import unnamed.OnItemClickListener
import unnamed.OpenItemTracker
import unnamed.TimeFormatUtils
import unnamed.allDaysMask
import unnamed.append
import unnamed.buildSpanned
import unnamed.clickDebounce
import unnamed.describeRepeat
import unnamed.hide
import unnamed.nextAlarmTime
import unnamed.show

class HomeAlarmClockAdapter(
    var onItemClickListener: OnItemClickListener
) : BaseAdAdapter<AlarmClockBean>() {

    /**
     * View type numbers pick the layouts: 1 is the empty row, 0 the ad row and 2 the alarm row.
     */
    init {
        addItemType(
            1,
            R.layout.adapter_item_empty
        )
        addItemType(
            0,
            R.layout.adapter_item_ad
        )
        addItemType(
            2,
            R.layout.item_home_alarm_clock
        )
    }

    override fun convertItem(holder: BaseViewHolder, viewType: Int, item: AlarmClockBean) {
        // An empty row has none of the views below, so nothing is bound for it.
        if (1 == viewType) {
            return
        }
        val ivCheck = holder.itemView.findViewById<ImageView>(
            R.id.ivCheck
        )
        val sllContent = holder.itemView.findViewById<View>(
            R.id.sllContent
        )
        val ivMore = holder.itemView.findViewById<View>(
            R.id.ivMore
        )
        val sllOpt = holder.itemView.findViewById<View>(
            R.id.sllOpt
        )
        val stv0 = holder.itemView.findViewById<View>(
            R.id.stv0
        )
        val stv1 = holder.itemView.findViewById<View>(
            R.id.stv1
        )
        ivMore.clickDebounce {
            // Tapping "more" on the open row closes it, and on any other row makes that row the
            // open one.
            if (OpenItemTracker.getOpenId() == item.id) {
                OpenItemTracker.setOpenId(-1)
                sllOpt.hide()
            } else {
                //标记当前打开pos
                OpenItemTracker.setOpenId(item.id)
                //显示view
                sllOpt.show()
                // Binds all rows again so the row that was open before hides its panel through the
                // check below.
                notifyDataSetChanged()
            }
        }
        // Rows are recycled, so panel visibility is reset from the tracker on every bind.
        if (OpenItemTracker.getOpenId() == item.id) {
            sllOpt.show()
        } else {
            sllOpt.hide()
        }
        holder.setText(
            com.jallenia.ad.R.id.tv_name,
            item.name
        )
            .setText(
                R.id.tv_Time,
                TimeFormatUtils.padTwo(item.time / 60) + ":" + TimeFormatUtils.padTwo(item.time % 60)
            )
            .setImageResource(
                R.id.ivCheck,
                if (item.isEnabled == true) R.drawable.icon_img_alarm_check_open else R.drawable.icon_img_alarm_check_close
            )
            .setText(
                R.id.tvRepeat,
                when (item.repeatMask) {
                    // repeatMask is a day mask; 0 means no repeat, and the mask with all seven
                    // days set gets one "every day" label.
                    0 -> "闹钟 不重复"
                    allDaysMask(booleanArrayOf(true, true, true, true, true, true, true)) -> "每天"
                    else -> describeRepeat(item.repeatMask)
                }
            )
            .setText(
                R.id.tvNext,
                buildSpanned {
                    append("下次：") {}
                    // Formats the next ring as date, time and a short weekday name ("ccc").
                    val format = SimpleDateFormat(
                        "yyyy-MM-dd HH:mm:ss ccc"
                    )
                    val calendar = Calendar.getInstance()
                    // nextAlarmTime's result is used as epoch milliseconds.
                    calendar.timeInMillis = nextAlarmTime(
                        item
                    )
                    append(format.format(calendar.time)) {
                        foregroundColor(
                            Color.parseColor("#FF06C484")
                        )
                    }
                })
        // After an option is chosen, the panel closes and no row stays marked open.
        stv0.clickDebounce {
            onItemClickListener.onOptionZeroClick(holder.position, item)
            sllOpt.hide()
            OpenItemTracker.setOpenId(-1)
        }
        stv1.clickDebounce {
            onItemClickListener.onOptionOneClick(holder.position, item)
            sllOpt.hide()
            OpenItemTracker.setOpenId(-1)
        }
        ivCheck.setOnClickListener {
            onItemClickListener.onCheckClick(holder.position, item)
        }
        sllContent.setOnClickListener {
            // While any row's panel is open, tapping the content only closes the panel and opens
            // nothing.
            if (OpenItemTracker.getOpenId() == -1L) {
                onItemClickListener.onItemClick(holder.position, item)
            } else {
                OpenItemTracker.setOpenId(-1)
                sllOpt.hide()
                notifyDataSetChanged()
            }
        }
    }
}
