/*
 * Holds the alarm being edited in LiveData and writes alarms to the database on the IO dispatcher.
 * addAlarmClock gives an alarm with id −1 a generated id, then inserts it. It reads the alarm back
 * by id and hands the stored copy to the caller's callback on the main thread. deleteAlarmClock
 * removes a row and gives no completion signal.
 */
package com.dramero.alarmclock.ui.alarmclock.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseViewModel
import com.dramero.alarmclock.db.AlarmClockBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.BaseRepository
import unnamed.DatabaseManager
import unnamed.IdGenerator
import unnamed.JsonUtils

class AddAlarmClockViewModel(
) : BaseViewModel<BaseRepository<*>>() {

    val alarmClockLiveData = MutableLiveData<AlarmClockBean>()

    fun setAlarmClock(alarmClockBean: AlarmClockBean){
        // Assigning value directly must happen on the main thread, unlike postValue.
        alarmClockLiveData.value = alarmClockBean
    }

    fun deleteAlarmClock(alarmClockBean: AlarmClockBean){
        viewModelScope.launch(Dispatchers.IO){
            DatabaseManager.getInstance().getDatabase().alarmDao().delete(alarmClockBean)
        }
    }

    fun addAlarmClock(alarmClockBean: AlarmClockBean, finish:(alarmClockBeanSaved:AlarmClockBean) -> Unit){
        viewModelScope.launch(Dispatchers.IO){
            if(alarmClockBean.id == -1L){
                //新建时生成id
                alarmClockBean.id = IdGenerator(0, 0).nextId()
            }
            // 插入数据库
            DatabaseManager.getInstance().getDatabase().alarmDao().insert(alarmClockBean)
            // The callback receives this re-read row rather than the input object; the !! below
            // throws if the query finds nothing for the id.
            var alarmClockBeanSaved =
                DatabaseManager.getInstance().getDatabase().alarmDao().queryById(alarmClockBean.id)

            println("addAlarmClock" + JsonUtils.toJson(alarmClockBeanSaved))

            // The callback runs under Dispatchers.Main, not the context the insert ran on.
            withContext(Dispatchers.Main) {
                finish(alarmClockBeanSaved!!)
            }
        }
    }


}
