/*
 * Shows the splash layout for one second, then starts MainActivity and finishes itself so back
 * doesn't return to the splash.
 */
package com.dramero.alarmclock.ui.main

import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.alarmclock.wakeup.R
import com.dramero.alarmclock.databinding.ActivityPowerSplashBinding
import com.jallenia.base.base.BaseActivity
import com.jallenia.base.base.BaseViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Launcher: shows the splash for a moment, then opens the main screen and closes.
 */
class SplashActivity : BaseActivity<BaseViewModel<*>, ActivityPowerSplashBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_power_splash

    override fun getStatusBarView(): View = mDataBinding.vStatusBar

    override fun initView() {
        // lifecycleScope cancels the delay if the activity is destroyed first, and MainActivity is
        // then not opened.
        lifecycleScope.launch {
            delay(1000)
            startActivity(Intent(this@SplashActivity, MainActivity::class.java))
            finish()
        }
    }

    override fun initDataObserver() {
    }
}
