/*
 * Adapter for an indexable list of TimezoneEntity items. IndexableAdapter uses the content
 * create/bind pair for each city row and the title pair for each index header. Content rows show
 * the entry's tz_name and timezone; headers use the platform simple_list_item_1 layout.
 */
package com.dramero.alarmclock.ui.time.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alarmclock.wakeup.R
import me.yokeyword.indexablerv.IndexableAdapter
import unnamed.TimezoneEntity

class TimezoneAdapter: IndexableAdapter<TimezoneEntity>() {

    override fun onCreateContentViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ContentViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.adapter_item_timezone, parent, false)
        )
    }

    override fun onBindContentViewHolder(holder: RecyclerView.ViewHolder, entity: TimezoneEntity) {
        // This cast holds because onCreateContentViewHolder only returns ContentViewHolder.
        val contentHolder = holder as ContentViewHolder
        contentHolder.cityText.text = entity.timezoneInfo.tz_name
        contentHolder.timezoneText.text = entity.timezoneInfo.timezone
    }


    override fun onCreateTitleViewHolder(parent: ViewGroup): RecyclerView.ViewHolder? {
        return TitleViewHolder(LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false))
    }

    override fun onBindTitleViewHolder(holder: RecyclerView.ViewHolder, indexTitle: String) {
        // This cast holds because onCreateTitleViewHolder only returns TitleViewHolder.
        val titleViewHolder = holder as TitleViewHolder
        titleViewHolder.titleText.text = indexTitle
    }

    /**
     * The two TextViews are looked up once when the holder is created, so binding only sets their
     * text.
     */
    inner class ContentViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {

        val cityText: TextView = itemView.findViewById(R.id.tvCity)
        val timezoneText: TextView = itemView.findViewById(R.id.tvTimezone)

    }

    inner class TitleViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {

        /**
         * text1 is the single TextView inside simple_list_item_1.
         */
        val titleText: TextView = itemView.findViewById(android.R.id.text1)

    }



}
