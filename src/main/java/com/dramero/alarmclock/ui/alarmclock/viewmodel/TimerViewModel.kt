package com.dramero.alarmclock.ui.alarmclock.viewmodel

import androidx.lifecycle.MutableLiveData

import com.jallenia.base.base.BaseViewModel

import java.util.Date

import unnamed.AlarmConfig
import unnamed.BaseEvent

class TimerViewModel : BaseViewModel<BaseEvent<*>>() {
    
    /**
     * -1 means nothing is selected. Other values index AlarmConfig.timerPresetMinutes.
     */
    private var selectedIndex=MutableLiveData(-1)
    fun getSelectedIndex()=selectedIndex
    /**
     * Keeps the selection only at exactly 00:MM:00, where MM equals the selected preset's minutes. Any
     * other picker change clears it to -1.
     */
    fun onPickerChanged(date: Date) {
        // 仅当 0 时、0 秒且分钟与选中项一致时保留选择，否则重置
        if (selectedIndex.value != -1 && date.hours == 0 && date.seconds == 0 &&
            AlarmConfig.timerPresetMinutes[selectedIndex.value!!] == date.minutes
        ) {
            return
        }
        selectedIndex.value = -1
    }
   
    
}
