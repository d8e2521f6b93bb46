// Stands in for Android-PickerView (com.contrarywind:Android-PickerView): the picker's callbacks.
package com.bigkoo.pickerview.listener

import android.view.View
import java.util.Date

fun interface OnTimeSelectListener {
    fun onTimeSelect(date: Date, v: View?)
}

fun interface OnTimeSelectChangeListener {
    fun onTimeSelectChanged(date: Date)
}

fun interface CustomListener {
    fun customLayout(v: View)
}
