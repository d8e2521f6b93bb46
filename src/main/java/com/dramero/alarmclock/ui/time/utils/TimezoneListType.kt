package com.dramero.alarmclock.ui.time.utils

import com.dramero.alarmclock.ui.time.model.TimezoneItem
import unnamed.vmdL0EA

/**
 * Named subclass whose type gives Gson the List<TimezoneItem> target used in parseList.
 */
class TimezoneListType : vmdL0EA<List<TimezoneItem>>()
