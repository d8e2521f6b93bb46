/*
 * Callback for a search load; when invoked, it shows a short toast.
 */
package com.dramero.alarmclock.ui.time.activity

import com.didichuxing.doraemonkit.util.ToastUtils

internal object SearchDoneCallback : () -> Unit {
    override fun invoke() {
        showSearchDone()
    }

    private fun showSearchDone() {
        ToastUtils.showShort("搜索完成")
    }
}
