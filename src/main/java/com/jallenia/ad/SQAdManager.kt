// Stands in for the maker's ad SDK manager: no ad unit is configured here, so no ad ever fills;
// an interstitial or reward call goes straight to its close/finish callback.
package com.jallenia.ad

import android.app.Activity
import android.view.ViewGroup

object SQAdManager {

    /** A feed ad would be added to [container]; none fills, so it is left as it is. */
    @Suppress("UNUSED_PARAMETER")
    fun loadFeed(activity: Activity, container: ViewGroup, tag: String) {}

    @Suppress("UNUSED_PARAMETER")
    fun showInterstitial(activity: Activity, onClose: () -> Unit) = onClose()

    @Suppress("UNUSED_PARAMETER")
    fun showReward(activity: Activity, onFinish: () -> Unit) = onFinish()

    fun isOnlySplashAd(): Boolean = false
}
