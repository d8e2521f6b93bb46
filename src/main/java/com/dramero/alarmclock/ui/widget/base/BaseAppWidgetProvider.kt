package com.dramero.alarmclock.ui.widget.base

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.os.Build
import android.widget.RemoteViews
import com.alarmclock.wakeup.R
import com.dramero.alarmclock.ui.widget.WidgetHandlerActivity
import unnamed.AlarmConfig
import unnamed.AlarmPreferences
import unnamed.WidgetAction

/**
 * index is the widget's slot in the style preferences and tables (0 week time, 1 WeChat pay,
 * 2 WeChat scan, 3 Alipay pay, 4 Alipay scan); action is what a tap hands to WidgetHandlerActivity.
 */
abstract class BaseAppWidgetProvider(val index: Int, val action: WidgetAction) : AppWidgetProvider() {

    abstract fun updateWidgets(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray)

    /** Sets the chosen text colour on every given text view. */
    fun applyTextStyle(views: RemoteViews, ids: IntArray) {
        val color = AlarmConfig.colors[AlarmPreferences.instance.widgetTextColor(index)]
        ids.forEach { views.setTextColor(it, color) }
    }

    /** Sets the chosen background on the content layout. */
    fun applyBackground(views: RemoteViews, id: Int) {
        views.setInt(id, "setBackgroundResource", AlarmConfig.widgetIconSets[index][AlarmPreferences.widgetBg(index)])
    }

    /** A tap on the widget opens WidgetHandlerActivity with this widget's action. */
    fun bindClickIntents(context: Context, views: RemoteViews) {
        val intent = Intent(context, WidgetHandlerActivity::class.java).setAction(action.action)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        val flags = PendingIntent.FLAG_UPDATE_CURRENT or
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_IMMUTABLE else 0
        views.setOnClickPendingIntent(
            R.id.sllContent, PendingIntent.getActivity(context, index, intent, flags)
        )
    }
}
