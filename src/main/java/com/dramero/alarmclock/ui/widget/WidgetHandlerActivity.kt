/*
 * Works as a screen-less dispatcher for widget taps: it reads the launching intent's action,
 * passes it to a TimeRangeUtils call or opens WidgetSettingActivity, and then closes itself.
 */
package com.dramero.alarmclock.ui.widget

import android.view.View
import com.alarmclock.wakeup.R
import com.jallenia.base.base.BaseActivity
import com.jallenia.base.base.BaseViewModel
import com.dramero.alarmclock.databinding.ActivityWidgetHandlerBinding
import unnamed.TimeRangeUtils
import unnamed.WidgetAction

class WidgetHandlerActivity : BaseActivity<BaseViewModel<*>, ActivityWidgetHandlerBinding>() {
    override fun getStatusBarView(): View {
        return  mDataBinding.toolbar.vStatusBar
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_widget_handler
    }

    override fun initDataObserver() {
    }

    override fun initView() {
        // Each WidgetAction value maps to one handler; both week actions open settings with 0, the
        // year action with 2, and a null or unmatched action does nothing.
        val action = intent?.action
        if (action == WidgetAction.ACTION_SCAN.action) {
            TimeRangeUtils.startZfbScan(this)
        } else if (action == WidgetAction.ACTION_PAY.action) {
            TimeRangeUtils.startZfbPay(this)
        } else if (action == WidgetAction.ACTION_WX_PAY.action) {
            TimeRangeUtils.startWxPay(this)
        } else if (action == WidgetAction.ACTION_WX_SCAN.action) {
            TimeRangeUtils.startWxScan(this)
        } else if (action == WidgetAction.ACTION_WEEK.action) {
            WidgetSettingActivity.start(this, 0)

        } else if (action == WidgetAction.ACTION_WEEK_TIME.action) {
            WidgetSettingActivity.start(this, 0)
        } else if (action == WidgetAction.ACTION_YEAR.action) {
            WidgetSettingActivity.start(this, 2)

        }
        // Runs on every path, so the activity never stays open after it dispatches.
        finish()
    }
}
