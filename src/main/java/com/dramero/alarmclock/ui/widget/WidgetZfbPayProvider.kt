/*
 * Fills the layout_zfb_pay widget for each id it is given: it styles the text, sets the
 * background, chooses an icon to match the stored background setting, binds the click intents and
 * publishes the views. It updates only on the system's onUpdate calls.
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

class WidgetZfbPayProvider : BaseAppWidgetProvider(
    3, WidgetAction.ACTION_PAY
) {
    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        updateWidgets(context, appWidgetManager, appWidgetIds)
    }

    override fun updateWidgets(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        for (appWidgetId in appWidgetIds) {
            val views = RemoteViews(context.packageName, R.layout.layout_zfb_pay)

            // 批量设置文字样式
            applyTextStyle(views, IdArrays.toIntArray(R.id.tvText))

            applyBackground(views, R.id.sllContent)
            // The row comes from index and the column from the stored background choice, so a
            // different background swaps the icon as well.
            val icon = AlarmConfig.widgetPayChangeIconArray[index][
                AlarmPreferences.widgetBg(index)]
            views.setImageViewResource(R.id.ivIcon, icon)

            bindClickIntents(context, views)
            appWidgetManager.updateAppWidget(appWidgetId, views)
        }
    }
}
