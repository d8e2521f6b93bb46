// Stands in for Android-PickerView's wheel view (com.contrarywind:wheelview), built on the
// platform NumberPicker: a scrolling wheel of the adapter's items.
package com.contrarywind.view

import android.content.Context
import android.util.AttributeSet
import android.widget.NumberPicker
import com.contrarywind.adapter.WheelAdapter
import com.contrarywind.listener.OnItemSelectedListener

class WheelView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : NumberPicker(context, attrs) {

    init {
        descendantFocusability = FOCUS_BLOCK_DESCENDANTS
    }

    var adapter: WheelAdapter<*>? = null
        set(value) {
            field = value
            val n = value?.getItemsCount() ?: 0
            displayedValues = null
            minValue = 0
            maxValue = maxOf(n - 1, 0)
            displayedValues = if (n == 0) null else Array(n) { value!!.getItem(it).toString() }
            wrapSelectorWheel = false
        }

    var currentItem: Int
        get() = value
        set(index) { value = index }

    /**
     * Fires on each value change while the wheel turns, not once when it settles as the library's
     * wheel does.
     */
    fun setOnItemSelectedListener(listener: OnItemSelectedListener) =
        setOnValueChangedListener { _, _, index -> listener.onItemSelected(index) }
}
