package com.dramero.alarmclock.event

/** Posted each second by UserInfoManager's tick, with the device time in ms. */
class TimeEvent(val time: Long)

/** A Clock setting changed (24 h, seconds, date). */
class ClockConfigChangedEvent

/** The start feed ad may show again. */
class AddAdStartFeed

/** The start feed ad was removed. */
class RemoveAdStartFeed
