// Stands in for DoKit's ToastUtils (io.github.didi.dokit): a short Toast on the main thread.
package com.didichuxing.doraemonkit.util

import android.app.Application
import android.os.Handler
import android.os.Looper
import android.widget.Toast

object ToastUtils {
    private val main = Handler(Looper.getMainLooper())

    @JvmStatic
    fun showShort(text: CharSequence?) {
        val show = {
            val app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Application
            Toast.makeText(app, text, Toast.LENGTH_SHORT).show()
        }
        if (Looper.myLooper() == Looper.getMainLooper()) show() else main.post(show)
    }
}
