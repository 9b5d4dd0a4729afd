package dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.veldavo.room.QuickResponsesEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * QuickResponsesDao written as Room's processor writes it.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class QuickResponsesDaoImpl implements QuickResponsesDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<QuickResponsesEntity> __insertionAdapterOfQuickResponsesEntity;

  private final EntityDeletionOrUpdateAdapter<QuickResponsesEntity> __deletionAdapterOfQuickResponsesEntity;

  private final EntityDeletionOrUpdateAdapter<QuickResponsesEntity> __updateAdapterOfQuickResponsesEntity;

  public QuickResponsesDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfQuickResponsesEntity = new EntityInsertionAdapter<QuickResponsesEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `quick_responses` (`response`,`id`) VALUES (?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, QuickResponsesEntity value) {
        stmt.bindString(1, value.text);
        stmt.bindLong(2, value.id);
      }
    };
    this.__deletionAdapterOfQuickResponsesEntity = new EntityDeletionOrUpdateAdapter<QuickResponsesEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `quick_responses` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, QuickResponsesEntity value) {
        stmt.bindLong(1, value.id);
      }
    };
    this.__updateAdapterOfQuickResponsesEntity = new EntityDeletionOrUpdateAdapter<QuickResponsesEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `quick_responses` SET `response` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, QuickResponsesEntity value) {
        stmt.bindString(1, value.text);
        stmt.bindLong(2, value.id);
        stmt.bindLong(3, value.id);
      }
    };
  }

  @Override
  public void insert(final QuickResponsesEntity response) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfQuickResponsesEntity.insert(response);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final QuickResponsesEntity response) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfQuickResponsesEntity.handle(response);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final QuickResponsesEntity response) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfQuickResponsesEntity.handle(response);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<QuickResponsesEntity>> getAll() {
    final String _sql = "SELECT * FROM quick_responses";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"quick_responses"}, false, new Callable<List<QuickResponsesEntity>>() {
      @Override
      public List<QuickResponsesEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "response");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final List<QuickResponsesEntity> _result = new ArrayList<QuickResponsesEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final QuickResponsesEntity _item = new QuickResponsesEntity(
                _cursor.getString(_cursorIndexOfText),
                _cursor.getInt(_cursorIndexOfId));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
