/*
 * Opens the on-clock dialog for the alarm in its INTENT_DATA extra and lives only as long as that
 * dialog. The dialog gets the alarm name, the current HH:mm, and whether snooze applies (lateIndex
 * not 0). Its two callbacks broadcast ACTION_DELAY or ACTION_CANCEL with the alarm id to
 * DelayAlarmReceiver. The dialog is also handed to AlarmService.setDialog, and dismissing it
 * finishes the activity.
 */
package com.dramero.alarmclock.ui.alarmclock

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import com.dramero.alarmclock.db.AlarmClockBean
import com.dramero.alarmclock.receiver.DelayAlarmReceiver
import com.dramero.alarmclock.service.AlarmService
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import unnamed.DialogUtils

/** Hosts the on-clock dialog of a ringing alarm (started by AlarmService); snooze and close go to DelayAlarmReceiver. */
class DialogHostActivity : Activity() {

    private var dialog: Dialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val alarm = intent.getParcelableExtra<AlarmClockBean>("INTENT_DATA")
        // Without an alarm there is nothing to show, so the activity closes at once.
        if (alarm == null) {
            finish()
            return
        }
        dialog = DialogUtils.showOnClockDialog(
            this,
            alarm.lateIndex != 0,
            alarm.name,
            SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date()),
            { send(DelayAlarmReceiver.ACTION_DELAY, alarm) },
            { send(DelayAlarmReceiver.ACTION_CANCEL, alarm) }
        ).apply { setOnDismissListener { finish() } }
        AlarmService.setDialog(dialog)
    }

    private fun send(action: String, alarm: AlarmClockBean) {
        sendBroadcast(Intent(this, DelayAlarmReceiver::class.java).apply {
            // The explicit component plus the package keep this broadcast inside the app.
            setPackage(packageName)
            this.action = action
            putExtra("ALARM_ID", alarm.id)
        })
    }

    override fun onDestroy() {
        // The listener is cleared first so this dismiss doesn't call finish on an activity already
        // being destroyed.
        dialog?.setOnDismissListener(null)
        dialog?.dismiss()
        super.onDestroy()
    }
}
