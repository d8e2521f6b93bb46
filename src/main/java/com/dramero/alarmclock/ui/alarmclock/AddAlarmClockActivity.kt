/*
 * Provides the screen for adding a new alarm or editing one passed in through the intent. initView
 * builds a working AlarmClockBean and hands it to the view model. Each settings row then changes
 * that bean and posts it back to alarmClockLiveData, and the observer in initDataObserver repaints
 * the weekday toggles and labels from it. Saving goes through the time picker shown on the page:
 * the confirm button calls picker.returnData(), and the picker callback onTimeConfirmed works out
 * the trigger times, stores the bean through the view model and schedules it. Back and cancel both
 * go through an exit confirmation dialog.
 */
package com.dramero.alarmclock.ui.alarmclock

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.core.graphics.toColorInt
import com.alarmclock.wakeup.R
import com.bigkoo.pickerview.view.TimePickerView
import com.jallenia.base.base.BaseActivity
import com.dramero.alarmclock.databinding.ActivityAddAlarmClockBinding
import com.dramero.alarmclock.db.AlarmClockBean
import com.dramero.alarmclock.ui.alarmclock.viewmodel.AddAlarmClockViewModel
import com.didichuxing.doraemonkit.util.ToastUtils
import com.allen.library.shape.ShapeTextView
import java.util.Calendar
import java.util.Date
import unnamed.AlarmConfig
import unnamed.AlarmPreferences
import unnamed.AlarmScheduler
import unnamed.DialogUtils
import unnamed.TimePickerBuilder
import unnamed.TimeRangeUtils
import unnamed.ViewUtils
import unnamed.setOnSingleClickListener

class AddAlarmClockActivity : BaseActivity<AddAlarmClockViewModel, ActivityAddAlarmClockBinding>() {


    override fun getStatusBarView(): View = mDataBinding.toolbar.vStatusBar

    override fun getLayoutId(): Int {
        return R.layout.activity_add_alarm_clock
    }

    companion object {
        /**
         * @param bean 编辑时传入现有闹钟，添加时传入 null
         */
        fun start(context: Context, bean: AlarmClockBean? = null) {
            val intent = Intent(context, AddAlarmClockActivity::class.java)
            // The extra is only added when editing, and initView uses hasExtra on the same key to
            // choose between edit and add mode.
            if (bean != null) {
                intent.putExtra("INTENT_DATA", bean)
            }
            context.startActivity(intent)
        }
    }

    /**
     * intentBean keeps the alarm as it was received, so its old schedule can be canceled and the
     * success message chosen; bean is the working copy that every edit on this screen changes.
     */
    lateinit var picker: TimePickerView
    var intentBean: AlarmClockBean? = null
        private set
    lateinit var bean: AlarmClockBean

    // 重复日期按钮，依次为 stv7、stv1 ~ stv6
    lateinit var dayButtons: List<ShapeTextView>

    /**
     * 初始化数据监听
     */
    override fun initDataObserver() {
        viewModel.alarmClockLiveData.observe(this) {
            // flags[index] styles the button at the same position in dayButtons, so the flag order
            // from toWeekFlags must match that list's order. The mask is read from bean, which is
            // the object every post in this class sends.
            val flags = TimeRangeUtils.toWeekFlags(bean.repeatMask)
            dayButtons.forEachIndexed { index, tv ->
                val shape = tv.shapeBuilder
                if (flags[index]) {
                    if (shape != null) {
                        shape.setSolidColor("#FF06C484".toColorInt())
                        shape.into(tv)
                    }
                    tv.setTextColor("#FFFFFFFF".toColorInt())
                } else {
                    if (shape != null) {
                        shape.setSolidColor("#FFFFFFFF".toColorInt())
                        shape.into(tv)
                    }
                    tv.setTextColor("#FF333333".toColorInt())
                }
            }
            mDataBinding.tvName.text = it.name
            // lateIndex and ringtoneIndex are used directly as list positions, so an index outside
            // the AlarmConfig lists throws here.
            mDataBinding.tvLate.text = AlarmConfig.delayLabels[it.lateIndex]
            mDataBinding.tvRingtone.text = AlarmConfig.ringtoneNames[it.ringtoneIndex]
            mDataBinding.ivVibrate.setImageResource(
                if (it.vibrate) R.drawable.icon_img_alarm_check_open else R.drawable.icon_img_alarm_check_close
            )
        }
    }

    /**
     * 初始化View
     */
    override fun initView() {
        // 入口数据：编辑 or 新建
        val initialBean: AlarmClockBean
        if (intent.hasExtra("INTENT_DATA")) {
            mDataBinding.toolbar.tvTitle.text = "编辑闹钟"
            intentBean = intent.getParcelableExtra("INTENT_DATA")!!
            // Edits go to a copy, so intentBean keeps the original values that onTimeConfirmed
            // uses to cancel the old alarm.
            initialBean = intentBean!!.copy()
        } else {
            mDataBinding.toolbar.tvTitle.text = "添加闹钟"
            // A new alarm starts with all seven days set, enabled, ringtone index 1 and the
            // current time.
            initialBean = AlarmClockBean(
                name = "闹钟",
                repeatMask = TimeRangeUtils.fromWeekFlags(BooleanArray(7) { true }),
                enabled = true,
                ringtoneIndex = 1,
                triggerTime = Calendar.getInstance().timeInMillis
            )
        }
        bean = initialBean
        viewModel.setAlarmClock(bean)

        // 绑定自定义标题栏取消按钮
        mDataBinding.toolbar.apply {
            ViewUtils.applyBackStyle(ivBack)
            tvLeft.apply {
                ViewUtils.applyTextStyle(this)
                text = "取消"
                setTextColor("#666666".toColorInt())
                // Cancel goes through onBackPressed, so it shows the same exit confirmation as the
                // back key.
                setOnClickListener { onBackPressed() }
            }
        }


        //点击按钮切换选中态并更新 LiveData，Observer 负责刷新背景色和文字色
        dayButtons = listOf(
            mDataBinding.dayToggle7, mDataBinding.dayToggle1, mDataBinding.dayToggle2,
            mDataBinding.dayToggle3, mDataBinding.dayToggle4, mDataBinding.dayToggle5, mDataBinding.dayToggle6,
        )
        // The index passed to toggleDay is the button's position in dayButtons, which is also its
        // position in the week flags.
        dayButtons.forEachIndexed { index, tv ->
            tv.setOnSingleClickListener { toggleDay(index) }
        }

        picker = TimePickerBuilder(this) { date, _ ->
            onTimeConfirmed(date)
        }
            .setCancelColor("#00000000".toColorInt())
            .setSubmitColor("#00000000".toColorInt())
            .setType(booleanArrayOf(false, false, false, true, true, false))
            .setTextColorCenter("#FF070417".toColorInt())
            .setTextColorOut("#FF999999".toColorInt())
            .setContentTextSize(34)
            .setLineSpacingMultiplier(3f)
            .isCyclic(false)
            .setBgColor("#00000000".toColorInt())
            .showDividers(false)
            .setOutSideCancelable(false)
            .setLayoutRes(R.layout.layout_date_picker_select) { }
            .setDecorView(mDataBinding.datePickerContainer)
            .setDate(
                Calendar.getInstance().also { cal ->
                    val (hour, minute) = TimeRangeUtils.hourMinuteOf(bean.triggerTime)
                    // The picker starts from triggerTime's date and then has its hour and minute
                    // set again from hourMinuteOf. For example, a trigger at 07:30 opens the
                    // picker at 07:30.
                    cal.timeInMillis = bean.triggerTime
                    cal.set(Calendar.HOUR_OF_DAY, hour)
                    cal.set(Calendar.MINUTE, minute)
                }
            )
            .build()
            .also {
                // The picker stays shown inside datePickerContainer, and neither the back key nor
                // an outside tap can dismiss it.
                it.show()
                it.setKeyBackCancelable(false)
            }

        mDataBinding.tvDelete.setOnClickListener {
            DialogUtils.showCommonDialog(
                this,
                "您确定要将该闹钟删除吗？",
                "温馨提示",
                "取消",
                "确定",
                {
                    // The scheduled alarm is canceled before the record is deleted and the screen
                    // closes.
                    AlarmScheduler.cancelAlarm(this, bean)
                    viewModel.deleteAlarmClock(bean)
                    finish()
                }
            )
        }


        mDataBinding.llName.setOnSingleClickListener {
            DialogUtils.showModifyNameDialog(this, bean.name) { name ->
                bean.name = name
                // Posting the same object again still notifies the observer, which redraws the
                // name.
                viewModel.alarmClockLiveData.value = bean
            }
        }

        mDataBinding.llRepeat.setOnSingleClickListener {
            DialogUtils.showMultipleSelectDialog(
                activity = this,
                title = "重复",
                oldDataList = TimeRangeUtils.toWeekFlags(bean.repeatMask),
                list = AlarmConfig.weekdayNames

            ) { check ->
                bean.repeatMask = check
                // The dialog result is stored as the mask, and the posted bean repaints the day
                // toggles.
                viewModel.alarmClockLiveData.value = bean
            }
        }

        mDataBinding.llLate.setOnSingleClickListener {
            DialogUtils.showSelectListDialog(this, "稍后提醒", bean.lateIndex, AlarmConfig.delayLabels) {
                bean.lateIndex = it
                viewModel.alarmClockLiveData.value = bean

            }
        }

        mDataBinding.llVibrate.setOnSingleClickListener {
            // Vibration is toggled directly without a dialog, and the observer swaps the icon.
            bean.vibrate = !bean.vibrate
            viewModel.alarmClockLiveData.value = bean
        }

        mDataBinding.llRingtone.setOnSingleClickListener {
            DialogUtils.showSelectListDialog(
                activity = this,
                title = "铃声",
                selectedPosition = bean.ringtoneIndex,
                list = AlarmConfig.ringtoneNames
            ) { index ->
                bean.ringtoneIndex = index
                viewModel.alarmClockLiveData.value = bean
            }
        }

        mDataBinding.tvCancel.setOnSingleClickListener { onBackPressed() }

        mDataBinding.tvConfirm.setOnSingleClickListener {
            // An empty name blocks saving. returnData makes the picker call onTimeConfirmed with
            // the selected date.
            if (bean.name.isNotEmpty()) {
                picker.returnData()
            } else ToastUtils.showShort("设置闹钟名称")
        }
    }

    /** 切换单个星期的选中状态，更新 LiveData → Observer 自动刷新 UI */
    private fun toggleDay(dayIndex: Int) {
        // Only the flag at dayIndex is flipped before the flags are packed back into a mask. For
        // example, index 0 toggles just the day of the first button.
        val flags = TimeRangeUtils.toWeekFlags(bean.repeatMask).also { it[dayIndex] = !it[dayIndex] }
        bean.repeatMask = TimeRangeUtils.fromWeekFlags(flags)
        viewModel.alarmClockLiveData.value = bean
    }

    /** 时间选择完成回调：保存闹钟 */
    private fun onTimeConfirmed(date: Date) {
        // 编辑时先取消旧闹钟
        intentBean?.let { AlarmScheduler.cancelAlarm(this, it) }

        // cal keeps the full date chosen in the picker, and the one-shot adjustment below works on
        // cal.
        val cal = Calendar.getInstance().apply { timeInMillis = date.time }
        bean.apply {
            // triggerTime is the next moment at the chosen hour and minute. The full chosen date
            // stays in cal and is used for nextTriggerTime.
            triggerTime = TimeRangeUtils.nextOccurrence(date.time)
            // 单次闹钟：选的时间早于当前服务时间则顺延一天
            if (repeatMask == 0
                && AlarmPreferences.getServiceTime() > cal.timeInMillis) {
                // This applies only to one-shot alarms (mask 0). If the chosen time is 07:00 today
                // and the service time is 09:00, cal moves to 07:00 tomorrow.
                cal.add(Calendar.DAY_OF_MONTH, 1)
            }
            // Repeating alarms are not shifted here; nextTriggerTime gets the mask and the chosen
            // time.
            nextTriggerTime = TimeRangeUtils.nextTriggerTime(repeatMask, cal.timeInMillis)
            // Saving always turns the alarm on again, even if it was off before editing.
            enabled = true
        }

        // Scheduling uses savedBean from the view model callback. The message depends on whether
        // an alarm was passed in for editing.
        viewModel.addAlarmClock(bean) { savedBean ->
            if (bean.enabled) AlarmScheduler.scheduleAlarm(this, savedBean)
            if (intentBean != null) {
                ToastUtils.showShort("修改成功")
            } else {
                ToastUtils.showShort("添加成功")
            }
            finish()
        }
    }

    /** 返回键拦截：弹确认 */
    override fun onBackPressed() {
        // The default back handling runs only after the user confirms the dialog.
        showExitConfirm { super.onBackPressed() }
    }

    /** 退出编辑确认弹窗（未保存） */
    private fun showExitConfirm(onConfirm: () -> Unit) {
        // onConfirm is run only as the confirm action, so choosing cancel keeps the screen open.
        DialogUtils.showCommonDialog(
            this,
            "您还没有保存，确定要退出吗？",
            "温馨提示",
            "取消",
            "确定",
            { onConfirm() }
        )
    }
}
