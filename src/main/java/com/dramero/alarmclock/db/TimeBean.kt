/*
 * Room entity for a saved city, with alias properties that read and write the same name and city
 * columns, so both names always agree.
 */
package com.dramero.alarmclock.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/** A saved city: name (tz_name, also its key) and its zone id (city, time_zone). */
@Entity(tableName = "time_bean")
data class TimeBean(
    @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "id") var id: Int = 0,
    @ColumnInfo(name = "name") var name: String? = null,
    @ColumnInfo(name = "city") var city: String? = null,
    @ColumnInfo(name = "snowId") var snowId: Long = 0,
) {
    /**
     * id stays 0 here so that Room assigns one on insert, because the key auto-generates.
     */
    constructor(tz_name: String?, time_zone: String?) : this(name = tz_name, city = time_zone)

    var tz_name: String?
        get() = name
        set(value) { name = value }
    var time_zone: String?
        get() = city
        set(value) { city = value }
    val key: String?
        get() = name
}
