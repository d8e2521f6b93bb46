package com.dramero.alarmclock.model

/** One image of an image banner. */
data class BannerModel(val url: String? = null)
