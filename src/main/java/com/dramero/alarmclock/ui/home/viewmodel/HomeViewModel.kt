/*
 * Holds the home screen's alarm list, next alarm and float clock state. Alarms of type 0 are
 * loaded on the IO dispatcher, one-off alarms whose time has passed are switched off and written
 * back, and the pinned alarm is moved to the front. The result is published as display items on
 * the main thread. The list is then merged with the morning and night alarms from preferences to
 * pick nextAlarm. Every edit or delete writes to the database and then calls reloadAlarms, so all
 * changes go through this same load path.
 */
package com.dramero.alarmclock.ui.home.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseViewModel
import com.dramero.alarmclock.db.AlarmClockBean
import com.dramero.alarmclock.db.TimerBean
import com.dramero.alarmclock.mananger.AppFloatManager
import com.dramero.alarmclock.model.CommonMultiItemEntity
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AdManager
import unnamed.AlarmPreferences
import unnamed.AppDatabase
import unnamed.Repository
import unnamed.TimeRangeUtils

class HomeViewModel : BaseViewModel<Repository<*>>() {

    val alarmList = MutableLiveData<List<CommonMultiItemEntity<AlarmClockBean>>>()
    val nextAlarm = MutableLiveData<AlarmClockBean>()

    private val morningAlarm = MutableLiveData<AlarmClockBean>()
    private val nightAlarm = MutableLiveData<AlarmClockBean>()
    private val sleepTarget = MutableLiveData<Int>()
    val floatClockOpen = MutableLiveData<Boolean>(false)
    /**
     * Starts at -1 until initData reads the saved index from preferences.
     */
    private val floatClockStyle = MutableLiveData<Int>(-1)

    private fun loadAlarmsByType(type: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            val alarms = AppDatabase.instance.database.alarmDao().findAllByType(type)
            val topId = AlarmPreferences.pinnedAlarmId
            val sortedAlarms = mutableListOf<AlarmClockBean>()
            for (alarm in alarms) {
                // One-off alarms whose time has passed are switched off
                if (alarm.repeatMask == 0) {
                    if (AlarmPreferences.serviceTime > alarm.alarmTime) {
                        alarm.isEnabled = false
                    }
                }
                // Passing false saves the alarm without calling reloadAlarms, which would run this
                // whole loop again for every alarm.
                updateAlarmClock(alarm, false)
                // The pinned alarm goes to index 0 and the others keep database order; for A, B, C
                // with C pinned, the result is C, A, B.
                if (topId == alarm.id) {
                    sortedAlarms.add(0, alarm)
                } else {
                    sortedAlarms.add(alarm)
                }
            }

            withContext(Dispatchers.Main) {
                alarmList.value = buildAlarmItems(sortedAlarms)
            }

            // Runs after the list is posted and stays on the IO coroutine; it switches to Main
            // itself.
            findNextAlarm(sortedAlarms)
        }
    }

    /**
     * 将闹钟列表构建为 CommonMultiItemEntity 列表
     */
    private fun buildAlarmItems(alarms: List<AlarmClockBean>): List<CommonMultiItemEntity<AlarmClockBean>> {
        val items = mutableListOf<CommonMultiItemEntity<AlarmClockBean>>()
        // Item type 2 is an alarm row, 0 an ad slot and 1 the empty-list placeholder. With 7
        // alarms and ads on, ads follow the 3rd and 6th alarms, giving 9 items.
        alarms.forEachIndexed { index, alarm ->
            items.add(CommonMultiItemEntity(2, alarm))
            // An ad item after every third alarm
            if ((index + 1) % 3 == 0 && AdManager.instance.showListAd) {
                // The ad item carries the preceding alarm as its payload.
                items.add(CommonMultiItemEntity(0, alarm))
            }
        }
        // The placeholder repeats on all seven days, is marked as the top clock and uses the
        // current time.
        if (alarms.isEmpty()) {
            val alarmClockBean = AlarmClockBean(
                alarmName = "闹钟",
                repeatMode = 1,
                days = TimeRangeUtils.encodeWeekDays(booleanArrayOf(true, true, true, true, true, true, true)),
                isTopClock = true,
                alarmTime = Calendar.getInstance().timeInMillis
            )
            items.add(CommonMultiItemEntity(1, alarmClockBean))
        }
        return items
    }

    private suspend fun findNextAlarm(clockList: List<AlarmClockBean>) {
        val morning = AlarmPreferences.getMorningAlarm()
        val night = AlarmPreferences.getNightAlarm()

        val mClockList = mutableListOf<AlarmClockBean>()
        mClockList.addAll(clockList)
        morning?.let { mClockList.add(it) }
        night?.let { mClockList.add(it) }

        // Drops disabled alarms, and keeps a one-off alarm only while its time is still after
        // serviceTime.
        val allAlarms = mClockList
            .filter { it.isEnabled && (it.repeatMask != 0 || it.alarmTime > AlarmPreferences.serviceTime) }

        var nearestAlarm: AlarmClockBean? = null
        var nearestTime = Long.MAX_VALUE

        allAlarms.forEach {
            val nextTime = TimeRangeUtils.nextTriggerTime(it.repeatMask, it.alarmTime)
            // The strict comparison keeps the earlier alarm on a tie, so list alarms, with the
            // pinned one first, win over the morning and night alarms.
            if (nearestAlarm == null || nearestTime > nextTime) {
                nearestTime = nextTime
                nearestAlarm = it
            }
        }

        withContext(Dispatchers.Main) {
            nextAlarm.value = nearestAlarm
            // Called inside the Main context because it sets LiveData values directly.
            refreshNextAlarms()
        }
    }

    fun toggleFloatClockOpen() {
        // A null value counts as closed, so the first toggle opens the float clock.
        floatClockOpen.value = floatClockOpen.value != true
        AlarmPreferences.isFloatClockOpen = floatClockOpen.value!!

        AppFloatManager.getInstance().show()
    }

    fun updateAlarmClock(bean: AlarmClockBean, isUpdateList: Boolean = true) {
        viewModelScope.launch(Dispatchers.IO) {
            AppDatabase.instance.database.alarmDao().update(bean)
            if (isUpdateList)
                reloadAlarms()
        }
    }

    fun initData() {
        reloadAlarms()

        floatClockOpen.value = AlarmPreferences.isFloatClockOpen
        floatClockStyle.value = AlarmPreferences.alarmFloatClockIndex
        // The flag is set before the insert coroutine runs, so the three timers are seeded at most
        // once and a failed insert is not retried.
        if (!AlarmPreferences.isAddDefaultTimer) {
            AlarmPreferences.isAddDefaultTimer = true
            viewModelScope.launch(Dispatchers.IO) {
                val timerBean1 = TimerBean(
                    timerName = "泡面",
                    countDown = 180,
                    state = 0,
                    startTime = 0,
                )
                val timerBean2 = TimerBean(
                    timerName = "面膜",
                    countDown = 900,
                    state = 0,
                    startTime = 0,
                )
                val timerBean3 = TimerBean(
                    timerName = "微波炉",
                    countDown = 300,
                    state = 0,
                    startTime = 0,
                )
                AppDatabase.instance.database.timerDao().insert(timerBean1)
                AppDatabase.instance.database.timerDao().insert(timerBean2)
                AppDatabase.instance.database.timerDao().insert(timerBean3)
            }
        }
    }

    fun reloadAlarms() {
        // Only alarms of type 0 are listed here.
        loadAlarmsByType(0)
    }

    fun refreshNextAlarms() {
        morningAlarm.value = AlarmPreferences.getMorningAlarm()
        nightAlarm.value = AlarmPreferences.getNightAlarm()
        sleepTarget.value = AlarmPreferences.sleepTarget
    }

    fun setFloatClockStyle(index: Int) {
        // Writes and re-shows only when the index changes; picking the current style again does
        // nothing.
        if (floatClockStyle.value == null || floatClockStyle.value != index) {
            floatClockStyle.value = index
            AlarmPreferences.alarmFloatClockIndex = index
            if (AlarmPreferences.isFloatClockOpen)
                AppFloatManager.getInstance().show()
        }
    }

    fun deleteAlarmClock(bean: AlarmClockBean) {
        viewModelScope.launch(Dispatchers.IO) {
            // Delete and reload run in the same coroutine, so the reload query already sees the
            // deletion.
            AppDatabase.instance.database.alarmDao().delete(bean)
            reloadAlarms()
        }
    }
}
