/*
 * Shows a static page whose only runtime setup is the toolbar title and a back button that acts
 * like the system back key.
 */
package com.dramero.alarmclock.ui.activity

import android.view.View
import com.alarmclock.wakeup.R
import com.jallenia.base.base.BaseActivity
import com.jallenia.base.base.BaseViewModel
import com.dramero.alarmclock.databinding.ActivityKnowBinding

class KnowActivity : BaseActivity<BaseViewModel<*>, ActivityKnowBinding>() {
    override fun getStatusBarView(): View {
        return mDataBinding.toolbar.vStatusBar
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_know
    }

    /**
     * Left empty because this page reads no data from its view model.
     */
    override fun initDataObserver() {
    }

    override fun initView() {
        mDataBinding.toolbar.apply {
            tvTitle.text="常见问题"
            ivBack.setOnClickListener {
                onBackPressed()
            }
        }
    }
}
