/*
 * Renders the layout_wx_scan widget for each id the system passes to onUpdate: text style,
 * background, an icon tied to the saved background choice, and click intents. It then hands the
 * views to AppWidgetManager, and nothing redraws it between system updates.
 */
package com.dramero.alarmclock.ui.widget

import android.appwidget.AppWidgetManager
import android.content.Context
import android.widget.RemoteViews
import com.alarmclock.wakeup.R
import com.dramero.alarmclock.ui.widget.base.BaseAppWidgetProvider
import unnamed.AlarmConfig
import unnamed.AlarmPreferences
import unnamed.IdArrays
import unnamed.WidgetAction

class WidgetWxScanProvider : BaseAppWidgetProvider(
    2, WidgetAction.ACTION_WX_SCAN
) {
    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        updateWidgets(context, appWidgetManager, appWidgetIds)
    }

    override fun updateWidgets(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        for (appWidgetId in appWidgetIds) {
            val views = RemoteViews(context.packageName, R.layout.layout_wx_scan)

            // 批量设置文字样式
            applyTextStyle(views, IdArrays.toIntArray(R.id.tvText))

            applyBackground(views, R.id.sllContent)
            // The saved background choice for this index selects the column in the icon table, so
            // icon and background stay matched.
            val icon = AlarmConfig.widgetPayChangeIconArray[index][
                AlarmPreferences.widgetBg(index)]
            views.setImageViewResource(R.id.ivIcon, icon)

            bindClickIntents(context, views)
            appWidgetManager.updateAppWidget(appWidgetId, views)
        }
    }
}
