/*
 * A no-op callback for loads that need no completion feedback.
 */
package com.dramero.alarmclock.ui.time.activity

internal object EmptyCallback : () -> Unit {
    override fun invoke() {
    }
}
