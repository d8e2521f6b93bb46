package unnamed

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.didichuxing.doraemonkit.util.ToastUtils
import com.dramero.alarmclock.db.AlarmClockBean
import java.util.Calendar

/** The widget's text line. */
class WidgetTextModel(val text: String)

/**
 * Alarm time rules. A weekday mask has bit i for weekday flag i, flags indexed 0 Sunday … 6
 * Saturday (as AlarmConfig.weekdayNames); mask 0 means the alarm rings once.
 */
object TimeRangeUtils {
    fun toWeekFlags(mask: Int): BooleanArray = BooleanArray(7) { (mask shr it) and 1 == 1 }

    fun fromWeekFlags(flags: BooleanArray): Int =
        flags.foldIndexed(0) { i, mask, on -> if (on) mask or (1 shl i) else mask }

    fun encodeWeekDays(flags: BooleanArray): Int = fromWeekFlags(flags)

    fun countSelected(flags: BooleanArray): Int = flags.count { it }

    /** Minutes as (hours, minutes): 450 gives (7, 30). */
    fun splitMinutes(minutes: Int): Pair<Int, Int> = Pair(minutes / 60, minutes % 60)

    fun joinMinutes(hour: Int, minute: Int): Int = hour * 60 + minute

    fun hourMinuteOf(time: Long): Pair<Int, Int> = Calendar.getInstance().run {
        timeInMillis = time
        Pair(get(Calendar.HOUR_OF_DAY), get(Calendar.MINUTE))
    }

    /** The next moment after now at time's hour and minute. */
    fun nextOccurrence(time: Long): Long = nextTriggerTime(0, time)

    /**
     * When an alarm at time's hour and minute next rings after now: with mask 0 at the next such
     * minute, otherwise at the next such minute on one of the mask's weekdays.
     */
    fun nextTriggerTime(mask: Int, time: Long): Long {
        val now = System.currentTimeMillis()
        val (hour, minute) = hourMinuteOf(time)
        val flags = toWeekFlags(mask)
        val cal = Calendar.getInstance().apply {
            timeInMillis = now
            set(Calendar.HOUR_OF_DAY, hour)
            set(Calendar.MINUTE, minute)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        for (day in 0..7) {
            if (cal.timeInMillis > now && (mask == 0 || flags[cal[Calendar.DAY_OF_WEEK] - 1])) break
            cal.add(Calendar.DAY_OF_MONTH, 1)
        }
        return cal.timeInMillis
    }

    fun nextTriggerTime(bean: AlarmClockBean): Long = nextTriggerTime(bean.repeatMask, bean.triggerTime)

    /** The week-time widget's text: today's weekday. */
    fun getWidgetTextModel(): WidgetTextModel = WidgetTextModel("星期" + LunarDate().weekday)

    fun startWxScan(context: Context) = startApp(context, "微信", Intent(Intent.ACTION_VIEW).apply {
        component = ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI")
        putExtra("LauncherUI.From.Scaner.Shortcut", true)
    })

    fun startWxPay(context: Context) = startApp(context, "微信", Intent().apply {
        component = ComponentName("com.tencent.mm", "com.tencent.mm.plugin.offline.ui.WalletOfflineCoinPurseUI")
    })

    fun startZfbScan(context: Context) = startApp(
        context, "支付宝", Intent(Intent.ACTION_VIEW, Uri.parse("alipayqr://platformapi/startapp?saId=10000007"))
    )

    fun startZfbPay(context: Context) = startApp(
        context, "支付宝", Intent(Intent.ACTION_VIEW, Uri.parse("alipayqr://platformapi/startapp?saId=20000056"))
    )

    private fun startApp(context: Context, appName: String, intent: Intent) {
        if (intent.resolveActivity(context.packageManager) != null) {
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } else {
            ToastUtils.showShort("请先安装$appName")
        }
    }
}

/** The weekday mask of the given flags (all seven: every day). */
fun allDaysMask(flags: BooleanArray): Int = TimeRangeUtils.fromWeekFlags(flags)

/** The mask's weekdays, Monday first: "周一 周三 周五". */
fun describeRepeat(mask: Int): String {
    val flags = TimeRangeUtils.toWeekFlags(mask)
    return (1..7).map { it % 7 }.filter { flags[it] }.joinToString(" ") { AlarmConfig.weekdayNames[it] }
}

/** When the alarm rings next. */
fun nextAlarmTime(bean: AlarmClockBean): Long = TimeRangeUtils.nextTriggerTime(bean)
