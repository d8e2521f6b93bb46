/*
 * Room data-access interface for the timer_bean table: it reads every row, inserts with
 * replace-on-conflict, updates or deletes by entity, and deletes by id.
 */
package unnamed

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.dramero.alarmclock.db.TimerBean

@Dao
interface TimerDao {
    @Query("SELECT * FROM timer_bean")
    fun getAll(): List<TimerBean>

    /**
     * An inserted bean that conflicts with an existing row replaces that row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg timerBeans: TimerBean)

    @Delete
    fun delete(timerBean: TimerBean)

    @Update
    fun update(timerBean: TimerBean)

    @Query("DELETE FROM timer_bean WHERE id=:id")
    fun delete(id: Int)
}
