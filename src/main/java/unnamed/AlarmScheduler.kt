package unnamed

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.dramero.alarmclock.db.AlarmClockBean
import com.dramero.alarmclock.receiver.AlarmClockReceiver

/** Sets and cancels an alarm's system alarm, which AlarmClockReceiver receives. */
object AlarmScheduler {
    /** Sets the alarm for at (by default its next time), replacing any earlier one for it. */
    fun setAlarm(context: Context, bean: AlarmClockBean, at: Long = TimeRangeUtils.nextTriggerTime(bean)) {
        val intent = Intent(context, AlarmClockReceiver::class.java)
            .setAction(AlarmClockReceiver.ACTION_ALARM)
            .putExtra("INTENT_DATA", bean)
        alarmManager(context).setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, at, pendingIntent(context, bean, intent))
    }

    fun scheduleAlarm(context: Context, bean: AlarmClockBean) = setAlarm(context, bean)

    fun cancelAlarm(context: Context, bean: AlarmClockBean) {
        val intent = Intent(context, AlarmClockReceiver::class.java).setAction(AlarmClockReceiver.ACTION_ALARM)
        alarmManager(context).cancel(pendingIntent(context, bean, intent))
    }

    // One PendingIntent per alarm, told apart by the alarm's id.
    private fun pendingIntent(context: Context, bean: AlarmClockBean, intent: Intent): PendingIntent =
        PendingIntent.getBroadcast(
            context, bean.id.hashCode(), intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

    private fun alarmManager(context: Context) = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
}
