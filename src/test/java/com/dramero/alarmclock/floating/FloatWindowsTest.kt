/*
 * Exercises the floating clock and floating remark windows through the More and Home tabs, reading
 * the windows back from the shadow window manager. Overlays are picked by their
 * TYPE_APPLICATION_OVERLAY type, the clock's style by the resource its ivBg drawable came from,
 * and drags are faked with three touch events. The clock test covers a denied overlay permission,
 * style changes, a position kept across redraws and the Home banner's own buttons. The remark test
 * covers the default texts, editing one in a dialog, and texts and position outliving a new
 * screen. After each test both open flags are cleared and the manager's show() is called again.
 */
package com.dramero.alarmclock.floating

import android.content.Context
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.alarmclock.wakeup.R
import com.dramero.alarmclock.App
import com.dramero.alarmclock.mananger.AppFloatManager
import com.dramero.alarmclock.ui.floatclock.FloatClockActivity
import com.dramero.alarmclock.ui.floatclock.FloatRemarkActivity
import com.dramero.alarmclock.ui.home.HomeFragment
import com.dramero.alarmclock.ui.main.MainActivity
import com.dramero.alarmclock.ui.more.MoreFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowWindowManagerImpl
import unnamed.AlarmConfig
import unnamed.AlarmPreferences
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date

/** The floating clock (More tab screen and Home banner) and the floating remarks. */
@RunWith(RobolectricTestRunner::class)
class FloatWindowsTest {

    /**
     * Runs posted tasks and moves Robolectric's paused clock forward.
     */
    private val looper get() = shadowOf(Looper.getMainLooper())

    /** The windows shown over other apps. */
    private fun overlays(): List<View> {
        // The floating windows are added through App.app's window manager, so its shadow lists
        // them.
        val wm = App.app.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        // Filtering by type leaves out the activity and dialog windows the same manager holds.
        return Shadow.extract<ShadowWindowManagerImpl>(wm).views.filter {
            (it.layoutParams as WindowManager.LayoutParams).type == WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        }
    }

    /**
     * A drag leaves the window's place in these params' x and y.
     */
    private fun params(v: View) = v.layoutParams as WindowManager.LayoutParams

    /** The banner style a clock window is drawn in. */
    private fun style(v: View) = shadowOf(v.findViewById<ImageView>(R.id.ivBg).drawable).createdFromResId

    /**
     * Down at (10, 10), then move and up at (10 + dx, 10 + dy), all at one time. drag(v, 50f, 80f)
     * ends at (60, 90), and the test then expects params (50, 80): the window moves by the
     * finger's offset.
     */
    private fun drag(v: View, dx: Float, dy: Float) {
        val t = SystemClock.uptimeMillis()
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 10f + dx, 10f + dy, 0))
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 10f + dx, 10f + dy, 0))
    }

    /**
     * Clicks the tab chosen by the lambda and idles a second so its fragment is added and resumed.
     */
    private fun main(tab: (MainActivity) -> View): MainActivity =
        Robolectric.buildActivity(MainActivity::class.java).setup().get().also {
            tab(it).performClick()
            looper.idleFor(Duration.ofSeconds(1))
        }

    @After
    fun closeWindows() {
        // Clearing both flags before show() lets the manager act on them, so later tests see no
        // window from this one.
        AlarmPreferences.isAlarmFloatClockOpen = false
        AlarmPreferences.isAlarmFloatRemarkOpen = false
        AppFloatManager.getInstance().show()
    }

    @Test
    fun floatingClockFromMoreTabAndHomeBanner() {
        val main = main { it.mDataBinding.tabMore }
        val more = main.supportFragmentManager.fragments.single { it is MoreFragment } as MoreFragment
        more.mDataBinding.sllFloatClock.performClick()
        // The settings screen is built from the intent the More entry started.
        val activity = Robolectric.buildActivity(FloatClockActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val b = activity.mDataBinding

        // Without the overlay permission it is asked for and nothing shows.
        ShadowSettings.setCanDrawOverlays(false)
        // Without overlay permission the switch leads to the system overlay permission page.
        b.switchOpen.performClick()
        looper.idle()
        val page = shadowOf(activity).nextStartedActivity
        assertEquals(android.provider.Settings.ACTION_MANAGE_OVERLAY_PERMISSION, page.action)
        // A cancelled result leaves the switch off and no overlay. A dialog is left showing and is
        // dismissed so later getLatestDialog calls find the dialog they expect.
        shadowOf(activity).receiveResult(page, android.app.Activity.RESULT_CANCELED, null)
        looper.idle()
        assertFalse(b.switchOpen.isChecked)
        assertTrue(overlays().isEmpty())
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        ShadowDialog.getLatestDialog().dismiss()

        ShadowSettings.setCanDrawOverlays(true)
        // With permission granted the same click adds exactly one overlay.
        b.switchOpen.performClick()
        looper.idle()
        assertTrue(b.switchOpen.isChecked)
        var window = overlays().single()
        val time = window.findViewById<TextView>(R.id.tvTime).text
        // Now or three seconds ago, so a minute turning mid-test does not fail it.
        assertTrue(time in listOf(0L, 3000L).map { SimpleDateFormat("HH:mm").format(Date(System.currentTimeMillis() - it)) })
        // The first style is banner 0.
        assertEquals(AlarmConfig.banners[0].drawableRes, style(window))

        // Another style redraws the window; a dragged window keeps its place.
        b.llStyle.getChildAt(3).performClick()
        looper.idle()
        // The window is looked up again because the style change may replace its view.
        window = overlays().single()
        assertEquals(AlarmConfig.banners[3].drawableRes, style(window))
        // The same choice also sets the screen's preview image to the matching big icon.
        assertEquals(AlarmConfig.themeBigIcons[3], shadowOf(b.ivPreview.drawable).createdFromResId)
        drag(window, 50f, 80f)
        b.llStyle.getChildAt(2).performClick()
        looper.idle()
        window = overlays().single()
        assertEquals(AlarmConfig.banners[2].drawableRes, style(window))
        // The (50, 80) from the drag outlives the next style change.
        assertEquals(50 to 80, params(window).x to params(window).y)

        // A second click turns the window off and removes it.
        b.switchOpen.performClick()
        looper.idle()
        assertFalse(b.switchOpen.isChecked)
        assertTrue(overlays().isEmpty())

        // Home: the banner page's button sets its style, the switch there shows the same window.
        main.mDataBinding.tabHome.performClick()
        looper.idleFor(Duration.ofSeconds(1))
        val home = main.supportFragmentManager.fragments.single { it is HomeFragment } as HomeFragment
        with(home.mDataBinding) {
            // Page 5 is selected without animation; its setting button stores index 4, one below
            // the page number.
            banner.setCurrentItem(5, false)
            flFloatSetting.performClick()
            looper.idle()
            assertEquals("装扮成功,点击悬浮开启看看吧", ShadowToast.getTextOfLatestToast())
            assertEquals(4, AlarmPreferences.alarmFloatClockIndex)
            // The Home open button shows the window in the stored style and switches its tip text
            // to the close wording.
            flFloatOpen.performClick()
            looper.idle()
            assertEquals(AlarmConfig.banners[4].drawableRes, style(overlays().single()))
            assertEquals("悬浮关闭", openFloatTipsText.text)
            // A new FloatClockActivity reads its switch as on, so the Home button and the More
            // screen share one open state.
            assertTrue(Robolectric.buildActivity(FloatClockActivity::class.java).setup().get().mDataBinding.switchOpen.isChecked)
            looper.idleFor(Duration.ofSeconds(1))
            // The second click removes the window and restores the open wording.
            flFloatOpen.performClick()
            looper.idle()
            assertTrue(overlays().isEmpty())
            assertEquals("悬浮开启", openFloatTipsText.text)
        }
    }

    @Test
    fun floatingRemarksShowEditAndKeepTexts() {
        // Permission is granted first, so the switch shows the window without asking.
        ShadowSettings.setCanDrawOverlays(true)
        val main = main { it.mDataBinding.tabMore }
        val more = main.supportFragmentManager.fragments.single { it is MoreFragment } as MoreFragment
        more.mDataBinding.sllFloatRemark.performClick()
        val b = Robolectric.buildActivity(FloatRemarkActivity::class.java, shadowOf(main).nextStartedActivity)
            .setup().get().mDataBinding
        b.switchOpen.performClick()
        looper.idle()
        assertTrue(b.switchOpen.isChecked)
        // Reads each child of a ViewGroup as a TextView; any other child type fails the cast.
        val texts = { v: View -> (0 until (v as android.view.ViewGroup).childCount).map { (v.getChildAt(it) as TextView).text.toString() } }
        // The four default remarks, in order.
        assertEquals(listOf("早睡早起", "多喝热水", "保持开心", "期待惊喜"), texts(overlays().single()))

        // Edit the second remark in its dialog.
        b.llRemarks.getChildAt(1).performClick()
        // Saving the dialog's etName text with tvConfirm updates both the overlay and the screen's
        // list.
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.etName).setText("早点睡觉")
        dialog.findViewById<View>(R.id.tvConfirm).performClick()
        looper.idle()
        val edited = listOf("早睡早起", "早点睡觉", "保持开心", "期待惊喜")
        assertEquals(edited, texts(overlays().single()))
        assertEquals(edited, texts(b.llRemarks))
        // This drag leaves (-5, 40) in the window's params.
        drag(overlays().single(), -5f, 40f)

        // A new screen (as after a restart) shows the kept texts; the window returns at its place.
        val again = Robolectric.buildActivity(FloatRemarkActivity::class.java).setup().get().mDataBinding
        assertEquals(edited, texts(again.llRemarks))
        assertTrue(again.switchOpen.isChecked)
        // show() is called by hand to rebuild the window, which comes back with the edited texts
        // at (-5, 40).
        AppFloatManager.getInstance().show()
        val window = overlays().single()
        assertEquals(edited, texts(window))
        assertEquals(-5 to 40, params(window).x to params(window).y)
        // Switching off removes the window.
        again.switchOpen.performClick()
        looper.idle()
        assertTrue(overlays().isEmpty())
    }
}
