/*
 * Follows start-up from the splash screen to the main screen under Robolectric. The app is bound
 * to its service, TimeEvents arrive while the main looper idles, and the splash screen finishes
 * after starting MainActivity. Tapping the timer tab then turns the pager to page 1 and shows
 * TimerFragment.
 */
package com.dramero.alarmclock

import android.os.Looper
import com.dramero.alarmclock.event.TimeEvent
import com.dramero.alarmclock.ui.alarmclock.TimerFragment
import com.dramero.alarmclock.ui.main.MainActivity
import com.dramero.alarmclock.ui.main.SplashActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The app starts, ticks each second, and the launcher reaches the six tabs. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    /**
     * Filled by EventBus only between register and unregister.
     */
    private val ticks = mutableListOf<Long>()

    @Subscribe
    fun onTime(event: TimeEvent) {
        ticks += event.time
    }

    @Test
    fun launcherOpensMainScreenWithSixTabs() {
        val app = App.app
        // App itself is the ServiceConnection, so finding it among the bound connections shows
        // bindService was called before any screen started.
        assertTrue(shadowOf(app).boundServiceConnections.contains(app))
        EventBus.getDefault().register(this)

        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Three seconds of looper time should give at least two ticks and let the splash screen
        // finish and start its next activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        EventBus.getDefault().unregister(this)
        assertTrue("one-second ticks", ticks.size >= 2)
        assertTrue(splash.isFinishing)

        val next = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        val binding = main.mDataBinding
        // Six pager pages, one per tab.
        assertEquals(6, binding.viewPager.adapter!!.itemCount)

        binding.tabTimer.performClick()
        // Runs the posted page change and fragment work before currentItem is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, binding.viewPager.currentItem)
        // single() fails unless exactly one fragment is resumed with a view, so a second visible
        // page would fail the test too.
        val shown = main.supportFragmentManager.fragments.single { it.isResumed && it.view != null }
        assertTrue(shown is TimerFragment)
        assertTrue(shown.requireView().isShown)
    }
}
