/*
 * Builds the widget from layout_wx_pay for each id: it styles the text, applies the shared
 * background, picks an icon that matches the saved background setting, binds the click intents and
 * pushes the views. Redraws happen only when the system sends onUpdate, with no timer.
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

class WidgetWxPayProvider : BaseAppWidgetProvider(
    1, WidgetAction.ACTION_WX_PAY
) {
    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        updateWidgets(context, appWidgetManager, appWidgetIds)
    }

    override fun updateWidgets(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        for (appWidgetId in appWidgetIds) {
            val views = RemoteViews(context.packageName, R.layout.layout_wx_pay)

            // 批量设置文字样式
            applyTextStyle(views, IdArrays.toIntArray(R.id.tvText))

            applyBackground(views, R.id.sllContent)
            // index picks the icon row and AlarmPreferences.widgetBg(index) picks the column, so
            // the icon follows the chosen background.
            val icon = AlarmConfig.widgetPayChangeIconArray[index][
                AlarmPreferences.widgetBg(index)]
            views.setImageViewResource(R.id.ivIcon, icon)

            bindClickIntents(context, views)
            appWidgetManager.updateAppWidget(appWidgetId, views)
        }
    }
}
