/*
 * Shows a static about screen: the base activity gets the layout and the toolbar's status-bar
 * view, and the view setup fills in the title, the version name and the channel.
 */
package com.dramero.alarmclock.ui.activity

import android.view.View
import com.alarmclock.wakeup.R
import com.jallenia.base.base.BaseActivity
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.manager.AppInfo
import com.dramero.alarmclock.databinding.ActivityAboutUsBinding

class AboutUsActivity : BaseActivity<BaseViewModel<*>, ActivityAboutUsBinding>() {
    override fun getStatusBarView(): View {
        return mDataBinding.toolbar.vStatusBar
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_about_us
    }

    override fun initDataObserver() {
    }

    override fun initView() {
        mDataBinding.toolbar.apply {
            // The title is a fixed prefix joined to the app name resource, so it changes along
            // with that resource.
            tvTitle.text = "关于" + getString(R.string.app_name)
            ivBack.setImageResource(R.drawable.icon_stopwatch_close)
            ivBack.setOnClickListener {
                onBackPressed()
            }
        }
        mDataBinding.apply {
            // Version name and channel both come from AppInfo, so this screen shows whatever that
            // object reports for the build.
            tvVersion.text = AppInfo.versionName
            tvAppName1.text = getString(R.string.app_name) + " "
            tvChannel.text = AppInfo.channel
        }
    }
}
