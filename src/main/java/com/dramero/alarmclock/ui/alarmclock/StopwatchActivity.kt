/*
 * Shows a stopwatch whose elapsed seconds live in StopwatchViewModel; start calls toggle and reset
 * calls reset. The running observer reposts a main-thread ticker that calls tick every second.
 * That ticker reposts itself unconditionally, so only removeCallbacks in the observer or in
 * onDestroy stops it.
 */
package com.dramero.alarmclock.ui.alarmclock

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import com.alarmclock.wakeup.R
import com.jallenia.base.base.BaseActivity
import com.dramero.alarmclock.databinding.ActivityStopwatchBinding
import com.dramero.alarmclock.ui.alarmclock.viewmodel.StopwatchViewModel
import unnamed.TimeFormatUtils

/**
 * 秒表：tick() runs once a second while running, so elapsedTime counts seconds.
 */
class StopwatchActivity : BaseActivity<StopwatchViewModel, ActivityStopwatchBinding>() {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, StopwatchActivity::class.java))
        }
    }

    private val handler = Handler(Looper.getMainLooper())
    private val ticker = object : Runnable {
        override fun run() {
            mViewModel.tick()
            // The ticker never checks the running flag itself; stopping depends on the observer
            // removing it.
            handler.postDelayed(this, 1000)
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_stopwatch

    override fun getStatusBarView(): View = mDataBinding.toolbar.vStatusBar

    override fun initDataObserver() {
        // Example: 4000 seconds splits into 1 hour, 6 minutes and 40 seconds. The Long parts are
        // narrowed to Int for TimeFormatUtils.
        mViewModel.getElapsedTime().observe(this) { seconds ->
            mDataBinding.tvTime.text = "${TimeFormatUtils.format((seconds / 3600).toInt())}:" +
                "${TimeFormatUtils.format((seconds % 3600 / 60).toInt())}:${TimeFormatUtils.format((seconds % 60).toInt())}"
        }
        mViewModel.getIsRunning().observe(this) { running ->
            handler.removeCallbacks(ticker)
            // Posting one second out puts the first tick a full second after start.
            if (running) handler.postDelayed(ticker, 1000)
            mDataBinding.tvStart.text = if (running) "暂停" else "开始"
        }
    }

    override fun initView() {
        mDataBinding.toolbar.apply {
            tvTitle.text = "秒表"
            ivBack.setOnClickListener { onBackPressed() }
        }
        mDataBinding.tvStart.setOnClickListener { mViewModel.toggle() }
        mDataBinding.tvReset.setOnClickListener { mViewModel.reset() }
    }

    override fun onDestroy() {
        // Without this removal the ticker would keep reposting after the activity is destroyed.
        handler.removeCallbacks(ticker)
        super.onDestroy()
    }
}
