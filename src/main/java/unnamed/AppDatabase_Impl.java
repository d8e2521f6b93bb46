/*
 * Supplies Room with the schema, the open helper, the invalidation tracker and the DAOs for
 * AppDatabase. createOpenHelper wraps a RoomOpenHelper delegate for schema version 1. The delegate
 * creates the three tables in a new file and records the identity hash. On each open it keeps the
 * database and starts table invalidation tracking. TABLES is shared by dropping, clearing and
 * tracking, so a new table must be added there as well as to createAllTables. Each DAO is built on
 * its first request and then reused.
 */
package unnamed;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.dramero.alarmclock.db.AlarmDao;
import com.dramero.alarmclock.db.AlarmDaoImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * What Room's compiler would generate for AppDatabase (Room.databaseBuilder looks this class up by
 * name): the schema, the invalidation tracker and the DAOs.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
    private static final String[] TABLES = {"alarm_clock_bean", "timer_bean", "time_bean"};

    // volatile, so that with the double-checked locking in the DAO getters another thread sees a
    // fully built DAO.
    private volatile AlarmDao _alarmDao;

    private volatile TimerDao _timerDao;

    private volatile TimeDao _timeDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
        // Room calls createAllTables only when the file is new, and onOpen on every open, after
        // creation if there was any.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                db.execSQL("CREATE TABLE IF NOT EXISTS `alarm_clock_bean` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `repeat_mask` INTEGER NOT NULL, `trigger_time` INTEGER NOT NULL, `enabled` INTEGER NOT NULL, `next_trigger_time` INTEGER NOT NULL, `late_index` INTEGER NOT NULL, `ringtone_index` INTEGER NOT NULL, `vibrate` INTEGER NOT NULL, `type` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `timer_bean` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timer_name` TEXT, `count_down` INTEGER NOT NULL, `state` INTEGER NOT NULL, `start_time` INTEGER NOT NULL, `snowId` INTEGER NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `time_bean` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `city` TEXT, `snowId` INTEGER NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Must equal the hash given to RoomOpenHelper below; if they differ, Room rejects
                // the file when it opens.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'alarm-clock-1')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                // Only the app's three tables are dropped; room_master_table stays, and
                // createAllTables rewrites its row when the tables are recreated.
                for (String table : TABLES) {
                    db.execSQL("DROP TABLE IF EXISTS `" + table + "`");
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // Keeping the open database lets the base class run queries on it; the
                // invalidation tracker then installs its change tracking on this connection.
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }
        }, "alarm-clock-1", "alarm-clock-1");
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name).callback(_openCallback).build();
        return config.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // No views and no shadow tables, so only the three listed tables are observed for changes.
        return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), TABLES);
    }

    @Override
    public void clearAllTables() {
        // Deleting rows blocks, so this throws on the main thread.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        // All three deletes run in one transaction; if any of them throws, endTransaction rolls
        // back the ones already done.
        try {
            super.beginTransaction();
            for (String table : TABLES) {
                _db.execSQL("DELETE FROM `" + table + "`");
            }
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
        }
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // Each DAO reports the type converters it needs; the time DAO reports them through
        // getDependencies.
        _typeConvertersMap.put(AlarmDao.class, AlarmDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(TimerDao.class, TimerDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(TimeDao.class, TimeBeanDao.getDependencies());
        return _typeConvertersMap;
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet<Class<? extends AutoMigrationSpec>>();
    }

    @Override
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        return new ArrayList<Migration>();
    }

    @Override
    public AlarmDao alarmDao() {
        // The unlocked check skips locking once the DAO exists; the locked check makes sure that
        // two threads racing on first use build only one DAO.
        if (_alarmDao == null) {
            synchronized (this) {
                if (_alarmDao == null) {
                    _alarmDao = new AlarmDaoImpl(this);
                }
            }
        }
        return _alarmDao;
    }

    @Override
    public TimerDao timerDao() {
        if (_timerDao == null) {
            synchronized (this) {
                if (_timerDao == null) {
                    _timerDao = new TimerDaoImpl(this);
                }
            }
        }
        return _timerDao;
    }

    @Override
    public TimeDao timeDao() {
        if (_timeDao == null) {
            synchronized (this) {
                if (_timeDao == null) {
                    _timeDao = new TimeBeanDao(this);
                }
            }
        }
        return _timeDao;
    }
}
