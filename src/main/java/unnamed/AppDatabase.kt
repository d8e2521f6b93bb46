/*
 * Declares the three tables and their DAOs for Room; create builds a Room database in the file
 * alarm_clock.db, while instance and getInstance hand out the DatabaseManager instead.
 */
package unnamed

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.dramero.alarmclock.db.AlarmClockBean
import com.dramero.alarmclock.db.AlarmDao
import com.dramero.alarmclock.db.TimeBean
import com.dramero.alarmclock.db.TimerBean

/**
 * The app's one database (AppDatabase_Impl is its hand-written Room implementation). It is reached
 * as AppDatabase.instance.database and AppDatabase.getInstance().database(), both DatabaseManager.
 */
@Database(entities = [AlarmClockBean::class, TimerBean::class, TimeBean::class], version = 1, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {
    abstract fun alarmDao(): AlarmDao
    abstract fun timerDao(): TimerDao
    abstract fun timeDao(): TimeDao

    companion object {
        /**
         * Set when the companion loads, so DatabaseManager.getInstance runs on the first touch of
         * the companion; JvmField lets Java read it as a static field.
         */
        @JvmField
        val instance: DatabaseManager = DatabaseManager.getInstance()

        fun getInstance(): DatabaseManager = instance

        fun create(context: Context): AppDatabase =
            Room.databaseBuilder(context, AppDatabase::class.java, "alarm_clock.db").build()
    }
}
