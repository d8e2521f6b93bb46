/*
 * Counts down a duration picked on an hour, minute and second wheel. The picker writes the total
 * in seconds into the view model's initialCount, and the start button calls toggleRunning. The
 * runningLiveData observer restarts a one-second main-thread ticker that calls tick, and the time
 * text follows countdownLiveData. The ticker reposts itself only while running is still true.
 * onDestroy removes the ticker and stops the view model's playback.
 */
package com.dramero.alarmclock.ui.alarmclock

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.View
import com.alarmclock.wakeup.R
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.jallenia.base.base.BaseActivity
import com.dramero.alarmclock.databinding.ActivityDelayTimerBinding
import com.dramero.alarmclock.ui.alarmclock.viewmodel.DelayTimerViewModel
import unnamed.TimeFormatUtils
import java.util.Calendar

/**
 * 延时计时：the picker sets initialCount (seconds); while running, tick() runs once a second and
 * rings at 0.
 */
class DelayTimerActivity : BaseActivity<DelayTimerViewModel, ActivityDelayTimerBinding>() {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, DelayTimerActivity::class.java))
        }
    }

    private val handler = Handler(Looper.getMainLooper())
    private val ticker = object : Runnable {
        override fun run() {
            mViewModel.tick()
            // The flag is read after tick, so a tick that clears it also ends the loop.
            if (mViewModel.runningLiveData.value == true) handler.postDelayed(this, 1000)
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_delay_timer

    override fun getStatusBarView(): View = mDataBinding.toolbar.vStatusBar

    override fun initDataObserver() {
        // Example: 3725 seconds splits into 1 hour (3725/3600), 2 minutes (125/60) and 5 seconds
        // (3725%60).
        mViewModel.countdownLiveData.observe(this) { seconds ->
            mDataBinding.tvTime.text = "${TimeFormatUtils.format(seconds / 3600)}:" +
                "${TimeFormatUtils.format(seconds % 3600 / 60)}:${TimeFormatUtils.format(seconds % 60)}"
        }
        // Any earlier post is removed first, so repeated true values never run two tickers at
        // once.
        mViewModel.runningLiveData.observe(this) { running ->
            handler.removeCallbacks(ticker)
            if (running) handler.postDelayed(ticker, 1000)
            mDataBinding.tvStart.text = if (running) "暂停" else "开始"
        }
    }

    override fun initView() {
        mDataBinding.toolbar.apply {
            tvTitle.text = "延时计时"
            ivBack.setOnClickListener { onBackPressed() }
        }
        // The type flags hide year, month and day and show only hour, minute and second, starting
        // at 00:00:00. The picked value arrives through the change listener, not the empty select
        // callback.
        TimePickerBuilder(this) { _, _ -> }
            .setType(booleanArrayOf(false, false, false, true, true, true))
            .setTextColorCenter(Color.parseColor("#FF333333"))
            .setTextColorOut(Color.parseColor("#FF999999"))
            .isCyclic(false)
            .setOutSideCancelable(false)
            .setLayoutRes(R.layout.layout_date_picker_select) { }
            .setDecorView(mDataBinding.datePickerContainer)
            .setDate(Calendar.getInstance().apply {
                set(Calendar.HOUR_OF_DAY, 0)
                set(Calendar.MINUTE, 0)
                set(Calendar.SECOND, 0)
            })
            .setTimeSelectChangeListener { date ->
                mViewModel.initialCount = date.hours * 3600 + date.minutes * 60 + date.seconds
            }
            .build().apply {
                // The picker shows inside datePickerContainer as part of the page, and back cannot
                // dismiss it.
                show()
                setKeyBackCancelable(false)
            }
        mDataBinding.tvStart.setOnClickListener { mViewModel.toggleRunning() }
    }

    override fun onDestroy() {
        // The ticker is removed before teardown so no tick reaches the view model after the screen
        // is gone.
        handler.removeCallbacks(ticker)
        mViewModel.stopPlayback()
        super.onDestroy()
    }
}
