/*
 * Checks the permission flow behind the add-alarm button and the PermissionBuilder chain itself,
 * with Robolectric shadows setting overlay, exact-alarm and runtime permission state between
 * steps. The system permission dialog is replayed by answer, which takes the
 * ACTION_REQUEST_PERMISSIONS intent the activity started and returns a result carrying one chosen
 * grant code per asked name. request runs PermissionBuilder with a forced sdkVersion and hands
 * back a getter, so a test can see the result is still null before answering and set afterwards.
 * Each step consumes the intents it started, so a leftover one makes the following assertNull
 * fail.
 */
package com.dramero.alarmclock.permission

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.alarmclock.wakeup.R
import com.dramero.alarmclock.App
import com.dramero.alarmclock.ui.alarmclock.AddAlarmClockActivity
import com.dramero.alarmclock.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSettings
import unnamed.AlarmPreferences
import unnamed.PermissionBuilder
import unnamed.PermissionListener
import java.time.Duration

/** What an action needs is asked first; refused, the denied dialog leads to the app's settings. */
@RunWith(RobolectricTestRunner::class)
class PermissionTest {

    private val app: Application = App.app
    private val notify = Manifest.permission.POST_NOTIFICATIONS
    private val exact = Manifest.permission.SCHEDULE_EXACT_ALARM
    private val overlay = Manifest.permission.SYSTEM_ALERT_WINDOW

    /**
     * Moves the main looper's clock forward one second so work posted with a delay up to that long
     * also runs.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /** The shown request-denied dialog's text; it is closed by its "去设置" button. */
    private fun deniedDialogGoToSettings(): String {
        // getLatestDialog returns the most recently created dialog, so this must run right after
        // the step that shows the denied dialog.
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        val text = dialog.findViewById<TextView>(R.id.tvContent).text.toString()
        // Callers rely on this click both closing the dialog and starting the app-details settings
        // intent they check next.
        dialog.findViewById<View>(R.id.tvConfirm).performClick()
        assertFalse(dialog.isShowing)
        return text
    }

    /** The user's answer in the system permission dialog, handed back as the system does. */
    private fun answer(activity: Activity, result: Int): List<String> {
        // The same intent object is later passed to receiveResult, which matches the result to the
        // request that started it.
        val asked = shadowOf(activity).nextStartedActivity
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, asked.action)
        val names = asked.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES)!!
        // Intent(asked) keeps the names extra, and the results array has one entry per name, e.g.
        // names [POST_NOTIFICATIONS] with DENIED gives results [PERMISSION_DENIED].
        val back = Intent(asked).putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, IntArray(names.size) { result })
        shadowOf(activity).receiveResult(asked, Activity.RESULT_OK, back)
        idle()
        return names.toList()
    }

    @Test
    fun addAlarmAsksOverlayNotificationsAndExactAlarmsFirst() {
        AlarmPreferences.isNoTip = true
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        val add = main.findViewById<View>(R.id.flAdd)
        val started = shadowOf(main)

        // Overlay missing: the system's overlay page asks; back without it, the dialog explains and
        // opens this app's settings page; no add screen.
        ShadowSettings.setCanDrawOverlays(false)
        add.performClick(); idle()
        // Coming back cancelled with no data while canDrawOverlays is still false is what makes
        // the builder report the overlay as refused.
        started.receiveResult(overlayPage(main), Activity.RESULT_CANCELED, null); idle()
        assertTrue(deniedDialogGoToSettings().startsWith("悬浮窗权限未开启"))
        val settings = started.nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        assertEquals("package:" + app.packageName, settings.dataString)
        // Nothing else was started, so the add screen was never opened after the refusal.
        assertNull(started.nextStartedActivity)

        // Overlay granted, notifications refused in the system dialog: no add screen.
        ShadowSettings.setCanDrawOverlays(true)
        // Exact alarms are allowed here so notifications are the only name the system dialog is
        // asked for, as the next line checks.
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        add.performClick(); idle()
        assertEquals(listOf(notify), answer(main, PackageManager.PERMISSION_DENIED))
        assertTrue(deniedDialogGoToSettings().startsWith("通知和闹钟权限未开启"))
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, started.nextStartedActivity.action)
        assertNull(started.nextStartedActivity)

        // Granted in the settings: the next tap goes straight to the add screen, asking nothing.
        shadowOf(app).grantPermissions(notify)
        add.performClick(); idle()
        assertEquals(AddAlarmClockActivity::class.java.name, started.nextStartedActivity.component!!.className)
        assertNull(started.nextStartedActivity)
    }

    /**
     * Consumes the next started intent and checks it opens the overlay settings page for this
     * package.
     */
    private fun overlayPage(activity: Activity) = shadowOf(activity).nextStartedActivity.also {
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, it.action)
        assertEquals("package:" + app.packageName, it.dataString)
    }

    /**
     * quietly holds onGranted's quietly flag when granted is true and onDenied's alwaysDeny flag
     * when it is false.
     */
    private class Result(val granted: Boolean, val permissions: List<String>, val quietly: Boolean)

    /**
     * The listener may fire during request, when nothing needs asking, or only after a later
     * activity result, so the lambda reads the variable when it is called rather than when request
     * returns.
     */
    private fun request(activity: FragmentActivity, sdk: Int, vararg permissions: String): () -> Result? {
        var result: Result? = null
        PermissionBuilder(activity, permissions.toList()).apply { sdkVersion = sdk }.request(object : PermissionListener {
            override fun onGranted(permissions: List<String>, quietly: Boolean) {
                // A second callback for the same request fails here, since the result must still
                // be null.
                assertNull(result); result = Result(true, permissions, quietly)
            }

            override fun onDenied(permissions: List<String>, alwaysDeny: Boolean) {
                assertNull(result); result = Result(false, permissions, alwaysDeny)
            }
        })
        return { result }
    }

    @Test
    fun runtimeChainGrantsAsksAndDenies() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val shadow = shadowOf(activity)
        val all = arrayOf(notify, exact)

        // All held: granted at once, nothing asked.
        shadowOf(app).grantPermissions(notify)
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        // Invoked immediately because with everything held the answer is already there when
        // request returns.
        var r = request(activity, Build.VERSION_CODES.VANILLA_ICE_CREAM, *all)()!!
        assertTrue(r.granted && r.quietly)
        assertEquals(all.toList(), r.permissions)

        // Exact alarms off: denied without a system dialog (only the settings can grant it).
        ShadowAlarmManager.setCanScheduleExactAlarms(false)
        // With exact alarms off the chain stops before asking anything, and only the exact-alarm
        // name is reported denied.
        r = request(activity, Build.VERSION_CODES.VANILLA_ICE_CREAM, *all)()!!
        assertFalse(r.granted)
        assertEquals(listOf(exact), r.permissions)
        // peekNextStartedActivity does not consume, so this only confirms no system dialog was
        // started.
        assertNull(shadow.peekNextStartedActivity())

        // Notifications missing: the system dialog asks; the answer decides.
        shadowOf(app).denyPermissions(notify)
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        for (answer in listOf(PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED)) {
            val result = request(activity, Build.VERSION_CODES.VANILLA_ICE_CREAM, *all)
            assertNull(result())
            assertEquals(listOf(notify), answer(activity, answer))
            r = result()!!
            assertEquals(answer == PackageManager.PERMISSION_GRANTED, r.granted)
            assertFalse(r.quietly)
            // A grant reports both names, while a refusal reports only the notifications name that
            // was refused.
            assertEquals(if (r.granted) all.toSet() else setOf(notify), r.permissions.toSet())
        }

        // Below API 31 and 33 neither exact alarms nor notifications need asking.
        ShadowAlarmManager.setCanScheduleExactAlarms(false)
        // R is API 30, below both thresholds, so all names come back granted quietly even though
        // exact alarms are off.
        r = request(activity, Build.VERSION_CODES.R, *all)()!!
        assertTrue(r.granted && r.quietly)
        assertNull(shadow.peekNextStartedActivity())
    }

    @Test
    fun overlayBelowAndAboveApi23() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        ShadowSettings.setCanDrawOverlays(false)
        // Below 23 it counts as granted.
        var r = request(activity, Build.VERSION_CODES.LOLLIPOP_MR1, overlay)()!!
        assertTrue(r.granted)
        assertEquals(listOf(overlay), r.permissions)
        // From 23 the system's overlay page asks, and its answer decides.
        for (granted in listOf(false, true)) {
            ShadowSettings.setCanDrawOverlays(false)
            val result = request(activity, Build.VERSION_CODES.M, overlay)
            val page = overlayPage(activity)
            assertNull(result())
            // The result code is RESULT_OK in both passes, so only the overlay setting changed
            // before returning decides granted.
            ShadowSettings.setCanDrawOverlays(granted)
            shadowOf(activity).receiveResult(page, Activity.RESULT_OK, null); idle()
            assertEquals(granted, result()!!.granted)
            assertEquals(listOf(overlay), result()!!.permissions)
        }
        // Already on: granted, nothing asked.
        assertTrue(request(activity, Build.VERSION_CODES.M, overlay)()!!.granted)
        assertNull(shadowOf(activity).peekNextStartedActivity())
    }
}
