// Stands in for Android-PickerView (com.contrarywind:Android-PickerView): the time picker, one
// wheel per shown field (year, month, day, hour, minute, second). The custom layout goes on top;
// the wheels go into its "timepicker" view when it has one, else below it.
package com.bigkoo.pickerview.view

import android.os.Build
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.NumberPicker
import com.bigkoo.pickerview.builder.TimePickerBuilder
import java.util.Calendar

class TimePickerView(private val builder: TimePickerBuilder) : BasePickerView(builder.context) {

    private val fields = intArrayOf(Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND)
    private val calendar = Calendar.getInstance()
    private val wheels = arrayOfNulls<NumberPicker>(6)

    init {
        decorView = builder.decorView
        isDialog = builder.dialog
        outSideCancelable = builder.outSideCancelable
        val content = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        builder.bgColor?.let { content.setBackgroundColor(it) }
        var holder: ViewGroup? = null
        if (builder.layoutRes != 0) {
            val custom = LayoutInflater.from(context).inflate(builder.layoutRes, content, false)
            content.addView(custom)
            holder = custom.findViewById(context.resources.getIdentifier("timepicker", "id", context.packageName))
            builder.customListener?.customLayout(custom)
        }
        val row = holder ?: LinearLayout(context).also { content.addView(it) }
        (row as? LinearLayout)?.orientation = LinearLayout.HORIZONTAL
        for (i in 0 until 6) {
            if (!builder.type[i]) continue
            val wheel = NumberPicker(context)
            wheel.descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
            wheel.setFormatter { String.format("%02d", it) }
            // Colour, text size and hidden dividers take effect only from Android 10, where
            // NumberPicker gained these setters; the library's own wheels apply them on every
            // version.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                builder.textColorCenter?.let { wheel.textColor = it }
                if (builder.textSize > 0) wheel.textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, builder.textSize.toFloat(), context.resources.displayMetrics)
                if (!builder.dividers) wheel.selectionDividerHeight = 0
            }
            wheel.setOnValueChangedListener { _, _, _ ->
                readWheels()
                updateRanges()
                builder.changeListener?.onTimeSelectChanged(calendar.time)
            }
            wheels[i] = wheel
            row.addView(wheel, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        }
        rootView.addView(content)
        setDate(builder.date ?: Calendar.getInstance())
    }

    private fun updateRanges() {
        val max = intArrayOf(2100, 12, calendar.getActualMaximum(Calendar.DAY_OF_MONTH), 23, 59, 59)
        val min = intArrayOf(1900, 1, 1, 0, 0, 0)
        wheels.forEachIndexed { i, w ->
            w ?: return@forEachIndexed
            w.minValue = min[i]
            w.maxValue = max[i]
            w.wrapSelectorWheel = builder.cyclic
            w.value = calendar.get(fields[i]) + if (i == 1) 1 else 0
        }
    }

    /** Takes the shown fields from the wheels as they stand. */
    private fun readWheels() = wheels.forEachIndexed { i, w ->
        if (w != null) calendar.set(fields[i], if (i == 1) w.value - 1 else w.value)
    }

    fun setDate(date: Calendar) {
        calendar.timeInMillis = date.timeInMillis
        updateRanges()
    }

    override fun returnData() {
        readWheels()
        // Passes null as the view, where the library passes the view that was clicked to confirm.
        builder.listener.onTimeSelect(calendar.time, null)
    }
}
