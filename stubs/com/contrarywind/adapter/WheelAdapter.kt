// Stands in for Android-PickerView's wheel view (com.contrarywind:wheelview): the items of a wheel.
package com.contrarywind.adapter

interface WheelAdapter<T> {
    fun getItemsCount(): Int
    fun getItem(index: Int): T
}
