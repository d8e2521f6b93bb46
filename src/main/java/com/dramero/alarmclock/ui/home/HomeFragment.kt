/*
 * Shows the alarm list, a countdown refresh for the next alarm, a banner of floating-clock styles
 * and the floating-clock toggle, with some actions gated behind ads. The view model's LiveData
 * flows in through initDataObserver and drives the list, the empty view and the toggle label. User
 * actions on rows go to AlarmScheduler first and then to the view model, which reloads and
 * re-emits. TimeEvent ticks from the event bus refresh the banner and ad badge, and every tenth
 * tick reloads alarms. showAdThen wraps actions so they run after an interstitial closes, or at
 * once when ads are off.
 */
package com.dramero.alarmclock.ui.home

import android.graphics.Color

import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager

import com.alarmclock.wakeup.R
import com.jallenia.base.base.BaseActivity
import com.jallenia.base.base.BaseLazyFragment
import com.dramero.alarmclock.databinding.FragmentHomeBinding
import com.dramero.alarmclock.db.AlarmClockBean
import com.dramero.alarmclock.event.AddAdStartFeed
import com.dramero.alarmclock.event.RemoveAdStartFeed
import com.dramero.alarmclock.event.TimeEvent
import com.dramero.alarmclock.ui.alarmclock.AddAlarmClockActivity
import com.dramero.alarmclock.ui.home.adpter.HomeAlarmClockAdapter
import com.dramero.alarmclock.ui.home.adpter.ImageBannerAdapter
import com.dramero.alarmclock.ui.home.viewmodel.HomeViewModel
import com.didichuxing.doraemonkit.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener
import com.youth.banner.indicator.DrawableIndicator

import unnamed.Subscribe
import org.greenrobot.eventbus.ThreadMode

import unnamed.AdManager
import unnamed.AlarmPreferences
import unnamed.AlarmScheduler
import unnamed.DialogUtils
import unnamed.LogUtil
import unnamed.OnAlarmItemListener
import unnamed.PermissionHelper
import unnamed.TimeRangeUtils
import unnamed.clickNoRepeat
import unnamed.dp2px
import unnamed.gone
import unnamed.visible

class HomeFragment : BaseLazyFragment<HomeViewModel, FragmentHomeBinding>() {

    /** 时间刷新计数器：每 refreshInterval 次 TimeEvent 后刷新闹钟列表 */
    private var tickCount = 0
    /**
     * Closes the swiped row's menu, then removes that row's alarm. The system alarm is cancelled
     * before the record is deleted, so no scheduled trigger is left for a record that no longer
     * exists.
     */
    private val swipeClickListener = SwipeMenuItemClickListener { bridge ->
        bridge?.closeMenu()
        if (bridge != null) {
            val adapterPosition = bridge.adapterPosition
            val item = alarmAdapter.getItem(adapterPosition)
            AlarmScheduler.cancelAlarm(requireContext(), item.bean)
            viewModel.deleteAlarmClock(item.bean)
        }
    }

    /**
     * Row callbacks. Each branch that changes an alarm updates AlarmScheduler and the view model
     * together, so the stored state and the scheduled trigger stay in step.
     */
    var alarmAdapter: HomeAlarmClockAdapter = HomeAlarmClockAdapter(object : OnAlarmItemListener {
            override fun onSwitchClick(position: Int, data: Any) {
                val homeAlarmClock = data as AlarmClockBean
                // Cancelling runs in both branches. When turning off, it stops the alarm. When
                // turning on, it drops any stale trigger before setAlarm schedules the new
                // nextTime.
                AlarmScheduler.cancelAlarm(requireContext(), homeAlarmClock)
                if (homeAlarmClock.isOpen) {
                    homeAlarmClock.isOpen = false
                    viewModel.updateAlarmClock(homeAlarmClock)
                } else {
                    homeAlarmClock.isOpen = true
                    homeAlarmClock.nextTime = TimeRangeUtils.nextTriggerTime(homeAlarmClock)
                    // A one-off alarm rings at its time: move it on too, or the reload switches it off again.
                    homeAlarmClock.alarmTime = homeAlarmClock.nextTime
                    viewModel.updateAlarmClock(homeAlarmClock)
                    AlarmScheduler.setAlarm(requireContext(), homeAlarmClock)
                }
            }

            override fun onPinClick(position: Int, data: AlarmClockBean) {
                // Pinning is stored in preferences, not through the view model. The reload is what
                // makes the list pick up the new order.
                AlarmPreferences.pinAlarm(data)
                viewModel.reloadAlarms()
            }

            override fun onDeleteClick(position: Int, data: Any) {
                val homeAlarmClock = data as AlarmClockBean
                AlarmScheduler.cancelAlarm(requireContext(), homeAlarmClock)
                viewModel.deleteAlarmClock(homeAlarmClock)
            }

            override fun onItemClick(position: Int, data: Any) {
                val homeAlarmClock = data as AlarmClockBean
                AddAlarmClockActivity.start(requireActivity(), homeAlarmClock)
            }
        })
        private set

    /** 轮播图适配器 */
    private var bannerAdapter: ImageBannerAdapter = ImageBannerAdapter()

    /** 时间刷新间隔 */
    private var refreshInterval = 10

    companion object {
        fun newInstance(): HomeFragment {
            return HomeFragment()
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_home

    /**
     * region 数据观察
     */
    override fun initDataObserver() {
        mDataBinding.apply {
            // 监听闹钟列表变化
            viewModel.alarmList.observe(this@HomeFragment) { alarms ->
                if (alarms.isEmpty()) {
                    tvEmpty.visible()
                    recyclerView.gone()
                } else {
                    tvEmpty.gone()
                    recyclerView.visible()
                    alarmAdapter.setList(alarms)
                }
            }
            // 监听下一个闹钟时间变化
            viewModel.nextAlarm.observe(this@HomeFragment) { alarmClock ->
                if (alarmClock == null) {
                    // A null means there is no upcoming alarm, so zeros are passed.
                    updateCountdownText(0, 0, 0)
                } else {
                    // Integer division truncates. For example, 5,430,000 ms gives 90 minutes, and
                    // the leftover 30 seconds are dropped. A trigger time already in the past
                    // gives a negative count.
                    val msUntilNext = TimeRangeUtils.nextTriggerTime(alarmClock) - System.currentTimeMillis()
                    val minutesUntilNext = (msUntilNext / 60000).toInt()
                    val (first, second) = TimeRangeUtils.splitMinutes(minutesUntilNext)
                    updateCountdownText(first, second, 0)
                    // Every emission of nextAlarm schedules it again with the system.
                    AlarmScheduler.setAlarm(requireContext(), alarmClock)
                }
            }
            // The `!!` throws if the binding has no lifecycle owner yet, so this observer needs
            // the owner set in initView before it runs.
            viewModel.floatClockOpen.observe(lifecycleOwner!!) {
                if (it) {
                    mDataBinding.openFloatTipsText.setText("悬浮关闭")
                    mDataBinding.ivFloatOpenAd.gone()
                } else {
                    mDataBinding.openFloatTipsText.setText("悬浮开启")
                    // The ad badge on the toggle appears only while the floating clock is closed
                    // and ads are enabled.
                    if (AdManager.getAdConfig().isAdEnabled())
                        mDataBinding.ivFloatOpenAd.visible()
                    else
                        mDataBinding.ivFloatOpenAd.gone()
                }
            }
        }
    }
    /**
     * endregion 数据观察
     */

    /**
     * region 控件初始化
     */
    override fun initView() {
        ImmersionBar.with(this).transparentStatusBar()
            .statusBarView(mDataBinding.statusBar).init()

        initListener()
        mDataBinding.apply {
            recyclerView.layoutManager = LinearLayoutManager(activity).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
            recyclerView.setItemViewSwipeEnabled(false)
            recyclerView.setSwipeMenuItemClickListener(swipeClickListener)
            // Only rows whose view type is 2 get the delete item. Other view types get an empty
            // right menu and so cannot be swiped open.
            recyclerView.setSwipeMenuCreator { _, rightMenu, viewType ->
                val deleteItem = SwipeMenuItem(context).apply {
                    setText("删除")
                    setTextColor(Color.parseColor("#FFFFFFFF"))
                    setBackground(R.drawable.bg_home_delete)                         //设置菜单项的背景
                    setWidth(42.dp2px())                                             //设置菜单项的宽度
                    setHeight(60.dp2px())                                            //设置菜单项的高度
                }
                if (viewType == 2) rightMenu.addMenuItem(deleteItem)
            }
            recyclerView.adapter = alarmAdapter
            // 初始化轮播图
            setLifecycleOwner { activityLifecycleOf() }
            banner.apply {
                setIndicator(
                    DrawableIndicator(
                        requireContext(),
                        R.drawable.indicator_normal,
                        R.drawable.indicator_selected
                    )
                )
                isAutoLoop(true)
                setLoopTime(5000L)
                setStartPosition(1)
                setAdapter(bannerAdapter)
                start()
            }

            if (AdManager.getAdConfig().isAdEnabled())
                mDataBinding.ivFloatSettingAd.visible()
            else
                mDataBinding.ivFloatSettingAd.gone()

            flFloatSetting.clickNoRepeat {
                // 应用当前显示的轮播图对应的样式
                showAdThen {
                    // Converts the banner's loop position to a data index. With 3 styles: position
                    // 1 gives (1+3-1)%3 = 0, position 3 gives 2, and position 4 wraps back to 0.
                    val index = (banner.currentItem + bannerAdapter.data.size - 1) % bannerAdapter.data.size
                    viewModel.setFloatClockStyle(index)
                    // The extra hint is appended only while the floating clock is closed.
                    ToastUtils.showShort("装扮成功" + if (AlarmPreferences.isAlarmFloatClockOpen) "" else ",点击悬浮开启看看吧")
                }
            }
            flFloatOpen.clickNoRepeat {
                // The overlay permission is requested first. The lambda carries on from there.
                PermissionHelper.requestOverlayPermission(requireActivity()) {
                    // 开启悬浮/关闭悬浮，开启前先展示广告
                    if (viewModel.floatClockOpen.value == false) {
                        showAdThen {
                            viewModel.toggleFloatClockOpen()
                        }
                    } else {
                        viewModel.toggleFloatClockOpen()
                    }
                }
            }
        }
    }
    /**
     * endregion 控件初始化
     */

    /**
     * region 数据加载
     */
    override fun lazyLoadData() {
        // The cast throws if the host context is not a BaseActivity.
        viewModel.initData()
        (requireContext() as BaseActivity<*, *>).showFeedAd(mDataBinding.adContainer)
    }
    /**
     * endregion 数据加载
     */

    /**
     * region 事件注册
     */
    override fun regEvent(): Boolean {
        return true
    }
    /**
     * endregion 事件注册
     */

    /**
     * region 事件回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRemoveAdStartFeedEvent(event: RemoveAdStartFeed) {
        // Only records the flag in AdManager. The feed already shown in adContainer is not touched
        // here.
        AdManager.setStartFeedRemoved(true)
    }

    /**
     * Same name as the handler above, overloaded by event type. EventBus picks the method by its
     * parameter class.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRemoveAdStartFeedEvent(event: AddAdStartFeed) {
        AdManager.setStartFeedRemoved(false)
    }

    /**
     * region 页面重启更新数据
     */
    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so changes made in AddAlarmClockActivity appear on return.
        viewModel.reloadAlarms()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTimeUpdate(event: TimeEvent) {
        LogUtil.d("onTimeUpdate", "onTimeUpdate")
        // The banner and badge refresh on every tick. The heavier reload happens only on every
        // refreshInterval-th tick.
        refreshAdapters()
        tickCount = ++tickCount
        // With refreshInterval 10, ticks 1 to 9 only count, tick 10 resets to 0 and reloads, and
        // the next reload comes on the 20th tick.
        if (tickCount == refreshInterval) {
            tickCount = 0
            refreshWhenVisible()
        }
    }
    /**
     * endregion 事件回调
     */

    private fun refreshWhenVisible() {
        // When the fragment is hidden, the reload is skipped. The counter was still reset, so the
        // next try is a full interval later.
        if (isVisible) viewModel.reloadAlarms()
    }

    /** binding 的生命周期跟随宿主 Activity */
    private fun activityLifecycleOf(): Lifecycle = requireActivity().lifecycle

    /** 初始化监听器 */
    private fun initListener() {
        // The chain runs as: overlay permission, then runtime permissions, then the tip dialog
        // unless isNoTip, then the ad gate, then the add screen. Both branches end in the same
        // showAdThen(true) call.
        mDataBinding.flAdd.clickNoRepeat {
            PermissionHelper.requestOverlayPermission(requireActivity()) {
                PermissionHelper.requestPermissions(requireContext()) { isAllGranted, granted, denied ->
                    if (!AlarmPreferences.isNoTip) {
                        DialogUtils.showClockTipsDialog(requireActivity()) {
                            showAdThen(true) {
                                AddAlarmClockActivity.start(requireActivity())
                            }
                        }
                    } else {
                        showAdThen(true) {
                            AddAlarmClockActivity.start(requireActivity())
                        }
                    }
                }
            }
        }
    }


    /** 下一个闹钟时间变化后刷新界面 */
    private fun updateCountdownText(first: Int, second: Int, third: Int) {
        mDataBinding.apply {
            refreshAdapters()
        }
    }

    /** 刷新轮播图并更新添加按钮上的广告标识 */
    private fun refreshAdapters() {
        // Rebinds all banner pages on every tick and every countdown update.
        bannerAdapter.notifyDataSetChanged()
        updateAddAdVisibility()
    }

    /** 广告可用且 isGuideAccepted 为 false 时显示 ivAddAd */
    private fun updateAddAdVisibility() {
        mDataBinding.apply {
            // ivAddAd is visible only when ads are enabled and isGuideAccepted is false. In every
            // other combination it is hidden.
            if (!(AdManager.getAdConfig().isAdEnabled() && !AlarmPreferences.isGuideAccepted)) {
                ivAddAd.gone()
            } else {
                ivAddAd.visible()
            }
        }
    }

    /**
     * isInner 为 true 且 isGuideAccepted 时清除该标记并直接执行；
     * 否则广告可用时先展示广告，再执行 function
     */
    private fun showAdThen(isInner: Boolean = false, function: () -> Unit) {
        // The outer if has no braces, so its body is just the inner if. When isInner is false, or
        // the flag is false, control falls through to the ad check.
        if (isInner)
            if (AlarmPreferences.isGuideAccepted) {
                // Clearing the flag makes the skip a one-time event. The next add tap shows an ad,
                // and the next refresh shows ivAddAd.
                AlarmPreferences.isGuideAccepted = false
                function.invoke()
                return
            }
        // With ads enabled, function runs only from the interstitial's onClose. Otherwise it runs
        // at once.
        if (AdManager.getAdConfig().isAdEnabled()) {
            (requireActivity() as BaseActivity<*, *>).showInterstitialAd(onClose = { function.invoke() })
        } else {
            function.invoke()
        }
    }
}
