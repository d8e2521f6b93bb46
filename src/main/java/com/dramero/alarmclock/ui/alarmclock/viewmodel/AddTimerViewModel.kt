/*
 * Copies the edited name and countdown onto the timer bean and inserts it into the database on the
 * IO dispatcher.
 */
package com.dramero.alarmclock.ui.alarmclock.viewmodel

import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseViewModel
import com.dramero.alarmclock.db.TimerBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.BaseRepository
import unnamed.DatabaseManager

class AddTimerViewModel(
) : BaseViewModel<BaseRepository<*>>() {
    fun saveTimerBean(timerBean: TimerBean, countDown: Int, timerName: String, finish:() -> Unit){
        viewModelScope.launch(Dispatchers.IO){
            timerBean.timerName = timerName
            timerBean.countDown = countDown
            DatabaseManager.getInstance().getDatabase().timerDao().insert(timerBean)
            // finish runs inside the IO coroutine, not on the main thread, so UI work in it must
            // switch threads itself.
            finish()
        }
    }
}
