/*
 * Lists timezones from TimeFragmentViewModel, filters them by the typed name, and saves a tapped
 * entry as a TimeBean. Each list the timezones LiveData emits goes through EmptyStateObserver,
 * which switches the empty state and fills timezoneAdapter. The save result goes to
 * AddResultCallback.
 */
package com.dramero.alarmclock.ui.time.activity

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alarmclock.wakeup.R
import com.jallenia.base.base.BaseActivity
import com.dramero.alarmclock.databinding.ActivityAddTimezoneBinding
import com.dramero.alarmclock.db.TimeBean
import com.dramero.alarmclock.ui.time.adapter.TimezoneAdapter
import com.dramero.alarmclock.ui.time.viewmodel.TimeFragmentViewModel
import unnamed.clickDebounce

class AddTimezoneActivity :
    BaseActivity<TimeFragmentViewModel, ActivityAddTimezoneBinding>() {

    companion object Launcher {
        fun launch(context: Context) {
            val intent = Intent(context, AddTimezoneActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_add_timezone
    }

    override fun getStatusBarView(): View {
        return mDataBinding.vStatusBar
    }

    override fun initDataObserver() {
        // EmptyStateObserver reads the lateinit timezoneAdapter, so that field must be assigned
        // before the first list is delivered.
        viewModel.timezones.observe(this, EmptyStateObserver(mDataBinding, this))
    }

    lateinit var timezoneAdapter: TimezoneAdapter

    override fun initView() {
        // The first load passes no search text, and its callback does nothing.
        viewModel.loadTimezoneData(this, block = EmptyCallback)
        mDataBinding.tvCancel.clickDebounce() { finish() }
        // A search reloads using the current text of etName; SearchDoneCallback shows its toast
        // when the view model invokes it.
        mDataBinding.tvSearch.clickDebounce() {
            viewModel.loadTimezoneData(
                this,
                mDataBinding.etName.text.toString(),
                SearchDoneCallback
            )
        }

        timezoneAdapter = TimezoneAdapter()
        // Only the tapped entity's tz_name and timezone are copied into the new TimeBean; the
        // callback then leaves the screen or shows a toast.
        timezoneAdapter.setOnItemContentClickListener { _, _, _, entity ->
            viewModel.addTimeBean(
                TimeBean(
                    tz_name = entity.timezoneInfo.tz_name,
                    time_zone = entity.timezoneInfo.timezone
                ),
                AddResultCallback(this)
            )
        }

        // The manager is kept in a field as well as being set on the RecyclerView.
        layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        mDataBinding.recyclerView.apply {
            setLayoutManager(layoutManager)
            setAdapter(timezoneAdapter)
        }


    }


    private var layoutManager: LinearLayoutManager? = null

}
