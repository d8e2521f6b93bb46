/*
 * Runs the stopwatch screen under Robolectric, advancing the main looper one second at a time. It
 * checks the start button's label and the HH:mm:ss text through 65 seconds of running, 10 seconds
 * of pause, 2 seconds after resuming and then a reset.
 */
package com.dramero.alarmclock.tools

import android.os.Looper
import android.widget.TextView
import com.alarmclock.wakeup.R
import com.dramero.alarmclock.ui.alarmclock.StopwatchActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The stopwatch counts while started, holds while paused, and reset returns to zero. */
@RunWith(RobolectricTestRunner::class)
class StopwatchActivityTest {

    @Test
    fun startPauseReset() {
        val activity = Robolectric.buildActivity(StopwatchActivity::class.java).setup().get()
        val time = activity.findViewById<TextView>(R.id.tvTime)
        val start = activity.findViewById<TextView>(R.id.tvStart)
        // second by second: each redraw moves Robolectric's clock on by a frame
        fun run(seconds: Int) = repeat(seconds) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) }

        start.performClick()
        assertEquals("暂停", start.text.toString())
        run(65)
        // 65 seconds show as one minute and five seconds.
        assertEquals("00:01:05", time.text.toString())

        start.performClick()
        assertEquals("开始", start.text.toString())
        run(10)
        // The ten paused seconds add nothing.
        assertEquals("00:01:05", time.text.toString())

        start.performClick() // resumes from where it stood
        run(2)
        assertEquals("00:01:07", time.text.toString())

        activity.findViewById<TextView>(R.id.tvReset).performClick()
        run(3)
        // Three more seconds after the reset still show zero, so reset also stops the count and
        // the button returns to "开始".
        assertEquals("00:00:00", time.text.toString())
        assertEquals("开始", start.text.toString())
    }
}
