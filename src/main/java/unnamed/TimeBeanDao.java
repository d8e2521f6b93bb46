/*
 * Room data access for the time_bean table, whose rows hold id, name, city and snowId. The insert,
 * update and delete statements are built once in the constructor and reused. Each write method
 * first checks that it is not inside a suspending transaction, then runs in its own transaction
 * and commits only if the statement completes. Reads acquire a pooled query, map each cursor row
 * into a new TimeBean, and close the cursor and release the query in finally blocks.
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

import com.dramero.alarmclock.db.TimeBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TimeBeanDao implements TimeDao {
  private final RoomDatabase database;

  /**
   * Used by insert; on an id conflict it replaces the existing row instead of failing.
   */
  private final EntityInsertionAdapter<TimeBean> insertAdapter;

  /**
   * Binds the same way as insertAdapter, but aborts the statement on an id conflict.
   */
  private final EntityInsertionAdapter<TimeBean> insertOrAbortAdapter;

  private final EntityDeletionOrUpdateAdapter<TimeBean> deleteAdapter;

  private final EntityDeletionOrUpdateAdapter<TimeBean> updateAdapter;

  private final SharedSQLiteStatement deleteAllStatement;

  private final SharedSQLiteStatement deleteByIdStatement;

  public TimeBeanDao(RoomDatabase database) {
    this.database = database;
    this.insertAdapter = new EntityInsertionAdapter<TimeBean>(database) {
      @Override
      public String createQuery() {
        // nullif(?, 0) sends NULL in place of an id of 0, e.g. id 0 becomes NULL while id 7 stays
        // 7.
        return "INSERT OR REPLACE INTO `time_bean` (`id`,`name`,`city`,`snowId`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, TimeBean entity) {
        // Parameter indexes are 1-based and follow the column list: id, name, city, snowId.
        statement.bindLong(1, entity.getId());
        // Null strings go through bindNull, because bindString is given only non-null values.
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        if (entity.getCity()== null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getCity());
        }
        statement.bindLong(4, entity.getSnowId());
      }
    };
    this.insertOrAbortAdapter = new EntityInsertionAdapter<TimeBean>(database) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `time_bean` (`id`,`name`,`city`,`snowId`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, TimeBean entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        if (entity.getCity()== null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getCity());
        }
        statement.bindLong(4, entity.getSnowId());
      }
    };
    this.deleteAdapter = new EntityDeletionOrUpdateAdapter<TimeBean>(database) {
      @Override
      public String createQuery() {
        return "DELETE FROM `time_bean` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, TimeBean entity) {
        // Only the id picks the row to delete; the bean's other fields are ignored.
        statement.bindLong(1, entity.getId());
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<TimeBean>(database) {
      @Override
      public String createQuery() {
        // Finds the row by its id (parameter 5) and rewrites every column, including id.
        return "UPDATE OR ABORT `time_bean` SET `id` = ?,`name` = ?,`city` = ?,`snowId` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, TimeBean entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        if (entity.getCity()== null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getCity());
        }
        statement.bindLong(4, entity.getSnowId());
        // Binds the same id again for the WHERE clause, so an update never changes a row's id.
        statement.bindLong(5, entity.getId());
      }
    };
    this.deleteAllStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        return "DELETE FROM time_bean";
      }
    };
    this.deleteByIdStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        return "DELETE FROM time_bean WHERE id=?";
      }
    };
  }

  public static List<Class<?>> getDependencies() {
    return Collections.emptyList();
  }

  @Override
  public void delete(final TimeBean bean) {
    // Fails fast inside a suspending transaction, since this blocking method opens its own.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      deleteAdapter.handle(bean);
      // Without this mark, endTransaction rolls back, so an exception in handle discards the
      // delete.
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public List<TimeBean> getAll() {
    // The columns are selected in a fixed order, which is why the cursor indexes below are the
    // constants 0 to 3.
    final String _sql = "SELECT `time_bean`.`id` AS `id`, `time_bean`.`name` AS `name`, `time_bean`.`city` AS `city`, `time_bean`.`snowId` AS `snowId` FROM time_bean";
    // Pooled query with zero bind arguments; it must be released in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfName = 1;
      final int _cursorIndexOfCity = 2;
      final int _cursorIndexOfSnowId = 3;
      // Presized to the row count; an empty table yields an empty list, not null.
      final List<TimeBean> _result = new ArrayList<TimeBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TimeBean _item;
        final int _tmpId;
        // id is read as an int, while snowId is read as a long.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpCity;
        if (_cursor.isNull(_cursorIndexOfCity)) {
          _tmpCity = null;
        } else {
          _tmpCity = _cursor.getString(_cursorIndexOfCity);
        }
        final long _tmpSnowId;
        _tmpSnowId = _cursor.getLong(_cursorIndexOfSnowId);
        _item = new TimeBean(_tmpId,_tmpName,_tmpCity,_tmpSnowId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insert(final TimeBean... beans) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // All beans go in one transaction, so a failure on any one rolls back the whole batch; an
      // empty call inserts nothing.
      insertAdapter.insert(beans);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void update(final TimeBean bean) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // If no row has the bean's id, nothing changes and no error is raised.
      updateAdapter.handle(bean);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public int countByName(final String name) {
    // name=? never matches NULL in SQL, so countByName(null) returns 0 even when rows with null
    // names exist.
    final String _sql = "select count(*) from time_bean WHERE name=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) yields one row; the 0 fallback only covers a cursor with no rows.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void delete(final int id) {
    database.assertNotSuspendingTransaction();
    // The shared statement may be reused across calls, so it is released only after the
    // transaction ends.
    final SupportSQLiteStatement _stmt = deleteByIdStatement.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    database.beginTransaction();
    try {
      // An id that matches no row deletes nothing, and the transaction still commits.
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      deleteByIdStatement.release(_stmt);
    }
  }
}
