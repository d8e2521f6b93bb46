// Stands in for Android-PickerView (com.contrarywind:Android-PickerView): the time picker's builder.
package com.bigkoo.pickerview.builder

import android.content.Context
import android.view.ViewGroup
import com.bigkoo.pickerview.listener.CustomListener
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import java.util.Calendar

class TimePickerBuilder(val context: Context, val listener: OnTimeSelectListener) {
    var type = booleanArrayOf(true, true, true, false, false, false)
    var date: Calendar? = null
    var layoutRes = 0
    var customListener: CustomListener? = null
    var decorView: ViewGroup? = null
    var changeListener: OnTimeSelectChangeListener? = null
    var bgColor: Int? = null
    var textColorCenter: Int? = null
    var textSize = 0
    var cyclic = false
    var dividers = true
    var dialog = false
    var outSideCancelable = true

    fun setType(type: BooleanArray) = apply { this.type = type }
    fun setCancelColor(color: Int) = this // the custom layouts bring their own buttons
    fun setSubmitColor(color: Int) = this // likewise
    fun setBgColor(color: Int) = apply { bgColor = color }
    fun setTitleBgColor(color: Int) = this // the custom layouts bring their own title bar
    fun setTextColorCenter(color: Int) = apply { textColorCenter = color }
    fun setTextColorOut(color: Int) = this // NumberPicker draws every row in one colour
    fun setContentTextSize(size: Int) = apply { textSize = size }
    fun setLineSpacingMultiplier(multiplier: Float) = this // NumberPicker spaces its own rows
    fun isCyclic(cyclic: Boolean) = apply { this.cyclic = cyclic }
    /** This stand-in's own: whether the lines above and below the chosen row show. */
    fun showDividers(show: Boolean) = apply { dividers = show }
    fun setOutSideCancelable(cancelable: Boolean) = apply { outSideCancelable = cancelable }
    fun isDialog(dialog: Boolean) = apply { this.dialog = dialog }
    fun setLayoutRes(res: Int, listener: CustomListener) = apply { layoutRes = res; customListener = listener }
    fun setDecorView(view: ViewGroup?) = apply { decorView = view }
    fun setDate(date: Calendar) = apply { this.date = date }
    fun setTimeSelectChangeListener(listener: OnTimeSelectChangeListener) = apply { changeListener = listener }
    fun build() = TimePickerView(this)
}
