/*
 * Adds or edits a countdown timer. initView takes the bean from the launch intent or builds a new
 * one, then embeds an hour-minute-second wheel preset to the bean's duration. The save button
 * calls returnData, which runs the picker callback. That callback rejects a zero duration and
 * hands the bean, the seconds and the name to the view model, which shows a toast and closes the
 * screen on success.
 */
package com.dramero.alarmclock.ui.alarmclock

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import com.alarmclock.wakeup.R
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.BasePickerView
import com.jallenia.ad.util.clickDelay
import com.jallenia.base.base.BaseActivity
import com.dramero.alarmclock.databinding.ActivityAddTimerBinding
import com.dramero.alarmclock.db.TimerBean
import com.dramero.alarmclock.ui.alarmclock.viewmodel.AddTimerViewModel
import com.didichuxing.doraemonkit.util.ToastUtils
import java.util.Calendar

class AddTimerActivity : BaseActivity<AddTimerViewModel, ActivityAddTimerBinding>() {
    /**
     * Holds the timer passed in for editing, kept apart from bean so that edits go to a copy.
     */
    private var originalTimer: TimerBean? = null
    /**
     * Set in initView before anything reads it; reading it earlier throws.
     */
    lateinit var bean: TimerBean

    override fun getStatusBarView(): View {
        return mDataBinding.toolbar.vStatusBar
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_add_timer
    }

    override fun initDataObserver() {
        mDataBinding.apply {
        }
        mViewModel.apply {

        }
    }

    override fun initView() {
        if (intent.hasExtra("INTENT_DATA")) {
            mDataBinding.toolbar.tvTitle.text = "编辑计时器"
            originalTimer = intent.getParcelableExtra("INTENT_DATA")
            // The data-class copy lets edits change bean without touching originalTimer.
            bean = originalTimer!!.copy()
        }else{
            mDataBinding.toolbar.tvTitle.text = "添加计时器"
            // A new timer starts with zero duration and zero repeats, and its time is whole
            // seconds since the epoch stored as an Int.
            bean = TimerBean(
                timerName = "计时",
                countDown = 0,
                repeatTimes = 0,
                time = (System.currentTimeMillis()/1000).toInt()
            )
        }
        mDataBinding.toolbar.apply {
            ivBack.setImageResource(R.drawable.icon_stopwatch_close)
            ivBack.setOnClickListener {
                onBackPressed()
            }
        }
        mDataBinding.apply {
            // Splits the stored seconds; for example, 3725 gives 1 hour, 2 minutes and 5 seconds.
            var hours = bean.countDown / 3600
            var minutes =
                (bean.countDown % 3600) / 60
            var seconds =
                (bean.countDown % 3600) % 60
            etName.setText(bean.timerName)
            val pvTime = TimePickerBuilder(this@AddTimerActivity, { date, v ->
                mViewModel.apply {
                    // A new timer opens at 0:00:00, so saving without turning the wheels stops
                    // here.
                    if (date.hours == 0 && date.minutes == 0 && date.seconds == 0) {
                        ToastUtils.showShort("请选择计时时长！")
                        return@apply
                    }
                    // Converts the wheels back to seconds: 1 h 2 min 5 s gives 3600 + 120 + 5 =
                    // 3725.
                    var countDown= date.hours * 3600 + date.minutes * 60 + date.seconds
                    saveTimerBean(bean, countDown,etName.text.toString()){
                        ToastUtils.showShort("保存成功")
                        finish()
                    }
                }

            })
                .setCancelColor(Color.parseColor("#00000000"))//取消按钮文字颜色
                .setSubmitColor(Color.parseColor("#00000000"))//确定按钮文字颜色
                .setType(booleanArrayOf(false, false, false, true, true, true))//显示类型
                .setTextColorCenter(Color.parseColor("#FF333333"))
                .setTextColorOut(Color.parseColor("#FF999999"))
                .setContentTextSize(14 * 2)//滚轮文字大小
                .setLineSpacingMultiplier(3f)
                .isCyclic(false)//是否循环滚动
                .setBgColor(Color.parseColor("#00000000"))//滚轮背景颜色
                .showDividers(false) //隐藏上下两端的线
                .setOutSideCancelable(false)//点击外部是否取消
                .setLayoutRes(R.layout.layout_date_picker_select) {
                }.setDecorView(datePickerContainer)

            // 定义默认日期
            val startCalendar = Calendar.getInstance()
            // Only the time-of-day fields carry the duration; the date part does not matter
            // because those wheels are hidden.
            startCalendar.set(java.util.Calendar.HOUR_OF_DAY, hours)
            startCalendar.set(java.util.Calendar.MINUTE, minutes)
            startCalendar.set(java.util.Calendar.SECOND, seconds)

            pvTime.setDate(startCalendar).setTimeSelectChangeListener { date ->
            }


            pvTime.build().apply {
                picker = this
                show()
                // Outside taps and the back key both fail to dismiss it, so the embedded wheel
                // stays visible while the screen is open.
                setKeyBackCancelable(false)
                llSave.clickDelay {
                    if (etName.text.toString().isEmpty()) {
                        ToastUtils.showShort("名称不能为空")
                        return@clickDelay
                    }
                    // returnData fires the select callback above, where the duration check and the
                    // save take place.
                    picker.returnData()

                }
            }

        }
    }

    lateinit var picker: BasePickerView

    companion object {
        /**
         * Adds the extra only for a non-null bean, so the hasExtra check in initView can tell
         * editing from adding.
         */
        fun start(context: Context, bean: TimerBean?) {
            val intent = Intent(context, AddTimerActivity::class.java).apply {
                bean?.let {
                    putExtra("INTENT_DATA", bean)
                }
            }
            context.startActivity(intent)
        }
    }
}
