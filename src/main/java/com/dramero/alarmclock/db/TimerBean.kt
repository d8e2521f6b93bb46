package com.dramero.alarmclock.db

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One countdown timer: countDown in seconds, state 1 while it runs, startTime the epoch second it
 * was started. name and id are the callers' other names for timerName and timerId.
 */
@Entity(tableName = "timer_bean")
data class TimerBean(
    @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "id") var timerId: Int = 0,
    @ColumnInfo(name = "timer_name") var timerName: String? = null,
    @ColumnInfo(name = "count_down") var countDown: Int = 0,
    @ColumnInfo(name = "state") var state: Int = 0,
    @ColumnInfo(name = "start_time") var startTime: Int = 0,
    @ColumnInfo(name = "snowId") var snowId: Long = 0,
) : Parcelable {

    constructor(countDown: Int, name: String?, startTime: Int, state: Int) :
            this(timerName = name, countDown = countDown, state = state, startTime = startTime)

    /** time is the start second; no column holds repeatTimes. */
    constructor(timerName: String?, countDown: Int, repeatTimes: Int, time: Int) :
            this(timerName = timerName, countDown = countDown, startTime = time)

    var name: String?
        get() = timerName
        set(value) { timerName = value }
    var id: Int
        get() = timerId
        set(value) { timerId = value }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(timerId)
        dest.writeString(timerName)
        dest.writeInt(countDown)
        dest.writeInt(state)
        dest.writeInt(startTime)
        dest.writeLong(snowId)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TimerBean> {
            override fun createFromParcel(p: Parcel) =
                TimerBean(p.readInt(), p.readString(), p.readInt(), p.readInt(), p.readInt(), p.readLong())

            override fun newArray(size: Int) = arrayOfNulls<TimerBean>(size)
        }
    }
}
