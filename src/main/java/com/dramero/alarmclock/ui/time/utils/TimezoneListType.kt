/*
 * Captures the generic List<TimezoneItem> type so Gson can build typed lists.
 */
package com.dramero.alarmclock.ui.time.utils

import com.dramero.alarmclock.ui.time.model.TimezoneItem
import com.google.gson.reflect.TypeToken

class TimezoneListType : TypeToken<List<TimezoneItem>>()
