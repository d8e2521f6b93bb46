package com.dramero.alarmclock.model

import com.chad.library.adapter.base.entity.MultiItemEntity

/** A list row: its view type (0 ad, 1 empty placeholder, 2 data) and the bean it shows. */
class CommonMultiItemEntity<T>(override val itemType: Int, val bean: T) : MultiItemEntity
