/*
 * Handles each timezone list. An empty list hides the RecyclerView and shows the empty text; any
 * other list does the reverse.
 */
package com.dramero.alarmclock.ui.time.activity

import com.dramero.alarmclock.databinding.ActivityAddTimezoneBinding
import unnamed.TimezoneEntity
import unnamed.hide
import unnamed.show

internal class EmptyStateObserver(
    val binding: ActivityAddTimezoneBinding,
    private val activity: AddTimezoneActivity
) : (List<TimezoneEntity>) -> Unit {
    override fun invoke(result: List<TimezoneEntity>) {
        if (result.isEmpty()) {
            binding.recyclerView.hide()
            binding.tvEmpty.show()
        } else {
            binding.recyclerView.show()
            binding.tvEmpty.hide()
        }
        // This runs for empty lists too, so old rows are replaced by nothing.
        activity.timezoneAdapter.setDatas(result)
    }
}
