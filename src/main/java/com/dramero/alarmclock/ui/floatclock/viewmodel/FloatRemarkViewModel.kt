/*
 * Holds the floating remark's switch and its list of remark texts as LiveData. The list starts as
 * AlarmConfig.tips and loadSettings replaces it with the stored texts. Edits and toggles write to
 * both the LiveData and AlarmPreferences, then call AppFloatManager's show.
 */
package com.dramero.alarmclock.ui.floatclock.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jallenia.base.base.BaseViewModel
import com.dramero.alarmclock.mananger.AppFloatManager
import unnamed.AlarmConfig
import unnamed.AlarmPreferences
import unnamed.Repository

class FloatRemarkViewModel : BaseViewModel<Repository<*>>() {

    val enabled = MutableLiveData(false)
    val remarks = MutableLiveData<List<String>>(AlarmConfig.tips)

    fun loadSettings() {
        enabled.value = AlarmPreferences.isAlarmFloatRemarkOpen
        remarks.value = AlarmPreferences.getRemarkTexts()
    }

    fun updateRemark(index: Int, text: String) {
        // Copies the list so the LiveData gets a new one. The list must be non-null and the index
        // must lie within its size.
        val updated = ArrayList<String>(remarks.value!!)
        updated[index] = text
        remarks.value = updated
        AlarmPreferences.setRemarkTexts(updated)
        AppFloatManager.getInstance().show()
    }

    fun toggleEnabled() {
        val newEnabled = enabled.value != true
        enabled.value = newEnabled
        AlarmPreferences.isAlarmFloatRemarkOpen = newEnabled
        AppFloatManager.getInstance().show()
    }
}
