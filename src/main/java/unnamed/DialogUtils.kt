/*
 * Builds, shows and returns the app's modal dialogs from a singleton with no state of its own.
 * Each show method inflates a view binding or a raw layout, wires its buttons to the caller's
 * lambdas, sizes the window, shows it and returns the Dialog; showTimePicker returns nothing.
 * Picks made inside a dialog, such as the hour and minute, live in locals captured by that
 * dialog's listeners, so separate calls share nothing except AlarmPreferences and the ad config
 * they read. Where back press or outside tap is allowed, dismissing that way calls none of the
 * caller's lambdas. Buttons dismiss before or after calling back, depending on the dialog.
 */
package unnamed

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.alarmclock.wakeup.R
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.jallenia.base.base.BaseActivity
import com.jallenia.base.view.CustomDialog
import com.dramero.alarmclock.databinding.DialogClockTipsBinding
import com.dramero.alarmclock.databinding.DialogCommonBinding
import com.dramero.alarmclock.databinding.DialogGuideBinding
import com.dramero.alarmclock.databinding.DialogListBinding
import com.dramero.alarmclock.databinding.DialogListMultipleBinding
import com.dramero.alarmclock.databinding.DialogModifyNameBinding
import com.dramero.alarmclock.databinding.DialogOnClockBinding
import com.dramero.alarmclock.databinding.DialogPickerviewSelectHourMinBinding
import com.dramero.alarmclock.databinding.DialogRequestDeniedBinding
import com.dramero.alarmclock.databinding.DialogSettingFloatSuccessTipsBinding
import com.dramero.alarmclock.databinding.DialogSettingWidgetSuccessTipsBinding
import com.dramero.alarmclock.ui.adapter.MultipleSelectListAdapter
import com.dramero.alarmclock.ui.adapter.SelectListAdapter
import com.didichuxing.doraemonkit.util.ToastUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.Calendar
import java.util.Date

object DialogUtils {

    /** The name some callers reach the dialogs under. */
    val instance: DialogUtils get() = this

    /**
     * Shows a full-screen guide that back press and outside taps can't cancel, so it closes only
     * through ivClose (then onClose) or btnAdd (then onStart); both dismiss first. With ads
     * disabled, no countdown runs and the close icon keeps the visibility its layout declares.
     */
    fun showGuideDialog(
        activity: BaseActivity<*, *>,
        onStart: () -> Unit,
        onClose: () -> Unit
    ): Dialog {
        val dialog = Dialog(activity, R.style.NewADDialogStyle)
        val binding = DialogGuideBinding.inflate(activity.layoutInflater)

        // 如果开启了广告，显示广告和倒计时。否则隐藏
        if (AdManager.getConfig().isEnabled()) {
            // Loads into adContainer through the BaseActivity helper with a key as the second
            // argument; the other ad dialogs here call it without one.
            activity.loadAd(binding.adContainer, "adContent")
            binding.ivAd.visible()
            binding.ivClose.gone()
            binding.tvCountdown.visible()
            // The countdown runs in the activity's lifecycleScope, so it stops when the activity
            // is destroyed, not when the dialog is dismissed. The close icon stays hidden for
            // about three seconds: each number 3, 2, 1 shows for one second.
            activity.lifecycleScope.launch {
                // i runs 0, 1, 2, so second shows 3, 2, 1 and the add label carries that number in
                // parentheses; after the loop the label loses the number.
                for (i in 0 until 3) {
                    val second = 3 - i
                    binding.tvCountdown.text = second.toString()
                    binding.tvAdd.text = "去添加($second)"
                    delay(1000)
                }
                binding.ivClose.visible()
                binding.tvCountdown.gone()
                binding.tvAdd.text = "去添加"
            }
        } else {
            binding.ivAd.gone()
        }

        binding.ivClose.setOnClickListener {
            dialog.dismiss()
            onClose()
        }
        binding.btnAdd.setOnClickListener {
            dialog.dismiss()
            onStart()
        }
        dialog.setContentView(binding.root)
        // The full-screen size is applied once the dialog is showing, so it lands on the window
        // that is actually displayed.
        dialog.setOnShowListener {
            dialog.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        }
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()
        return dialog
    }

    /**
     * Picks a value from 4:00 to 12:00 in quarter-hour steps and returns it as one minute count
     * through back; an initialMinutes of -1 means no prior value and opens at 4:00. Both wheel
     * listeners write the shared selectedHour and selectedMinute, and back fires only from
     * tvConfirm.
     */
    fun showHourMinutePicker(activity: Activity, initialMinutes: Int, back: (minutes: Int) -> Unit): Dialog {
        val dialog = Dialog(activity, R.style.BottomNormalDialogStyle)
        val binding = DialogPickerviewSelectHourMinBinding.inflate(activity.layoutInflater)
        
        val (initialHour, initialMinute) = if (initialMinutes != -1) {
            TimeRangeUtils.splitMinutes(initialMinutes)
        } else {
            Pair(4, 0)
        }
        var selectedHour = initialHour
        var selectedMinute = initialMinute
        
        // The hour wheel's row index is hour minus 4: index 0 is 4 and index 8 is 12. The
        // currentItem assignment below relies on this offset.
        val hourList = (4..12).map { it.toString() }
        val minuteList = listOf("0", "15", "30", "45")
        // Hour 12 offers only minute 0, so 12:00 is the latest value the wheels can produce.
        val minuteList12 = listOf("0")
        // Reads selectedHour when called, not when defined, to choose the list. It returns 0 when
        // no row matches; for example, hour 5 with minute 30 gives index 2.
        fun getMinuteIndex(minute: Int): Int {
            val list = if (selectedHour == 12) minuteList12 else minuteList
            list.forEachIndexed { index, s -> if (s == minute.toString()) return index }
            return 0
        }
        
        // The header shows the starting time with two digits per part, so 4 and 0 give 04:00. The
        // wheel listeners don't update it.
        binding.tvTime.text = "${TimeFormatUtils.formatTwoDigits(initialHour)}:${TimeFormatUtils.formatTwoDigits(initialMinute)}"
        binding.tvCancel.onDebounceClick { dialog.dismiss() }
        binding.tvConfirm.onDebounceClick {
            // Dismisses first, then passes the minute count joined from the current hour and
            // minute selections.
            dialog.dismiss(); back(TimeRangeUtils.joinMinutes(selectedHour, selectedMinute))
        }
        
        binding.wheelHour.adapter = WheelAdapter(hourList)
        binding.wheelHour.currentItem = selectedHour - 4
        // A new hour swaps the minute wheel's adapter because 12 needs the one-row list. Picking
        // 12 after 9:45 resets the minute and yields 12:00; other hours re-select the old minute
        // by its value.
        binding.wheelHour.setOnItemSelectedListener { index ->
            selectedHour = hourList[index].toInt()
            if (selectedHour == 12) selectedMinute = 0
            binding.wheelMinute.adapter = WheelAdapter(if (selectedHour == 12) minuteList12 else minuteList)
            binding.wheelMinute.currentItem = getMinuteIndex(selectedMinute)
        }
        // Applies the same clamp to the starting value, so an initial 12:30 opens as 12:00.
        if (selectedHour == 12) selectedMinute = 0
        binding.wheelMinute.adapter = WheelAdapter(if (selectedHour == 12) minuteList12 else minuteList)
        binding.wheelMinute.currentItem = getMinuteIndex(selectedMinute)
        // Picks the list again on each selection, because the hour may have changed since this
        // listener was set.
        binding.wheelMinute.setOnItemSelectedListener { index ->
            selectedMinute = (if (selectedHour == 12) minuteList12 else minuteList)[index].toInt()
        }
        
        dialog.setContentView(binding.root)
        dialog.window?.attributes = dialog.window?.attributes?.apply {
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.MATCH_PARENT
        }
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)
        dialog.show()
        return dialog
    }

    /**
     * 修改名称dialog
     */
    fun showModifyNameDialog(
        activity: Activity,
        name: String,
        title: String = "温馨提示",
        maxLength: Int = 10,
        onSave: (name: String) -> Unit
    ): Dialog {
        // The length filter caps typed and pasted text at maxLength characters, 10 by default.
        // setText runs after the filter is installed, so a longer name passed in is cut to fit as
        // well.
        val dialog = Dialog(activity, R.style.NormalDialogStyle)
        val binding = DialogModifyNameBinding.inflate(activity.layoutInflater)
        binding.etName.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))
        binding.tvTitle.text = title
        binding.etName.setText(name)
        binding.tvCancel.setOnClickListener { dialog.dismiss() }
        binding.tvConfirm.setOnClickListener {
            val text = binding.etName.text.toString()
            // Whitespace-only input counts as empty: a toast is shown and the dialog stays open.
            // Valid text goes to onSave untrimmed, so leading and trailing spaces are kept.
            if (text.trim().isEmpty()) {
                ToastUtils.showShort("请输入名称")
                return@setOnClickListener
            }
            dialog.dismiss()
            onSave(text)
        }
        dialog.setContentView(binding.root)
        dialog.window?.attributes = dialog.window?.attributes?.apply {
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.WRAP_CONTENT
        }
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)
        dialog.show()
        return dialog
    }


    /**
     * 通用时间选择器
     */
    fun showTimePicker(
        activity: Activity,
        title: String,
        date: Date,
        showClose: Boolean = true,
        showBooleanArray: BooleanArray = booleanArrayOf(false, false, false, true, true, false), onClose: () -> Unit,
        /**
         * @param time 用于传回的time
         */
        onTimeSelected: ((time: Long) -> Unit)
    ) {
        // lateinit lets the click listeners inside the layout callback refer to the picker being
        // built. Those listeners run only on taps, after the assignment has finished.
        lateinit var picker: TimePickerView
        // The select listener gets the chosen Date and passes on its epoch milliseconds. In this
        // method, tvConfirm triggers it through returnData.
        picker = TimePickerBuilder(activity) { selected, _ -> onTimeSelected.invoke(selected.time) }
            .setBgColor(Color.parseColor("#00000000"))
            .setTitleBgColor(Color.parseColor("#00000000"))
            .setType(showBooleanArray)
            .setTextColorCenter(Color.BLACK)
            .setTextColorOut(Color.parseColor("#FF999999"))
            .setContentTextSize(20)
            .setLineSpacingMultiplier(3f)
            .isDialog(false)
            .setLayoutRes(R.layout.pickerview_select_hour_min) { v ->
                val tvConfirm = v.findViewById<TextView>(R.id.tv_confirm)
                val tvTitle = v.findViewById<TextView>(R.id.tv_title)
                val tvCancel = v.findViewById<TextView>(R.id.tv_cancel)
                val tvTemp = v.findViewById<View>(R.id.v_temp)
                val tvClose = v.findViewById<View>(R.id.tv_close)
                // Collapses v_temp to zero height. Assigning the layout params back makes the view
                // lay out again with the new height.
                val lp = tvTemp.layoutParams
                lp.height = 0
                tvTitle.text = title
                tvTemp.layoutParams = lp
                // showClose only toggles visibility; the close listener is set either way. Close
                // dismisses and calls onClose, while cancel dismisses and calls nothing.
                if (showClose) tvClose.visible() else tvClose.gone()
                tvClose.onDebounceClick {
                    picker.dismiss()
                    onClose.invoke()
                }
                // returnData hands the current wheel selection to onTimeSelected before the picker
                // is dismissed.
                tvConfirm.setOnClickListener {
                    picker.returnData()
                    picker.dismiss()
                }
                tvCancel.setOnClickListener { picker.dismiss() }
            }
            .setDecorView(activity.window?.decorView?.findViewById<View>(android.R.id.content) as ViewGroup).build()
        // The wheels open on the given date. A Calendar wraps it because setDate takes a Calendar,
        // not a Date.
        Calendar.getInstance().run {
            time = date
            picker.setDate(this)
        }
        picker.show()
    }

    /**
     * 选择练列表
     */
    fun showSelectListDialog(
        activity: Activity,
        title: String,
        selectedPosition: Int,
        list: ArrayList<String>,
        onSelect: (position: Int) -> Unit
    ): Dialog {
        // Shows a single-choice list with selectedPosition marked. Tapping a row calls onSelect
        // with that row's position and then dismisses.
        val dialog = Dialog(activity, R.style.BottomNormalDialogStyle)
        val binding = DialogListBinding.inflate(activity.layoutInflater)
        val adapter = SelectListAdapter(list, selectedPosition) { _, _, position, _ ->
            onSelect(position)
            dialog.dismiss()
        }
        binding.rvList.layoutManager = LinearLayoutManager(activity)
        binding.rvList.adapter = adapter

        binding.tvTitle.text = title
        // Taps on flContent close the dialog without a choice, just like a back press or outside
        // tap.
        binding.flContent.onDebounceClick { dialog.dismiss() }

        dialog.setContentView(binding.root)
        dialog.window?.attributes = dialog.window?.attributes?.apply {
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.MATCH_PARENT
        }


        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)
        dialog.show()
        return dialog
    }

    /**
     * 小部件添加成功弹窗
     */
    fun showSettingWidgetSuccessDialog(activity: Activity, onKnow: () -> Unit): Dialog {
        // Needs a BaseActivity even though the parameter type is Activity: the cast in the ad call
        // throws ClassCastException for any other activity.
        val dialog = Dialog(activity, R.style.NewADDialogStyle)
        val binding = DialogSettingWidgetSuccessTipsBinding.inflate(activity.layoutInflater)

        // 广告
        (activity as BaseActivity<*, *>).loadAd(binding.adContainer)

        // knowButton is the only way to reach onKnow; back press and outside taps dismiss
        // silently.
        binding.knowButton.setOnClickListener {
            dialog.dismiss()
            onKnow()
        }
        dialog.setContentView(binding.root)
        dialog.setOnShowListener {
            dialog.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        }
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)
        dialog.show()
        return dialog
    }

    /**
     * 请求被拒绝通用弹窗
     */
    fun showRequestDeniedDialog(
        activity: Activity,
        title: String? = null,
        content: String? = null,
        leftText: String? = null,
        rightText: String? = null,
        onCancel: (() -> Unit)? = null,
        onAgree: () -> Unit
    ): Dialog {
        // Each null text argument leaves the layout's own text in place, so callers override only
        // the labels they pass.
        val dialog = Dialog(activity, R.style.NewADDialogStyle)
        val binding = DialogRequestDeniedBinding.inflate(activity.layoutInflater)
        leftText?.let { binding.tvCancel.text = it }
        rightText?.let { binding.tvConfirm.text = it }
        title?.let { binding.tvTitle.text = it }
        content?.let { binding.tvContent.text = it }

        // onCancel is optional, and the cancel button still dismisses when it is null. Back press
        // and outside taps call neither lambda.
        binding.tvCancel.setOnClickListener {
            dialog.dismiss()
            onCancel?.invoke()
        }
        binding.tvConfirm.setOnClickListener {
            dialog.dismiss()
            onAgree()
        }
        dialog.setContentView(binding.root)
        dialog.setOnShowListener {
            dialog.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        }
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)
        dialog.show()
        return dialog
    }

    /**
     * 闹钟响起弹窗
     *
     * @param showDelay 是否展示稍后提示
     * @param onCancel 倒计时结束回调
     */
    fun showOnClockDialog(
        activity: Activity,
        showDelay: Boolean,
        name: String,
        time: String,
        delay: () -> Unit,
        onCancel: () -> Unit
    ): Dialog {
        // Closes in one of three ways: countdownView completing calls onCancel, tvDelay calls the
        // delay lambda, and back press or outside tap calls neither.
        val dialog = Dialog(activity, R.style.BottomNormalDialogStyle)
        val binding = DialogOnClockBinding.inflate(activity.layoutInflater)

        // Here the callback runs before dismiss, the reverse of most other dialogs in this object.
        binding.countdownView.setOnCompleteListener {
            onCancel()
            dialog.dismiss()
        }
        binding.tvName.text = name
        binding.tvTime.text = time

        // When showDelay is false, tvDelay is hidden, so its listener can't fire.
        binding.tvDelay.isVisible = showDelay
        binding.tvDelay.onDebounceClick {
            // Inside this method, delay refers to the lambda parameter, not the coroutine delay
            // imported for the guide countdown.
            delay()
            dialog.dismiss()
        }
        dialog.setContentView(binding.root)

        dialog.window?.attributes = dialog.window?.attributes?.apply {
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.MATCH_PARENT
        }

        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)
        dialog.show()
        return dialog
    }

    /**
     * 选择多项列表
     */
    fun showMultipleSelectDialog(
        activity: Activity,
        title: String,
        oldDataList: BooleanArray,
        list: ArrayList<String>,
        onSelect: (Int) -> Unit
    ): Dialog {
        // The adapter and the confirm handler share the same oldDataList array. Confirm converts
        // the array's contents as they stand at the moment of the tap.
        val dialog = Dialog(activity, R.style.BottomNormalDialogStyle)
        val binding = DialogListMultipleBinding.inflate(activity.layoutInflater)
        val adapter = MultipleSelectListAdapter(list, oldDataList)
        binding.rvList.layoutManager = LinearLayoutManager(activity)
        binding.rvList.adapter = adapter

        binding.tvTitle.text = title
        // Closing through flContent, back press or outside tap calls no callback, so the caller
        // sees no change.
        binding.flContent.onDebounceClick { dialog.dismiss() }
        binding.tvConfirm.setOnClickListener {
            // The ticked rows go back as the mask of days the alarm stores.
            onSelect(TimeRangeUtils.fromWeekFlags(oldDataList))
            dialog.dismiss()
        }

        dialog.setContentView(binding.root)
        dialog.window?.attributes = dialog.window?.attributes?.apply {
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.MATCH_PARENT
        }

        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)
        dialog.show()
        return dialog
    }

    /**
     * 通用弹窗
     */
    fun showCommonDialog(
        activity: Activity, content: String, title: String = "提示",
        leftText: String = "取消", rightText: String = "确定",
        onAgree: () -> Unit, onCancel: (() -> Unit)? = null
    ): Dialog {
        // onAgree is required and tied to the right button; the left button calls onCancel only if
        // one was given. Both buttons dismiss before calling back.
        val dialog = Dialog(activity, R.style.NewADDialogStyle)
        val binding = DialogCommonBinding.inflate(activity.layoutInflater)
        binding.tvTitle.text = title
        binding.tvContent.text = content
        binding.tvLeft.text = leftText
        binding.tvRight.text = rightText

        binding.tvLeft.setOnClickListener {
            dialog.dismiss()
            onCancel?.invoke()
        }
        binding.tvRight.setOnClickListener {
            dialog.dismiss()
            onAgree()
        }
        dialog.setContentView(binding.root)
        dialog.setOnShowListener {
            dialog.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        }
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)
        dialog.show()

        return dialog
    }

    /**
     * 通用联系客服弹窗
     */
    fun showContactServiceDialog(activity: Activity): Dialog {
        // Uses CustomDialog with a raw layout instead of a binding. Because it can't be cancelled,
        // it closes only through a tap on the root view, iv_close or bt_commit.
        val dialog = CustomDialog(activity)
        val view = LayoutInflater.from(activity).inflate(R.layout.dialog_contact_service, null)
        val btCommit = view.findViewById<View>(R.id.bt_commit)
        val tvQQ = view.findViewById<TextView>(R.id.tvQQ)
        val ivClose = view.findViewById<View>(R.id.iv_close)
        view.setOnClickListener { dialog.dismiss() }
        ivClose.setOnClickListener { dialog.dismiss() }
        btCommit.setOnClickListener {
            dialog.dismiss()
            // The dialog is already dismissed when the copy runs. If the copy throws, the stack
            // trace is printed and the success toast is skipped.
            try {
                ClipboardUtils.copy(tvQQ.text)
                ToastUtils.showShort("复制成功")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        dialog.setContentView(view)
        dialog.setCancelable(false)
        dialog.show()
        return dialog
    }

    /**
     * 桌面悬浮窗设置成功提示
     */
    fun showFloatSuccessDialog(activity: Activity, onKnow: () -> Unit): Dialog {
        // Works like the widget success dialog but with the float tips layout: the activity must
        // be a BaseActivity for the ad cast, and knowButton dismisses and then calls onKnow.
        val dialog = Dialog(activity, R.style.NewADDialogStyle)
        val binding = DialogSettingFloatSuccessTipsBinding.inflate(activity.layoutInflater)

        // 广告
        (activity as BaseActivity<*, *>).loadAd(binding.adContainer)

        binding.knowButton.setOnClickListener {
            dialog.dismiss()
            onKnow()
        }
        dialog.setContentView(binding.root)
        dialog.setOnShowListener {
            dialog.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        }
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)
        dialog.show()
        return dialog
    }

    /**
     * 提醒弹窗
     */
    fun showClockTipsDialog(activity: Activity, onConfirm: () -> Unit): Dialog {
        val dialog = Dialog(activity, R.style.BottomNormalDialogStyle)
        val binding = DialogClockTipsBinding.inflate(activity.layoutInflater)

        // The check icon mirrors AlarmPreferences.isNoTip as it is when the dialog opens.
        binding.ivCheck.setImageResource(
            if (AlarmPreferences.isNoTip) R.drawable.icon_dialog_check else R.drawable.icon_dialog_un_check
        )
        binding.llNoTips.onDebounceClick {
            // Each tap flips the stored preference immediately, so the choice persists even if the
            // dialog is later cancelled instead of confirmed.
            AlarmPreferences.isNoTip = !AlarmPreferences.isNoTip
            binding.ivCheck.setImageResource(
                if (AlarmPreferences.isNoTip) R.drawable.icon_dialog_check else R.drawable.icon_dialog_un_check
            )
        }

        binding.stvOK.onDebounceClick {
            dialog.dismiss()
            onConfirm()
        }

        // Opening the app settings leaves the dialog showing, so it is still there when the user
        // returns.
        binding.stvToSetting.onDebounceClick {
            NavigationHelper.openAppSettings(activity)
        }

        dialog.setContentView(binding.root)

        dialog.window?.attributes = dialog.window?.attributes?.apply {
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.MATCH_PARENT
        }
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)
        dialog.show()
        return dialog
    }

    /**
     * Local shorthand that hands the action to clickDebounce, so the show methods can attach
     * debounced taps by this name.
     */
    private fun View.onDebounceClick(action: () -> Unit) = clickDebounce(action)
}
