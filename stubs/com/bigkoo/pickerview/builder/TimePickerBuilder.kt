// Stands in for Android-PickerView (com.contrarywind:Android-PickerView): the time picker's
// builder, under the names the app calls (plain and obfuscated).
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
    fun setBgColor(color: Int) = apply { bgColor = color }
    fun setTitleBgColor(color: Int) = this // the custom layouts bring their own title bar
    fun setTextColorCenter(color: Int) = apply { textColorCenter = color }
    fun setTextColorOut(color: Int) = this // NumberPicker draws every row in one colour
    fun setContentTextSize(size: Int) = apply { textSize = size }
    fun setLineSpacingMultiplier(multiplier: Float) = this // NumberPicker spaces its own rows
    fun isDialog(dialog: Boolean) = apply { this.dialog = dialog }
    fun setLayoutRes(res: Int, listener: CustomListener) = apply { layoutRes = res; customListener = listener }
    fun setDecorView(view: ViewGroup?) = apply { decorView = view }
    fun setDate(date: Calendar) = apply { this.date = date }
    fun build() = TimePickerView(this)

    // the obfuscated names
    fun am2H(color: Int) = this // cancel button colour: the custom layouts bring their own buttons
    fun INyydnzhUu(color: Int) = this // submit button colour: likewise
    fun C6FhA0WMaI(type: BooleanArray) = setType(type)
    fun QaQ(color: Int) = setTextColorCenter(color)
    fun Lu(color: Int) = setTextColorOut(color)
    fun uN(size: Int) = setContentTextSize(size)
    fun bv1zpIU9C(multiplier: Float) = setLineSpacingMultiplier(multiplier)
    fun Kl48q2OM(cyclic: Boolean) = apply { this.cyclic = cyclic }
    fun oQN(color: Int) = setBgColor(color)
    fun iS5Wyio(show: Boolean) = apply { dividers = show }
    fun r01dIcqD2e(cancelable: Boolean) = apply { outSideCancelable = cancelable }
    fun jO(res: Int, listener: CustomListener) = setLayoutRes(res, listener)
    fun quoeNCKH(view: ViewGroup?) = setDecorView(view)
    fun yl(date: Calendar) = setDate(date)
    fun Mmch9(listener: OnTimeSelectChangeListener) = apply { changeListener = listener }
    fun waNCRL() = build()
}
