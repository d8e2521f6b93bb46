/*
 * Reports the result of adding a time entry: true closes the screen through onBackPressed, false
 * shows a short toast.
 */
package com.dramero.alarmclock.ui.time.activity

import com.didichuxing.doraemonkit.util.ToastUtils

internal class AddResultCallback(val activity: AddTimezoneActivity) :
    (Boolean) -> Unit {
    override fun invoke(result: Boolean) {
        if (result) activity.onBackPressed() else ToastUtils.showShort("不要重复添加")
    }

}
