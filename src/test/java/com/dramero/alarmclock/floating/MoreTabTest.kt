/*
 * Checks the More tab of MainActivity. Its five widget previews draw from stored per-widget styles
 * and fit the screen's width, and its entries start the floating clock, floating remark and widget
 * setting screens. It also covers two guide dialogs, the widget switch toggled through its guide,
 * and ads turned on and off by start-feed events on the event bus. Styles are stored before the
 * activity is built, so the previews read them when first drawn. Drawables are compared by the
 * resource they came from, and a dialog's content by the joined text of every TextView under its
 * decor view.
 */
package com.dramero.alarmclock.floating

import android.app.Dialog
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.alarmclock.wakeup.R
import com.dramero.alarmclock.App
import com.dramero.alarmclock.event.AddAdStartFeed
import com.dramero.alarmclock.event.RemoveAdStartFeed
import com.dramero.alarmclock.ui.floatclock.FloatClockActivity
import com.dramero.alarmclock.ui.floatclock.FloatRemarkActivity
import com.dramero.alarmclock.ui.main.MainActivity
import com.dramero.alarmclock.ui.more.MoreFragment
import com.dramero.alarmclock.ui.widget.WidgetSettingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import unnamed.AdManager
import unnamed.AlarmConfig
import unnamed.EventBusHolder
import unnamed.UserInfoManager
import java.time.Duration

/** The More tab's entries, guide dialogs, widget switch and widget previews. */
@RunWith(RobolectricTestRunner::class)
class MoreTabTest {

    private val looper get() = shadowOf(Looper.getMainLooper())

    private fun texts(d: Dialog): String {
        // Walks the tree depth first, taking each TextView's text (buttons included, as Button
        // extends TextView), recursing into groups and skipping other views.
        fun all(v: View): List<String> = when (v) {
            is TextView -> listOf(v.text.toString())
            is android.view.ViewGroup -> (0 until v.childCount).flatMap { all(v.getChildAt(it)) }
            else -> emptyList()
        }
        // Texts are joined with spaces so contains() can find a phrase inside any one of them.
        return all(d.window!!.decorView).joinToString(" ")
    }

    /**
     * An ImageView is judged by its drawable and any other view by its background; a null
     * non-image view throws.
     */
    private fun resId(v: View?) = shadowOf(if (v is ImageView) v.drawable else v!!.background).createdFromResId

    @Test
    fun moreTabEntriesGuidesSwitchAndPreviews() {
        // A style chosen before: WeChat pay in colour 3 on background 2.
        UserInfoManager.setWidgetTextColorIndex(1, 3)
        // Widget 1 gets colour index 3 and background index 2; the ic1 checks below look those
        // indices up.
        UserInfoManager.setWidgetBgIndex(1, 2)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.mDataBinding.tabMore.performClick()
        looper.idleFor(Duration.ofSeconds(1))
        val more = main.supportFragmentManager.fragments.single { it is MoreFragment } as MoreFragment
        val b = more.mDataBinding
        // Each call takes the next started intent off the queue, so every click's intent is
        // checked once.
        val next = { shadowOf(main).nextStartedActivity }

        with(b.ic1) {
            // Colour comes from colors[3], and background and icon from row 1, column 2 of the
            // icon tables.
            assertEquals(AlarmConfig.colors[3], findViewById<TextView>(R.id.tvText).currentTextColor)
            assertEquals(AlarmConfig.widgetIconSets[1][2], resId(findViewById(R.id.sllContent)))
            assertEquals(AlarmConfig.widgetPayIconSets[1][2], resId(findViewById<ImageView>(R.id.ivIcon)))
        }
        // All five previews lie within the screen's width.
        for (v in listOf(b.ic0, b.ic1, b.ic2, b.ic3, b.ic4)) {
            // Each preview must have a width, start at x ≥ 0 and end within widthPixels.
            val at = IntArray(2).also { v.getLocationOnScreen(it) }
            assertTrue(v.width > 0 && at[0] >= 0 && at[0] + v.width <= main.resources.displayMetrics.widthPixels)
        }
        // ic0, for which the test stores no style, shows colors[7] and the first background of set
        // 0.
        assertEquals(AlarmConfig.colors[7], b.ic0.findViewById<TextView>(R.id.tvHourMin).currentTextColor)
        assertEquals(AlarmConfig.widgetIconSets[0][0], resId(b.ic0.findViewById(R.id.sllContent)))

        b.sllFloatClock.performClick()
        assertEquals(FloatClockActivity::class.java.name, next().component!!.className)
        looper.idleFor(Duration.ofSeconds(1))
        b.sllFloatRemark.performClick()
        assertEquals(FloatRemarkActivity::class.java.name, next().component!!.className)
        listOf(b.ic0 to 0, b.ic3 to 3).forEach { (preview, index) ->
            preview.performClick()
            val intent = next()
            assertEquals(WidgetSettingActivity::class.java.name, intent.component!!.className)
            // The preview's number travels as the INDEX extra; the -1 default makes a missing
            // extra fail.
            assertEquals(index, intent.getIntExtra("INDEX", -1))
            looper.idleFor(Duration.ofSeconds(1))
        }

        // The guides open their dialogs.
        b.llKnowWidget.performClick()
        // Each guide is checked by a phrase found in its dialog's texts.
        assertTrue(texts(ShadowDialog.getLatestDialog()).contains("小组件"))
        ShadowDialog.getLatestDialog().dismiss()
        b.llKnowFloat.performClick()
        assertTrue(texts(ShadowDialog.getLatestDialog()).contains("悬浮窗已开启"))
        ShadowDialog.getLatestDialog().dismiss()

        // The widget switch: its guide's button toggles the state and the check image.
        assertEquals(R.drawable.img_widget_open_un_check, resId(b.openCheckImage))
        // First round: knowButton closes the guide, sets isWidgetTip to true and shows the checked
        // image. The second round sets both back.
        for (on in listOf(true, false)) {
            looper.idleFor(Duration.ofSeconds(1))
            b.llOpen.performClick()
            val guide = ShadowDialog.getLatestDialog()
            guide.findViewById<View>(R.id.knowButton).performClick()
            looper.idle()
            assertFalse(guide.isShowing)
            assertEquals(on, UserInfoManager.isWidgetTip)
            assertEquals(if (on) R.drawable.img_widget_open_check else R.drawable.img_widget_open_un_check, resId(b.openCheckImage))
        }

        // No ad is set up, so none shows; the start-feed events turn ads on and off.
        assertFalse(App.app.shouldShowAds())
        EventBusHolder.bus().post(AddAdStartFeed())
        assertTrue(AdManager.isAdEnabled() && App.app.shouldShowAds())
        EventBusHolder.bus().post(RemoveAdStartFeed())
        assertFalse(AdManager.isAdEnabled() || App.app.shouldShowAds())
    }
}
