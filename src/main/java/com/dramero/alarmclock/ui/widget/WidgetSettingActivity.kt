/*
 * Lets the user pick a text colour and a background for one kind of home-screen widget, chosen by
 * the INDEX extra that start passes. initView shows a preview built from that kind's layout and
 * adds one square image per colour and per background. Tapping a square stores the choice through
 * UserInfoManager and then calls refresh. refresh reads the stored indexes back, styles the
 * preview, frames the chosen squares and redraws every placed widget of that kind, so the screen
 * and the home screen show the same choice.
 */
package com.dramero.alarmclock.ui.widget

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.alarmclock.wakeup.R
import com.jallenia.base.base.BaseActivity
import com.jallenia.base.base.BaseViewModel
import com.dramero.alarmclock.databinding.ActivityWidgetSettingBinding
import com.dramero.alarmclock.ui.widget.base.BaseAppWidgetProvider
import unnamed.AlarmConfig
import unnamed.AlarmPreferences
import unnamed.UserInfoManager

/**
 * Text colour and background of one widget (index as in BaseAppWidgetProvider), with a preview.
 * A choice is saved at once and redraws the placed widgets of that kind.
 */
class WidgetSettingActivity : BaseActivity<BaseViewModel<*>, ActivityWidgetSettingBinding>() {

    companion object {
        /**
         * layouts and providers are both read by the widget index, so their order must match the
         * slots BaseAppWidgetProvider uses; an index past the fifth entry fails with an array
         * bounds error.
         */
        private val layouts = intArrayOf(
            R.layout.layout_week_time, R.layout.layout_wx_pay, R.layout.layout_wx_scan,
            R.layout.layout_zfb_pay, R.layout.layout_zfb_scan
        )
        private val providers = arrayOf(
            WidgetWeekTimeProvider::class.java, WidgetWxPayProvider::class.java,
            WidgetWxScanProvider::class.java, WidgetZfbPayProvider::class.java,
            WidgetZfbScanProvider::class.java
        )
        /**
         * Not every layout holds all six views; refresh skips the ones a layout lacks.
         */
        private val textIds = intArrayOf(
            R.id.tvYear, R.id.tvMonth, R.id.tvDay, R.id.tvHourMin, R.id.tvCharge, R.id.tvText
        )

        fun start(context: Context, index: Int) {
            context.startActivity(Intent(context, WidgetSettingActivity::class.java).putExtra("INDEX", index))
        }
    }

    private var index = 0
    private lateinit var preview: View

    override fun getStatusBarView(): View = mDataBinding.toolbar.vStatusBar

    override fun getLayoutId(): Int = R.layout.activity_widget_setting

    override fun initDataObserver() {
    }

    override fun initView() {
        index = intent.getIntExtra("INDEX", 0)
        mDataBinding.toolbar.apply {
            tvTitle.text = AlarmConfig.widgetTitles[index]
            ivBack.setOnClickListener { onBackPressed() }
        }
        // Inflated without attaching, so the frame only supplies its layout params; it is then
        // added by hand.
        preview = layoutInflater.inflate(layouts[index], mDataBinding.flPreview, false)
        mDataBinding.flPreview.addView(preview)
        // Squares are added in array order, so a square's position in llColor equals its colour
        // index, which mark relies on.
        AlarmConfig.colors.forEachIndexed { i, color ->
            addChoice(mDataBinding.llColor, { setImageDrawable(ColorDrawable(color)) }) {
                UserInfoManager.setWidgetTextColorIndex(index, i)
            }
        }
        AlarmConfig.widgetIconSets[index].forEachIndexed { i, res ->
            addChoice(mDataBinding.llBg, { setImageResource(res) }) {
                UserInfoManager.setWidgetBgIndex(index, i)
            }
        }
        refresh()
    }

    private fun addChoice(parent: LinearLayout, look: ImageView.() -> Unit, onPick: () -> Unit) {
        // 40 dp in pixels; at density 2.75 that is 110 px, with a 27 px gap after each square.
        val size = (40 * resources.displayMetrics.density).toInt()
        parent.addView(ImageView(this).apply {
            layoutParams = LinearLayout.LayoutParams(size, size).apply { marginEnd = size / 4 }
            scaleType = ImageView.ScaleType.CENTER_CROP
            look()
            setOnClickListener {
                onPick()
                refresh()
            }
        })
    }

    /** Styles the preview, marks the current choices and redraws the placed widgets. */
    private fun refresh() {
        val colorIndex = AlarmPreferences.instance.widgetTextColor(index)
        val bgIndex = AlarmPreferences.widgetBg(index)
        textIds.forEach { preview.findViewById<TextView>(it)?.setTextColor(AlarmConfig.colors[colorIndex]) }
        // The pay icon uses the same background index, so icon and background always change
        // together.
        preview.findViewById<View>(R.id.sllContent)?.setBackgroundResource(AlarmConfig.widgetIconSets[index][bgIndex])
        preview.findViewById<ImageView>(R.id.ivIcon)?.setImageResource(AlarmConfig.widgetPayIconSets[index][bgIndex])
        mark(mDataBinding.llColor, colorIndex)
        mark(mDataBinding.llBg, bgIndex)

        val manager = AppWidgetManager.getInstance(this)
        // ids is empty when no widget of this kind is placed.
        val ids = manager.getAppWidgetIds(ComponentName(this, providers[index]))
        // The provider is built by reflection, which needs a no-argument constructor, and its
        // updateWidgets is called directly instead of through a broadcast.
        val provider: BaseAppWidgetProvider = providers[index].getDeclaredConstructor().newInstance()
        provider.updateWidgets(this, manager, ids)
    }

    /** The current choice gets a dark frame. */
    private fun mark(parent: LinearLayout, selected: Int) {
        // 3 dp of padding lets the dark background show as a frame around the image; every child
        // gets the same padding, so sizes don't shift when the choice moves.
        val pad = (3 * resources.displayMetrics.density).toInt()
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            child.isSelected = i == selected
            child.setPadding(pad, pad, pad, pad)
            child.setBackgroundColor(if (i == selected) Color.DKGRAY else Color.TRANSPARENT)
        }
    }
}
