/*
 * Drives the delay-timer screen under Robolectric, moving the main looper's clock one second at a
 * time. First it sets the seconds wheel to 3, then counts down, pauses and resumes, and checks
 * that the chosen ringtone plays at zero and is then released. A second screen with ringtone index
 * 0 must count down without creating any player. Every MediaPlayer made in the test is collected
 * in one shared list through a create listener.
 */
package com.dramero.alarmclock.tools

import android.media.MediaPlayer
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import android.widget.TextView
import com.alarmclock.wakeup.R
import com.dramero.alarmclock.ui.alarmclock.DelayTimerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import unnamed.AlarmPreferences
import java.time.Duration

/** Set 00:00:03, start, count down, ring at 0 with the chosen ringtone, show 00:00:03 again. */
@RunWith(RobolectricTestRunner::class)
class DelayTimerActivityTest {

    @Test
    fun countsDownAndRingsWithTheChosenRingtone() {
        val players = mutableListOf<ShadowMediaPlayer>()
        // Every data source reports a length of 5000 ms and no preparation delay, so the ringtone
        // ends within the five seconds run after it starts.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(5000, 0) }
        ShadowMediaPlayer.setCreateListener { _: MediaPlayer, shadow -> players += shadow }
        // Index 2 must map to R.raw.audio_raw_lm, which is checked once the countdown reaches
        // zero.
        AlarmPreferences.timerRingtoneIndex = 2 // 浪漫

        val activity = Robolectric.buildActivity(DelayTimerActivity::class.java).setup().get()
        val time = activity.findViewById<TextView>(R.id.tvTime)
        val start = activity.findViewById<TextView>(R.id.tvStart)
        fun run(seconds: Int) = repeat(seconds) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) }

        // The wheels are collected depth first, and the last NumberPicker found is taken to be the
        // seconds wheel.
        val second = wheels(activity.findViewById(R.id.datePickerContainer)).last()
        second.value = 3
        // Setting value on a NumberPicker does not call its listener, so the test calls it itself,
        // as a user's turn would.
        shadowOf(second).onValueChangeListener.onValueChange(second, 0, 3)
        assertEquals("00:00:03", time.text.toString())

        start.performClick()
        run(1)
        assertEquals("00:00:02", time.text.toString())
        start.performClick() // pause holds
        run(5)
        assertEquals("00:00:02", time.text.toString())
        // Nothing has rung during the pause, so no player exists yet.
        assertTrue(players.isEmpty())
        start.performClick()
        run(2)
        // After resuming at 2, two more seconds reach zero, and the display goes back to the set
        // 00:00:03 rather than 00:00:00.
        assertEquals("00:00:03", time.text.toString())
        assertEquals("开始", start.text.toString())
        assertEquals(R.raw.audio_raw_lm, players.single().sourceResId)
        assertEquals(ShadowMediaPlayer.State.STARTED, players.single().state)
        run(5) // the ringtone ends: its player is released
        assertEquals(ShadowMediaPlayer.State.END, players.single().state)

        activity.finish()
        AlarmPreferences.timerRingtoneIndex = 0 // 无
        val quiet = Robolectric.buildActivity(DelayTimerActivity::class.java).setup().get()
        val s = wheels(quiet.findViewById(R.id.datePickerContainer)).last()
        s.value = 1
        shadowOf(s).onValueChangeListener.onValueChange(s, 0, 1)
        quiet.findViewById<View>(R.id.tvStart).performClick()
        run(2)
        assertEquals("开始", quiet.findViewById<TextView>(R.id.tvStart).text.toString())
        // The count is still the single player from the first screen, because index 0 creates
        // none.
        assertEquals(1, players.size)
    }

    /**
     * Walks the view tree recursively and returns every NumberPicker in child order; any other
     * leaf adds nothing.
     */
    private fun wheels(v: View): List<NumberPicker> = when (v) {
        is NumberPicker -> listOf(v)
        is ViewGroup -> (0 until v.childCount).flatMap { wheels(v.getChildAt(it)) }
        else -> emptyList()
    }
}
