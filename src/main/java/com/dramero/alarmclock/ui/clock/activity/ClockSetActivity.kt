/*
 * Settings screen with three switches for 24-hour format, seconds display and date display. Each
 * switch starts from its stored ClockSettings value. On every change it writes the new value and
 * posts ClockConfigChangedEvent, and the clock screens reapply their display when they receive
 * that event.
 */
package com.dramero.alarmclock.ui.clock.activity

import android.view.View

import com.alarmclock.wakeup.R
import com.jallenia.base.base.BaseActivity
import com.jallenia.base.base.BaseViewModel
import com.dramero.alarmclock.databinding.ActivityClockSetBinding
import com.dramero.alarmclock.event.ClockConfigChangedEvent

import unnamed.ClockSettings
import unnamed.EventCenter

class ClockSetActivity : BaseActivity<BaseViewModel<*>, ActivityClockSetBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_clock_set

    override fun initDataObserver() {
    }

    override fun initView() {
        // An interstitial is requested each time this screen opens, with an empty callback. A feed
        // ad is also loaded into adContainer.
        showInterstitialAd {}
        loadFeedAd(mDataBinding.adContainer)

        mDataBinding.backButton.setOnClickListener { finish() }
        // The initial states are set before the listeners are attached, so loading them neither
        // writes settings back nor posts events.
        mDataBinding.hourFormatSwitch.isChecked = ClockSettings.is24Hour()
        mDataBinding.secondsSwitch.isChecked = ClockSettings.isShowSeconds()
        mDataBinding.dateSwitch.isChecked = ClockSettings.isShowDate()
        mDataBinding.hourFormatSwitch.setOnCheckedChangeListener { _, isChecked ->
            ClockSettings.setIs24Hour(isChecked)
            EventCenter.getInstance().post(ClockConfigChangedEvent())
        }
        mDataBinding.secondsSwitch.setOnCheckedChangeListener { _, isChecked ->
            ClockSettings.setShowSeconds(isChecked)
            EventCenter.getInstance().post(ClockConfigChangedEvent())
        }
        mDataBinding.dateSwitch.setOnCheckedChangeListener { _, isChecked ->
            ClockSettings.setShowDate(isChecked)
            EventCenter.getInstance().post(ClockConfigChangedEvent())
        }
    }

    override fun getStatusBarView(): View = mDataBinding.vStatusBar
}
