// Stands in for Android-PickerView's wheel view (com.contrarywind:wheelview): selection callback.
package com.contrarywind.listener

fun interface OnItemSelectedListener {
    fun onItemSelected(index: Int)
}
