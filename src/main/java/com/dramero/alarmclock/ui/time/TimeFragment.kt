/*
 * Shows a screen with a swipeable list of time entries and a text card with copy and change
 * actions, backed by TimeFragmentViewModel. initView builds the adapter and list, and
 * initDataObserver pushes the view model's enContent and timeList into the views. lazyLoadData
 * loads the feed ad and the card text on first display, while onResume reloads the list on every
 * return, so entries added in AddTimezoneActivity or removed by swipe show up. Event-bus handlers
 * hide or restore the feed ad and keep AdManager.isStartFeedRemoved in step.
 */
package com.dramero.alarmclock.ui.time

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alarmclock.wakeup.R
import com.jallenia.ad.util.clickDelay
import com.jallenia.base.base.BaseActivity
import com.jallenia.base.base.BaseLazyFragment
import com.dramero.alarmclock.databinding.FragmentTimeBinding
import com.dramero.alarmclock.event.AddAdStartFeed
import com.dramero.alarmclock.event.RemoveAdStartFeed
import com.dramero.alarmclock.ui.time.activity.AddTimezoneActivity
import com.dramero.alarmclock.ui.time.adapter.TimeAdapter
import com.dramero.alarmclock.ui.time.viewmodel.TimeFragmentViewModel
import com.didichuxing.doraemonkit.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener
import unnamed.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.AdManager
import unnamed.AlarmPreferences
import unnamed.ClipboardUtils
import unnamed.OnItemClickListener
import unnamed.dp
import unnamed.hide
import unnamed.show

class TimeFragment : BaseLazyFragment<TimeFragmentViewModel, FragmentTimeBinding>() {

    /**
     * Assigned in initView, so timeList must not emit before initView runs or the observer below
     * touches an uninitialized property.
     */
    lateinit var timeAdapter: TimeAdapter

    companion object {
        fun newInstance(): TimeFragment {
            return TimeFragment()
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_time

    override fun initDataObserver() {
        viewModel.run {
            enContent.observe(this@TimeFragment) {
                mDataBinding.cnText.text = it.note
                mDataBinding.enText.text = it.content
            }
            // Each emission replaces the whole adapter list and makes the list visible.
            timeList.observe(this@TimeFragment) {
                mDataBinding.recyclerView.show()
                timeAdapter.setList(it)
            }
        }

    }

    override fun initView() {
        ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarView(mDataBinding.statusBarView)
            .init()

        timeAdapter = TimeAdapter(object : OnItemClickListener {
        })
        // The add-ad icon is shown only when the ad config needs login, the same flag that makes
        // runAfterGuide show an ad first.
        if (AdManager.config.isNeedLogin) {
            mDataBinding.ivAddAd.show()
        } else {
            mDataBinding.ivAddAd.hide()
        }

        mDataBinding.recyclerView.run {
            layoutManager = LinearLayoutManager(activity).apply {
                orientation = RecyclerView.VERTICAL
            }
            isItemViewSwipeEnabled = false
            // The listener is a property initializer, so it already exists when initView runs.
            setSwipeMenuItemClickListener(swipeMenuItemClickListener)
            setSwipeMenuCreator { _, smRight, viewType ->
                // view types 0 and 1 get no delete menu
                if (viewType == 0 || viewType == 1) {
                    return@setSwipeMenuCreator
                }
                // Every other view type gets one right-side delete item.
                val deleteItem = SwipeMenuItem(context)
                    .setText("删除")
                    .setTextColor(Color.parseColor("#FFFFFFFF"))
                    .setBackground(R.drawable.bg_home_delete)
                    .setWidth(42.dp)
                    .setHeight(80.dp)
                smRight.addMenuItem(deleteItem) // 添加侧滑菜单
            }
            adapter = timeAdapter

        }

        initListener()

    }

    private fun initListener() {
        // runAfterGuide is called with checkGuide left false, so the guide flag is not checked
        // here.
        mDataBinding.clickAdd.clickDelay {
            runAfterGuide {
                AddTimezoneActivity.launch(requireActivity())
            }
        }

        mDataBinding.tvCopy.clickDelay {
            // enContent starts with a default sentence, so before the first fetch that one is
            // copied.
            ClipboardUtils.copy(viewModel.enContent.value!!.content)
            ToastUtils.showShort("复制成功")
        }

        mDataBinding.tvChange.clickDelay {
            // Passes true to fetch a new text for the card.
            viewModel.fetchEnContent(true)
        }
    }


    @SuppressLint("SetTextI18n")
    private fun initEmptyState() {

    }

    override fun lazyLoadData() {
        initEmptyState()
        (requireActivity() as BaseActivity<*, *>).showFeedAd(mDataBinding.viewAd, "UserFragment")
        viewModel.refreshEnContent()
    }

    /**
     * Delivered because regEvent returns true; both handlers share a name and are told apart by
     * event type.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRemoveAdStartFeedEvent(event: RemoveAdStartFeed) {
        AdManager.isStartFeedRemoved = true
        mDataBinding.viewAd.visibility = View.GONE
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRemoveAdStartFeedEvent(event: AddAdStartFeed) {
        AdManager.isStartFeedRemoved = false
        mDataBinding.viewAd.visibility = View.VISIBLE
        (requireActivity() as BaseActivity<*, *>).showFeedAd(mDataBinding.viewAd, "UserFragment")
    }

    override fun regEvent() = true

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first, so the list matches storage after leaving
        // another screen.
        viewModel.refreshTimeList()
    }


    /**
     * With checkGuide true and the guide flag set, the flag is cleared and the action runs without
     * an ad. Otherwise, when login is needed, the hosting BaseActivity shows an ad and then runs
     * the action, and if not, the action runs at once.
     */
    private fun runAfterGuide(checkGuide: Boolean = false, action: () -> Unit) {
        if (checkGuide && AlarmPreferences.Companion.instance.isGuideAccepted) {
            AlarmPreferences.Companion.instance.isGuideAccepted = false
            action()
            return
        }

        if (AdManager.config.isNeedLogin) {
            (requireActivity() as BaseActivity<*, *>).showAdThen(action = action)
        } else {
            action()
        }
    }

    private val swipeMenuItemClickListener = SwipeMenuItemClickListener { menuBridge ->
        menuBridge?.closeMenu()
        val position = menuBridge?.adapterPosition ?: return@SwipeMenuItemClickListener
        val bean = timeAdapter.getItem(position)
        // The list is reloaded only in the deletion callback, so the row stays until the view
        // model reports that the delete finished.
        viewModel.deleteTime(bean.bean) {
            viewModel.refreshTimeList()
        }
    }

}
