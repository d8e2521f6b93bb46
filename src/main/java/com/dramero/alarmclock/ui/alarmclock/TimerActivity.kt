/*
 * Sets a countdown duration on an hour, minute and second wheel, with three quick presets. A
 * preset tap stores its index in the view model's selectedIndex and moves the picker to the
 * matching AlarmConfig.timerPresetMinutes entry. Picker changes go to onPickerChanged. The
 * selectedIndex observer highlights the chosen preset and greys out the other two.
 */
package com.dramero.alarmclock.ui.alarmclock

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import com.alarmclock.wakeup.R
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.jallenia.base.base.BaseActivity
import com.dramero.alarmclock.databinding.ActivityTimerBinding
import com.dramero.alarmclock.ui.alarmclock.viewmodel.TimerViewModel
import unnamed.AlarmConfig
import java.util.Calendar

/**
 * 快捷计时：the presets of AlarmConfig.timerPresetMinutes set the picker; moving the picker clears the mark.
 */
class TimerActivity : BaseActivity<TimerViewModel, ActivityTimerBinding>() {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, TimerActivity::class.java))
        }
    }

    /**
     * A getter, so the binding is read on each use rather than when the activity object is built.
     */
    private val presets get() = listOf(mDataBinding.tvPreset0, mDataBinding.tvPreset1, mDataBinding.tvPreset2)

    override fun getLayoutId(): Int = R.layout.activity_timer

    override fun getStatusBarView(): View = mDataBinding.toolbar.vStatusBar

    override fun initDataObserver() {
        mViewModel.getSelectedIndex().observe(this) { index ->
            presets.forEachIndexed { i, v ->
                v.isSelected = i == index
                // Both the selected flag and the background change, so styling keyed to either
                // state follows the index.
                v.setBackgroundColor(Color.parseColor(if (i == index) "#FFFFD54F" else "#FFEEEEEE"))
            }
        }
    }

    override fun initView() {
        mDataBinding.toolbar.apply {
            tvTitle.text = "计时"
            ivBack.setOnClickListener { onBackPressed() }
        }
        // picker is assigned here, before any preset click listener that reads it can fire.
        picker = TimePickerBuilder(this) { _, _ -> }
            .setType(booleanArrayOf(false, false, false, true, true, true))
            .setTextColorCenter(Color.parseColor("#FF333333"))
            .setTextColorOut(Color.parseColor("#FF999999"))
            .isCyclic(false)
            .setOutSideCancelable(false)
            .setLayoutRes(R.layout.layout_date_picker_select) { }
            .setDecorView(mDataBinding.datePickerContainer)
            .setDate(timeOf(0))
            .setTimeSelectChangeListener { mViewModel.onPickerChanged(it) }
            .build().apply {
                show()
                setKeyBackCancelable(false)
            }
        presets.forEachIndexed { i, v ->
            v.setOnClickListener {
                mViewModel.getSelectedIndex().value = i
                // Example: a preset of 15 sets the wheels to 00:15:00. A lenient Calendar rolls 60
                // or more minutes into hours, so 90 would show 01:30:00.
                picker.setDate(timeOf(AlarmConfig.timerPresetMinutes[i]))
            }
        }
    }

    /**
     * lateinit, so reading it before initView has run throws.
     */
    lateinit var picker: TimePickerView

    /** 00:minutes:00 for the picker. */
    private fun timeOf(minutes: Int): Calendar = Calendar.getInstance().apply {
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, minutes)
        set(Calendar.SECOND, 0)
    }
}
