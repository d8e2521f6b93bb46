/*
 * Keeps app settings and small bits of state in PrefsStore under fixed string keys, each property
 * reading with a default and writing back on assignment. Alarm beans and the remark list are
 * stored as JSON, and per-widget values append the widget id to the key. A main-looper Handler
 * does two jobs: message 1 clears the feed-shown flag and posts AddAdStartFeed, and message 2
 * drives a one-second loop. In that loop advanceServiceTime bumps a cached service clock and
 * re-queues message 2. startServiceTime seeds the clock from device time and starts the loop.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import android.os.Message
import com.dramero.alarmclock.db.AlarmClockBean
import com.dramero.alarmclock.event.AddAdStartFeed
import com.dramero.alarmclock.event.TimeEvent
import com.google.gson.reflect.TypeToken
import java.util.Calendar
import java.util.Date

object UserInfoManager {

    /**
     * Bound to the main looper, so both message cases run on the UI thread whichever thread sent
     * the message.
     */
    private val handler: Handler = object: Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)

            when (msg.what) {
                1 -> {
                    AdManager.setFeedShown(false)
                    EventBusHolder.bus().post(AddAdStartFeed())
                }
                // Each message 2 advances the clock, which queues another, so once started the
                // tick repeats every second; the TimeEvent carries the device's current time, not
                // serviceTime.
                2 -> {
                    advanceServiceTime()

                    EventBusHolder.bus().post(TimeEvent(Calendar.getInstance().timeInMillis))
                }
            }
        }
    }

    /**
     * Stored in seconds; until a value is saved, each read returns the current epoch second, so
     * the default moves with the clock.
     */
    var topStartTimer: Int
        get() = PrefsStore.get(
            "TOP_START_TIMER",
            (System.currentTimeMillis() / 1000).toInt()
        ) as Int
        set(time) = PrefsStore.put("TOP_START_TIMER", time)

    var topTimer: Int
        get() = PrefsStore.get("TOP_TIMER", 0) as Int
        set(time) = PrefsStore.put("TOP_TIMER", time)

    var topTimerState: Int
        get() = PrefsStore.get("TOP_TIMER_STATE", 0) as Int
        set(state) = PrefsStore.put("TOP_TIMER_STATE", state)

    var topPauseTimer: Int
        get() = PrefsStore.get("TOP_PAUSE_TIMER", 0) as Int
        set(time) = PrefsStore.put("TOP_PAUSE_TIMER", time)

    /**
     * Per-widget keys append the widget id, e.g. widget 5 reads WIDGET_TEXT_COLOR_INDEX_5,
     * defaulting to 7.
     */
    fun getWidgetTextColorIndex(widgetId: Int): Int {
        return PrefsStore
            .get("WIDGET_TEXT_COLOR_INDEX_$widgetId", 7) as Int
    }

    fun setWidgetTextColorIndex(widgetId: Int, index: Int) {
        PrefsStore.put("WIDGET_TEXT_COLOR_INDEX_$widgetId", index)
    }

    fun getWidgetBgIndex(widgetId: Int): Int {
        return PrefsStore
            .get("WIDGET_BG_INDEX_$widgetId", 0) as Int
    }

    fun setWidgetBgIndex(widgetId: Int, index: Int) {
        PrefsStore.put("WIDGET_BG_INDEX_$widgetId", index)
    }

    /**
     * Stores the array as a JSON string under a key built from widgetId.
     */
    fun setWidgetIds(widgetId: Int, ids: IntArray) {
        PrefsStore
            .put("WIDGET_IDS_INDEX_$widgetId", JsonUtil.toJson(ids))
    }

    fun setTopClock(item: AlarmClockBean) {
        PrefsStore.put("TOP_CLOCK", item.id)
    }

    fun getTopClock(): Long {
        // -1 means no top clock has been saved; the cast expects the stored id to be a Long.
        return PrefsStore.get("TOP_CLOCK", -1L) as Long
    }

    var timerRingtoneIndex: Int
        get() =
            PrefsStore.get("DELAY_TIMER_INDEX", 1) as Int
        set(index) = PrefsStore.put("DELAY_TIMER_INDEX", index)

    var isGuideAccepted: Boolean
        get() = PrefsStore.get("GUIDE_ACCEPT", false) as Boolean
        set(accepted) = PrefsStore.put("GUIDE_ACCEPT", accepted)

    var isWidgetTip: Boolean
        get() = PrefsStore.get("WIDGET_TIP", false) as Boolean
        set(tip) = PrefsStore.put("WIDGET_TIP", tip)

    var isNoTip: Boolean
        get() = PrefsStore.get("NO_TIP", false) as Boolean
        set(value) = PrefsStore.put("NO_TIP", value)

    val emptyText: String
        get() = ""

    var isAlarmFloatOpen: Boolean
        get() = PrefsStore.get("ALARMCLOCK_OPEN_FLOAT_OPEN", false) as Boolean
        set(isOpen) = PrefsStore.put("ALARMCLOCK_OPEN_FLOAT_OPEN", isOpen)

    var alarmFloatClockIndex: Int
        get() = PrefsStore.get("ALARMCLOCK_OPEN_FLOAT_CLOCK_INDEX", 0) as Int
        set(index) = PrefsStore.put("ALARMCLOCK_OPEN_FLOAT_CLOCK_INDEX", index)

    var floatOpenX: Int
        get() = (PrefsStore[
                "FLOAT_OPEN_X",
                0] as Int)
        set(i) = PrefsStore.put("FLOAT_OPEN_X", i)

    var floatOpenY: Int
        get() =
            PrefsStore.get("FLOAT_OPEN_Y", 0) as Int
        set(i) = PrefsStore.put("FLOAT_OPEN_Y", i)

    var floatClockX: Int
        get() =
            PrefsStore.get("FLOAT_CLOCK_X", 0) as Int
        set(i) = PrefsStore.put("FLOAT_CLOCK_X", i)

    var floatClockY: Int
        get() = PrefsStore.get("FLOAT_CLOCK_Y", 0) as Int
        set(i) = PrefsStore.put("FLOAT_CLOCK_Y", i)

    var isAlarmFloatClockOpen: Boolean
        get() = PrefsStore.get("ALARMCLOCK_OPEN_FLOAT_CLOCK", false) as Boolean
        set(isOpen) = PrefsStore.put("ALARMCLOCK_OPEN_FLOAT_CLOCK", isOpen)

    /**
     * An empty string stands for no alarm: assigning null writes empty, and the getter maps empty
     * back to null instead of parsing it.
     */
    var morningAlarm: AlarmClockBean?
        get() {
            val json =
                (PrefsStore["ALARMCLOCK_MORNIG", ""]
                        as String)
            return if ("" != json) {
                JsonUtil.fromJson<AlarmClockBean>(
                    json,
                    AlarmClockBean::class.java
                )
            } else null
        }
        set(value) {
            val json: String = if (value != null) JsonUtil.toJson(value) else ""
            PrefsStore.put("ALARMCLOCK_MORNIG", json)
        }

    var nightAlarm: AlarmClockBean?
        get() {
            val json =
                (PrefsStore["ALARMCLOCK_NIGHT", ""]
                        as String)
            return if ("" != json) {
                JsonUtil.fromJson<AlarmClockBean>(
                    json,
                    AlarmClockBean::class.java
                )
            } else null
        }
        set(value) {
            val json: String = if (value != null) JsonUtil.toJson(value) else ""
            PrefsStore.put("ALARMCLOCK_NIGHT", json)
        }

    var isAddDefaultTimer: Boolean
        get() = PrefsStore
            .get("ADD_DEFAULT_TIMER", false) as Boolean
        set(isAdd) = PrefsStore
            .put("ADD_DEFAULT_TIMER", isAdd)


    /**
     * Falls back to the four built-in phrases when nothing is stored or the stored JSON parses to
     * null; a stored empty list is returned as is.
     */
    var remarkTexts: List<String>
        get() {
            var texts: List<String> =
                listOf(*arrayOf<String>("早睡早起", "多喝热水", "保持开心", "期待惊喜"))

            val json =
                PrefsStore["ALARMCLOCK_OPEN_FLOAT_REMARK_TEXT", ""] as String

            if ("" != json) {
                val list: List<String>? =
                    JsonUtil.fromJson<List<String>>(
                        json,
                        object : TypeToken<List<String?>?>() {}.type
                    )

                if (null != list) {
                    texts = list
                }
            }

            return texts
        }
        set(texts) {
            val json: String = JsonUtil.toJson(texts)
            PrefsStore.put("ALARMCLOCK_OPEN_FLOAT_REMARK_TEXT", json)
        }

    var isAlarmFloatRemarkOpen: Boolean
        get() = PrefsStore.get("ALARMCLOCK_OPEN_FLOAT_REMARK", false) as Boolean
        set(isOpen) = PrefsStore.put("ALARMCLOCK_OPEN_FLOAT_REMARK", isOpen)

    var floatRemarkX: Int
        get() =
            PrefsStore.get("FLOAT_REMARK_X", 0) as Int
        set(i) = PrefsStore.put("FLOAT_REMARK_X", i)

    var floatRemarkY: Int
        get() =
            PrefsStore.get("FLOAT_REMARK_Y", 0) as Int
        set(i) = PrefsStore.put("FLOAT_REMARK_Y", i)

    var sleepTarget: Int
        get() = PrefsStore.get("SLEEP_TARGET", -1) as Int
        set(i) = PrefsStore.put("SLEEP_TARGET", i)

    /**
     * Milliseconds. It stays 0 until startServiceTime seeds it from the device clock.
     */
    private var serviceTime: Long = 0

    fun getCurrentServiceTime(): Long = serviceTime

    /**
     * The device time is captured before launching, so the clock starts from the moment of the
     * call rather than when the IO coroutine runs.
     */
    fun startServiceTime() {
        LogUtil.log("dev", "开始获取服务时间")

        val fromLocal = Date()

        // Only the seeding and the first tick run in this coroutine on the IO dispatcher; later
        // ticks come from the main-thread handler.
        launch(CoroutineScopes.global, DispatcherProvider.io()) {
            serviceTime = fromLocal.time
            advanceServiceTime()
        }
    }

    // Moves the cached service time forward by one second and schedules the next tick.
    fun advanceServiceTime() {
        // Runs once per tick, so after n ticks the clock is n seconds past its seed, e.g. seed
        // 10000 plus three ticks gives 13000.
        serviceTime += 1000

        // Dropping any pending message 2 keeps a single tick queued, so calling this again or
        // restarting does not stack parallel loops.
        handler.removeMessages(2)

        val msg = handler.obtainMessage()
        msg.what = 2
        // The 1000 ms delay matches the 1000 added above, keeping the cached clock in step with
        // real time.
        handler.sendMessageDelayed(msg, 1000)
    }
}
