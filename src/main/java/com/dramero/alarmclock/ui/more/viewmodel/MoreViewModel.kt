package com.dramero.alarmclock.ui.more.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jallenia.base.base.BaseViewModel
import unnamed.Repository
import unnamed.UserInfoManager

class MoreViewModel : BaseViewModel<Repository<*>>() {

    /** Whether the user has marked the home-screen widget as opened (stored as WIDGET_TIP). */
    val widgetOpenState = MutableLiveData(false)

    fun refreshData() {
        widgetOpenState.value = UserInfoManager.isWidgetTip
    }

    fun toggleOpenWidget() {
        val open = widgetOpenState.value != true
        UserInfoManager.isWidgetTip = open
        widgetOpenState.value = open
    }
}
