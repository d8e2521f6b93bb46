/*
 * Drives the main screen's Clock tab under Robolectric, checking its time, Gregorian and lunar
 * date texts and minute-hand angle against the current clock, then that a tick changes the seconds
 * text. It then opens the settings screen from the tab and turns off 24-hour format, seconds and
 * date. It checks that the still-open tab redraws at once and that a settings screen built without
 * an intent reads the switches back as off. Last, it opens the full-screen date/time screen, turns
 * settings back on from there, and checks that screen and the tab both follow. The steps run in
 * one test because each starts from the settings the one before left.
 */
package com.dramero.alarmclock.clock

import android.content.Intent
import android.os.Looper
import android.view.View
import com.dramero.alarmclock.ui.clock.ClockFragment
import com.dramero.alarmclock.ui.clock.activity.ClockSetActivity
import com.dramero.alarmclock.ui.clock.activity.HorizontalDateActivity
import com.dramero.alarmclock.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.LunarDate
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Calendar
import java.util.Date

/** The Clock tab, its settings and the full-screen date/time screen. */
@RunWith(RobolectricTestRunner::class)
class ClockTabTest {

    /**
     * Read afresh on each use; the shadow of the main looper runs posted tasks and moves
     * Robolectric's paused clock forward.
     */
    private val looper get() = shadowOf(Looper.getMainLooper())

    /** What a pattern shows now or a moment ago (a tick may fall just before a minute turns). */
    private fun shown(pattern: String) = listOf(0L, 3000L).map { SimpleDateFormat(pattern).format(Date(System.currentTimeMillis() - it)) }

    /**
     * setup() takes the activity through create, start and resume; a null intent builds the screen
     * as if opened from scratch.
     */
    private fun <T : android.app.Activity> open(cls: Class<T>, intent: Intent?) =
        Robolectric.buildActivity(cls, intent).setup()

    @Test
    fun clockTabShowsTimeAndFollowsSettings() {
        // The tab click and one idle second let the fragment be added and its first tick run.
        val main = open(MainActivity::class.java, null).get()
        main.mDataBinding.tabClock.performClick()
        looper.idleFor(Duration.ofSeconds(1))
        // single throws unless exactly one resumed ClockFragment exists, so a duplicate or stale
        // fragment fails here.
        val clock = main.supportFragmentManager.fragments.single { it is ClockFragment && it.isResumed } as ClockFragment
        val b = clock.mDataBinding
        val now = Date()
        // Matching now or three seconds ago keeps a minute turning mid-test from failing it, e.g.
        // a tick at 09:59:59 checked at 10:00:01 still matches 09:59.
        assertTrue(b.hourMinuteText.text in shown("HH:mm"))
        assertEquals(SimpleDateFormat("yyyy-MM-dd").format(now), b.yearText.text)
        val lunar = LunarDate(now)
        // Year name, month and day are joined with 年 · and 月, e.g. 甲辰年 · 正月初一 on 2024-02-10, as
        // the lunar tests give that day.
        assertEquals("${lunar.year}年 · ${lunar.month}月${lunar.day}", b.yearDetailText.text)
        assertEquals(SimpleDateFormat("MM月dd日").format(now) + "  星期" + lunar.weekday, b.currentTimeText.text)
        // With the default 24-hour format the AM/PM marker is hidden.
        assertEquals(View.GONE, b.stvPm.visibility)
        val angles = b.clockView.handAngles()
        val cal = Calendar.getInstance()
        // The minute hand turns 6 degrees a minute (360 / 60), with one minute of slack: at 25
        // minutes, 144 to 156 passes.
        assertEquals(cal[Calendar.MINUTE] * 6f, angles[1], 6f)
        // Each second the seconds move on.
        val seconds = b.secondText.text.toString()
        // The real sleep lets the wall-clock second change, and idleFor runs the tick that redraws
        // it; with only one of them the text could stay the same.
        Thread.sleep(1000)
        looper.idleFor(Duration.ofSeconds(1))
        assertNotEquals(seconds, b.secondText.text.toString())

        // Settings: 24 h off, seconds off, date off; the open tab follows at once.
        b.settingContainer.performClick()
        // The click only records the intent; the test builds the settings activity from it.
        val setIntent = shadowOf(main).nextStartedActivity
        assertEquals(ClockSetActivity::class.java.name, setIntent.component!!.className)
        val settings = open(ClockSetActivity::class.java, setIntent).get()
        with(settings.mDataBinding) {
            // All three switches start on.
            assertTrue(hourFormatSwitch.isChecked && secondsSwitch.isChecked && dateSwitch.isChecked)
            hourFormatSwitch.performClick()
            secondsSwitch.performClick()
            dateSwitch.performClick()
            backButton.performClick()
        }
        // The back button finishes the settings screen; idling afterwards lets the open tab apply
        // the change.
        assertTrue(settings.isFinishing)
        looper.idleFor(Duration.ofSeconds(1))
        val hour = Calendar.getInstance()[Calendar.HOUR_OF_DAY]
        assertTrue(b.hourMinuteText.text in shown("hh:mm"))
        assertEquals(View.VISIBLE, b.stvPm.visibility)
        // Below hour 12 the marker reads am, from 12 on pm, e.g. 13:05 shows 01:05 and pm.
        assertEquals(if (hour < 12) "am" else "pm", b.stvPm.text)
        assertEquals(View.GONE, b.secondText.visibility)
        assertEquals(View.GONE, b.currentTimeText.visibility)

        // The settings are kept: a new settings screen shows them off.
        with(open(ClockSetActivity::class.java, null).get().mDataBinding) {
            // Built with no intent, so the switch states can only come from stored settings.
            assertTrue(!hourFormatSwitch.isChecked && !secondsSwitch.isChecked && !dateSwitch.isChecked)
        }

        // Full screen from the info area; its settings turn seconds and date back on, it follows.
        b.infoLayout.performClick()
        val fullIntent = shadowOf(main).nextStartedActivity
        assertEquals(HorizontalDateActivity::class.java.name, fullIntent.component!!.className)
        val full = open(HorizontalDateActivity::class.java, fullIntent).get()
        looper.idleFor(Duration.ofSeconds(1))
        with(full.mDataBinding) {
            // Hour and minute sit in separate views here and are joined to compare with the
            // 12-hour pattern.
            assertTrue("${hourText.text}:${minuteText.text}" in shown("hh:mm"))
            assertEquals(View.VISIBLE, stvPm.visibility)
            assertEquals(View.GONE, secondText.visibility)
            assertEquals(View.GONE, dateText.visibility)
            settingsButton.performClick()
        }
        // The full screen started this settings screen, so its intent is taken from that activity,
        // not from main.
        val again = shadowOf(full).nextStartedActivity
        assertEquals(ClockSetActivity::class.java.name, again.component!!.className)
        // Only seconds and date go back on; the 12-hour format stays.
        with(open(ClockSetActivity::class.java, again).get().mDataBinding) {
            secondsSwitch.performClick()
            dateSwitch.performClick()
        }
        looper.idleFor(Duration.ofSeconds(1))
        with(full.mDataBinding) {
            assertEquals(View.VISIBLE, secondText.visibility)
            assertEquals(View.VISIBLE, dateText.visibility)
            // The date text begins with the Gregorian date and ends with the lunar month and day.
            assertTrue(dateText.text.startsWith(SimpleDateFormat("yyyy-MM-dd").format(Date())))
            assertTrue(dateText.text.endsWith("${lunar.month}月${lunar.day}"))
            closeButton.performClick()
        }
        // The Clock tab behind the full screen has also applied the change, with no further
        // idling.
        assertTrue(full.isFinishing)
        assertEquals(View.VISIBLE, b.secondText.visibility)
        assertEquals(View.VISIBLE, b.currentTimeText.visibility)
    }
}
