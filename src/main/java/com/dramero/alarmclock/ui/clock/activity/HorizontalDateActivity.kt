/*
 * Full-screen display that redraws the hour, minute, second, AM/PM label and a combined Gregorian
 * and lunar date line on each TimeEvent. Whether seconds and date are shown comes from
 * ClockSettings and is refreshed on ClockConfigChangedEvent, including changes made in the
 * ClockSetActivity it can open. HorizontalDateState.isShown limits its interstitial to the first
 * opening after ClockFragment clears the flag.
 */
package com.dramero.alarmclock.ui.clock.activity

import android.content.Intent
import android.view.View

import com.alarmclock.wakeup.R
import com.jallenia.base.base.BaseActivity
import com.jallenia.base.base.BaseViewModel
import com.dramero.alarmclock.databinding.ActivityHorizontalDateBinding
import com.dramero.alarmclock.event.ClockConfigChangedEvent
import com.dramero.alarmclock.event.TimeEvent

import java.text.SimpleDateFormat
import java.util.Calendar

import org.greenrobot.eventbus.ThreadMode

import unnamed.ClockSettings
import unnamed.HorizontalDateState
import unnamed.LunarDate
import unnamed.Subscribe
import unnamed.ViewUtils

class HorizontalDateActivity : BaseActivity<BaseViewModel<*>, ActivityHorizontalDateBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_horizontal_date

    override fun initDataObserver() {
    }

    override fun initView() {
        refreshVisibility()
        // The flag is set before the ad is shown, so later openings skip the ad until
        // ClockFragment clears the flag again.
        if (!HorizontalDateState.isShown) {
            HorizontalDateState.isShown = true
            showInterstitialAd {}
        }
        mDataBinding.closeButton.setOnClickListener { finish() }
        mDataBinding.settingsButton.setOnClickListener {
            startActivity(Intent(this, ClockSetActivity::class.java))
        }
    }

    override fun getStatusBarView(): View = mDataBinding.top

    override fun regEvent(): Boolean = true

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTimeUpdate(event: TimeEvent) {
        updateTime()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onConfigChangedEvent(event: ClockConfigChangedEvent) {
        refreshVisibility()
    }

    /**
     * Hour and minute are formatted separately. In 12-hour mode, hour 13 shows "01" with "pm",
     * because the AM/PM label reads HOUR_OF_DAY rather than the 12-hour field.
     */
    private fun updateTime() {
        val calendar = Calendar.getInstance()
        val is24h = ClockSettings.is24Hour()
        mDataBinding.hourText.text =
            SimpleDateFormat(if (is24h) "HH" else "hh").format(calendar.time)
        mDataBinding.minuteText.text = SimpleDateFormat("mm").format(calendar.time)
        mDataBinding.secondText.text = SimpleDateFormat("ss").format(calendar.time)
        if (is24h) {
            ViewUtils.hide(mDataBinding.stvPm)
        } else {
            // 使用 get(Calendar.HOUR_OF_DAY) 获取当前的小时数（24小时制）
            val currentHour = calendar.get(Calendar.HOUR_OF_DAY)
            ViewUtils.show(mDataBinding.stvPm)
            if (currentHour < 12) {
                mDataBinding.stvPm.text = "am"
            } else {
                mDataBinding.stvPm.text = "pm"
            }
        }
        val lunarDate = LunarDate()
        // The Gregorian and lunar dates share one TextView, so the date toggle shows or hides both
        // together.
        mDataBinding.dateText.text =
            "${SimpleDateFormat("yyyy-MM-dd").format(calendar.time)}   ${lunarDate.year}年 · ${lunarDate.month}月${lunarDate.day}"
    }

    /**
     * The seconds and date views use GONE, so a hidden view gives up its layout space; this runs
     * once in initView and again on every config event.
     */
    private fun refreshVisibility() {
        val showSeconds = ClockSettings.isShowSeconds()
        val showDate = ClockSettings.isShowDate()
        mDataBinding.dateText.visibility = if (showDate) View.VISIBLE else View.GONE
        mDataBinding.secondText.visibility = if (showSeconds) View.VISIBLE else View.GONE
    }
}
