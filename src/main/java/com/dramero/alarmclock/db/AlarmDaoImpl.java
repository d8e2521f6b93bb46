/*
 * Implements AlarmDao against SQLite through Room's statements and adapters. Reads go through one
 * query helper that turns each cursor row into an AlarmClockBean. Writes go through three adapters
 * built once in the constructor, and each wraps its call in a transaction. The column list, bind
 * indexes and cursor positions must stay in step with AlarmClockBean's constructor order.
 */
package com.dramero.alarmclock.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room access for the alarm_clock_bean table, written as Room generates it; each write runs in its
 * own transaction.
 */
public final class AlarmDaoImpl implements AlarmDao {
    /**
     * Shared by the insert and both selects; changing its order means changing bindAll and the
     * cursor positions in query together.
     */
    private static final String COLUMNS = "`id`,`name`,`repeat_mask`,`trigger_time`,`enabled`,`next_trigger_time`,`late_index`,`ringtone_index`,`vibrate`,`type`";

    private final RoomDatabase database;

    private final EntityInsertionAdapter<AlarmClockBean> insertOrReplaceAdapter;

    private final EntityDeletionOrUpdateAdapter<AlarmClockBean> deleteAdapter;

    private final EntityDeletionOrUpdateAdapter<AlarmClockBean> updateAdapter;

    public AlarmDaoImpl(RoomDatabase __db) {
        this.database = __db;
        // INSERT OR REPLACE means a bean whose id already exists replaces that row instead of
        // failing.
        this.insertOrReplaceAdapter = new EntityInsertionAdapter<AlarmClockBean>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `alarm_clock_bean` (" + COLUMNS + ") VALUES (?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, AlarmClockBean value) {
                bindAll(stmt, value);
            }
        };
        this.deleteAdapter = new EntityDeletionOrUpdateAdapter<AlarmClockBean>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `alarm_clock_bean` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, AlarmClockBean value) {
                // Delete matches only the id, so the bean's other fields make no difference.
                stmt.bindLong(1, value.getId());
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<AlarmClockBean>(__db) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `alarm_clock_bean` SET `id` = ?,`name` = ?,`repeat_mask` = ?,`trigger_time` = ?,`enabled` = ?,`next_trigger_time` = ?,`late_index` = ?,`ringtone_index` = ?,`vibrate` = ?,`type` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, AlarmClockBean value) {
                bindAll(stmt, value);
                // The eleventh placeholder is the WHERE id. Because SET id binds the same value,
                // the id itself never changes, and a bean with no matching row updates nothing.
                stmt.bindLong(11, value.getId());
            }
        };
    }

    // Bind indexes are 1-based and follow COLUMNS.
    private static void bindAll(SupportSQLiteStatement stmt, AlarmClockBean value) {
        stmt.bindLong(1, value.getId());
        stmt.bindString(2, value.getName());
        stmt.bindLong(3, value.getRepeatMask());
        stmt.bindLong(4, value.getTriggerTime());
        stmt.bindLong(5, value.getEnabled() ? 1 : 0);
        stmt.bindLong(6, value.getNextTriggerTime());
        stmt.bindLong(7, value.getLateIndex());
        stmt.bindLong(8, value.getRingtoneIndex());
        stmt.bindLong(9, value.getVibrate() ? 1 : 0);
        stmt.bindLong(10, value.getType());
    }

    /**
     * No type converters are needed because every column is a number, a boolean or a string.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    private List<AlarmClockBean> query(RoomSQLiteQuery _statement) {
        // Room's check that this blocking read is not issued from inside a suspending transaction.
        this.database.assertNotSuspendingTransaction();
        // false asks Room not to copy the cursor into memory first; null means there is no
        // cancellation signal.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            // Columns are read by their position in COLUMNS.
            final List<AlarmClockBean> _result = new ArrayList<AlarmClockBean>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                // getInt(4) and getInt(8) map any non-zero stored value to true, which matches the
                // 1 or 0 written by bindAll.
                _result.add(new AlarmClockBean(_cursor.getLong(0), _cursor.getString(1), _cursor.getInt(2),
                        _cursor.getLong(3), _cursor.getInt(4) != 0, _cursor.getLong(5), _cursor.getInt(6),
                        _cursor.getInt(7), _cursor.getInt(8) != 0, _cursor.getInt(9)));
            }
            return _result;
        } finally {
            // The cursor is closed and the statement released back to Room's pool even if reading
            // throws, so the statement must not be reused afterwards.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<AlarmClockBean> findAllByType(int type) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT " + COLUMNS + " FROM alarm_clock_bean WHERE type = ?", 1);
        _statement.bindLong(1, type);
        return query(_statement);
    }

    @Override
    public AlarmClockBean queryById(long id) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT " + COLUMNS + " FROM alarm_clock_bean WHERE id = ?", 1);
        _statement.bindLong(1, id);
        final List<AlarmClockBean> _result = query(_statement);
        // id is the primary key, so at most one row comes back; no row gives null.
        return _result.isEmpty() ? null : _result.get(0);
    }

    @Override
    public void insert(AlarmClockBean... beans) {
        this.database.assertNotSuspendingTransaction();
        // All beans of one call land together, because endTransaction commits only after
        // setTransactionSuccessful; an exception midway rolls every row back.
        this.database.beginTransaction();
        try {
            this.insertOrReplaceAdapter.insert(beans);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void update(AlarmClockBean bean) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // handle runs the update for this one bean; its row count is dropped, so a missing row
            // is not reported.
            this.updateAdapter.handle(bean);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void delete(AlarmClockBean bean) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Deleting an id that is not stored changes nothing and raises no error.
            this.deleteAdapter.handle(bean);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }
}
