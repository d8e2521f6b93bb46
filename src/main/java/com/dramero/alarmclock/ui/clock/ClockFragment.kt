/*
 * Shows the current time, the Gregorian and lunar date and a clock view, and redraws them all on
 * each TimeEvent delivered on the main thread. Whether seconds and date are shown follows
 * ClockSettings, and this is applied again on each ClockConfigChangedEvent. Taps open the settings
 * screen directly, or open the horizontal date screen through an ad gate. Before that screen
 * opens, the fragment clears HorizontalDateState.isShown. Two start-feed events set the AdManager
 * start-feed flag.
 */
package com.dramero.alarmclock.ui.clock

import android.content.Intent
import android.view.View

import com.alarmclock.wakeup.R
import com.jallenia.base.base.BaseActivity
import com.jallenia.base.base.BaseLazyFragment
import com.dramero.alarmclock.databinding.FragmentClockBinding
import com.dramero.alarmclock.event.AddAdStartFeed
import com.dramero.alarmclock.event.ClockConfigChangedEvent
import com.dramero.alarmclock.event.RemoveAdStartFeed
import com.dramero.alarmclock.event.TimeEvent
import com.dramero.alarmclock.ui.clock.activity.ClockSetActivity
import com.dramero.alarmclock.ui.clock.activity.HorizontalDateActivity
import com.dramero.alarmclock.ui.more.viewmodel.MoreViewModel
import com.gyf.immersionbar.ImmersionBar

import java.text.SimpleDateFormat
import java.util.Calendar

import org.greenrobot.eventbus.ThreadMode

import unnamed.AdManager
import unnamed.ClockSettings
import unnamed.HorizontalDateState
import unnamed.LunarDate
import unnamed.Subscribe
import unnamed.ViewUtils

class ClockFragment : BaseLazyFragment<MoreViewModel, FragmentClockBinding>() {

    companion object {}

    override fun getLayoutId(): Int = R.layout.fragment_clock

    override fun initView() {
         ImmersionBar.with(this).transparentStatusBar().statusBarView(mDataBinding.statusBar).init()

        // The ad icon is hidden only when adState reports that ads are not removed; otherwise it
        // stays as laid out.
        if (!AdManager.adState.isAdRemoved()) {
            ViewUtils.hide(mDataBinding.ivAdIcon)
        }
        initListener()
        // Only visibility is set here; the time text stays empty until the first TimeEvent calls
        // updateTime.
        refreshDisplayToggles()
    }

    override fun initDataObserver() {
        mViewModel.run {

        }
    }

    /**
     * The cast requires the host context to be a BaseActivity; any other host throws
     * ClassCastException.
     */
    override fun lazyLoadData() {
        (requireContext() as BaseActivity<*, *>).loadFeedAd(mDataBinding.adContainer)
        mViewModel.refreshData() // 刷新数据
    }

    /**
     * 启用 EventBus
     */
    override fun regEvent(): Boolean {
        return true
    }

    override fun onResume() {
        super.onResume()
        // Data is refreshed on every resume as well as on lazy load.
        mViewModel.refreshData()

    }

    private fun initListener() {
        mDataBinding.settingContainer.setOnClickListener {
            // 进入时钟设置
            startActivity(Intent(requireContext(), ClockSetActivity::class.java))
        }
        mDataBinding.infoLayout.setOnClickListener {
            runWithAdGate {
                // Clearing the flag lets HorizontalDateActivity show its interstitial on this
                // entry, because it shows one only while the flag is false.
                HorizontalDateState.isShown = false
                startActivity(Intent(requireContext(), HorizontalDateActivity::class.java))
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTimeUpdate(event: TimeEvent) {
        updateTime()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onConfigChangedEvent(event: ClockConfigChangedEvent) {
        refreshDisplayToggles()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRemoveAdStartFeedEvent(event: AddAdStartFeed) {
        // AddAdStartFeed clears the start-feed-removed flag, and the RemoveAdStartFeed overload
        // below sets it.
        AdManager.setStartFeedRemoved(false)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRemoveAdStartFeedEvent(event: RemoveAdStartFeed) {
        AdManager.setStartFeedRemoved(true)
    }

    /**
     * Every field is formatted from one Calendar snapshot. In 12-hour mode, 15:07 renders as
     * "03:07" with "pm" because HOUR_OF_DAY 15 is at least 12, and 00:30 renders as "12:30" with
     * "am".
     */
    private fun updateTime() {
        val isH24 = ClockSettings.is24Hour()
        val calendar = Calendar.getInstance()
        mDataBinding.hourMinuteText.text =
            SimpleDateFormat((if (isH24) "HH" else "hh") + ":mm").format(calendar.time)
        if (isH24) {
            ViewUtils.hide(mDataBinding.stvPm)
        } else {
            ViewUtils.show(mDataBinding.stvPm)
            if (calendar[Calendar.HOUR_OF_DAY] < 12) {
                mDataBinding.stvPm.text = "am"
            } else {
                mDataBinding.stvPm.text = "pm"
            }
        }
        mDataBinding.secondText.text = SimpleDateFormat("ss").format(calendar.time)
        mDataBinding.yearText.text = SimpleDateFormat("yyyy-MM-dd").format(calendar.time)
        // LunarDate is built with no arguments; its year, month and day fill the lunar line, and
        // its weekday follows 星期 in the current-time line.
        val lunarDate = LunarDate()
        mDataBinding.yearDetailText.text = "${lunarDate.year}年 · ${lunarDate.month}月${lunarDate.day}"
        mDataBinding.currentTimeText.text =
            SimpleDateFormat("MM月dd日").format(
                calendar.time
            ) + "  星期" + lunarDate.weekday
        mDataBinding.clockView.setTime(calendar.time)

    }

    /**
     * Visibility uses GONE rather than INVISIBLE, so hidden seconds and date give up their layout
     * space.
     */
    private fun refreshDisplayToggles() {
        val showSeconds = ClockSettings.isShowSeconds()
        val showDate = ClockSettings.isShowDate()
        mDataBinding.currentTimeText.visibility = if (showDate) View.VISIBLE else View.GONE
        mDataBinding.secondText.visibility = if (showSeconds) View.VISIBLE else View.GONE
    }

    /**
     * When adState reports isAdRemoved, the action runs only from the reward ad's onFinish
     * callback; otherwise it runs immediately.
     */
    private fun runWithAdGate(action: () -> Unit) {
        if (AdManager.adState.isAdRemoved()) {
            (requireActivity() as BaseActivity<*, *>).showRewardAd(onFinish = { action() })
        } else {
            action()
        }
    }
}
