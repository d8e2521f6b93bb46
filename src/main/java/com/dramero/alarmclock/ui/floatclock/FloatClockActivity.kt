/*
 * Turns the floating clock on or off and chooses its style. initView adds one 48dp icon for each
 * AlarmConfig.themeSmallIcons entry, each calling selectStyle with its index, then calls
 * loadSettings. The selectedStyle observer switches the preview to themeBigIcons at that index and
 * outlines the matching icon. The switch only mirrors the enabled LiveData.
 */
package com.dramero.alarmclock.ui.floatclock

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.alarmclock.wakeup.R
import com.jallenia.base.base.BaseActivity
import com.dramero.alarmclock.databinding.ActivityFloatClockBinding
import com.dramero.alarmclock.ui.floatclock.viewmodel.FloatClockViewModel
import unnamed.AlarmConfig
import unnamed.PermissionHelper

/**
 * Floating clock: the on/off switch and the style (one per Home banner page).
 */
class FloatClockActivity : BaseActivity<FloatClockViewModel, ActivityFloatClockBinding>() {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, FloatClockActivity::class.java))
        }
    }

    override fun getStatusBarView(): View = mDataBinding.toolbar.vStatusBar

    override fun getLayoutId(): Int = R.layout.activity_float_clock

    override fun initDataObserver() {
        mViewModel.enabled.observe(this) {
            mDataBinding.switchOpen.isChecked = it
        }
        mViewModel.selectedStyle.observe(this) { selected ->
            if (selected < 0) return@observe
            // A negative selection leaves the preview and icons as they were; themeBigIcons is
            // indexed by the same position as the small icons.
            mDataBinding.ivPreview.setImageResource(AlarmConfig.themeBigIcons[selected])
            val llStyle = mDataBinding.llStyle
            // Child index is matched to style index, which holds while llStyle contains only the
            // icons added in initView.
            for (i in 0 until llStyle.childCount) {
                llStyle.getChildAt(i).setBackgroundColor(if (i == selected) Color.DKGRAY else Color.TRANSPARENT)
            }
        }
    }

    override fun initView() {
        mDataBinding.toolbar.apply {
            tvTitle.text = "悬浮时钟"
            ivBack.setOnClickListener { onBackPressed() }
        }
        // Example: at density 2.0 the icons are 96 px with 6 px padding and a 24 px gap.
        val size = (48 * resources.displayMetrics.density).toInt()
        val pad = (3 * resources.displayMetrics.density).toInt()
        AlarmConfig.themeSmallIcons.forEachIndexed { index, icon ->
            mDataBinding.llStyle.addView(ImageView(this).apply {
                layoutParams = LinearLayout.LayoutParams(size, size).apply { marginEnd = size / 4 }
                setPadding(pad, pad, pad, pad)
                setImageResource(icon)
                setOnClickListener { mViewModel.selectStyle(index) }
            })
        }
        mDataBinding.switchOpen.setOnClickListener {
            // The switch shows the stored state; it changes only once the toggle has run.
            mDataBinding.switchOpen.isChecked = mViewModel.enabled.value == true
            // toggleEnabled runs only from the permission callback.
            PermissionHelper.requestOverlayPermission(this) {
                mViewModel.toggleEnabled()
            }
        }
        // Settings load after the icons exist, so the first style update has an icon to outline.
        mViewModel.loadSettings()
    }
}
