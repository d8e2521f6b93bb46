/*
 * Creates the week-time widget and the four payment widgets through Robolectric's widget shadow,
 * then checks their text, icons and styling. It also checks the taps that reach
 * WidgetHandlerActivity and what that activity starts next. The week-time widget's settings are
 * changed, then checked on the preview, on the live widget and on a newly created widget.
 * Reflection over the main message queue counts the week-time refresh loops before and after the
 * provider receives the disabled broadcast. A second test checks that the handler routes each
 * action to its settings page, or to no page, and always finishes.
 */
package com.dramero.alarmclock.widget

import android.appwidget.AppWidgetManager
import android.content.Intent
import android.os.BatteryManager
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.alarmclock.wakeup.R
import com.dramero.alarmclock.App
import com.dramero.alarmclock.ui.widget.WidgetHandlerActivity
import com.dramero.alarmclock.ui.widget.WidgetSettingActivity
import com.dramero.alarmclock.ui.widget.WidgetWeekTimeProvider
import com.dramero.alarmclock.ui.widget.WidgetWxPayProvider
import com.dramero.alarmclock.ui.widget.WidgetWxScanProvider
import com.dramero.alarmclock.ui.widget.WidgetZfbPayProvider
import com.dramero.alarmclock.ui.widget.WidgetZfbScanProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import unnamed.AlarmConfig
import unnamed.LunarDate
import unnamed.WidgetAction
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date

/** The five home-screen widgets, their settings and their taps. */
@RunWith(RobolectricTestRunner::class)
class WidgetsTest {

    private val app = App.app
    /**
     * Getters, so each use reads the current main looper and widget manager shadows.
     */
    private val looper get() = shadowOf(Looper.getMainLooper())
    private val widgets get() = shadowOf(AppWidgetManager.getInstance(app))

    private fun text(v: View, id: Int) = v.findViewById<TextView>(id).text.toString()
    /**
     * An ImageView is checked through its drawable and any other view through its background,
     * using the resource id the drawable was created from.
     */
    private fun resId(v: View) = shadowOf(if (v is ImageView) v.drawable else v.background).createdFromResId

    /** The week-time widgets' refresh loops waiting on the main looper. */
    private fun tickers(): Int {
        // Walks the queue's linked list of messages from the head field mMessages through each
        // message's next field. It counts messages whose callback class is nested in
        // WidgetWeekTimeProvider.
        val next = android.os.Message::class.java.getDeclaredField("next").apply { isAccessible = true }
        var m = android.os.MessageQueue::class.java.getDeclaredField("mMessages").apply { isAccessible = true }
            .get(Looper.getMainLooper().queue) as android.os.Message?
        var n = 0
        while (m != null) {
            if (m.callback?.javaClass?.enclosingClass == WidgetWeekTimeProvider::class.java) n++
            m = next.get(m) as android.os.Message?
        }
        return n
    }

    /** Taps the widget and runs the handler screen on the intent it sends. */
    private fun tap(v: View): WidgetHandlerActivity {
        // The click fires the widget's pending intent, which is recorded as the application's next
        // started activity.
        v.findViewById<View>(R.id.sllContent).performClick()
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(WidgetHandlerActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(WidgetHandlerActivity::class.java, intent).setup().get()
    }

    @Test
    fun widgetsShowStyleAndOpenTheirTargets() {
        // The sticky broadcast reports level 45 out of a scale of 50, which is 90%, the charge
        // checked below.
        app.sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED)
            .putExtra(BatteryManager.EXTRA_LEVEL, 45).putExtra(BatteryManager.EXTRA_SCALE, 50))
        val weekId = widgets.createWidgets(WidgetWeekTimeProvider::class.java, R.layout.layout_week_time, 1)[0]
        looper.idle()
        val week = widgets.getViewFor(weekId)
        val now = Date()
        assertEquals(SimpleDateFormat("yyyy").format(now), text(week, R.id.tvYear))
        assertEquals(SimpleDateFormat("MM").format(now), text(week, R.id.tvMonth))
        assertEquals(SimpleDateFormat("dd").format(now), text(week, R.id.tvDay))
        // Both the current minute and the minute three seconds earlier are accepted, in case a
        // minute boundary falls between the drawing and the check.
        assertTrue(text(week, R.id.tvHourMin) in listOf(0L, 3000L).map { SimpleDateFormat("HH:mm").format(Date(now.time - it)) })
        assertEquals("90%", text(week, R.id.tvCharge))
        assertEquals("星期" + LunarDate().weekday, text(week, R.id.tvText))
        // Redrawn each second.
        week.findViewById<TextView>(R.id.tvHourMin).text = ""
        looper.idleFor(Duration.ofSeconds(1))
        assertEquals(5, widgets.getViewFor(weekId).findViewById<TextView>(R.id.tvHourMin).text.length)

        val pay = listOf(
            WidgetWxPayProvider::class.java to R.layout.layout_wx_pay, WidgetWxScanProvider::class.java to R.layout.layout_wx_scan,
            WidgetZfbPayProvider::class.java to R.layout.layout_zfb_pay, WidgetZfbScanProvider::class.java to R.layout.layout_zfb_scan,
        ).map { (cls, layout) -> widgets.getViewFor(widgets.createWidgets(cls, layout, 1)[0]) }
        pay.forEachIndexed { i, v ->
            assertEquals(listOf("微信付款码", "微信扫一扫", "支付宝付款码", "支付宝扫描")[i], text(v, R.id.tvText))
            // Widget i uses row i + 1 of the icon table, column 0.
            assertEquals(AlarmConfig.widgetPayChangeIconArray[i + 1][0], resId(v.findViewById(R.id.ivIcon)))
        }

        // Week-time tap: its settings page; colour 3 and background 2 redraw preview and widget.
        val settingIntent = shadowOf(tap(week)).nextStartedActivity
        // Tapping the week-time widget opens its settings page with INDEX 0.
        assertEquals(0, settingIntent.getIntExtra("INDEX", -1))
        val setting = Robolectric.buildActivity(WidgetSettingActivity::class.java, settingIntent).setup().get()
        // These are child 3 of the colour row and child 2 of the background row; the checks below
        // use the same two indexes.
        setting.mDataBinding.llColor.getChildAt(3).performClick()
        setting.mDataBinding.llBg.getChildAt(2).performClick()
        for (v in listOf(setting.mDataBinding.flPreview, widgets.getViewFor(weekId))) {
            assertEquals(AlarmConfig.colors[3], v.findViewById<TextView>(R.id.tvHourMin).currentTextColor)
            assertEquals(AlarmConfig.widgetIconSets[0][2], resId(v.findViewById(R.id.sllContent)))
        }
        // Kept: a new settings screen marks the choices, a new widget is drawn in them.
        with(Robolectric.buildActivity(WidgetSettingActivity::class.java, settingIntent).setup().get().mDataBinding) {
            assertTrue(llColor.getChildAt(3).isSelected && llBg.getChildAt(2).isSelected)
        }
        val week2 = widgets.getViewFor(widgets.createWidgets(WidgetWeekTimeProvider::class.java, R.layout.layout_week_time, 1)[0])
        looper.idle()
        assertEquals(AlarmConfig.colors[3], week2.findViewById<TextView>(R.id.tvYear).currentTextColor)
        // One refresh loop serves both week-time widgets, and it ends with the last of them.
        assertEquals(1, tickers())
        widgets.getViewFor(weekId).findViewById<TextView>(R.id.tvHourMin).text = ""
        looper.idleFor(Duration.ofSeconds(1))
        assertEquals(5, widgets.getViewFor(weekId).findViewById<TextView>(R.id.tvHourMin).text.length)
        // The disabled broadcast is delivered straight to a new provider instance, and the queue
        // must then hold no loop.
        WidgetWeekTimeProvider().onReceive(app, Intent(AppWidgetManager.ACTION_APPWIDGET_DISABLED))
        assertEquals(0, tickers())

        // WeChat: its scanner and pay code.
        shadowOf(tap(pay[1])).nextStartedActivity.let {
            assertEquals("com.tencent.mm.ui.LauncherUI", it.component!!.className)
            assertTrue(it.getBooleanExtra("LauncherUI.From.Scaner.Shortcut", false))
        }
        assertEquals("com.tencent.mm.plugin.offline.ui.WalletOfflineCoinPurseUI",
            shadowOf(tap(pay[0])).nextStartedActivity.component!!.className)
        // Alipay missing: a toast; installed: its scan and pay pages.
        val missing = tap(pay[3])
        assertEquals("请先安装支付宝", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(missing).nextStartedActivity)
        assertTrue(missing.isFinishing)
        val alipay = android.content.ComponentName("com.eg.android.AlipayGphone", "com.alipay.mobile.quinox.SchemeLauncherActivity")
        shadowOf(app.packageManager).apply {
            addActivityIfNotPresent(alipay)
            // Registers an activity that takes VIEW intents with the alipayqr scheme, so the
            // handler now finds a target.
            addIntentFilterForActivity(alipay, android.content.IntentFilter(Intent.ACTION_VIEW).apply {
                addCategory(Intent.CATEGORY_DEFAULT)
                addDataScheme("alipayqr")
            })
        }
        // The scan widget and the pay-code widget open the same scheme with different saId values.
        assertEquals("alipayqr://platformapi/startapp?saId=10000007", shadowOf(tap(pay[3])).nextStartedActivity.dataString)
        assertEquals("alipayqr://platformapi/startapp?saId=20000056", shadowOf(tap(pay[2])).nextStartedActivity.dataString)
    }

    @Test
    fun handlerRoutesEachActionAndAlwaysCloses() {
        // WEEK leads to settings page 0, YEAR to page 2, and any other action ("other") starts
        // nothing. In that case both sides of the check are null.
        for ((action, page) in listOf(WidgetAction.ACTION_WEEK to 0, WidgetAction.ACTION_YEAR to 2, null to null)) {
            val intent = Intent(app, WidgetHandlerActivity::class.java).setAction(action?.action ?: "other")
            val handler = Robolectric.buildActivity(WidgetHandlerActivity::class.java, intent).setup().get()
            val next = shadowOf(handler).nextStartedActivity
            assertEquals(page, next?.getIntExtra("INDEX", -1))
            assertTrue(handler.isFinishing)
        }
    }
}
