/*
 * Edits the floating remarks and turns them on or off. Whenever the remarks LiveData changes, the
 * whole list is rebuilt with one padded TextView per remark. Tapping a row opens a rename dialog,
 * and its result goes to updateRemark with that row's index. The switch follows enabled and
 * changes only through toggleEnabled, after overlay permission is granted.
 */
package com.dramero.alarmclock.ui.floatclock

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.alarmclock.wakeup.R
import com.jallenia.base.base.BaseActivity
import com.dramero.alarmclock.databinding.ActivityFloatRemarkBinding
import com.dramero.alarmclock.ui.floatclock.viewmodel.FloatRemarkViewModel
import unnamed.DialogUtils
import unnamed.PermissionHelper

/**
 * Floating remarks: the on/off switch and the remark texts, each edited by tapping it.
 */
class FloatRemarkActivity : BaseActivity<FloatRemarkViewModel, ActivityFloatRemarkBinding>() {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, FloatRemarkActivity::class.java))
        }
    }

    override fun getStatusBarView(): View = mDataBinding.toolbar.vStatusBar

    override fun getLayoutId(): Int = R.layout.activity_float_remark

    override fun initDataObserver() {
        mViewModel.enabled.observe(this) {
            mDataBinding.switchOpen.isChecked = it
        }
        mViewModel.remarks.observe(this) { remarks ->
            val llRemarks = mDataBinding.llRemarks
            // Clearing first keeps exactly one row per remark after each update.
            llRemarks.removeAllViews()
            val pad = (12 * resources.displayMetrics.density).toInt()
            remarks.forEachIndexed { index, remark ->
                llRemarks.addView(TextView(this).apply {
                    text = remark
                    textSize = 16f
                    setPadding(pad, pad, pad, pad)
                    setOnClickListener {
                        // The dialog starts from the remark text captured when this row was built.
                        DialogUtils.showModifyNameDialog(this@FloatRemarkActivity, remark, title = "修改备注") {
                            mViewModel.updateRemark(index, it)
                        }
                    }
                })
            }
        }
    }

    override fun initView() {
        mDataBinding.toolbar.apply {
            tvTitle.text = "悬浮备注"
            ivBack.setOnClickListener { onBackPressed() }
        }
        mDataBinding.switchOpen.setOnClickListener {
            // The switch shows the stored state; it changes only once the toggle has run.
            mDataBinding.switchOpen.isChecked = mViewModel.enabled.value == true
            PermissionHelper.requestOverlayPermission(this) {
                mViewModel.toggleEnabled()
            }
        }
        // Settings load last, after the switch listener is in place.
        mViewModel.loadSettings()
    }
}
