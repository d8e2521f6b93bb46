/*
 * Base list adapter that mixes ad rows with content rows. Item type 0 is an ad slot, and every
 * other type is passed with its wrapped bean to the subclass's convertItem. While ads are enabled,
 * an ad slot loads an ad into ll_ad_content through the hosting BaseActivity; when they are
 * disabled, the slot's views are removed.
 */
package com.dramero.alarmclock.adapter

import android.view.View
import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.base.base.BaseActivity
import com.jallenia.tools.R
import com.dramero.alarmclock.model.CommonMultiItemEntity
import unnamed.AdManager

abstract class BaseAdAdapter<T> : BaseMultiItemQuickAdapter<CommonMultiItemEntity<T>, BaseViewHolder>(null) {
    override fun convert(holder: BaseViewHolder, item: CommonMultiItemEntity<T>) {
        if (item.itemType == 0) {
            if (AdManager.instance.shouldShowAds()) {
                val activity = context as? BaseActivity<*, *>
                // If the context is not a BaseActivity, the ad row is left as it is.
                if (activity != null) {
                    val ll = holder.itemView.findViewById<LinearLayout>(R.id.ll_ad_content)
                    // Skips reloading when the container already holds a view and is not GONE, so
                    // rebinding a recycled row does not load a second ad.
                    if (ll.childCount > 0&& ll.visibility != View.GONE) {
                        return
                    }
                    activity.loadAd(ll)
                    ll.visibility = View.VISIBLE
                }
            } else {
                // Clears any earlier ad once ads are switched off.
                holder.itemView.findViewById<LinearLayout>(R.id.ll_ad_content).removeAllViews()
            }
        } else {
            convertItem(holder, item.itemType, item.bean)
        }
    }

    abstract fun convertItem(holder: BaseViewHolder, itemType: Int, item: T)

    /** The name the list adapters register their row layouts under. */
    protected fun addItemLayout(type: Int, layoutResId: Int) = addItemType(type, layoutResId)
}
