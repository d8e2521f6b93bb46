/*
 * Room entity and Parcelable for one alarm, with alias properties so callers can use their own
 * names for the same stored fields. Each alias reads and writes its backing column property, so
 * both names always agree. writeToParcel and CREATOR must keep the same field order, which is also
 * the primary constructor's parameter order.
 */
package com.dramero.alarmclock.db

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import java.util.Calendar

/**
 * One alarm. repeatMask holds the weekdays (bit 0 Sunday … bit 6 Saturday, 0 = once), triggerTime
 * the alarm's time in epoch ms (for a one-off alarm the moment it rings), lateIndex and
 * ringtoneIndex index AlarmConfig.delayMinutes and AlarmConfig.ringtones. The other names are the
 * callers' names for the same fields.
 */
@Entity(tableName = "alarm_clock_bean")
data class AlarmClockBean(
    @PrimaryKey @ColumnInfo(name = "id") var id: Long = -1L,
    @ColumnInfo(name = "name") var name: String = "",
    @ColumnInfo(name = "repeat_mask") var repeatMask: Int = 0,
    @ColumnInfo(name = "trigger_time") var triggerTime: Long = 0,
    @ColumnInfo(name = "enabled") var enabled: Boolean = false,
    @ColumnInfo(name = "next_trigger_time") var nextTriggerTime: Long = 0,
    @ColumnInfo(name = "late_index") var lateIndex: Int = 0,
    @ColumnInfo(name = "ringtone_index") var ringtoneIndex: Int = 0,
    @ColumnInfo(name = "vibrate") var vibrate: Boolean = false,
    @ColumnInfo(name = "type") var type: Int = 0,
) : Parcelable {

    /** The pinned alarm is kept in the preferences (UserInfoManager.TOP_CLOCK), not in this row. */
    @Ignore
    var isTopClock: Boolean = false

    /**
     * repeatMode 0 forces a one-off alarm whatever days holds; for example, repeatMode 1 with days
     * 62 (bits 1 to 5) keeps 62, Monday to Friday. The id stays -1.
     */
    constructor(alarmName: String, repeatMode: Int, days: Int, isTopClock: Boolean, alarmTime: Long) :
            this(name = alarmName, repeatMask = if (repeatMode == 0) 0 else days, triggerTime = alarmTime) {
        this.isTopClock = isTopClock
    }

    var alarmName: String
        get() = name
        set(value) { name = value }
    var days: Int
        get() = repeatMask
        set(value) { repeatMask = value }
    var alarmTime: Long
        get() = triggerTime
        set(value) { triggerTime = value }

    /** Minutes since midnight of triggerTime, e.g. 450 for 07:30. */
    val time: Int
        get() = Calendar.getInstance().run {
            // Uses the device's default time zone, so the same triggerTime can give a different
            // minute count after a zone change.
            timeInMillis = triggerTime
            get(Calendar.HOUR_OF_DAY) * 60 + get(Calendar.MINUTE)
        }
    /**
     * The JvmName gives Java callers setIsEnabled; isOpen below is a second alias for the same
     * enabled column.
     */
    @set:JvmName("setIsEnabled")
    var isEnabled: Boolean
        get() = enabled
        set(value) { enabled = value }
    var isOpen: Boolean
        get() = enabled
        set(value) { enabled = value }
    var nextTime: Long
        get() = nextTriggerTime
        set(value) { nextTriggerTime = value }
    var ringtone: Int
        get() = ringtoneIndex
        set(value) { ringtoneIndex = value }
    @set:JvmName("setIsVibrate")
    var isVibrate: Boolean
        get() = vibrate
        set(value) { vibrate = value }

    /**
     * Booleans are written as 1 or 0 ints. isTopClock is not written, so it comes back false after
     * a parcel round trip.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(name)
        dest.writeInt(repeatMask)
        dest.writeLong(triggerTime)
        dest.writeInt(if (enabled) 1 else 0)
        dest.writeLong(nextTriggerTime)
        dest.writeInt(lateIndex)
        dest.writeInt(ringtoneIndex)
        dest.writeInt(if (vibrate) 1 else 0)
        dest.writeInt(type)
    }

    override fun describeContents(): Int = 0

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android looks it up when
         * unparcelling.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<AlarmClockBean> {
            // Reads in exactly the order writeToParcel wrote. A null name becomes an empty string,
            // and only an int of 1 reads as true.
            override fun createFromParcel(p: Parcel) = AlarmClockBean(
                p.readLong(), p.readString() ?: "", p.readInt(), p.readLong(), p.readInt() == 1,
                p.readLong(), p.readInt(), p.readInt(), p.readInt() == 1, p.readInt()
            )

            override fun newArray(size: Int) = arrayOfNulls<AlarmClockBean>(size)
        }
    }
}
