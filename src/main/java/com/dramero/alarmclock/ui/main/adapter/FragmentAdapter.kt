/*
 * Supplies a ViewPager2 with fragments registered ahead of time, each paired with a stable item ID
 * keyed by page position, so the pager can match its pages to those IDs.
 */
package com.dramero.alarmclock.ui.main.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class FragmentAdapter(
    val activity: FragmentActivity
) : FragmentStateAdapter(activity) {

    private val fragments: MutableList<Fragment> = mutableListOf()
    /**
     * Maps page position to item ID; addFragment appends fragments in call order, so positions
     * passed must follow that order.
     */
    private val itemIds = HashMap<Int, Long>()

    fun addFragment(
        fragment: Fragment,
        position: Int,
        itemId: Long
    ) {
        itemIds[position] = itemId
        fragments.add(fragment)
    }

    override fun getItemId(position: Int): Long {
        return itemIds[position]!!
    }

    override fun containsItem(itemId: Long): Boolean {
        // Searches the map's values, not its keys, because the pager asks by ID.
        return this.itemIds.containsValue(itemId)
    }

    override fun getItemCount() = fragments.size

    override fun createFragment(position: Int) = fragments[position]

}
