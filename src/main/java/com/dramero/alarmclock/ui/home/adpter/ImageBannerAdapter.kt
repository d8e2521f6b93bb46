/*
 * Supplies home banner pages, taken from AlarmConfig.banners by default. Each item's type is used
 * directly as the layout resource to inflate. Binding passes the inflated view and its item to
 * AppFloatManager.setClockViewData.
 */
package com.dramero.alarmclock.ui.home.adpter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dramero.alarmclock.mananger.AppFloatManager
import com.youth.banner.adapter.BannerAdapter
import unnamed.AlarmConfig
import unnamed.HomeBanner

class ImageBannerAdapter(
    val data: List<HomeBanner> = AlarmConfig.banners
) : BannerAdapter<HomeBanner, BaseViewHolder>(data) {

    override fun onCreateHolder(
        parent: ViewGroup?,
        viewType: Int
    ): BaseViewHolder {
        // viewType is a layout id, because getItemViewType returns HomeBanner.type. The view is
        // inflated with no parent, so fill-parent layout params are set by hand.
        val view = LayoutInflater.from(
            parent!!.context
        )
            .inflate(viewType, null)
        view.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        return BaseViewHolder(view)
    }

    override fun getItemViewType(position: Int): Int {
        // the looping banner shifts positions by one; map back to the data index
        val realPosition = (position + data.size - 1) % data.size
        return getData(realPosition).type
    }

    override fun onBindView(
        holder: BaseViewHolder?,
        banner: HomeBanner?,
        position: Int,
        size: Int
    ) {
        AppFloatManager.getInstance()
            .setClockViewData(holder!!.itemView, banner)
    }
}
