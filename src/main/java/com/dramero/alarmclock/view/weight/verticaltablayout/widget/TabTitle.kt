package com.dramero.alarmclock.view.weight.verticaltablayout.widget

/** A vertical tab's title, as VerticalTabDataSource hands it out. */
class TabTitle
