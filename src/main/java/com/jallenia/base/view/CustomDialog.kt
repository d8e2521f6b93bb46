/*
 * A dialog whose window background is cleared and whose width is set to the full screen whenever a
 * content view is set, so the view's own background and shape decide how it looks.
 */
package com.jallenia.base.view

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup

/** Untitled dialog on a transparent window, sized to its content view. */
class CustomDialog(context: Context) : Dialog(context, android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar) {

    override fun setContentView(view: View) {
        super.setContentView(view)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}
