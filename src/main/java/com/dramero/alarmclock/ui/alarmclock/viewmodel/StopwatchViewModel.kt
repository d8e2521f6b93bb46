/*
 * Holds stopwatch state in two LiveData values: a running flag that toggle flips and a counter
 * that tick raises by one. reset stops the watch and zeroes the counter.
 */
package com.dramero.alarmclock.ui.alarmclock.viewmodel

import androidx.lifecycle.MutableLiveData

import com.jallenia.base.base.BaseViewModel

import unnamed.BaseEvent

class StopwatchViewModel : BaseViewModel<BaseEvent<*>>() {

    // 是否正在计时
    private var isRunning = MutableLiveData(false)
    // 已计时时间
    private var elapsedTime = MutableLiveData(0L)

    fun getIsRunning() = isRunning

    fun getElapsedTime() = elapsedTime

    fun toggle() {
        // 切换运行状态（开始 ↔ 暂停）
        isRunning.value = !isRunning.value!!
    }

    fun reset() {
        // 重置状态
        isRunning.value = false
        elapsedTime.value = 0L
    }

    /**
     * The counter only ever grows by one, and tick does not check isRunning, so the caller decides
     * when to tick.
     */
    fun tick() {
        // 计时累加
        elapsedTime.value = elapsedTime.value!! + 1L
    }

}
