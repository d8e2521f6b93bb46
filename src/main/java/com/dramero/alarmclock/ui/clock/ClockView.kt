/*
 * Draws an analog clock for the time last passed to setTime. setTime copies the date into a shared
 * Calendar and invalidates, and onDraw draws a ring, twelve ticks and three hands using
 * handAngles. Every size scales with the radius, which is 95% of half the smaller side, so the
 * face fits any view size.
 */
package com.dramero.alarmclock.ui.clock

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import java.util.Calendar
import java.util.Date
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

/**
 * Analog clock face with hour, minute and second hands, showing the time last given to setTime.
 */
class ClockView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { strokeCap = Paint.Cap.ROUND }
    private val ink = Color.parseColor("#FF333333")
    private val calendar = Calendar.getInstance()

    fun setTime(date: Date) {
        calendar.time = date
        invalidate()
    }

    /** Hand angles in degrees from 12 o'clock: hour, minute, second. */
    fun handAngles(): FloatArray {
        val s = calendar[Calendar.SECOND]
        // Minutes and hours take fractions of the smaller unit so the hands sit between marks.
        // Example: at 3:30:00, m = 30 and h = 3.5, giving angles of 105, 180 and 0 degrees.
        val m = calendar[Calendar.MINUTE] + s / 60f
        val h = calendar[Calendar.HOUR] + m / 60f
        return floatArrayOf(h * 30f, m * 6f, s * 6f)
    }

    override fun onDraw(canvas: Canvas) {
        val cx = width / 2f
        val cy = height / 2f
        val r = min(cx, cy) * 0.95f
        // A view with zero width or height, such as one not yet laid out, draws nothing.
        if (r <= 0) return
        paint.style = Paint.Style.STROKE
        paint.color = ink
        paint.strokeWidth = r * 0.04f
        canvas.drawCircle(cx, cy, r, paint)
        for (i in 0 until 12) {
            val a = Math.toRadians(i * 30.0)
            // Ticks run from 85% to 95% of the radius. y is subtracted because screen y grows
            // downward, so angle 0 points to 12.
            canvas.drawLine(
                cx + (r * 0.85f * sin(a)).toFloat(), cy - (r * 0.85f * cos(a)).toFloat(),
                cx + (r * 0.95f * sin(a)).toFloat(), cy - (r * 0.95f * cos(a)).toFloat(), paint
            )
        }
        val angles = handAngles()
        drawHand(canvas, cx, cy, angles[0], r * 0.5f, r * 0.07f, ink)
        drawHand(canvas, cx, cy, angles[1], r * 0.75f, r * 0.05f, ink)
        drawHand(canvas, cx, cy, angles[2], r * 0.85f, r * 0.02f, Color.RED)
    }

    private fun drawHand(canvas: Canvas, cx: Float, cy: Float, deg: Float, len: Float, w: Float, color: Int) {
        val a = Math.toRadians(deg.toDouble())
        // Colour and width are set for each hand because one paint is shared by all drawing.
        paint.color = color
        paint.strokeWidth = w
        canvas.drawLine(cx, cy, cx + (len * sin(a)).toFloat(), cy - (len * cos(a)).toFloat(), paint)
    }
}
