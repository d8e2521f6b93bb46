/*
 * Backs the time screen with three data sources: a quote fetched through the repository, timezones
 * read by TimezoneLoader and saved TimeBean rows in the app database. Each method launches in
 * viewModelScope and then either posts to LiveData or calls the caller's callback. Database work
 * runs on Dispatchers.IO, and results always return to the main thread before they are published.
 * refreshTimeList turns the stored rows into typed list entries.
 */
package com.dramero.alarmclock.ui.time.viewmodel

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseViewModel
import com.dramero.alarmclock.db.TimeBean
import com.dramero.alarmclock.model.CommonMultiItemEntity
import com.dramero.alarmclock.repository.bean.EnContentBean
import com.dramero.alarmclock.ui.time.utils.TimezoneLoader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AdManager
import unnamed.AppDatabase
import unnamed.TimeRepository
import unnamed.TimezoneEntity
import unnamed.handleResult
import unnamed.onSuccessSuspend

class TimeFragmentViewModel : BaseViewModel<TimeRepository>() {

    val timeList = MutableLiveData<List<CommonMultiItemEntity<TimeBean>>>()
    /**
     * Starts with a built-in quote so the screen has text before any fetch; only the success
     * branch of fetchEnContent replaces it.
     */
    val enContent = MutableLiveData(
        EnContentBean(
            "I am a slow walker, but I never walk backwards.",
            "",
            1,
            1,
            "我走得很慢，但是我从来不会后退。",
            ""
        )
    )
    val timezones = MutableLiveData<List<TimezoneEntity>>()

    fun fetchEnContent(isFresh: Boolean = false) {
        viewModelScope.launch {
            val params = HashMap<String, Any>()
            // "1" or "0"; the _STRING_TO_INT key sends it as the number.
            params["isFresh_STRING_TO_INT"] = if (isFresh) "1" else "0"
            createRepository().getEnContent(params)
                .onSuccessSuspend {
                    enContent.value = it
                }
                .handleResult()
        }
    }

    /**
     * 加载时区数据
     */
    fun loadTimezoneData(activity: Activity, key: String = "", block:() -> Unit) {
        viewModelScope.launch {
            val loadTimezones = TimezoneLoader(activity).loadTimezones()
            val list = arrayListOf<TimezoneEntity>()
            loadTimezones.forEach {
                // An empty key keeps every timezone. Otherwise the match is a case-sensitive
                // substring test on tz_name or timezone.
                if (key.isNotEmpty()) {
                    if (it.tz_name.contains(key) || it.timezone.contains(key)) {
                        list.add(TimezoneEntity(it))
                    }
                } else {
                    list.add(TimezoneEntity(it))
                }
            }
            withContext(Dispatchers.Main) {
                // LiveData.setValue must run on the main thread, and block runs only after the
                // list is published.
                timezones.setValue(list)
                block()
            }
        }
    }

    fun refreshEnContent() {
        fetchEnContent(isFresh = false)
    }

    fun deleteTime(item: TimeBean, block:() -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            val timeDao = AppDatabase.getInstance().database().timeDao()
            // block is called only after the delete has returned.
            timeDao.delete(item)
            withContext(Dispatchers.Main) {
                block()
            }
        }
    }

    fun addTimeBean(bean: TimeBean, block: (Boolean) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            val timeDao = AppDatabase.getInstance().database().timeDao()
            // A bean whose key is already stored is not inserted again. The callback gets true
            // only when this call inserted the row.
            val countByName = timeDao.countByName(bean.key)
            if (countByName == 0) {
                timeDao.insert(bean)
            }
            withContext(Dispatchers.Main) {
                block(countByName == 0)
            }
        }
    }

    fun refreshTimeList(key: String = "") {
        viewModelScope.launch(Dispatchers.IO) {
            val timeDao = AppDatabase.getInstance().database().timeDao()
            val timeBeans = timeDao.getAll()
            val newData = ArrayList<CommonMultiItemEntity<TimeBean>>()
            // Each bean becomes a type 2 entry. When native ads are enabled, a type 0 entry with
            // the same bean follows every third one. For example, 7 beans give 2,2,2,0,2,2,2,0,2,
            // which is 9 entries.
            timeBeans.forEachIndexed { index, bean ->
                newData.add(CommonMultiItemEntity(2, bean))
                if ((index + 1) % 3 == 0 && AdManager.config().isNativeAdEnabled()) {
                    newData.add(CommonMultiItemEntity(0, bean))
                }
            }
            // With no stored rows the list holds a single type 1 entry wrapping an empty TimeBean,
            // so it is never empty.
            if (newData.isEmpty()) {
                newData.add(CommonMultiItemEntity(1, TimeBean()))
            }
            withContext(Dispatchers.Main) {
                timeList.value = newData
            }
        }
    }

}
