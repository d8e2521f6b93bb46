/*
 * Exercises the timer tab under Robolectric with the app's packages instrumented so time read by
 * the app follows the main looper's clock, letting run(seconds) move countdowns forward exactly.
 * Two kinds of timer are covered: the quick countdown set on the wheels at the top of the tab, and
 * saved list timers kept in timerDao, each ringing through a MediaPlayer captured by a shadow
 * create listener. restoreWindow and expiredTimersAreSwitchedOffOnLoad drive
 * TimerFragmentViewModel directly against preference values and database rows written with times
 * relative to nowSec. Rows are read as "time name" strings from the RecyclerView's attached
 * children, so the tall screen is what keeps every row counted.
 */
package com.dramero.alarmclock.timer

import android.media.MediaPlayer
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.NumberPicker
import android.widget.TextView
import com.alarmclock.wakeup.R
import com.dramero.alarmclock.db.TimerBean
import com.dramero.alarmclock.ui.alarmclock.AddTimerActivity
import com.dramero.alarmclock.ui.alarmclock.TimerFragment
import com.dramero.alarmclock.ui.alarmclock.viewmodel.TimerFragmentViewModel
import com.dramero.alarmclock.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowSystem
import org.robolectric.shadows.ShadowToast
import unnamed.AlarmPreferences
import unnamed.DatabaseManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import java.time.Duration

/** The Timer tab. The app's packages are instrumented so its clock is the looper's clock. */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.dramero.alarmclock", "unnamed"], qualifiers = "w360dp-h1600dp")
class TimerTabTest {

    private val looper get() = shadowOf(Looper.getMainLooper())
    /**
     * Moves the looper clock forward and runs every task due within that span.
     */
    private fun run(seconds: Long) = looper.idleFor(Duration.ofSeconds(seconds))
    private fun timers() = runBlocking(Dispatchers.IO) { DatabaseManager.getInstance().database().timerDao().getAll() }
    /**
     * Epoch seconds from the clock the instrumented app reads, as an Int like the start times
     * handed to TimerBean below.
     */
    private val nowSec get() = (ShadowSystem.currentTimeMillis() / 1000).toInt()

    @Test
    fun countdownTabAsAUserUsesIt() {
        val players = mutableListOf<ShadowMediaPlayer>()
        // Every source reports a 60 000 ms duration, so a ring lasts 60 seconds of looper time,
        // which the run(60) below waits out.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(60_000, 0) }
        // Each new player's shadow is appended, so players.last() is always the newest one.
        ShadowMediaPlayer.setCreateListener { _: MediaPlayer, shadow -> players += shadow }
        // Checks only the newest player: started, and playing the raw resource chosen for the
        // ringtone index set below.
        fun ringing() = players.last().let { it.state == ShadowMediaPlayer.State.STARTED && it.sourceResId == R.raw.audio_raw_lm }
        AlarmPreferences.timerRingtoneIndex = 2 // 浪漫

        var app = Robolectric.buildActivity(MainActivity::class.java).setup()
        var tab = timerTab(app.get())
        // The three default timers are seeded before the tab is opened; timerTab waits for them.
        assertEquals(listOf("00:03:00 泡面", "00:15:00 面膜", "00:05:00 微波炉"), rows(tab))

        // quick countdown: zero refused, 3 s counts down, pause holds, start resumes, rings at 0
        val b = tab.mDataBinding
        b.clickStartTimer.performClick()
        assertEquals("请选择计时时长！", ShadowToast.getTextOfLatestToast())
        assertTrue(b.sclSetTimer.isShown)
        // Wheels come out depth-first as hours, minutes, seconds, so index 2 sets the seconds to
        // 3.
        wheels(b.datePickerContainer)[2].value = 3
        run(1); b.clickStartTimer.performClick(); looper.idle()
        assertTrue(b.sllTopCountDown.isShown && !b.sclSetTimer.isShown)
        assertEquals("00:00:03", b.topCountDownText.text.toString())
        run(1)
        assertEquals("00:00:02", b.topCountDownText.text.toString())
        // The first click pauses and three seconds pass with the text unchanged; the second click
        // resumes and two more seconds reach zero.
        b.ivTopStart.performClick(); run(3)
        assertEquals("00:00:02", b.topCountDownText.text.toString())
        // No player exists yet, so nothing rang while paused.
        assertTrue(players.isEmpty())
        b.ivTopStart.performClick(); run(2)
        assertTrue(ringing())
        assertTrue(b.sclSetTimer.isShown && !b.sllTopCountDown.isShown)
        run(60) // the ringtone ends: its player is released
        assertEquals(ShadowMediaPlayer.State.END, players.last().state)

        // stop resets; a running countdown survives leaving and re-opening the app
        b.clickStartTimer.performClick(); run(1)
        // Stopping a running countdown brings the setting wheels back.
        b.ivTopStop.performClick(); looper.idle()
        assertTrue(b.sclSetTimer.isShown)
        wheels(b.datePickerContainer).let { it[1].value = 1; it[2].value = 0 }
        b.clickStartTimer.performClick(); run(5)
        // One minute set, five seconds run: 60 − 5 = 55.
        assertEquals("00:00:55", b.topCountDownText.text.toString())
        app.pause().stop().destroy()
        app = Robolectric.buildActivity(MainActivity::class.java).setup()
        tab = timerTab(app.get())
        val b2 = tab.mDataBinding
        assertTrue(b2.sllTopCountDown.isShown)
        // The clock did not move while the activity was rebuilt, so the countdown shows the same
        // 55 seconds.
        assertEquals("00:00:55", b2.topCountDownText.text.toString())
        assertEquals(3, rows(tab).size) // seeded once only
        b2.ivTopStop.performClick(); looper.idle()

        // a list timer: counts down, can't be edited while running, rings and switches off at its end
        val rv = b2.recyclerView
        row(tab, "泡面").findViewById<ImageView>(R.id.ivStart).performClick()
        // State 1 marks a running timer in the database; 0 is off.
        waitUntil { timers().first { it.name == "泡面" }.state == 1 }
        run(10)
        // 180 seconds minus the 10 run gives 00:02:50, and the running row stays first.
        assertEquals("00:02:50 泡面", rows(tab)[0])
        row(tab, "泡面").performClick()
        assertEquals("停止再去修改哦", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(app.get()).nextStartedActivity)
        // Players created so far; a ring at the end must add a new one.
        val rang = players.size
        // 10 + 170 = 180 seconds, the full length of this timer.
        run(170)
        waitUntil { timers().first { it.name == "泡面" }.state == 0 }
        assertTrue(players.size > rang && ringing())
        run(1)
        waitUntil { rows(tab)[0] == "00:03:00 泡面" } // the list reloads from the database
        row(tab, "泡面").performClick()
        val edit = shadowOf(app.get()).nextStartedActivity
        // The edit intent carries the timer as a Parcelable under INTENT_DATA.
        assertEquals("泡面", edit.getParcelableExtra<TimerBean>("INTENT_DATA")!!.name)

        // add 茶 (an empty name is refused), edit it, delete it by the swipe menu
        b2.clickAdd.performClick()
        val add = Robolectric.buildActivity(AddTimerActivity::class.java, shadowOf(app.get()).nextStartedActivity).setup().get()
        // The title tells adding apart from editing, which shows a different one below.
        assertEquals("添加计时器", add.mDataBinding.toolbar.tvTitle.text.toString())
        add.mDataBinding.etName.setText("")
        add.mDataBinding.llSave.performClick()
        assertEquals("名称不能为空", ShadowToast.getTextOfLatestToast())
        add.mDataBinding.etName.setText("茶")
        wheels(add.mDataBinding.datePickerContainer)[1].value = 4
        run(1); add.mDataBinding.llSave.performClick()
        waitUntil { add.isFinishing }
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast())
        app.pause().resume()
        waitUntil { "00:04:00 茶" in rows(tab) }

        run(1); row(tab, "茶").performClick()
        val editor = Robolectric.buildActivity(AddTimerActivity::class.java, shadowOf(app.get()).nextStartedActivity).setup().get()
        assertEquals("编辑计时器", editor.mDataBinding.toolbar.tvTitle.text.toString())
        // The editor loads its wheels from the saved timer: four minutes gives hours 0, minutes 4,
        // seconds 0.
        assertEquals(listOf(0, 4, 0), wheels(editor.mDataBinding.datePickerContainer).map { it.value })
        editor.mDataBinding.etName.setText("红茶")
        wheels(editor.mDataBinding.datePickerContainer)[1].value = 5
        editor.mDataBinding.llSave.performClick()
        waitUntil { editor.isFinishing }
        app.pause().resume()
        waitUntil { "00:05:00 红茶" in rows(tab) }
        // Three defaults plus 红茶: editing replaced 茶 and added no row.
        assertEquals(4, rows(tab).size)

        swipeLeft(rv, row(tab, "红茶"))
        (find(row(tab, "红茶")) { it.text == "删除" }.single().parent as View).performClick()
        waitUntil { rows(tab).size == 3 }
        // The swipe delete removed the row from the database too, not only from the list.
        assertFalse(timers().any { it.name == "红茶" })
        app.pause().stop().destroy()
    }

    /** The quick countdown comes back only while it has time left; paused time does not count. */
    @Test
    fun restoreWindow() {
        val vm = TimerFragmentViewModel()
        AlarmPreferences.topTimer = 60
        AlarmPreferences.topTimerState = 1
        // Started five seconds ago with a 60-second length, so restoring should give 55 seconds
        // left, running.
        AlarmPreferences.topStartTimer = nowSec - 5
        vm.restoreState()
        assertEquals(1, vm.timerState.value)
        assertEquals(55, vm.remainingSeconds.value)
        // Paused for 20 seconds: restoring gives state 2 and the same 55, so paused time is not
        // counted.
        vm.togglePause(); run(20)
        vm.restoreState()
        assertEquals(2, vm.timerState.value)
        assertEquals(55, vm.remainingSeconds.value)
        // Resumed for 3 seconds: 55 − 3 = 52, running again.
        vm.togglePause(); run(3)
        vm.restoreState()
        assertEquals(1, vm.timerState.value)
        assertEquals(52, vm.remainingSeconds.value)
        // Exactly 60 seconds elapsed of 60, so nothing is left and the state is 0, not running.
        AlarmPreferences.topStartTimer = nowSec - 60
        vm.restoreState()
        assertEquals(0, vm.timerState.value)
        assertEquals(0, vm.remainingSeconds.value)
    }

    /** Loading the list switches off (and saves) running timers whose time is up, and only those. */
    @Test
    fun expiredTimersAreSwitchedOffOnLoad() {
        val now = nowSec
        runBlocking(Dispatchers.IO) {
            // Of these rows, running has 10 of 180 seconds elapsed and stays on, ended has 61 of
            // 60 and must be switched off, and off is already 0.
            DatabaseManager.getInstance().database().timerDao().insert(
                TimerBean(name = "running", countDown = 180, startTime = now - 10, state = 1),
                TimerBean(name = "ended", countDown = 60, startTime = now - 61, state = 1),
                TimerBean(name = "off", countDown = 60, startTime = 0, state = 0),
            )
        }
        val vm = TimerFragmentViewModel()
        vm.loadTimerList()
        waitUntil { vm.timerList.value != null }
        val listed = vm.timerList.value!!.associate { it.bean.name to it.bean.state }
        assertEquals(mapOf("running" to 1, "ended" to 0, "off" to 0), listed)
        // The switch-off was saved, so the database agrees with the loaded list.
        assertEquals(listed, timers().associate { it.name to it.state })
    }

    private fun timerTab(main: MainActivity): TimerFragment {
        waitUntil { timers().size >= 3 } // the Home tab seeds the default timers
        main.mDataBinding.tabTimer.performClick()
        looper.idle()
        val tab = main.supportFragmentManager.fragments.single { it is TimerFragment && it.isResumed } as TimerFragment
        // The rows must be laid out before callers read them.
        waitUntil { rows(tab).size >= 3 }
        return tab
    }

    /**
     * Uses childCount, so only rows the RecyclerView has attached are seen.
     */
    private fun rowViews(tab: TimerFragment) = tab.mDataBinding.recyclerView.let { rv -> (0 until rv.childCount).map { rv.getChildAt(it) } }
    private fun row(tab: TimerFragment, name: String) = rowViews(tab).first { v -> find(v) { it.text == name }.isNotEmpty() }
    /**
     * Each row reads as tvTime, a space and tvName, e.g. "00:03:00 泡面".
     */
    private fun rows(tab: TimerFragment) = rowViews(tab).map {
        it.findViewById<TextView>(R.id.tvTime).text.toString() + " " + it.findViewById<TextView>(R.id.tvName).text
    }

    private fun swipeLeft(parent: View, row: View) {
        // All events run along the row's vertical middle.
        val y = row.top + row.height / 2f
        val t = SystemClock.uptimeMillis()
        fun touch(action: Int, x: Float, dt: Long) =
            MotionEvent.obtain(t, t + dt, action, parent.width * x, y, 0).also { parent.dispatchTouchEvent(it); it.recycle() }
        // Down at 90% of the width, then ten moves 7% further left each, 10 ms apart, then up at
        // 20% after 110 ms.
        touch(MotionEvent.ACTION_DOWN, 0.9f, 0)
        for (i in 1..10) touch(MotionEvent.ACTION_MOVE, 0.9f - i * 0.07f, i * 10L)
        touch(MotionEvent.ACTION_UP, 0.2f, 110)
        // One second lets the swipe menu finish opening before its delete button is clicked.
        run(1)
    }

    private fun waitUntil(cond: () -> Boolean) {
        // 250 tries 20 ms apart give about five seconds before the test fails.
        repeat(250) { looper.idle(); if (cond()) return; Thread.sleep(20) }
        throw AssertionError("condition not met")
    }

    /**
     * Depth-first order is what makes the indexes hours, minutes, seconds in the calls above.
     */
    private fun wheels(v: View): List<NumberPicker> = when (v) {
        is NumberPicker -> listOf(v)
        is ViewGroup -> (0 until v.childCount).flatMap { wheels(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun find(v: View, p: (TextView) -> Boolean): List<TextView> = when {
        v is TextView && p(v) -> listOf(v)
        v is ViewGroup -> (0 until v.childCount).flatMap { find(v.getChildAt(it), p) }
        else -> emptyList()
    }
}
