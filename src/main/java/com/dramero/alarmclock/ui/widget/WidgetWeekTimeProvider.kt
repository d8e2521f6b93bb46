/*
 * Drives a home-screen widget that shows year, month, day, hour and minute, the battery level and
 * a text from TimeRangeUtils.getWidgetTextModel. onUpdate starts a once-per-second loop on the
 * main looper that redraws every placed instance, and onDisabled stops it. The Handler and the
 * current Runnable live in the companion object, because each broadcast may reach a new provider
 * instance and only the shared reference lets a later call cancel the earlier loop. Styling,
 * background and click wiring come from BaseAppWidgetProvider helpers.
 */
package com.dramero.alarmclock.ui.widget

import android.appwidget.AppWidgetManager
import android.content.Context
import android.widget.RemoteViews
import com.alarmclock.wakeup.R
import com.dramero.alarmclock.ui.widget.base.BaseAppWidgetProvider
import unnamed.IdArrays
import unnamed.TimeRangeUtils
import unnamed.WidgetAction
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class WidgetWeekTimeProvider : BaseAppWidgetProvider(
    0, WidgetAction.ACTION_WEEK_TIME) {
    companion object {
        private val handler = android.os.Handler(android.os.Looper.getMainLooper())
        private var ticker: Runnable? = null
    }

    // Refreshes the widgets on the main thread once per second
    private fun startTicker(context: Context, appWidgetManager: AppWidgetManager) {
        // The first refresh runs on the next main-looper pass, and each run then reposts itself
        // one second later. One loop serves all of these widgets: onUpdate replaces it, and it
        // ends with the last widget.
        ticker?.let { handler.removeCallbacks(it) }
        val task = object : Runnable {
            override fun run() {
                // Ids are looked up again on each tick, so widgets added after the loop started
                // are redrawn too.
                updateWidgets(context, appWidgetManager, appWidgetManager.getAppWidgetIds(
                    android.content.ComponentName(context, WidgetWeekTimeProvider::class.java)))
                handler.postDelayed(this, 1000L)
            }
        }
        ticker = task
        handler.post(task)
    }

    override fun onDisabled(context: Context) {
        ticker?.let { handler.removeCallbacks(it) }
        ticker = null
    }

    /**
     * Reads the sticky ACTION_BATTERY_CHANGED intent without registering a receiver; level 57 on
     * scale 100 gives 57, level 3 on scale 4 gives 75 because integer division truncates, and a
     * missing intent gives 0.
     */
    private fun getBatteryPercent(context: Context): Int {
        val batteryStatus = context.applicationContext.registerReceiver(
            null, android.content.IntentFilter(android.content.Intent.ACTION_BATTERY_CHANGED)
        )
        val level = batteryStatus?.getIntExtra(android.os.BatteryManager.EXTRA_LEVEL, 0) ?: 0
        val scale = batteryStatus?.getIntExtra(android.os.BatteryManager.EXTRA_SCALE, 100) ?: 100
        return (level * 100 / scale)
    }

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        // The incoming ids go unused here, because the ticker finds them itself.
        startTicker(context, appWidgetManager)
    }

    override fun updateWidgets(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        val now = Date()
        val cdf = SimpleDateFormat("yyyy-MM-dd-HH-mm-ss", Locale.getDefault())
        val date = cdf.format(now)
        // Splitting on "-" yields six fields: year, month, day, hour, minute and second; only the
        // first five are shown.
        val dateArray = date.split("-")

        val textModel = TimeRangeUtils.getWidgetTextModel()
        for (appWidgetId in appWidgetIds) {
            val views = RemoteViews(context.packageName, R.layout.layout_week_time)
            views.setTextViewText(R.id.tvText, textModel.text)
            views.setTextViewText(R.id.tvYear, dateArray[0])
            views.setTextViewText(R.id.tvMonth, dateArray[1])
            views.setTextViewText(R.id.tvDay, dateArray[2])
            views.setTextViewText(R.id.tvHourMin, "${dateArray[3]}:${dateArray[4]}")
            // The battery level is read again for each widget id.
            val batteryPercent = getBatteryPercent(context)
            views.setTextViewText(R.id.tvCharge, "${batteryPercent}%")

            // 批量设置文字样式
            applyTextStyle(views, IdArrays.toIntArray(
                R.id.tvYear, R.id.tvDay, R.id.tvMonth,
                R.id.tvText, R.id.tvHourMin, R.id.tvCharge
            ))

            applyBackground(views, R.id.sllContent)
            
            bindClickIntents(context, views)
            appWidgetManager.updateAppWidget(appWidgetId, views)
         }
    }
}
