package com.dramero.alarmclock.scratchfloat

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.WindowManager
import android.widget.TextView
import com.alarmclock.wakeup.R
import com.dramero.alarmclock.ui.floatclock.FloatClockActivity
import com.dramero.alarmclock.ui.floatclock.FloatRemarkActivity
import com.dramero.alarmclock.ui.main.MainActivity
import com.dramero.alarmclock.ui.widget.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class FloatScratchTest {
    @Test
    fun smoke() {
        val app = RuntimeEnvironment.getApplication()
        val host = Robolectric.buildActivity(FloatClockActivity::class.java).setup().get()
        val clock = com.dramero.alarmclock.ui.clock.ClockFragment()
        val more = com.dramero.alarmclock.ui.more.MoreFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, clock).add(android.R.id.content, more).commitNow()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        println("CLOCK " + clock.requireView().findViewById<TextView>(R.id.hourMinuteText)?.text + " / " + clock.requireView().findViewById<TextView>(R.id.yearDetailText)?.text+ " / " + clock.requireView().findViewById<TextView>(R.id.currentTimeText)?.text)
        more.requireView().findViewById<android.view.View>(R.id.llOpen)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        println("MORE ic0 w=" + more.requireView().findViewById<android.view.View>(R.id.ic0)!!.layoutParams.width)
        ShadowSettings.setCanDrawOverlays(true)
        val fc = Robolectric.buildActivity(FloatClockActivity::class.java).setup().get()
        fc.mDataBinding.switchOpen.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val wm = app.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        println("SWITCH " + fc.mDataBinding.switchOpen.isChecked)
        fc.mDataBinding.llStyle.getChildAt(2).performClick()
        val fr = Robolectric.buildActivity(FloatRemarkActivity::class.java).setup().get()
        fr.mDataBinding.switchOpen.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        println("WINDOWS " + org.robolectric.shadow.api.Shadow.extract<org.robolectric.shadows.ShadowWindowManagerImpl>(wm).views.map { it.javaClass.simpleName })
        println("REMARKS " + fr.mDataBinding.llRemarks.childCount)

        val ws = Robolectric.buildActivity(WidgetSettingActivity::class.java,
            Intent(app, WidgetSettingActivity::class.java).putExtra("INDEX", 0)).setup().get()
        ws.mDataBinding.llColor.getChildAt(3).performClick()
        ws.mDataBinding.llBg.getChildAt(2).performClick()
        println("PREVIEW color " + ws.mDataBinding.flPreview.findViewById<TextView>(R.id.tvHourMin)!!.currentTextColor.toString(16))

        val sawm = shadowOf(AppWidgetManager.getInstance(app))
        val ids = sawm.createWidgets(WidgetWeekTimeProvider::class.java, R.layout.layout_week_time, 1)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val v = sawm.getViewFor(ids[0])
        println("WIDGET " + v.findViewById<TextView>(R.id.tvHourMin)!!.text + " " + v.findViewById<TextView>(R.id.tvCharge)!!.text + " " + v.findViewById<TextView>(R.id.tvText)!!.text)
        val ids2 = sawm.createWidgets(WidgetWxScanProvider::class.java, R.layout.layout_wx_scan, 1)
        shadowOf(Looper.getMainLooper()).idle()
        println("WXSCAN " + sawm.getViewFor(ids2[0]).findViewById<TextView>(R.id.tvText)!!.text)

        for (a in listOf("WX_SCAN", "WX_PAY", "ZFB_SCAN", "ZFB_PAY", "WEEK_TIME")) {
            val h = Robolectric.buildActivity(WidgetHandlerActivity::class.java,
                Intent(app, WidgetHandlerActivity::class.java).setAction("com.dramero.alarmclock.widget." + a)).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            println("HANDLER " + a + " toast=" + ShadowToast.getTextOfLatestToast() + " next=" + shadowOf(h).nextStartedActivity + " finishing=" + h.isFinishing)
        }
    }
}
