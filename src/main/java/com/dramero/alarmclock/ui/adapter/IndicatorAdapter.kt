/*
 * Draws one indicator dot per string item: the dot at selectedPosition is painted solid black and
 * every other dot translucent black, and the item text is never shown.
 */
package com.dramero.alarmclock.ui.adapter

import android.graphics.Color
import com.alarmclock.wakeup.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dramero.alarmclock.databinding.ItemIndicatorBinding

class IndicatorAdapter : BaseQuickAdapter<String, BaseDataBindingHolder<ItemIndicatorBinding>>(R.layout.item_indicator) {
    private var selectedPosition = 0

    override fun convert(holder: BaseDataBindingHolder<ItemIndicatorBinding>, item: String) {
        val binding = holder.dataBinding
        binding?.apply {
            // While selectedPosition is 0, only the row at layout position 0 gets the opaque
            // colour; shapeBuilder is null-checked, so a view without one is left unpainted.
            if (selectedPosition == holder.layoutPosition) {
                vIndicator.shapeBuilder?.setSolidColor(Color.parseColor("#FF000000"))?.into(vIndicator)
            } else {
                vIndicator.shapeBuilder?.setSolidColor(Color.parseColor("#40000000"))?.into(vIndicator)
            }
        }

    }
}
