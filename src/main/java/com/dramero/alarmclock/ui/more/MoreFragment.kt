/*
 * Drives the More tab: it wires entries for the floating clock, floating remark, two help dialogs
 * and the widget guide, plus five widget preview tiles that each open widget settings for their
 * index. initView sets the status bar and listeners, and the tiles are scaled square to the screen
 * width. lazyLoadData shows a feed ad and refreshes the view model, whose widgetOpenState drives
 * the check image. Each onResume refreshes again and restyles the tiles from saved preferences,
 * while ad events switch AdManager on or off.
 */
package com.dramero.alarmclock.ui.more

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.alarmclock.wakeup.R
import com.jallenia.base.base.BaseActivity
import com.jallenia.base.base.BaseLazyFragment
import com.dramero.alarmclock.databinding.FragmentMoreBinding
import com.dramero.alarmclock.event.AddAdStartFeed
import com.dramero.alarmclock.event.RemoveAdStartFeed
import com.dramero.alarmclock.ui.floatclock.FloatClockActivity
import com.dramero.alarmclock.ui.floatclock.FloatRemarkActivity
import com.dramero.alarmclock.ui.more.viewmodel.MoreViewModel
import com.dramero.alarmclock.ui.widget.WidgetSettingActivity
import com.gyf.immersionbar.ImmersionBar
import org.greenrobot.eventbus.ThreadMode
import unnamed.AdManager
import unnamed.AlarmPreferences
import unnamed.ArrayUtils
import unnamed.DensityUtils
import unnamed.DialogUtils
import unnamed.NavigationHelper
import unnamed.StaticResConfig
import unnamed.Subscribe
import unnamed.setOnClick

class MoreFragment :
    BaseLazyFragment<MoreViewModel, FragmentMoreBinding>(){
    /**
     * Holds the five tiles in order; a tile's position is its widget index for settings and style
     * lookups. Assigned in initListener, so that must run before adjustItemSizes or
     * applyWidgetStyles.
     */
    lateinit var viewArray: List<View>

    companion object {}

    override fun getLayoutId(): Int = R.layout.fragment_more

    override fun initView() {
        ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarView(viewBinding.statusBarView)
            .init()
        initListener()
    }

    override fun regEvent(): Boolean = true

    override fun initDataObserver() {
        with(viewModel) {
            with(viewBinding) {
                // Throws if lifecycleOwner is null here; true shows the checked image, false the
                // unchecked one.
                widgetOpenState.observe(lifecycleOwner!!) {
                    openCheckImage.setImageResource(
                        if (it) {
                            R.drawable.img_widget_open_check
                        } else {
                            R.drawable.img_widget_open_un_check
                        }
                    )
                }
            }
        }
    }

    override fun lazyLoadData() {
        (requireContext() as BaseActivity<*, *>).showFeedAd(viewBinding.viewAd)
        viewModel.refreshData()
    }

    private fun initListener() {
        with(viewBinding) {
            sllFloatClock.setOnClick {
                FloatClockActivity.start(requireActivity())
            }
            sllFloatRemark.setOnClick {
                FloatRemarkActivity.start(requireActivity())
            }
            llKnowWidget.setOnClick {
                DialogUtils.instance.showSettingWidgetSuccessDialog(
                    requireActivity()
                ) {

                }
            }
            llKnowFloat.setOnClick {
                DialogUtils.instance.showFloatSuccessDialog(
                    requireActivity()
                ) {

                }
            }
            llOpen.setOnClick {
                NavigationHelper.openWidgetGuide(
                    requireActivity()
                ) {
                    // The widget state toggles only from the guide's callback, not directly on
                    // click.
                    viewModel.toggleOpenWidget()
                }
            }

            viewArray = listOf(ic0, ic1, ic2, ic3, ic4)
            viewArray.forEachIndexed { index, view ->
                view.setOnClick {
                    WidgetSettingActivity.start(
                        requireActivity(),
                        index
                    )
                }
            }
            adjustItemSizes()
        }
    }

    private fun adjustItemSizes() {
        val screenWidth = resources.displayMetrics.widthPixels
        val padding = DensityUtils.dpToPx(58, context)
        // The largest design width, 167, sets the scale so the wide tile fills the width left
        // after 58 dp of padding.
        val maxDesignValue = ArrayUtils.maxValue(
            floatArrayOf(167f, 80f, 80f)
        ).toInt()
        val targetWidth = DensityUtils.dpToPx(maxDesignValue, context)
        val availableWidth = screenWidth - padding
        // Both operands are pixels, so the factor is unitless: with 906 px available and 167
        // converted to 501 px it is about 1.81.
        val scaleFactor = availableWidth / (targetWidth * 1f)

        viewArray.forEachIndexed { index, view ->
            val baseWidth = if (index == 0) 167f else 80f
            setViewSize(view, baseWidth, scaleFactor)

            // Every tile must contain sllContent, since the non-null View type throws on a missing
            // one; the inner content gets the same size as its tile.
            val innerView: View = view.findViewById(R.id.sllContent)
            setViewSize(innerView, if (index == 0) 167f else 80f, scaleFactor)
        }
    }

    private fun findViewsById(parent: View, viewIds: List<Int>): List<View> {
        // Drops IDs absent from the layout, so the result may be shorter than viewIds.
        return viewIds.map { parent.findViewById<View>(it) }.filterNotNull()
    }

    private fun setViewSize(view: View, baseDp: Float, scaleFactor: Float) {
        // The scaled value is truncated before conversion, e.g. 167 times 1.81 becomes 302.
        val sizeInPx = DensityUtils.dpToPx(
            (baseDp * scaleFactor).toInt(), context
        )
        // Width and height are equal, so each sized view is square; layoutParams must already
        // exist.
        view.layoutParams = view.layoutParams.apply {
            width = sizeInPx
            height = sizeInPx
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRemoveAdStartFeedEvent(event: AddAdStartFeed) {
        AdManager.setAdEnabled(true)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRemoveAdStartFeedEvent(event: RemoveAdStartFeed) {
        AdManager.setAdEnabled(false)
    }

    /**
     * 获取根据索引对应的页面视图数据
     */
    private fun findWidgetViews(parent: View, index: Int): List<View> {
        // Tile 0 has six text fields to colour; every other tile has only tvText.
        return when (index) {
            0 -> findViewsById(parent, listOf(R.id.tvYear, R.id.tvDay, R.id.tvMonth, R.id.tvText, R.id.tvHourMin, R.id.tvCharge))
            else -> findViewsById(parent, listOf(R.id.tvText))
        }
    }

    private fun applyWidgetStyles() {
        viewArray.forEachIndexed { index, view ->
            val bgView = view.findViewById<LinearLayout>(R.id.sllContent)

            // 获取对应类型控件的view视图
            val textViews  = findWidgetViews(view, index)
            // 设置字体颜色
            setWidgetTextColors(textViews, index)

            // 设置背景和图标
            setWidgetBackground(bgView, index)
        }
    }

    private fun setWidgetTextColors(textViews: List<View>, index: Int) {
        textViews.forEach { view ->
            val textView = view as TextView
            // The saved colour choice for this tile indexes StaticResConfig.colors; each view is
            // cast to TextView, so a non-text view throws.
            val textColorIndex = AlarmPreferences.instance.widgetTextColor(index)
            val textColor = StaticResConfig.colors[textColorIndex]
            textView.setTextColor(textColor)
        }
    }

    private fun setWidgetBackground(contentLayout: LinearLayout, index: Int) {
        // The same saved background choice indexes widgetIconSets and, for tiles with an ivIcon,
        // widgetPayIconSets, keeping background and icon in step.
        val widgetBackground = StaticResConfig.widgetIconSets[index][AlarmPreferences.instance.widgetBg(index)]
        contentLayout.setBackgroundResource(widgetBackground)


        val iconImageView: ImageView? = contentLayout.findViewById(R.id.ivIcon)

        iconImageView?.let {
            val imageValue = StaticResConfig.widgetPayIconSets[index][AlarmPreferences.instance.widgetBg(index)]
            it.setImageResource(imageValue)
        }

    }

    override fun onResume() {
        super.onResume()
        viewModel.refreshData()
        // Restyling on every resume makes preferences changed while the fragment was hidden show
        // when it returns.
        applyWidgetStyles()
    }

}
