package unnamed

import android.content.Context
import com.dramero.alarmclock.App

/** Holds the AppDatabase of the running application; database, database() and getDatabase() are one. */
class DatabaseManager private constructor() {
    private var db: AppDatabase? = null
    private var dbContext: Context? = null

    val database: AppDatabase
        @Synchronized get() {
            val context = App.globalContext
            // A new application (as each Robolectric test has) gets its own database.
            if (db == null || dbContext !== context) {
                db?.close()
                db = AppDatabase.create(context)
                dbContext = context
            }
            return db!!
        }

    fun database(): AppDatabase = database

    @JvmName("databaseOf")
    fun getDatabase(): AppDatabase = database

    companion object {
        private val manager = DatabaseManager()

        @JvmStatic
        fun getInstance(): DatabaseManager = manager
    }
}
