/*
 * Keeps two optional overlay windows: a clock refreshed each second and a column of remark texts.
 * show removes whatever exists and rebuilds both windows from the AlarmPreferences switches and
 * the UserInfoManager positions. addWindow attaches each view and makes it draggable, saving the
 * final spot on release. clockWindow and the main-thread ticker share state: the ticker stops
 * itself once clockWindow is null, and removeClockWindow also cancels any posted run.
 */
package com.dramero.alarmclock.mananger

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.PixelFormat
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.alarmclock.wakeup.R
import com.dramero.alarmclock.App
import unnamed.AlarmConfig
import unnamed.AlarmPreferences
import unnamed.HomeBanner
import unnamed.UserInfoManager
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The floating clock and remark windows over other apps. The clock is drawn in the style of the
 * chosen Home banner page; both windows can be dragged and keep their place.
 */
class AppFloatManager private constructor() {

    companion object {
        /**
         * by lazy is synchronized by default, so every caller gets the one instance.
         */
        private val manager by lazy { AppFloatManager() }

        @JvmStatic
        fun getInstance(): AppFloatManager = manager
    }

    private val context: Context get() = App.globalContext
    /**
     * Looked up from the application context on every access instead of being cached.
     */
    private val windowManager: WindowManager
        get() = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    private val handler = Handler(Looper.getMainLooper())

    private var clockWindow: View? = null
    private var remarkWindow: View? = null

    /**
     * Posting to the main-looper handler keeps every view update on the UI thread.
     */
    private val clockTicker = object : Runnable {
        override fun run() {
            // Ends the one-second chain once the window has been removed.
            val view = clockWindow ?: return
            setClockViewData(view, AlarmConfig.banners[AlarmPreferences.alarmFloatClockIndex])
            handler.postDelayed(this, 1000L)
        }
    }

    /**
     * Brings both windows in line with their switches: each one switched on is (re)drawn with the
     * current style and texts at its saved place, the others are removed. Without the overlay
     * permission nothing is shown.
     */
    fun show() {
        // Clearing first means repeated calls never stack windows or start a second ticker chain.
        removeClockWindow()
        remarkWindow?.let { windowManager.removeView(it) }
        remarkWindow = null
        // Below Android 6.0 there is no runtime overlay check, so this test applies only from API
        // 23.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(context)) return

        if (AlarmPreferences.isAlarmFloatClockOpen) {
            val banner = AlarmConfig.banners[AlarmPreferences.alarmFloatClockIndex]
            // banner.type is used as the layout resource to inflate, so each banner style brings
            // its own view tree.
            val view = LayoutInflater.from(context).inflate(banner.type, null)
            val density = context.resources.displayMetrics.density
            // The window is 200 by 100 dp; for example, at density 2.75 it is 550 by 275 pixels.
            addWindow(view, (200 * density).toInt(), (100 * density).toInt(),
                UserInfoManager.floatClockX, UserInfoManager.floatClockY) { x, y ->
                UserInfoManager.floatClockX = x
                UserInfoManager.floatClockY = y
            }
            clockWindow = view
            // Runs once right away so the time shows before the first one-second post.
            clockTicker.run()
        }
        if (AlarmPreferences.isAlarmFloatRemarkOpen) {
            val pad = (8 * context.resources.displayMetrics.density).toInt()
            val view = LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                setBackgroundColor(0x99000000.toInt())
                setPadding(pad, pad, pad, pad)
            }
            // There is one TextView per remark; with no remarks the window is only the padded
            // background.
            AlarmPreferences.getRemarkTexts().forEach { remark ->
                view.addView(TextView(context).apply {
                    text = remark
                    textSize = 14f
                    setTextColor(Color.WHITE)
                })
            }
            addWindow(view, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
                UserInfoManager.floatRemarkX, UserInfoManager.floatRemarkY) { x, y ->
                UserInfoManager.floatRemarkX = x
                UserInfoManager.floatRemarkY = y
            }
            remarkWindow = view
        }
    }

    /**
     * Called when an alarm stops. The ringing alarm's dialog is DialogHostActivity's, which AlarmService
     * dismisses itself; no floating clock-dialog window exists here, and the floating clock stays.
     */
    fun hideClockDialog() {
    }

    private fun removeClockWindow() {
        handler.removeCallbacks(clockTicker)
        clockWindow?.let { windowManager.removeView(it) }
        clockWindow = null
    }

    /** Shows the current time and date in a Home banner page or the floating clock, in the banner's style. */
    fun setClockViewData(view: View, banner: HomeBanner?) {
        // A null banner leaves the view as it was.
        if (banner == null) return
        val now = Date()
        // Each lookup is null-safe, so a layout lacking one of these ids just skips that part.
        view.findViewById<ImageView>(R.id.ivBg)?.setImageResource(banner.drawableRes)
        view.findViewById<TextView>(R.id.tvTime)?.apply {
            // The HH pattern always gives 24-hour time.
            text = SimpleDateFormat("HH:mm", Locale.getDefault()).format(now)
            setTextColor(banner.colorValue)
        }
        view.findViewById<TextView>(R.id.tvDate)?.apply {
            // The date uses Locale.CHINA, so the weekday name appears in that locale whatever the
            // device locale is.
            text = SimpleDateFormat("MM月dd日 EEEE", Locale.CHINA).format(now)
            setTextColor(banner.colorValue)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun addWindow(view: View, width: Int, height: Int, x: Int, y: Int, save: (Int, Int) -> Unit) {
        @Suppress("DEPRECATION")
        val type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            // TYPE_APPLICATION_OVERLAY exists only from Android 8.0, so earlier versions use the
            // older phone window type.
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY else WindowManager.LayoutParams.TYPE_PHONE
        // NOT_FOCUSABLE lets key input go to the app beneath, and LAYOUT_NO_LIMITS lets the window
        // be dragged past the screen edges.
        val params = WindowManager.LayoutParams(
            width, height, type,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            PixelFormat.TRANSLUCENT
        ).apply {
            // With top-start gravity, x and y count from the top-left corner, which is where the
            // raw touch coordinates also start.
            gravity = Gravity.TOP or Gravity.START
            this.x = x
            this.y = y
        }
        var downX = 0f
        var downY = 0f
        view.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // Stores the finger's offset inside the window. For example, window x 100 and
                    // touch rawX 150 give downX 50, so a move to rawX 300 puts the window at 250.
                    downX = event.rawX - params.x
                    downY = event.rawY - params.y
                }
                MotionEvent.ACTION_MOVE -> {
                    params.x = (event.rawX - downX).toInt()
                    params.y = (event.rawY - downY).toInt()
                    windowManager.updateViewLayout(v, params)
                }
                // The position is saved only on release, not during each move.
                MotionEvent.ACTION_UP -> save(params.x, params.y)
            }
            // Returning true consumes every touch, so the view's own click handling never runs.
            true
        }
        windowManager.addView(view, params)
    }
}
