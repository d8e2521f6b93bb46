/*
 * Rings an alarm when its broadcast arrives and sets up the next ring. The alarm bean is read from
 * the INTENT_DATA extra and handed to AlarmService. The bean is then either rescheduled through
 * AlarmScheduler or switched off, and written back to the alarm table on an IO coroutine. goAsync
 * keeps the broadcast open until that write ends. The shared register helper puts every given
 * action into one filter.
 */
package com.dramero.alarmclock.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import com.dramero.alarmclock.db.AlarmClockBean
import com.dramero.alarmclock.service.AlarmService
import unnamed.AlarmScheduler
import unnamed.CoroutineScopes
import unnamed.DatabaseManager
import unnamed.DispatcherProvider
import unnamed.TimeRangeUtils
import unnamed.launch

/** An alarm's time has come (AlarmScheduler): AlarmService rings it. */
class AlarmClockReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // A broadcast without the bean is dropped, so no service is started and nothing is saved.
        val alarm = intent.getParcelableExtra<AlarmClockBean>("INTENT_DATA") ?: return
        val service = Intent(context, AlarmService::class.java).putExtra("INTENT_DATA", alarm)
        // From Android O a start from the background needs startForegroundService, which obliges
        // the service to call startForeground soon after.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(service)
        } else {
            context.startService(service)
        }
        // A repeating alarm is set again for its next day; a one-off alarm is switched off.
        if (alarm.repeatMask != 0) {
            // The new time is stored on the bean first, so the row written below carries it.
            alarm.nextTriggerTime = TimeRangeUtils.nextTriggerTime(alarm)
            AlarmScheduler.setAlarm(context, alarm, alarm.nextTriggerTime)
        } else {
            alarm.enabled = false
        }
        // onReceive returns before the coroutine runs, and the pending result keeps the broadcast
        // counted as in progress until finish is called.
        val result = goAsync()
        launch(CoroutineScopes.global, DispatcherProvider.io()) {
            DatabaseManager.getInstance().database.alarmDao().update(alarm)
            result.finish()
        }
    }

    companion object {
        const val ACTION_ALARM = "com.dramero.alarmclock.ACTION_ALARM"

        fun registerReceiver(context: Context) = register(context, AlarmClockReceiver(), ACTION_ALARM)
    }
}

/** Registers receiver for the actions, for this app only. */
internal fun register(context: Context, receiver: BroadcastReceiver, vararg actions: String) {
    val filter = IntentFilter().apply { actions.forEach { addAction(it) } }
    // On API 33 and up an export flag is passed, and RECEIVER_NOT_EXPORTED keeps other apps'
    // broadcasts from reaching the receiver.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED)
    } else {
        context.registerReceiver(receiver, filter)
    }
}
