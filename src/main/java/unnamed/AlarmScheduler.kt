package unnamed

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.dramero.alarmclock.db.AlarmClockBean
import com.dramero.alarmclock.receiver.AlarmClockReceiver

/** Sets and cancels an alarm's system alarm, which AlarmClockReceiver receives. */
object AlarmScheduler {
    /**
     * Sets the alarm for at (by default its next time), replacing any earlier one for it. A snooze
     * is set beside it, so that neither replaces the other.
     */
    fun setAlarm(context: Context, bean: AlarmClockBean, at: Long = TimeRangeUtils.nextTriggerTime(bean), snooze: Boolean = false) {
        val intent = Intent(context, AlarmClockReceiver::class.java)
            .setAction(AlarmClockReceiver.ACTION_ALARM)
            .putExtra("INTENT_DATA", bean)
        alarmManager(context).setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, at, pendingIntent(context, bean, intent, snooze))
    }

    fun scheduleAlarm(context: Context, bean: AlarmClockBean) = setAlarm(context, bean)

    fun cancelAlarm(context: Context, bean: AlarmClockBean) {
        val intent = Intent(context, AlarmClockReceiver::class.java).setAction(AlarmClockReceiver.ACTION_ALARM)
        for (snooze in listOf(false, true)) alarmManager(context).cancel(pendingIntent(context, bean, intent, snooze))
    }

    // One PendingIntent per alarm (and one for its snooze), told apart by the alarm's id.
    private fun pendingIntent(context: Context, bean: AlarmClockBean, intent: Intent, snooze: Boolean): PendingIntent =
        PendingIntent.getBroadcast(
            context, bean.id.hashCode() + if (snooze) 1 else 0, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

    private fun alarmManager(context: Context) = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
}
