/*
 * Runs a countdown timer screen: a wheel picker at the top for a one-off countdown, and below it a
 * swipeable list of saved timers, both driven by TimerFragmentViewModel. Observers in
 * initDataObserver swap the top area between the picker and the running countdown, format the
 * remaining seconds, and fill the adapter. On each TimeEvent the view model advances its clock,
 * and refreshRunningTimers redraws rows and restarts the ringtone when a listed timer reaches its
 * end second. Starting a countdown and opening AddTimerActivity both go through runWithAdGate. The
 * lateinit picker and timeAdapter are set in initView, and initListener and the event handlers
 * depend on that.
 */
package com.dramero.alarmclock.ui.alarmclock

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alarmclock.wakeup.R
import com.bigkoo.pickerview.view.BasePickerView
import com.jallenia.ad.util.clickDelay
import com.jallenia.base.base.BaseActivity
import com.jallenia.base.base.BaseLazyFragment
import com.dramero.alarmclock.databinding.FragmentTimerBinding
import com.dramero.alarmclock.db.TimerBean
import com.dramero.alarmclock.event.AddAdStartFeed
import com.dramero.alarmclock.event.RemoveAdStartFeed
import com.dramero.alarmclock.event.TimeEvent
import com.dramero.alarmclock.ui.alarmclock.adapter.TimerAdapter
import com.dramero.alarmclock.ui.alarmclock.viewmodel.TimerFragmentViewModel
import com.didichuxing.doraemonkit.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView
import unnamed.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.AdManager
import unnamed.AlarmPreferences
import unnamed.ItemActionListener
import unnamed.SizeUtils
import unnamed.TimeFormatUtils
import unnamed.TimePickerBuilder
import unnamed.gone
import unnamed.visible
import java.util.Calendar

/**
 * 倒计时界面
 */
class TimerFragment : BaseLazyFragment<TimerFragmentViewModel, FragmentTimerBinding>() {

    /**
     * 计时器列表adapter
     */
    lateinit var timeAdapter: TimerAdapter

    override fun getLayoutId(): Int = R.layout.fragment_timer

    companion object {
        fun newInstance(): TimerFragment = TimerFragment()
    }

    /**
     * 时间选择器
     */
    lateinit var picker: BasePickerView

    /**
     * Closes the menu first. If the bridge or its position is null, nothing is deleted. After the
     * delete finishes, the whole list is reloaded from the view model rather than removing the row
     * locally.
     */
    private val menuItemClickListener = SwipeMenuItemClickListener { menuBridge ->
        menuBridge?.closeMenu()
        menuBridge?.adapterPosition?.let { position ->
            val data = timeAdapter.getItem(position)

            // 如果是点击删除计时
            viewModel.deleteTimer(data.bean) {
                viewModel.loadTimerList()
            }
        }
    }

    override fun initDataObserver() {
        viewModel.apply {
            //监听当前时间设置
            timerState.observe(this@TimerFragment) {
                // Only states 0, 1 and 2 are handled, and any other value leaves the views
                // unchanged. 0 shows the picker, 1 is a running countdown showing the pause icon,
                // and 2 is a paused countdown showing the start icon.
                when (it) {
                    0 -> {
                        mDataBinding.sllTopCountDown.gone()
                        mDataBinding.sclSetTimer.visible()
                    }
                    1 -> {
                        mDataBinding.sllTopCountDown.visible()
                        mDataBinding.sclSetTimer.gone()
                        mDataBinding.ivTopStart.setImageResource(R.drawable.icon_timer_pause)
                    }
                    2 -> {
                        mDataBinding.sllTopCountDown.visible()
                        mDataBinding.sclSetTimer.gone()
                        mDataBinding.ivTopStart.setImageResource(R.drawable.icon_timer_start)
                    }
                }
            }
            remainingSeconds.observe(this@TimerFragment) { remainingSeconds ->
                val hour = remainingSeconds / 3600
                val minute = remainingSeconds % 3600 / 60
                val second = remainingSeconds % 60
                mDataBinding.topCountDownText.text =
                    "${TimeFormatUtils.format(hour)}:${TimeFormatUtils.format(minute)}:${TimeFormatUtils.format(second)}"
            }
            // The list stays hidden until the first emission arrives.
            timerList.observe(this@TimerFragment) { timerList ->
                mDataBinding.recyclerView.visible()
                timeAdapter.setList(timerList)
            }
        }
    }

    /**
     * Reloads on every resume, so timers added or edited in AddTimerActivity show up on return.
     */
    override fun onResume() {
        super.onResume()
        viewModel.loadTimerList()
    }

    override fun initView() {
        ImmersionBar.with(this).transparentStatusBar().statusBarView(mDataBinding.statusBarView).init()
        timeAdapter = TimerAdapter(object : ItemActionListener {
            override fun onItemClick(position: Int, item: Any) {
                //跳转到添加计时界面
                AddTimerActivity.start(requireActivity(), (item as TimerBean))
            }

            override fun onItemSwitch(index: Int, item: Any) {
                // The value passed back by changeTimerState is sent as a payload for a partial
                // bind, and the row is then fully rebound as well.
                viewModel.changeTimerState(item as TimerBean) {
                    timeAdapter.notifyItemChanged(index, it)
                    timeAdapter.notifyItemChanged(index)
                }
            }
        })
        // Both ad marker icons are shown only while ads are enabled.
        if (AdManager.getInstance().isAdEnabled()) {
            mDataBinding.ivStartAd.visible()
            mDataBinding.ivAddAd.visible()
        } else {
            mDataBinding.ivStartAd.gone()
            mDataBinding.ivAddAd.gone()
        }
        //计时时长选择器渲染
        picker = TimePickerBuilder(requireActivity()) { date, _ ->
            if (date.hours == 0 && date.minutes == 0 && date.seconds == 0) {
                ToastUtils.showShort("请选择计时时长！")
            } else {
                // Turns the picked time of day into a duration. For example, 1:30:15 gives 3600 +
                // 1800 + 15 = 5415 seconds. An all-zero pick is rejected above with a toast
                // instead.
                val countDown = date.hours * 3600 + date.minutes * 60 + date.seconds
                runWithAdGate {
                    setTimerSeconds(countDown)
                }
            }
        }.setCancelColor(Color.parseColor("#00000000")).setSubmitColor(
            Color.parseColor(
                "#00000000"
            )
        )
            .setType(booleanArrayOf(false, false, false, true, true, true))
            .setTextColorCenter(Color.parseColor("#FF333333"))
            .setTextColorOut(Color.parseColor("#FF999999"))
            .setContentTextSize(24)
            .setLineSpacingMultiplier(2.0f)
            .isCyclic(false)
            .setBgColor(Color.parseColor("#00000000"))
            .showDividers(false)
            .setOutSideCancelable(false)
            .setLayoutRes(
                R.layout.layout_date_picker_select
            ) { }
            .setDecorView(mDataBinding.datePickerContainer) //依附的父布局
            .setDate(Calendar.getInstance().apply {
                set(Calendar.HOUR_OF_DAY, 0)
                set(Calendar.MINUTE, 0)
                set(Calendar.SECOND, 0)
            }) //设置选中时间
            .setTimeSelectChangeListener {
                // 时间选择后回调，无需处理
            }
            .build().apply {
                // The picker is built with only the hour, minute and second wheels and its submit
                // and cancel colors set to transparent, and it is attached inside
                // datePickerContainer. It opens at 00:00:00, so an untouched wheel hits the zero
                // check. It is shown at once, and the back key does not close it.
                show()
                setKeyBackCancelable(false)
            }

        val recyclerView: SwipeMenuRecyclerView = mDataBinding.recyclerView
        recyclerView.layoutManager =
            LinearLayoutManager(activity).apply { orientation = LinearLayoutManager.VERTICAL }
        // Turns off swipe-to-dismiss, so a horizontal swipe only opens the delete menu.
        recyclerView.isItemViewSwipeEnabled = false

        recyclerView.setSwipeMenuItemClickListener(menuItemClickListener)
        // 创建菜单：viewType 为 0、1 的条目不显示删除菜单
        val mSwipeMenuCreator =
            SwipeMenuCreator { leftMenu, rightMenu, viewType ->
                if (viewType != 0 && viewType != 1) {
                    // Only rows with a view type other than 0 or 1 get a delete item.
                    // refreshRunningTimers likewise treats only item type 2 as a timer row.
                    val deleteItem = SwipeMenuItem(recyclerView.context)
                    deleteItem.setText("删除")
                    deleteItem.setTextColor(Color.parseColor("#FFFFFFFF"))
                    deleteItem.setBackground(R.drawable.bg_home_delete)
                    deleteItem.setWidth(SizeUtils.dp2px(42))
                    deleteItem.setHeight(SizeUtils.dp2px(89))
                    rightMenu.addMenuItem(deleteItem)
                }
            }
        recyclerView.setSwipeMenuCreator(mSwipeMenuCreator)
        recyclerView.adapter = timeAdapter

        initListener()
    }

    private fun initListener() {
        //开始计时
        mDataBinding.clickStartTimer.clickDelay {
            // returnData makes the picker call its select callback with the current wheel values,
            // which validates them and starts the countdown.
            picker.returnData()
        }

        mDataBinding.ivTopStop.clickDelay {
            viewModel.resetTimer()
        }

        mDataBinding.ivTopStart.clickDelay {
            viewModel.togglePause()
        }

        mDataBinding.clickAdd.clickDelay {
            runWithAdGate {
                AddTimerActivity.start(requireActivity(), null)
            }
        }
    }

    private fun setTimerSeconds(countDown: Int) {
        viewModel.startTimer(countDown)
    }

    private fun runWithAdGate(forceImmediate: Boolean = false, action: () -> Unit) {
        // The bypass needs both forceImmediate and the guide flag. It resets the flag before
        // running the action, so a single flag skips the ad only once. Otherwise the action runs
        // after the interstitial completes when ads are enabled, or straight away.
        val skipAd = forceImmediate && AlarmPreferences.isGuideAccepted
        if (skipAd) {
            AlarmPreferences.isGuideAccepted = false
            action()
            return
        }
        if (AdManager.getInstance().isAdEnabled()) {
            (requireActivity() as BaseActivity<*, *>).showInterstitialAd(onComplete = {
                action()
            })
        } else {
            action()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setupTimeText() {
    }

    /**
     * On the first lazy load, shows the feed ad in viewAd and has the view model restore its saved
     * countdown state.
     */
    override fun lazyLoadData() {
        setupTimeText()
        (requireActivity() as BaseActivity<*, *>).showFeedAd(
            mDataBinding.viewAd,
            "UserFragment"
        )
        viewModel.restoreState()
    }

    override fun regEvent(): Boolean {
        return true
    }

    /**
     * 收到消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTimeUpdate(event: TimeEvent) {
        //更新活动的时钟的时间
        viewModel.onTick()
        // 时间推进后刷新一次 adapter，以体现进度变化
        // 并在任一计时器到达设定时间时：停止正在播放的铃声，重新发起播放
        refreshRunningTimers()
    }

    /**
     * A running timer counts as finished only when startTime + countDown equals the current epoch
     * second exactly. For example, a timer started at 1000 with countDown 60 matches only when the
     * clock reads 1060. That row has its state changed through the view model and is rebound, and
     * every other running row is simply redrawn. However many timers finish in one tick, playback
     * is stopped and restarted once.
     */
    private fun refreshRunningTimers() {
        var shouldStartAlarm = false
        for (i in 0 until timeAdapter.data.size) {
            val data = timeAdapter.data[i]
            if (data.itemType != 2) {
                continue
            }
            val bean = data.bean
            // 仅处理运行中的计时器
            if (bean.state != 1) {
                continue
            }
            if (bean.startTime + bean.countDown == (System.currentTimeMillis() / 1000).toInt()) {
                viewModel.changeTimerState(data.bean) {
                    timeAdapter.notifyItemChanged(i, data.bean)
                    timeAdapter.notifyItemChanged(i)
                }
                shouldStartAlarm = true
            } else {
                timeAdapter.notifyItemChanged(i)
            }
        }
        if (shouldStartAlarm) {
            // 停止当前正在播放的铃声，并发起新一轮播放
            viewModel.stopPlayback()
            viewModel.playAlarmRingtone()
        }
    }

    /**
     * 收到消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRemoveAdStartFeedEvent(event: AddAdStartFeed) {
        // Clears the stored removed flag, makes viewAd visible again and reloads the feed ad into
        // it.
        AdManager.setStartFeedAdRemoved(false)
        mDataBinding.viewAd.visibility = View.VISIBLE
        (requireActivity() as BaseActivity<*, *>).showFeedAd(
            mDataBinding.viewAd,
            "UserFragment"
        )
    }

    /**
     * 收到消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRemoveAdStartFeedEvent(event: RemoveAdStartFeed) {
        // Records the feed ad as removed and hides its container without reloading anything.
        AdManager.setStartFeedAdRemoved(true)
        mDataBinding.viewAd.visibility = View.GONE
    }
}
