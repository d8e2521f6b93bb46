/*
 * Sets the morning and night alarms and the sleep target through the sleep-clock screen's dialogs,
 * then reopens the screen to check that all three values are kept. It then starts the main screen
 * and checks the one exact alarm it schedules: the trigger time must be the nearer of 07:00 and
 * 23:00, and the intent must carry that alarm's name. A second test checks the range of the
 * sleep-target wheels and that the chosen value is stored in minutes. Both tests move wheels
 * through the shared turn helper, which also fires the wheel's listener.
 */
package com.dramero.alarmclock.tools

import android.app.AlarmManager
import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import android.widget.TextView
import com.alarmclock.wakeup.R
import com.dramero.alarmclock.App
import com.dramero.alarmclock.db.AlarmClockBean
import com.dramero.alarmclock.ui.alarmclock.SleepClockSetActivity
import com.dramero.alarmclock.ui.main.MainActivity
import com.contrarywind.view.WheelView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowDialog
import unnamed.AlarmPreferences
import java.util.Calendar

/** Morning and night alarms and the sleep target; kept, and used for the Home tab's next alarm. */
@RunWith(RobolectricTestRunner::class)
class SleepClockSetActivityTest {

    private val app = App.app
    /**
     * Runs every task already due on the main looper without moving its clock.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun setsAlarmsAndTargetUsedByHome() {
        val alarmManager = app.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // Makes canScheduleExactAlarms report true, so the main screen is allowed to place an
        // exact alarm.
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        val activity = Robolectric.buildActivity(SleepClockSetActivity::class.java).setup().get()
        fun text(a: SleepClockSetActivity, id: Int) = a.findViewById<TextView>(id).text.toString()
        assertEquals("未设置", text(activity, R.id.tvMorningTime))

        // Opens the row's time dialog, sets the first two pickers as hour and minute, and
        // confirms. A child that is not a NumberPicker makes the cast throw.
        fun pickAlarm(row: Int, hour: Int, minute: Int) {
            activity.findViewById<View>(row).performClick()
            val picker = activity.findViewById<ViewGroup>(R.id.timepicker)
            val (h, m) = (0 until picker.childCount).map { picker.getChildAt(it) as NumberPicker }
            h.value = hour
            m.value = minute
            activity.findViewById<View>(R.id.tv_confirm).performClick()
            idle()
        }
        pickAlarm(R.id.llMorning, 7, 0)
        pickAlarm(R.id.llNight, 23, 0)
        activity.findViewById<View>(R.id.llSleepTarget).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        // The hour wheel starts at 4, so row 4 is hour 8, which gives 08:00 below.
        turn(dialog.findViewById(R.id.wheelHour), 4) // 8
        dialog.findViewById<View>(R.id.tvConfirm).performClick()
        idle()

        // kept: a new screen shows the same values
        val again = Robolectric.buildActivity(SleepClockSetActivity::class.java).setup().get()
        assertEquals("07:00", text(again, R.id.tvMorningTime))
        assertEquals("23:00", text(again, R.id.tvNightTime))
        assertEquals("08:00", text(again, R.id.tvSleepTarget))

        // Home: with no alarm in the list, the next alarm is the nearer of 07:00 and 23:00
        val (name, at) = listOf("早上闹钟" to 7, "晚上闹钟" to 23).map { (n, h) ->
            n to Calendar.getInstance().apply {
                set(Calendar.HOUR_OF_DAY, h); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
                // The comparison uses <= so that a time equal to now also moves to the next day.
                if (timeInMillis <= System.currentTimeMillis()) add(Calendar.DAY_OF_MONTH, 1)
            }.timeInMillis
        }.minBy { it.second }
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // Polls up to 100 times, sleeping 20 ms of real time and idling the looper each time,
        // which is about two seconds. If no alarm has appeared by then, single() below throws.
        var alarms = shadowOf(alarmManager).scheduledAlarms
        for (i in 0 until 100) {
            if (alarms.isNotEmpty()) break
            Thread.sleep(20); idle(); alarms = shadowOf(alarmManager).scheduledAlarms
        }
        val alarm = alarms.single()
        assertEquals(at, alarm.triggerAtTime)
        // The pending intent's saved intent carries the alarm under INTENT_DATA, and its name
        // shows which of the two alarms was chosen.
        val bean = shadowOf(alarm.operation).savedIntent.getParcelableExtra("INTENT_DATA", AlarmClockBean::class.java)!!
        assertEquals(name, bean.name)
    }

    /** The sleep target's hours run 4..12; 12 allows only :00. */
    @Test
    fun sleepTargetHourRange() {
        val activity = Robolectric.buildActivity(SleepClockSetActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.llSleepTarget).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        // With no target chosen on this screen, the dialog opens at 04:00.
        assertEquals("04:00", dialog.findViewById<TextView>(R.id.tvTime).text.toString())
        val hour = dialog.findViewById<WheelView>(R.id.wheelHour)
        val minute = dialog.findViewById<WheelView>(R.id.wheelMinute)
        // The hour rows hold 4 to 12, so row i is hour 4 + i: row 3 gives 7 and row 8 gives 12.
        assertEquals((4..12).map { "$it" }, hour.displayedValues.toList())
        assertEquals(listOf("0", "15", "30", "45"), minute.displayedValues.toList())
        turn(hour, 3) // 7
        turn(minute, 2) // :30
        // 12:30 is beyond the range, so at hour 12 the minute wheel shrinks to the single row "0".
        turn(hour, 8) // 12 keeps only :00
        assertEquals(listOf("0"), minute.displayedValues.toList())
        dialog.findViewById<View>(R.id.tvConfirm).performClick()
        // The target is stored in minutes: 12 hours × 60 = 720.
        assertEquals(12 * 60, AlarmPreferences.sleepTarget)
        assertEquals("12:00", activity.findViewById<TextView>(R.id.tvSleepTarget).text.toString())
        assertTrue(!dialog.isShowing)
    }

    /** The user turns a wheel to the row at index. */
    private fun turn(wheel: NumberPicker, index: Int) {
        // The old value is kept so that the listener sees an old-to-new change, as a real turn
        // would report. Value and row index agree only while the wheel's minimum value is 0.
        val old = wheel.value
        wheel.value = index
        shadowOf(wheel).onValueChangeListener.onValueChange(wheel, old, index)
    }
}
