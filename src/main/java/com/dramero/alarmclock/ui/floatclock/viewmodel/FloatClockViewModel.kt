/*
 * Holds the floating clock's on/off switch and chosen style as LiveData, and loadSettings fills
 * both from AlarmPreferences. selectStyle and toggleEnabled write each change to the LiveData and
 * to AlarmPreferences, then call AppFloatManager's show. Call loadSettings first, so the toggle
 * flips the stored state rather than the false default.
 */
package com.dramero.alarmclock.ui.floatclock.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jallenia.base.base.BaseViewModel
import com.dramero.alarmclock.mananger.AppFloatManager
import unnamed.AlarmPreferences
import unnamed.Repository

class FloatClockViewModel : BaseViewModel<Repository<*>>() {

    val enabled = MutableLiveData(false)
    /**
     * Starts at -1, so no style matches until loadSettings reads the stored index.
     */
    val selectedStyle = MutableLiveData(-1)

    fun loadSettings() {
        enabled.value = AlarmPreferences.isAlarmFloatClockOpen
        selectedStyle.value = AlarmPreferences.alarmFloatClockIndex
    }

    fun selectStyle(index: Int) {
        val currentStyle = selectedStyle.value
        // Picking the current style again does nothing, so preferences and the float are left
        // alone.
        if (currentStyle == null || currentStyle != index) {
            selectedStyle.value = index
            AlarmPreferences.alarmFloatClockIndex = index
            if (AlarmPreferences.isAlarmFloatClockOpen) {
                AppFloatManager.getInstance().show()
            }
        }
    }

    fun toggleEnabled() {
        // A null or false value becomes true, and true becomes false.
        val newEnabled = enabled.value != true
        enabled.value = newEnabled
        AlarmPreferences.isAlarmFloatClockOpen = newEnabled
        AppFloatManager.getInstance().show()
    }
}
