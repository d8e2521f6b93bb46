/*
 * Handles the two buttons of a ringing alarm. Both actions first stop the alarm through
 * App.app.alarmService, and only ACTION_DELAY goes on to reschedule. For a snooze, the alarm is
 * looked up by ALARM_ID in the database on an IO coroutine. If it isn't there, the morning and
 * night alarms in AlarmPreferences are tried, since they carry their own fixed ids. goAsync holds
 * the broadcast open until the lookup and scheduling end.
 */
package com.dramero.alarmclock.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.dramero.alarmclock.App
import unnamed.AlarmConfig
import unnamed.AlarmPreferences
import unnamed.AlarmScheduler
import unnamed.CoroutineScopes
import unnamed.DatabaseManager
import unnamed.DispatcherProvider
import unnamed.launch

/**
 * The ringing alarm's buttons: ACTION_CANCEL stops it, ACTION_DELAY stops it and rings it again
 * after its snooze minutes (AlarmConfig.delayMinutes[lateIndex]).
 */
class DelayAlarmReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // Stops sound, vibration, notification and the on-clock dialog.
        App.app.alarmService?.stopAlarm()
        if (intent.action != ACTION_DELAY) return
        // -1 stands in when the extra is absent.
        val id = intent.getLongExtra("ALARM_ID", -1L)
        val result = goAsync()
        launch(CoroutineScopes.global, DispatcherProvider.io()) {
            val alarm = DatabaseManager.getInstance().database.alarmDao().queryById(id)
                ?: listOfNotNull(AlarmPreferences.getMorningAlarm(), AlarmPreferences.getNightAlarm()).find { it.id == id }
            if (alarm != null) {
                // Example: a delayMinutes entry of 5 at lateIndex gives now + 300,000 ms.
                val at = System.currentTimeMillis() + AlarmConfig.delayMinutes[alarm.lateIndex] * 60_000L
                AlarmScheduler.setAlarm(context, alarm, at, snooze = true)
            }
            result.finish()
        }
    }

    companion object {
        const val ACTION_DELAY = "ACTION_DELAY"
        const val ACTION_CANCEL = "ACTION_CANCEL"

        fun registerReceiver(context: Context) = register(context, DelayAlarmReceiver(), ACTION_DELAY, ACTION_CANCEL)
    }
}
