/*
 * Implements TimerDao over the timer_bean table with Room. The constructor prepares one adapter or
 * shared statement per write, each holding its SQL and a bind method that fills the placeholders
 * from a TimerBean, and the DAO methods reuse them. Each write runs inside a transaction that
 * commits only if the statement completes. getAll maps the rows of one SELECT into new TimerBean
 * objects. Every method first checks that it is not called inside a suspending transaction.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dramero.alarmclock.db.TimerBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TimerDaoImpl implements TimerDao {
    // The Room database whose transactions and statement pools all methods share.
    private final RoomDatabase database;

    // Used by insert: a row with a conflicting key is replaced instead of raising an error.
    private final EntityInsertionAdapter<TimerBean> insertOrReplaceAdapter;

    // OR ABORT: a conflicting row makes the insert fail with an exception instead of replacing it.
    private final EntityInsertionAdapter<TimerBean> insertAdapter;

    private final EntityDeletionOrUpdateAdapter<TimerBean> deleteAdapter;

    private final EntityDeletionOrUpdateAdapter<TimerBean> updateAdapter;

    private final SharedSQLiteStatement deleteAllStatement;

    private final SharedSQLiteStatement deleteByIdStatement;

    public TimerDaoImpl(RoomDatabase __db) {
        this.database = __db;
        this.insertOrReplaceAdapter = new EntityInsertionAdapter<TimerBean>(__db) {
            @Override
            public String createQuery() {
                // nullif binds an id of 0 as NULL, so a bean whose id is 0 is not stored under the
                // literal id 0; any other id is written as given.
                return "INSERT OR REPLACE INTO `timer_bean` (`id`,`timer_name`,`count_down`,`state`,`start_time`,`snowId`) VALUES (nullif(?, 0),?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, TimerBean value) {
                // Indexes follow the column list: 1 id, 2 name (NULL when absent), 3 countdown, 4
                // state, 5 start time, 6 snowId.
                stmt.bindLong(1, value.getTimerId());
                if (value.getTimerName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getTimerName());
                }
                stmt.bindLong(3, value.getCountDown());
                stmt.bindLong(4, value.getState());
                stmt.bindLong(5, value.getStartTime());
                stmt.bindLong(6, value.getSnowId());
            }
        };
        this.insertAdapter = new EntityInsertionAdapter<TimerBean>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR ABORT INTO `timer_bean` (`id`,`timer_name`,`count_down`,`state`,`start_time`,`snowId`) VALUES (nullif(?, 0),?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, TimerBean value) {
                stmt.bindLong(1, value.getTimerId());
                if (value.getTimerName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getTimerName());
                }
                stmt.bindLong(3, value.getCountDown());
                stmt.bindLong(4, value.getState());
                stmt.bindLong(5, value.getStartTime());
                stmt.bindLong(6, value.getSnowId());
            }
        };
        this.deleteAdapter = new EntityDeletionOrUpdateAdapter<TimerBean>(__db) {
            @Override
            public String createQuery() {
                // Only the id is bound, so the bean's other fields do not affect which row is
                // removed.
                return "DELETE FROM `timer_bean` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, TimerBean value) {
                stmt.bindLong(1, value.getTimerId());
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<TimerBean>(__db) {
            @Override
            public String createQuery() {
                // The id is bound twice, as the new id and in the WHERE clause. Both come from the
                // same bean, so the row keeps its id. A bean whose id has no row updates nothing
                // and raises no error.
                return "UPDATE OR ABORT `timer_bean` SET `id` = ?,`timer_name` = ?,`count_down` = ?,`state` = ?,`start_time` = ?,`snowId` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, TimerBean value) {
                stmt.bindLong(1, value.getTimerId());
                if (value.getTimerName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getTimerName());
                }
                stmt.bindLong(3, value.getCountDown());
                stmt.bindLong(4, value.getState());
                stmt.bindLong(5, value.getStartTime());
                stmt.bindLong(6, value.getSnowId());
                stmt.bindLong(7, value.getTimerId());
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Removes every row of timer_bean.
                return "DELETE FROM timer_bean";
            }
        };
        this.deleteByIdStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM timer_bean WHERE id=?";
            }
        };
    }

    // No type converters are needed, because every column maps to a number or a String.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void delete(TimerBean bean) {
        this.database.assertNotSuspendingTransaction();
        // If handle throws, setTransactionSuccessful is skipped and endTransaction rolls the
        // delete back.
        this.database.beginTransaction();
        try {
            this.deleteAdapter.handle(bean);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public List<TimerBean> getAll() {
        final String sql = "SELECT `timer_bean`.`id` AS `id`, `timer_bean`.`timer_name` AS `timer_name`, `timer_bean`.`count_down` AS `count_down`, `timer_bean`.`state` AS `state`, `timer_bean`.`start_time` AS `start_time`, `timer_bean`.`snowId` AS `snowId` FROM timer_bean";
        // The query has no parameters, so zero bind arguments are acquired.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 0);
        this.database.assertNotSuspendingTransaction();
        // false asks for the cursor as returned, without copying, and null means no cancellation
        // signal.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            // Columns are read by their position in the SELECT list above.
            final List<TimerBean> _result = new ArrayList<TimerBean>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final TimerBean _item;
                final int _tmpTimerId;
                _tmpTimerId = _cursor.getInt(0);
                final String _tmpTimerName;
                if (_cursor.isNull(1)) {
                    _tmpTimerName = null;
                } else {
                    _tmpTimerName = _cursor.getString(1);
                }
                final int _tmpCountDown;
                _tmpCountDown = _cursor.getInt(2);
                final int _tmpState;
                _tmpState = _cursor.getInt(3);
                final int _tmpStartTime;
                _tmpStartTime = _cursor.getInt(4);
                final long _tmpSnowId;
                _tmpSnowId = _cursor.getLong(5);
                _item = new TimerBean(_tmpTimerId,_tmpTimerName,_tmpCountDown,_tmpState,_tmpStartTime,_tmpSnowId);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closing in finally runs even if mapping a row throws, and releasing returns the
            // query object to Room's pool.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void insert(TimerBean... beans) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // All beans go in one transaction, so a failure on any of them rolls back the whole
            // batch; an empty call inserts nothing.
            this.insertOrReplaceAdapter.insert(beans);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void update(TimerBean bean) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Updates the row that matches the bean's id; the affected-row count is not passed
            // back to the caller.
            this.updateAdapter.handle(bean);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void delete(int timerId) {
        this.database.assertNotSuspendingTransaction();
        // The shared statement is acquired and bound before the transaction begins, then released
        // in finally so the next call can reuse it.
        final SupportSQLiteStatement _stmt = this.deleteByIdStatement.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, timerId);
        this.database.beginTransaction();
        try {
            // Deleting an id that has no row changes nothing and raises no error.
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteByIdStatement.release(_stmt);
        }
    }
}
