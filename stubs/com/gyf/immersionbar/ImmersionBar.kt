// Stands in for ImmersionBar (com.geyifeng.immersionbar): a transparent status bar over the
// content, with a given view stretched to the status bar's height. Names as the app calls them.
package com.gyf.immersionbar

import android.app.Activity
import android.graphics.Color
import android.view.View
import androidx.fragment.app.Fragment

class ImmersionBar private constructor(private val activity: Activity) {
    private var transparent = false
    private var statusBarView: View? = null

    /** transparentStatusBar() */
    fun azHLrXgXCS() = apply { transparent = true }

    /** statusBarView(view) */
    fun ofj(view: View?) = apply { statusBarView = view }

    /** init() */
    fun cukUo3() {
        val window = activity.window
        if (transparent) {
            window.statusBarColor = Color.TRANSPARENT
            @Suppress("DEPRECATION")
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }
        statusBarView?.let { v ->
            val res = activity.resources
            val id = res.getIdentifier("status_bar_height", "dimen", "android")
            val height = if (id > 0) res.getDimensionPixelSize(id) else 0
            v.layoutParams = v.layoutParams?.apply { this.height = height }
        }
    }

    companion object {
        @JvmStatic
        fun with(activity: Activity) = ImmersionBar(activity)

        @JvmStatic
        fun with(fragment: Fragment) = ImmersionBar(fragment.requireActivity())

        @JvmStatic
        fun ZaxKxgD(fragment: Fragment) = with(fragment)
    }
}
