/*
 * Room turns each method into SQL on the time_bean table; an insert replaces any row with the same
 * primary key.
 */
package unnamed

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.dramero.alarmclock.db.TimeBean

/** The time_bean DAO (the saved cities), implemented by TimeBeanDao. */
@Dao
interface TimeDao {
    @Query("SELECT * FROM time_bean")
    fun getAll(): List<TimeBean>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg beans: TimeBean)

    @Update
    fun update(bean: TimeBean)

    @Delete
    fun delete(bean: TimeBean)

    @Query("DELETE FROM time_bean WHERE id=:id")
    fun delete(id: Int)

    /**
     * A null name matches no row, because = NULL is never true in SQL, so the count is 0.
     */
    @Query("select count(*) from time_bean WHERE name=:name")
    fun countByName(name: String?): Int
}
