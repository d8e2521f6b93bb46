/*
 * Drives the alarm screens and AlarmService under Robolectric and checks what reaches the system:
 * alarms in the shadow AlarmManager, notifications, vibration, wake lock, media player and
 * database rows. Tests build activities or bind the service themselves and tap views by id. Work
 * finishes either by idling the main looper, which moves its fake clock, or by polling until a
 * condition holds, which does not. Database calls run on a worker thread, and set alarms are read
 * back keyed by the alarm id in their intent. Weekday masks use bit 0 for Sunday up to bit 6 for
 * Saturday.
 */
package com.dramero.alarmclock.alarm

import android.Manifest
import android.app.Activity
import android.app.AlarmManager
import android.app.Dialog
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.media.MediaPlayer
import android.os.Looper
import android.os.Vibrator
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.NumberPicker
import android.widget.TextView
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import com.alarmclock.wakeup.R
import com.dramero.alarmclock.App
import com.dramero.alarmclock.db.AlarmClockBean
import com.dramero.alarmclock.db.AlarmDao
import com.dramero.alarmclock.service.AlarmService
import com.dramero.alarmclock.ui.alarmclock.AddAlarmClockActivity
import com.dramero.alarmclock.ui.alarmclock.DialogHostActivity
import com.dramero.alarmclock.ui.home.HomeFragment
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
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowPowerManager
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowToast
import unnamed.AlarmPreferences
import unnamed.AlarmScheduler
import unnamed.DatabaseManager
import unnamed.TimeRangeUtils
import unnamed.describeRepeat
import unnamed.nextAlarmTime
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Calendar
import kotlinx.coroutines.job

/** The alarm list, adding/editing an alarm, the alarm ringing; and the rules they rest on. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp")
class AlarmTest {
    private val app = App.app
    /**
     * The shadow of this manager records every alarm the app sets; scheduled() and fire() read it.
     */
    private val alarms = app.getSystemService(Context.ALARM_SERVICE) as AlarmManager

    @Test
    fun addEditDeleteFromHomeTab() {
        // Notifications, overlay drawing and exact alarms are allowed first, so no permission
        // prompt or settings screen stops the add flow.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        ShadowSettings.setCanDrawOverlays(true)
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        val home = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        // The add button shows a tips dialog first; confirming it starts the add screen, which
        // open() then runs.
        click(home.get(), R.id.flAdd)
        click(ShadowDialog.getLatestDialog(), R.id.stvOK) // the tips dialog
        val add = open(home.get())
        assertEquals("添加闹钟", text(add, R.id.tvTitle))

        // The name: empty refused, then 起床.
        click(add, R.id.llName)
        val nameDialog = ShadowDialog.getLatestDialog()
        // A single space is refused like an empty name: the toast shows and the dialog stays open.
        nameDialog.findViewById<EditText>(R.id.etName).setText(" ")
        click(nameDialog, R.id.tvConfirm)
        assertEquals("请输入名称", ShadowToast.getTextOfLatestToast())
        assertTrue(nameDialog.isShowing)
        nameDialog.findViewById<EditText>(R.id.etName).setText("起床")
        click(nameDialog, R.id.tvConfirm)
        // Monday to Friday by the day buttons (a new alarm has all seven days).
        click(add, R.id.stv6)
        click(add, R.id.stv7)
        // Row 2 of each list: the snooze list's row reads 10分钟 and the ringtone list's 浪漫, stored
        // as lateIndex 2 and ringtoneIndex 2.
        click(add, R.id.llLate); pickRow(2)
        click(add, R.id.llRingtone); pickRow(2)
        // Vibration is off on a new alarm, so one tap turns it on.
        click(add, R.id.llVibrate)
        assertEquals(listOf("起床", "10分钟", "浪漫"), listOf(R.id.tvName, R.id.tvLate, R.id.tvRingtone).map { text(add, it) })
        // Two minutes ahead, so the picked minute is still to come when the save runs, even after
        // the clicks move the looper clock.
        val at = System.currentTimeMillis() + 120_000
        setPicker(add, at)
        click(add, R.id.tv_confirm)
        // Saving runs in the background, so the finish is polled for rather than idled.
        until { add.isFinishing }
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast())
        val saved = db { it.findAllByType(0) }.single()
        // 62 is bits 1 to 5, 2+4+8+16+32: Monday to Friday, with bit 0 for Sunday.
        assertEquals(listOf("起床", 62, 2, 2, true, true), saved.run { listOf(name, repeatMask, lateIndex, ringtoneIndex, vibrate, enabled) })
        // Set for that time on the next of Monday to Friday.
        val next = scheduled().getValue(saved.id)
        assertEquals(saved.nextTriggerTime, next)
        // 7 * 86 400 000 ms is one week, the farthest ahead a weekday alarm can be.
        assertTrue(next > System.currentTimeMillis() && next - System.currentTimeMillis() < 7 * 86_400_000L)
        assertEquals(hourMinute(at), hourMinute(next))
        // Flag indexes 1 to 5 are Monday to Friday.
        assertTrue(weekday(next) in 1..5)

        // Back on the Home tab: listed with its days and next time.
        home.pause().resume()
        val row = rows(home.get()).single()
        assertTrue(texts(row).containsAll(listOf("起床", "周一 周二 周三 周四 周五")))
        // Only the prefix is compared: the row may show more after the time, which is formatted in
        // the default time zone and locale.
        assertTrue(texts(row).any { it.startsWith("下次：" + SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(next)) })

        // Edit: a minute later, saved and the system alarm moved.
        row.findViewById<View>(R.id.sllContent).performClick()
        val edit = open(home.get())
        assertEquals("编辑闹钟", text(edit, R.id.tvTitle))
        // One minute later than the first save, on the same weekdays.
        setPicker(edit, at + 60_000)
        click(edit, R.id.tv_confirm)
        until { edit.isFinishing }
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast())
        val moved = scheduled().getValue(saved.id)
        assertEquals(hourMinute(at + 60_000), hourMinute(moved))
        // The stored next time and the system alarm agree after editing.
        assertEquals(moved, db { it.queryById(saved.id) }!!.nextTriggerTime)

        // Leaving asks first; delete asks too, then removes it from the list and the system.
        home.pause().resume()
        rows(home.get()).single().findViewById<View>(R.id.sllContent).performClick()
        val again = open(home.get())
        click(again, R.id.tv_cancel)
        assertEquals("您还没有保存，确定要退出吗？", text(ShadowDialog.getLatestDialog(), R.id.tvContent))
        assertFalse(again.isFinishing)
        // tvLeft declines the question, so the screen stays open.
        click(ShadowDialog.getLatestDialog(), R.id.tvLeft)
        assertFalse(again.isFinishing)
        click(again, R.id.tv_delete)
        assertEquals("您确定要将该闹钟删除吗？", text(ShadowDialog.getLatestDialog(), R.id.tvContent))
        // tvRight confirms the delete, which finishes the screen at once; the row and the system
        // alarm go afterwards in the background.
        click(ShadowDialog.getLatestDialog(), R.id.tvRight)
        assertTrue(again.isFinishing)
        until { db { it.findAllByType(0) }.isEmpty() }
        // The delete also cancels the system alarm, so no alarm is left for any id.
        assertTrue(scheduled().isEmpty())
    }

    @Test
    fun listSwitchesAndDeletes() {
        val now = System.currentTimeMillis()
        // A one-off whose time passed an hour ago, a daily one (127, all seven bits) due in an
        // hour, and a one-off due in two hours that gets pinned.
        val past = AlarmClockBean(id = 1, name = "过去", triggerTime = now - 3_600_000, enabled = true)
        val daily = AlarmClockBean(id = 2, name = "每日", repeatMask = 127, triggerTime = now + 3_600_000, enabled = true)
        val pinned = AlarmClockBean(id = 3, name = "置顶的", triggerTime = now + 7_200_000, enabled = true)
        db { it.insert(past, daily, pinned) }
        // Pinned before the screen starts, so the first load already sorts it first.
        AlarmPreferences.pinAlarm(pinned)
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        until { rows(home).size == 3 }

        // Pinned first; the past one-off switched off (shown and stored); the nearest one set.
        assertEquals(listOf("置顶的", "过去", "每日"), rows(home).map { texts(it)[1] })
        assertEquals(listOf(false, true, false), rows(home).map { switchOff(it) })
        assertFalse(db { it.queryById(1) }!!.enabled)
        // Only the nearest enabled alarm is set with the system: daily at +1 h comes before pinned
        // at +2 h, and the past one is off.
        assertEquals(mapOf(2L to nextAlarmTime(daily)), scheduled())

        // Switch off cancels it; on sets it again at its next time.
        rows(home)[2].findViewById<View>(R.id.ivCheck).performClick()
        until { switchOff(rows(home)[2]) }
        assertNull(scheduled()[2L])
        rows(home)[2].findViewById<View>(R.id.ivCheck).performClick()
        until { !switchOff(rows(home)[2]) }
        // Back on, it is set for the same next time its mask and hour give.
        assertEquals(nextAlarmTime(daily), scheduled()[2L])

        // Tap opens it for editing.
        rows(home)[1].findViewById<View>(R.id.sllContent).performClick()
        val edit = shadowOf(home).nextStartedActivity
        assertEquals(AddAlarmClockActivity::class.java.name, edit.component!!.className)
        assertEquals(1L, edit.getParcelableExtra<AlarmClockBean>("INTENT_DATA")!!.id)

        // Delete by the swipe menu, then by the option panel.
        val menu = rows(home)[2].findViewById<ViewGroup>(com.yanzhenjie.recyclerview.swipe.R.id.swipe_right)
        // Scrolling the row by the menu's width shows the menu as a swipe would; its first child
        // deletes the row.
        rows(home)[2].scrollTo(menu.width, 0) // swiped open
        menu.getChildAt(0).performClick()
        until { rows(home).size == 2 }
        assertNull(scheduled()[2L])
        // Row 0 is the pinned alarm, id 3; ivMore opens its option panel and stv1 there deletes
        // it.
        click(rows(home)[0], R.id.ivMore)
        assertEquals(View.VISIBLE, rows(home)[0].findViewById<View>(R.id.sllOpt).visibility)
        click(rows(home)[0], R.id.stv1)
        until { rows(home).size == 1 }
        // Only the switched-off past alarm remains, and it sets no system alarm.
        assertEquals(listOf(1L), db { it.findAllByType(0) }.map { it.id })
        assertTrue(scheduled().isEmpty())
        // The last one gone: the empty placeholder.
        click(rows(home)[0], R.id.ivMore)
        click(rows(home)[0], R.id.stv1)
        until { texts(rows(home).single()) == listOf("暂无数据") }
    }

    @Test
    fun ringSnoozeAndClose() {
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        // Every media source reports a length of 60 s and no preparation delay, so the player can
        // prepare and play.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(60_000, 0) }
        val service = bindService()
        // An alarm for this minute, Monday to Friday, 10 minutes' snooze, 浪漫, vibrating.
        val time = minute(System.currentTimeMillis())
        val bean = AlarmClockBean(id = 7, name = "起床", repeatMask = 62, triggerTime = time, enabled = true, lateIndex = 2, ringtoneIndex = 2, vibrate = true)
        db { it.insert(bean) }
        // Sets the single system alarm that fire() then triggers.
        AlarmScheduler.setAlarm(app, bean)

        // Its time comes: the service rings, the dialog shows, and it is set for its next weekday.
        fire(shadowOf(alarms).scheduledAlarms.single())
        val player = ring(service)
        assertEquals(R.raw.audio_raw_lm, shadowOf(player).sourceResId)
        // The next Monday-to-Friday day after today; from a Friday this steps Saturday, Sunday,
        // Monday, three days on.
        var nextDay = days(time, 1)
        while (weekday(nextDay) !in 1..5) nextDay = days(nextDay, 1)
        // Ringing a repeating alarm sets it again at once, for that next weekday.
        assertEquals(mapOf(7L to nextDay), scheduled())
        val dialog = onClockDialog()
        assertEquals(listOf("起床", "稍后提醒"), listOf(text(dialog, R.id.tvName), text(dialog, R.id.tvDelay)))

        // 稍后提醒: all stops, and it rings again ten minutes later (its next day stays set).
        val before = System.currentTimeMillis()
        click(dialog, R.id.tvDelay)
        // Counted on the raw list, since scheduled() keys by alarm id and two entries with one id
        // would merge.
        until { shadowOf(alarms).scheduledAlarms.size == 2 }
        assertStopped(player, dialog)
        // The snooze is whichever set alarm is not at the next weekday time.
        val snooze = shadowOf(alarms).scheduledAlarms.single { it.triggerAtTime != nextDay }
        assertTrue(snooze.triggerAtTime - before in 600_000L..610_000L)

        // Rung again, 关闭 in the notification stops it all.
        fire(snooze)
        val again = ring(service)
        val again2 = onClockDialog()
        // actions[1] is the second notification action, the one ring() found titled 关闭; sending
        // its intent runs the close path.
        notifications().single().actions[1].actionIntent.send()
        idle()
        assertStopped(again, again2)
        // Closing a snoozed ring leaves only the next weekday alarm set.
        assertEquals(mapOf(7L to nextDay), scheduled())
    }

    @Test
    fun nextTriggerTimeOfOneOffAndRepeatingAlarms() {
        val now = System.currentTimeMillis()
        // Whole minutes two minutes either side of now: one still ahead, one already passed.
        val soon = minute(now + 120_000)
        val gone = minute(now - 120_000)
        fun next(mask: Int, time: Long) = TimeRangeUtils.nextTriggerTime(mask, time)
        // Once: the next such minute (seconds dropped), tomorrow when it has passed today.
        assertEquals(soon, next(0, soon + 30_000))
        assertEquals(days(gone, 1), next(0, gone))
        // Repeating: on the next of its weekdays; its own weekday passed means a week on.
        assertEquals(soon, next(1 shl weekday(soon), soon))
        // Only gone's weekday, already passed: the loop walks seven days on, its last step.
        assertEquals(days(gone, 7), next(1 shl weekday(gone), gone))
        // Every weekday but gone's (127 with its bit cleared) gives tomorrow.
        assertEquals(days(gone, 1), next(127 xor (1 shl weekday(gone)), gone))
    }

    @Test
    fun repeatDialogGivesTheDaysAndNoDayMeansOnce() {
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        val add = Robolectric.buildActivity(AddAlarmClockActivity::class.java).setup().get()
        idle()
        // Buttons in flag order: stv7 is Sunday (flag 0), and stv1 to stv6 are Monday to Saturday.
        val buttons = listOf(R.id.stv7, R.id.stv1, R.id.stv2, R.id.stv3, R.id.stv4, R.id.stv5, R.id.stv6)
        // A day counts as ticked when its button text is white.
        fun lit() = buttons.map { add.findViewById<TextView>(it).currentTextColor == Color.WHITE }
        assertEquals(List(7) { true }, lit())
        // Untick 周日 and 周六: Monday to Friday (not the count of ticked rows).
        click(add, R.id.llRepeat)
        // The dialog rows follow flag order, so rows 0 and 6 are the two weekend days.
        pickRow(0); pickRow(6)
        click(ShadowDialog.getLatestDialog(), R.id.tvConfirm)
        // Bits 1 to 5 set: 2+4+8+16+32 = 62.
        assertEquals(62, add.bean.repeatMask)
        assertEquals(listOf(false, true, true, true, true, true, false), lit())
        assertEquals("周一 周二 周三 周四 周五", describeRepeat(add.bean.repeatMask))
        // Untick the rest: it rings once; a time passed today is set for tomorrow.
        click(add, R.id.llRepeat)
        (1..5).forEach { pickRow(it) }
        click(ShadowDialog.getLatestDialog(), R.id.tvConfirm)
        assertEquals(List(7) { false }, lit())
        // Two minutes ago, so a one-off is due at that time tomorrow.
        val gone = minute(System.currentTimeMillis() - 120_000)
        setPicker(add, gone)
        click(add, R.id.tv_confirm)
        until { add.isFinishing }
        val saved = db { it.findAllByType(0) }.single()
        assertEquals(0, saved.repeatMask)
        assertEquals(days(gone, 1), saved.nextTriggerTime)
        assertEquals(mapOf(saved.id to days(gone, 1)), scheduled())
    }

    @Test
    fun withoutSnoozeOnlyCloseAndAutoStopAfterFiveMinutes() {
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        val service = bindService()
        // A one-off alarm, no snooze, no ringtone, no vibration.
        val bean = AlarmClockBean(id = 9, name = "一次", triggerTime = minute(System.currentTimeMillis()), enabled = true)
        db { it.insert(bean) }
        AlarmScheduler.setAlarm(app, bean, System.currentTimeMillis())
        fire(shadowOf(alarms).scheduledAlarms.single())
        // The receiver's start is handed to the service by hand, as ring() does.
        service.onStartCommand(startedService(), 0, 1)
        idle()
        // With no snooze, only one notification action is offered.
        assertEquals(listOf("关闭"), notifications().single().actions.map { it.title.toString() })
        assertFalse(shadowOf(app.getSystemService(Vibrator::class.java)).isVibrating)
        val dialog = onClockDialog()
        // The dialog's snooze button is hidden.
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.tvDelay).visibility)
        // Rung once: switched off and not set again.
        until { !db { it.queryById(9) }!!.enabled }
        assertTrue(scheduled().isEmpty())
        // Nobody answers: five minutes later it stops by itself.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5))
        assertFalse(dialog.isShowing)
        assertTrue(notifications().isEmpty())
        assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld)
        assertTrue(scheduled().isEmpty())
    }

    /** A ringing alarm is released when another one comes, and its auto-stop ends with the service. */
    @Test
    fun ringingAlarmIsReplacedAndEndsWithTheService() {
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(60_000, 0) }
        val service = bindService()
        val bean = AlarmClockBean(id = 8, name = "上班", triggerTime = minute(System.currentTimeMillis()), enabled = true, ringtoneIndex = 2)
        db { it.insert(bean) }
        AlarmScheduler.setAlarm(app, bean, System.currentTimeMillis())
        fire(shadowOf(alarms).scheduledAlarms.single())
        val intent = startedService()
        // Reads a private AlarmService field by name; renaming the field breaks this test.
        fun field(name: String) = AlarmService::class.java.getDeclaredField(name).apply { isAccessible = true }.get(service)
        fun player() = field("mediaPlayer") as MediaPlayer
        service.onStartCommand(intent, 0, 1); idle()
        val first = player()
        // A second start with the same intent and a new start id: the first player must be
        // released (END) and a new one playing.
        service.onStartCommand(intent, 0, 2); idle()
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).state)
        assertTrue(player().isPlaying)
        // Destroyed while ringing: no auto-stop is left behind.
        service.onDestroy()
        assertFalse((field("handler") as android.os.Handler).hasCallbacks(field("autoStopRunnable") as Runnable))
    }

    // --- helpers

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /** Waits for background (database) work; the clock stands still meanwhile. */
    private fun until(cond: () -> Boolean) {
        // Up to 200 checks 20 ms of real time apart, about 4 s, with due main-looper tasks run
        // between them; the condition is tried before any sleep.
        repeat(200) { if (cond()) return; Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() }
        // error() throws IllegalStateException, failing the test.
        error("timed out")
    }

    private fun <T> db(f: (AlarmDao) -> T): T {
        var r: Result<T>? = null
        // Runs the call on a new thread and joins it. An exception is caught into the Result and
        // rethrown here on the test thread, so a failing query fails the test rather than ending
        // only the worker.
        Thread { r = runCatching { f(DatabaseManager.getInstance().database.alarmDao()) } }.apply { start(); join() }
        return r!!.getOrThrow()
    }

    /** Each set system alarm: the alarm's id to its time. */
    private fun scheduled() = shadowOf(alarms).scheduledAlarms.associate {
        // Each alarm's PendingIntent is read back for its INTENT_DATA bean; associate keeps the
        // last entry when two share an id.
        shadowOf(it.operation).savedIntent.getParcelableExtra<AlarmClockBean>("INTENT_DATA")!!.id to it.triggerAtTime
    }

    private fun bindService() = Robolectric.buildService(AlarmService::class.java).create().get().also {
        // Hands the binder to App as a system bind would; the service itself is returned for
        // direct onStartCommand calls.
        app.onServiceConnected(ComponentName(app, AlarmService::class.java), it.onBind(Intent(app, AlarmService::class.java)))
    }

    private fun hourMinute(t: Long) = Calendar.getInstance().apply { timeInMillis = t }.run { listOf(get(Calendar.HOUR_OF_DAY), get(Calendar.MINUTE)) }

    /**
     * Drops seconds and milliseconds: 12:34:56.789 becomes 12:34:00.000.
     */
    private fun minute(t: Long) = t - t % 60_000

    /**
     * Adds calendar days, not n × 86 400 000 ms, so the wall-clock time stays the same across a
     * daylight-saving change.
     */
    private fun days(t: Long, n: Int) = Calendar.getInstance().apply { timeInMillis = t; add(Calendar.DAY_OF_MONTH, n) }.timeInMillis

    /** The weekday flag index (0 Sunday) of t. */
    private fun weekday(t: Long) = Calendar.getInstance().apply { timeInMillis = t }[Calendar.DAY_OF_WEEK] - 1

    private fun startedService(): Intent {
        var start = shadowOf(app).nextStartedService
        // Skips started services without INTENT_DATA; when the queue runs out, nextStartedService
        // gives null and hasExtra throws.
        while (!start.hasExtra("INTENT_DATA")) start = shadowOf(app).nextStartedService
        return start
    }

    private fun fire(alarm: ShadowAlarmManager.ScheduledAlarm) {
        // fireAlarm sends the alarm's PendingIntent; idle then lets its receiver run.
        shadowOf(alarms).fireAlarm(alarm)
        idle()
    }

    /** Does what the system does with the receiver's start: hands the intent to the service. */
    private fun ring(service: AlarmService): MediaPlayer {
        service.onStartCommand(startedService(), 0, 1)
        idle()
        // Two actions, snooze then close, plus vibration, a held wake lock and a looping player,
        // show that the ring started.
        assertEquals(listOf("延迟10分钟", "关闭"), notifications().single().actions.map { it.title.toString() })
        assertTrue(shadowOf(app.getSystemService(Vibrator::class.java)).isVibrating)
        assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld)
        // mediaPlayer is private to the service and is read by reflection.
        val player = AlarmService::class.java.getDeclaredField("mediaPlayer").apply { isAccessible = true }.get(service) as MediaPlayer
        assertTrue(player.isPlaying && player.isLooping)
        return player
    }

    private fun onClockDialog(): Dialog {
        // The ring starts DialogHostActivity; running it shows the alarm dialog, which must be the
        // latest one.
        val host = shadowOf(app).nextStartedActivity
        assertEquals(DialogHostActivity::class.java.name, host.component!!.className)
        Robolectric.buildActivity(DialogHostActivity::class.java, host).setup()
        return ShadowDialog.getLatestDialog().also { assertTrue(it.isShowing) }
    }

    private fun assertStopped(player: MediaPlayer, dialog: Dialog) {
        assertFalse(dialog.isShowing)
        assertTrue(notifications().isEmpty())
        assertFalse(shadowOf(app.getSystemService(Vibrator::class.java)).isVibrating)
        assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld)
        // Not STARTED covers paused, stopped and released players alike.
        assertFalse(shadowOf(player).state == ShadowMediaPlayer.State.STARTED)
    }

    private fun notifications() = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications

    /**
     * Any root other than an Activity or Dialog must be a View, or the cast throws.
     */
    private fun <V : View> find(root: Any, id: Int): V = when (root) {
        is Activity -> root.findViewById(id)
        is Dialog -> root.findViewById(id)
        else -> (root as View).findViewById(id)
    }

    private fun click(root: Any, id: Int) {
        find<View>(root, id).performClick()
        // Each click is followed by one second of looper time.
        idle()
    }

    private fun text(root: Any, id: Int) = find<TextView>(root, id).text.toString()

    /** The activity the last tap started, run. */
    private fun open(from: Activity): AddAlarmClockActivity =
        Robolectric.buildActivity(AddAlarmClockActivity::class.java, shadowOf(from).nextStartedActivity).setup().get().also { idle() }

    /** Taps a row of the shown list dialog. */
    private fun pickRow(position: Int) {
        // A row not yet laid out has no view holder, and !! fails.
        ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rvList)
            .findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        idle()
    }

    /** Turns the add screen's hour and minute wheels to t's. */
    private fun setPicker(activity: AddAlarmClockActivity, t: Long) {
        val wheels = activity.findViewById<ViewGroup>(R.id.timepicker)
        // Child 0 is the hour wheel and child 1 the minute wheel, given 24-hour values;
        // NumberPicker.setValue does not call the value-change listener.
        hourMinute(t).forEachIndexed { i, v -> (wheels.getChildAt(i) as NumberPicker).value = v }
    }

    /** The Home list's rows, once its view model's work has settled. */
    private fun rows(home: MainActivity): List<View> {
        // The Home fragment's view model loads in its own scope; rows are read only once no child
        // job of that scope is active.
        val work = home.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single().viewModel.viewModelScope
        until { work.coroutineContext.job.children.none { it.isActive } }
        val list = home.findViewById<RecyclerView>(R.id.recyclerView)
        // Only attached child views count, not the adapter's item count.
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /**
     * Off means the switch drawable came from the closed-check resource.
     */
    private fun switchOff(row: View) = shadowOf(row.findViewById<ImageView>(R.id.ivCheck).drawable).createdFromResId ==
            R.drawable.icon_img_alarm_check_close

    /**
     * Hidden views and blank texts are kept, so an index such as texts(row)[1] does not depend on
     * visibility.
     */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }
}
