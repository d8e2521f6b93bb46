package com.dramero.alarmclock.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface AlarmDao {
    @Query("SELECT * FROM alarm_clock_bean WHERE type = :type")
    fun findAllByType(type: Int): List<AlarmClockBean>

    @Query("SELECT * FROM alarm_clock_bean WHERE id = :id")
    fun queryById(id: Long): AlarmClockBean?

    /** A row with the same id is replaced, so saving an edited alarm goes through here too. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg beans: AlarmClockBean)

    @Update
    fun update(bean: AlarmClockBean)

    @Delete
    fun delete(bean: AlarmClockBean)
}
