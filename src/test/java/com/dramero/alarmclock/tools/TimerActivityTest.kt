/*
 * Checks the timer screen's preset marks in two ways. Through the activity, a preset tap sets the
 * hour, minute and second wheels and selects only that preset, and a user's turn of the minute
 * wheel clears every mark. Through TimerViewModel alone, onPickerChanged keeps the selected index
 * only for the exact preset time and sets it to -1 otherwise.
 */
package com.dramero.alarmclock.tools

import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import android.widget.TextView
import com.alarmclock.wakeup.R
import com.dramero.alarmclock.ui.alarmclock.TimerActivity
import com.dramero.alarmclock.ui.alarmclock.viewmodel.TimerViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Calendar

/** A preset sets the picker and is marked; moving the picker elsewhere clears the mark. */
@RunWith(RobolectricTestRunner::class)
class TimerActivityTest {

    @Test
    fun presetSetsPickerAndMovingClearsIt() {
        val activity = Robolectric.buildActivity(TimerActivity::class.java).setup().get()
        // The wheels are found depth first in the order hour, minute, second, which is why index 1
        // is used as the minute wheel below.
        val wheels = wheels(activity.findViewById(R.id.datePickerContainer))
        val presets = listOf(R.id.tvPreset0, R.id.tvPreset1, R.id.tvPreset2).map { activity.findViewById<TextView>(it) }

        presets[1].performClick()
        // Preset 1 is 10 minutes, so the wheels read 0, 10 and 0.
        assertEquals(listOf(0, 10, 0), wheels.map { it.value })
        assertEquals(listOf(false, true, false), presets.map { it.isSelected })

        // the user turns the minute wheel to 11
        val minute = wheels[1]
        minute.value = 11
        // The listener is fired by hand, because setting value alone does not call it.
        shadowOf(minute).onValueChangeListener.onValueChange(minute, 10, 11)
        assertEquals(listOf(false, false, false), presets.map { it.isSelected })
    }

    /** The mark stays only while the picker reads exactly 00:MM:00 for the marked preset. */
    @Test
    fun markKeptOnlyAtThePresetTime() {
        // The view model is used on its own, with no activity.
        val vm = TimerViewModel()
        fun tickAt(h: Int, m: Int, s: Int): Int {
            // The mark is set again before each call, so each check starts from preset 1 being
            // selected.
            vm.getSelectedIndex().value = 1 // 10 minutes
            // Only the hour, minute and second are changed, so the date part stays today.
            vm.onPickerChanged(Calendar.getInstance().apply { set(Calendar.HOUR_OF_DAY, h); set(Calendar.MINUTE, m); set(Calendar.SECOND, s) }.time)
            return vm.getSelectedIndex().value!!
        }
        assertEquals(1, tickAt(0, 10, 0))
        // A difference in the seconds (30), the hour (1) or the minute (20) each clears the mark
        // to -1.
        assertEquals(-1, tickAt(0, 10, 30))
        assertEquals(-1, tickAt(1, 10, 0))
        assertEquals(-1, tickAt(0, 20, 0))
    }

    private fun wheels(v: View): List<NumberPicker> = when (v) {
        is NumberPicker -> listOf(v)
        is ViewGroup -> (0 until v.childCount).flatMap { wheels(v.getChildAt(it)) }
        else -> emptyList()
    }
}
