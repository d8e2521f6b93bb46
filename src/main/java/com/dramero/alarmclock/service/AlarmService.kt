/*
 * Runs a ringing alarm as a foreground service. An AlarmClockBean arrives either as the intent
 * extra in onStartCommand or from a bound caller using LocalBinder. startAlarm first tears down
 * any earlier alarm, then posts the notification, starts sound, vibration and a wake lock, opens
 * the dialog activity and arms a five-minute auto-stop. stopAlarm undoes all of that and is
 * reached from the timer and from callers. The player, vibrator and wake lock are held only
 * between those two calls, while the dialog to dismiss lives in the companion and is registered
 * from outside with setDialog.
 */
package com.dramero.alarmclock.service

import android.app.Dialog
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.media.MediaPlayer
import android.os.Binder
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.PowerManager
import android.os.VibrationEffect
import android.os.Vibrator

import androidx.core.app.NotificationCompat

import com.alarmclock.wakeup.R
import com.dramero.alarmclock.db.AlarmClockBean
import com.dramero.alarmclock.mananger.AppFloatManager
import com.dramero.alarmclock.receiver.DelayAlarmReceiver
import com.dramero.alarmclock.ui.alarmclock.DialogHostActivity

import unnamed.AlarmConfig
import unnamed.LogUtils

class AlarmService : Service() {

     /**
      * Non-null only while an alarm rings; startAlarm calls stopAlarm first, so a second alarm
      * never leaves the first player running.
      */
     private var mediaPlayer: MediaPlayer? = null
     private var vibrator: Vibrator? = null
     private var wakeLock: PowerManager.WakeLock? = null
     private val handler = Handler(Looper.getMainLooper())
     /**
      * A replaceable lambda, so the auto-stop runnable calls whatever is assigned here when it
      * fires, by default stopAlarm.
      */
     private var stopAlarmTask: () -> Unit = { stopAlarm() }

     // Same instance for posting and removing, so the auto-stop can be cancelled
     private val autoStopRunnable = Runnable { stopAlarmTask.invoke() }

     companion object {
         /**
          * Kept in the companion, so one dialog reference is shared across service instances;
          * stopAlarm dismisses it but does not clear it.
          */
         private var activeDialog: Dialog? = null

         fun setDialog(dialog: Dialog?) {
             activeDialog = dialog
         }
     }

     inner class LocalBinder : Binder() {
         /**
          * Gives a client bound in the same process direct access to this service, for example to
          * call stopAlarm.
          */
         val service: AlarmService get() = this@AlarmService
     }

     private val binder = LocalBinder()

     override fun onBind(intent: Intent): IBinder = binder

     fun startAlarm(alarm: AlarmClockBean){
         // Clears any alarm still ringing, including its pending auto-stop, so a restart begins a
         // fresh five-minute window.
         stopAlarm()
         LogUtils.log("AlarmClockReceiver", "AlarmClockReceiver:AlarmService:startAlarm")
         // One id for every alarm, so a new one replaces the ongoing alarm notification.
         startForeground(1111, buildNotification(this, alarm))
         startRinging(alarm)
         showAlarmDialog(alarm)
         scheduleAutoStop()
     }

     override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
         LogUtils.log("AlarmClockReceiver", "AlarmClockReceiver:AlarmService:onStartCommand")
         // After a START_STICKY restart the intent may be null, and then nothing rings until a new
         // intent carries an alarm.
         val alarm = intent?.getParcelableExtra<AlarmClockBean>("INTENT_DATA")
         if (alarm != null) {
             startAlarm(alarm)
         }
         return START_STICKY
     }

     private fun buildNotification(context: Context, item: AlarmClockBean): Notification {
         // lateIndex is an index into delayMinutes; 0 means no snooze.
         val delayTime = AlarmConfig.delayMinutes[item.lateIndex]
         val isDelay = item.lateIndex != 0

         // 创建通知渠道..
         if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
             // High importance lets the alarm appear heads-up on O and later; below O the builder
             // priority set further down does the same job.
             NotificationChannel("ALARM_CHANNEL", "闹铃通知", NotificationManager.IMPORTANCE_HIGH).apply {
                 description = if (isDelay) "稍后提醒" else "关闭"
                 enableLights(true)
                 lightColor = Color.RED
                 enableVibration(true)
                 (context.getSystemService(NOTIFICATION_SERVICE) as NotificationManager)
                     .createNotificationChannel(this)
             }
         }

         // 按钮图标和文本
         val buttonIcon = if (isDelay) com.jallenia.tools.R.mipmap.icon_app_logo else R.drawable.icon_close
         // The label embeds the looked-up minutes, so a delayMinutes entry of 10 shows 10 in the
         // button text.
         val buttonText = if (isDelay) "延迟${delayTime}分钟" else "关闭"

         val notificationBuilder = NotificationCompat.Builder(context, "ALARM_CHANNEL")
             .setContentTitle("闹钟提醒")
             .setSmallIcon(com.jallenia.tools.R.mipmap.icon_app_logo)

         // 主按钮（延迟 or 关闭）
         val mainIntent = Intent(context, DelayAlarmReceiver::class.java).apply {
             setPackage(context.packageName)
             action = if (isDelay) DelayAlarmReceiver.ACTION_DELAY else DelayAlarmReceiver.ACTION_CANCEL
             // Only the snooze action needs the alarm id; the cancel action is sent without it.
             if (isDelay) putExtra("ALARM_ID", item.id)
         }
         // The request code is the item's hash; the second button reuses it but with a different
         // action, so the system keeps two separate PendingIntents.
         val mainPending = PendingIntent.getBroadcast(
             context, item.hashCode(), mainIntent,
             PendingIntent.FLAG_IMMUTABLE
         )
         notificationBuilder.addAction(buttonIcon, buttonText, mainPending)

         if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
             notificationBuilder.priority = NotificationCompat.PRIORITY_HIGH
         }

         // 延迟模式下，再加一个真正的“关闭”按钮
         if (isDelay) {
             val cancelIntent = Intent(context, DelayAlarmReceiver::class.java).apply {
                 setPackage(context.packageName)
                 action = DelayAlarmReceiver.ACTION_CANCEL
             }
             val cancelPending = PendingIntent.getBroadcast(
                 context, item.hashCode(), cancelIntent,
                 PendingIntent.FLAG_IMMUTABLE
             )
             notificationBuilder.addAction(
                 buttonIcon,
                 "关闭",
                 cancelPending
             )
             if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                 notificationBuilder.priority = NotificationCompat.PRIORITY_HIGH
             }
         }

         return notificationBuilder.build()
     }

     private fun scheduleAutoStop() {
         // 5 × 60,000 = 300,000 ms, posted on the main looper and removed in stopAlarm and
         // onDestroy.
         handler.postDelayed(autoStopRunnable, 5 * 60_000L)
     }

     private fun showAlarmDialog(alarm: AlarmClockBean) {
         val intent = Intent(this, DialogHostActivity::class.java).apply {
             putExtra("INTENT_DATA", alarm)
             // NEW_TASK is needed to start an activity from a service context; CLEAR_TOP reuses an
             // existing DialogHostActivity in the task instead of stacking another.
             addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
             addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
         }
         startActivity(intent)
     }

     private fun startRinging(alarm: AlarmClockBean) {
         // Ringtone index 0 means silent; any other index selects a resource from
         // AlarmConfig.ringtones, which loops until stopAlarm.
         if (alarm.ringtone != 0) {
             val ringtoneRes = AlarmConfig.ringtones[alarm.ringtone]
             mediaPlayer = MediaPlayer.create(this, ringtoneRes).apply {
                 isLooping = true
                 start()
             }
         }

         if (alarm.isVibrate) {
             vibrator = getSystemService(VIBRATOR_SERVICE) as Vibrator
             // 500 ms off, then 1000 ms on; repeat index 0 loops the whole pattern until cancel.
             val pattern = longArrayOf(500, 1000)
             if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                 vibrator?.vibrate(VibrationEffect.createWaveform(pattern, 0))
             } else {
                 @Suppress("DEPRECATION")
                 vibrator?.vibrate(pattern, 0)
             }
         }

         val powerManager = getSystemService(POWER_SERVICE) as PowerManager
         wakeLock = powerManager.newWakeLock(
             PowerManager.PARTIAL_WAKE_LOCK,
             "AlarmApp:WakeLock"
         ).apply {
             // The ten-minute timeout outlasts the five-minute auto-stop, so the CPU stays awake
             // for the whole ring, yet the lock still lapses if stopAlarm never runs.
             acquire(10 * 60 * 1000L)
         }
     }

    fun stopAlarm() {
         activeDialog?.dismiss()
         LogUtils.log("AlarmClockReceiver", "AlarmClockReceiver:AlarmService:stopAlarm")
        // Passing true removes the notification along with the foreground state.
        stopForeground(true)

        mediaPlayer?.apply {
            if (isPlaying) {
                stop()
            }
            release()
        }
        mediaPlayer = null

        vibrator?.cancel()
        vibrator = null

        wakeLock?.release()
        wakeLock = null

        AppFloatManager.getInstance().hideClockDialog()
        // Cancels the pending auto-stop after a manual stop; when the runnable itself triggered
        // this call, there is nothing left to remove.
        handler.removeCallbacks(autoStopRunnable)
    }

     override fun onDestroy() {
         LogUtils.log("AlarmClockReceiver", "AlarmClockReceiver:AlarmService:onDestroy")
         // Releases resources without nulling fields, hiding the float dialog or dismissing the
         // active dialog, unlike stopAlarm.
         handler.removeCallbacks(autoStopRunnable)
         mediaPlayer?.release()
         vibrator?.cancel()
         wakeLock?.release()
         super.onDestroy()
     }
 }
