/*
 * Shows the feedback screen, setting only the toolbar title and routing the back icon through
 * onBackPressed; it observes no data.
 */
package com.dramero.alarmclock.ui.activity

import android.view.View
import com.alarmclock.wakeup.R
import com.jallenia.base.base.BaseActivity
import com.jallenia.base.base.BaseViewModel
import com.dramero.alarmclock.databinding.ActivityFeedbackBinding

/**
 * Feedback screen: only the title bar, whose back takes the normal back path.
 */
class FeedBackActivity : BaseActivity<BaseViewModel<*>, ActivityFeedbackBinding>() {
    override fun getStatusBarView(): View {
        return mDataBinding.toolbar.vStatusBar
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_feedback
    }

    override fun initDataObserver() {
    }

    override fun initView() {
        mDataBinding.toolbar.apply {
            tvTitle.text = "意见反馈"
            ivBack.setOnClickListener {
                // Going through onBackPressed gives the icon the same handling as the system back
                // key.
                onBackPressed()
            }
        }
    }
}
