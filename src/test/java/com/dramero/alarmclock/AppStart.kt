/*
 * Boots the app in a Robolectric sandbox with native graphics and a fixed 360x720 dp screen. It
 * binds the alarm service by hand, lets the splash screen run on the main looper's fake clock and
 * replays the activity it started as the main screen. It then reports three things: how far the
 * stored service time moved while the looper idled, every visible text, and a PNG drawn from the
 * window's root view.
 */
package com.dramero.alarmclock

import android.content.ComponentName
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dramero.alarmclock.service.AlarmService
import com.dramero.alarmclock.ui.main.MainActivity
import com.dramero.alarmclock.ui.main.SplashActivity
import org.junit.Test
import unnamed.AlarmPreferences
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * Starts the app under Robolectric as Android would (README: the start command, not a test of the
 * suite): App created, the launcher launched and run for some seconds, the main screen's texts
 * printed and a screenshot written to target/main-screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class AppStart {

    @Test
    fun start() {
        val app = App.app
        // Robolectric creates no service on bind: do what the system does for the app's connection.
        val service = Robolectric.buildService(AlarmService::class.java).create().get()
        val intent = Intent(app, AlarmService::class.java)
        // The service's binder is handed to App as its connection callback, so App's alarmService
        // can be checked right after.
        app.onServiceConnected(ComponentName(app, AlarmService::class.java), service.onBind(intent))
        println("AlarmService bound: ${app.alarmService != null}")

        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val looper = shadowOf(Looper.getMainLooper())
        // Two seconds of looper time let the splash screen's posted work run before its started
        // intent is taken.
        looper.idleFor(Duration.ofSeconds(2))
        // The intent the splash screen started becomes the main activity's launch intent, as the
        // system would deliver it.
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        // Read before idling, so the printed difference covers only the next three seconds of
        // looper time.
        val before = AlarmPreferences.serviceTime
        looper.idleFor(Duration.ofSeconds(3))
        // Whole seconds, truncated: a move of 2999 ms prints 2.
        println("service time moved ${(AlarmPreferences.serviceTime - before) / 1000} s in 3 s of looper time")

        val root = main.window.decorView
        println("== ${main.javaClass.simpleName} texts:")
        texts(root).forEach { println("  $it") }
        // setup() has laid the window out, so width and height are its real size; createBitmap
        // throws if either is 0.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val out = File("target/main-screen.png")
        // Creates the target directory when missing, so the write does not fail on a first run.
        out.parentFile.mkdirs()
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: ${out.absolutePath} (${root.width}x${root.height})")
    }

    /**
     * Depth-first in child order; a view that is not shown hides its whole subtree, and blank
     * texts are dropped.
     */
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
