/*
 * Shows a five-minute countdown as mm:ss from the moment the view is attached, ticking once a
 * second through a posted runnable, and calls the listener when it reaches zero; attaching again
 * restarts from 300 seconds and detaching stops the tick.
 */
package com.dramero.alarmclock.view

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

/**
 * Counts down five minutes (as long as an alarm rings) once shown, as mm:ss, and calls the
 * complete listener at 0.
 */
class CountdownView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : TextView(context, attrs) {

    private var left = SECONDS
    private var onComplete: (() -> Unit)? = null
    private val ticker = object : Runnable {
        override fun run() {
            left--
            show()
            // The first tick turns 300 into 299, shown as 04:59; at 0 it shows 00:00 and posts
            // nothing more.
            if (left <= 0) onComplete?.invoke() else postDelayed(this, 1000)
        }
    }

    fun setOnCompleteListener(listener: () -> Unit) {
        onComplete = listener
    }

    private fun show() {
        text = String.format("%02d:%02d", left / 60, left % 60)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        left = SECONDS
        show()
        postDelayed(ticker, 1000)
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(ticker)
        super.onDetachedFromWindow()
    }

    private companion object {
        const val SECONDS = 300
    }
}
