// Stands in for Android-PickerView (com.contrarywind:Android-PickerView): the base picker view,
// shown inside its decor view or, as a dialog, in its own window.
package com.bigkoo.pickerview.view

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.KeyEvent
import android.view.ViewGroup
import android.widget.FrameLayout

abstract class BasePickerView(protected val context: Context) {

    /** The picker's content; subclasses fill it. */
    val rootView = FrameLayout(context)
    protected var decorView: ViewGroup? = null
    protected var isDialog = false
    protected var outSideCancelable = true
    private var dialog: Dialog? = null

    fun isShowing(): Boolean = dialog?.isShowing ?: (rootView.parent != null)

    fun show() {
        if (isShowing()) return
        if (isDialog) {
            dialog = Dialog(context).apply {
                setContentView(rootView)
                setCanceledOnTouchOutside(outSideCancelable)
                show()
            }
        } else {
            val parent: ViewGroup = decorView ?: (context as Activity).findViewById(android.R.id.content)!!
            parent.addView(rootView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
    }

    fun dismiss() {
        dialog?.dismiss() ?: (rootView.parent as? ViewGroup)?.removeView(rootView)
        dialog = null
    }

    /** Whether the back key closes the picker. */
    fun setKeyBackCancelable(cancelable: Boolean) {
        rootView.isFocusableInTouchMode = cancelable
        rootView.setOnKeyListener(if (!cancelable) null else { _, code, event ->
            if (code == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP && isShowing()) { dismiss(); true } else false
        })
    }

    /** Hands the chosen value to the select listener. */
    abstract fun returnData()
}
