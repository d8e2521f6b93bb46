// Stands in for the ad SDK's start-up: there is no SDK to start, and no device is black-listed.
package com.jallenia.ad.startover

import android.app.Application

object AdInit {
    @Suppress("UNUSED_PARAMETER")
    fun initAdForApplication(app: Application) {}

    fun isBlackAd(): Boolean = false
}
