/*
 * Edits three settings kept in AlarmPreferences: a morning alarm, a night alarm and a sleep
 * target. Tapping a row opens a picker seeded from the stored value. Its callback either builds a
 * fresh daily AlarmClockBean and passes it to the matching setter, or stores the new target.
 * refresh then redraws all three rows from AlarmPreferences, so the screen always shows what was
 * saved.
 */
package com.dramero.alarmclock.ui.alarmclock

import android.content.Context
import android.content.Intent
import android.view.View
import com.alarmclock.wakeup.R
import com.jallenia.base.base.BaseActivity
import com.jallenia.base.base.BaseViewModel
import com.dramero.alarmclock.databinding.ActivitySleepClockSetBinding
import com.dramero.alarmclock.db.AlarmClockBean
import unnamed.AlarmPreferences
import unnamed.DialogUtils
import unnamed.TimeFormatUtils
import unnamed.TimeRangeUtils
import java.util.Calendar

/**
 * 睡眠设置: the morning and night alarms (daily, kept in AlarmPreferences, read by HomeViewModel for
 * the next alarm) and the sleep target in minutes.
 */
class SleepClockSetActivity : BaseActivity<BaseViewModel<*>, ActivitySleepClockSetBinding>() {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, SleepClockSetActivity::class.java))
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_sleep_clock_set

    override fun getStatusBarView(): View = mDataBinding.toolbar.vStatusBar

    override fun initDataObserver() {
    }

    override fun initView() {
        mDataBinding.toolbar.apply {
            tvTitle.text = "睡眠设置"
            ivBack.setOnClickListener { onBackPressed() }
        }
        refresh()
        mDataBinding.llMorning.setOnClickListener {
            // The fixed ids -2 and -3 are what DelayAlarmReceiver compares against when it snoozes
            // a preference alarm.
            pickAlarm(AlarmPreferences.getMorningAlarm(), -2L, "早上闹钟") { AlarmPreferences.setMorningAlarm(it) }
        }
        mDataBinding.llNight.setOnClickListener {
            pickAlarm(AlarmPreferences.getNightAlarm(), -3L, "晚上闹钟") { AlarmPreferences.setNightAlarm(it) }
        }
        mDataBinding.llSleepTarget.setOnClickListener {
            DialogUtils.showHourMinutePicker(this, AlarmPreferences.sleepTarget) {
                AlarmPreferences.setSleepTarget(it)
                refresh()
            }
        }
    }

    /**
     * Saves a daily alarm at the hour and minute picked in DialogUtils.showTimePicker (its next
     * time is computed from them). Its own id (not a database one) keeps its system alarm and
     * snooze apart from the other's.
     */
    private fun pickAlarm(old: AlarmClockBean?, id: Long, name: String, save: (AlarmClockBean) -> Unit) {
        val calendar = Calendar.getInstance()
        // The picker starts at the stored alarm's time, or now if none is stored. Seconds and
        // milliseconds are zeroed so only the hour and minute carry over.
        old?.let { calendar.timeInMillis = it.triggerTime }
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        DialogUtils.showTimePicker(this, name, calendar.time, false, onClose = {}) { time ->
            save(
                AlarmClockBean(
                    id = id,
                    name = name,
                    repeatMask = TimeRangeUtils.fromWeekFlags(BooleanArray(7) { true }),
                    enabled = true,
                    ringtoneIndex = 1,
                    triggerTime = time
                )
            )
            refresh()
        }
    }

    private fun refresh() {
        mDataBinding.tvMorningTime.text = AlarmPreferences.getMorningAlarm()?.let { hourMinute(it.triggerTime) } ?: "未设置"
        mDataBinding.tvNightTime.text = AlarmPreferences.getNightAlarm()?.let { hourMinute(it.triggerTime) } ?: "未设置"
        val target = AlarmPreferences.sleepTarget
        // -1 reads as unset; any other value is split by TimeRangeUtils.splitMinutes into the two
        // parts shown as hh:mm.
        mDataBinding.tvSleepTarget.text = if (target == -1) "未设置" else TimeRangeUtils.splitMinutes(target)
            .let { (h, m) -> "${TimeFormatUtils.format(h)}:${TimeFormatUtils.format(m)}" }
    }

    /**
     * Only the hour and minute of the stored trigger time are shown, never its date.
     */
    private fun hourMinute(time: Long): String =
        TimeRangeUtils.hourMinuteOf(time).let { (h, m) -> "${TimeFormatUtils.format(h)}:${TimeFormatUtils.format(m)}" }
}
