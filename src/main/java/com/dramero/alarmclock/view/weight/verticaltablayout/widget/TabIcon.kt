package com.dramero.alarmclock.view.weight.verticaltablayout.widget

/** A vertical tab's icon, as VerticalTabDataSource hands it out. */
class TabIcon
