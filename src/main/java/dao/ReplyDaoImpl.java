/*
 * Implements ReplyDao on top of a RoomDatabase. The two insertion adapters share one column binder
 * and differ only in their conflict clause, and each write runs inside its own transaction. The
 * read wraps the query in LiveData from the invalidation tracker, so the query runs again whenever
 * the reply table changes and each cursor row is mapped back to a ReplyEntity. The column order in
 * both INSERT statements must match the positions used in bindReply.
 */
package dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.veldavo.room.ReplyEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * ReplyDao written as Room's processor writes it.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ReplyDaoImpl implements ReplyDao {
  private final RoomDatabase __db;

  // Backs insert: with OR ABORT, a row that clashes on a unique key such as the id fails the write
  // and changes nothing.
  private final EntityInsertionAdapter<ReplyEntity> __insertionAdapterOfReplyEntity;

  // Backs upsert: with OR REPLACE, SQLite deletes the clashing row before it inserts the new one,
  // so the stored reply is replaced as a whole.
  private final EntityInsertionAdapter<ReplyEntity> __insertionAdapterOfReplyEntity_1;

  public ReplyDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfReplyEntity = new EntityInsertionAdapter<ReplyEntity>(__db) {
      @Override
      public String createQuery() {
        // The thirteen placeholders follow the column list one to one, and bindReply fills them by
        // position 1 to 13 in that same order.
        return "INSERT OR ABORT INTO `reply` (`id`,`hour`,`minute`,`replyMessage`,`replyTo`,`volume`,`vibrate`,`ringLoudly`,`sendAfter`,`replyOnce`,`rejectCalls`,`pickedNumbers`,`isActive`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReplyEntity value) {
        bindReply(stmt, value);
      }
    };
    this.__insertionAdapterOfReplyEntity_1 = new EntityInsertionAdapter<ReplyEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `reply` (`id`,`hour`,`minute`,`replyMessage`,`replyTo`,`volume`,`vibrate`,`ringLoudly`,`sendAfter`,`replyOnce`,`rejectCalls`,`pickedNumbers`,`isActive`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReplyEntity value) {
        bindReply(stmt, value);
      }
    };
  }

  // Used by both adapters. Booleans are stored as 1 or 0 and read back as non-zero, so vibrate
  // true binds 1 at position 7. The entity's message field goes into the replyMessage column.
  private static void bindReply(SupportSQLiteStatement stmt, ReplyEntity value) {
    stmt.bindLong(1, value.id);
    stmt.bindLong(2, value.hour);
    stmt.bindLong(3, value.minute);
    stmt.bindString(4, value.message);
    stmt.bindLong(5, value.replyTo);
    stmt.bindLong(6, value.volume);
    stmt.bindLong(7, value.vibrate ? 1 : 0);
    stmt.bindLong(8, value.ringLoudly);
    stmt.bindLong(9, value.sendAfter);
    stmt.bindLong(10, value.replyOnce ? 1 : 0);
    stmt.bindLong(11, value.rejectCalls ? 1 : 0);
    stmt.bindString(12, value.pickedNumbers);
    stmt.bindLong(13, value.isActive ? 1 : 0);
  }

  @Override
  public void insert(final ReplyEntity reply) {
    // Rejects a call made from inside a suspending Room transaction, because this write blocks the
    // calling thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfReplyEntity.insert(reply);
      // Success is marked only after the insert returns. If the insert throws, this line is
      // skipped and endTransaction in finally rolls the write back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final ReplyEntity reply) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same transaction steps as insert. Only the adapter differs, and with it the conflict
      // clause.
      __insertionAdapterOfReplyEntity_1.insert(reply);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<ReplyEntity>> getAllReplies() {
    final String _sql = "SELECT * FROM reply";
    // The query takes no bind arguments. The pooled statement stays acquired for as long as the
    // callable below lives.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only the reply table is observed, and false means the query does not run inside a
    // transaction. The callable runs on Room's query executor each time the LiveData is active and
    // the table has been invalidated.
    return __db.getInvalidationTracker().createLiveData(new String[]{"reply"}, false, new Callable<List<ReplyEntity>>() {
      @Override
      public List<ReplyEntity> call() throws Exception {
        // No cancellation signal is passed, and false means the cursor is not copied into memory
        // first.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are looked up by name once per run, so a missing column throws here rather
          // than partway through the rows.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfHour = CursorUtil.getColumnIndexOrThrow(_cursor, "hour");
          final int _cursorIndexOfMinute = CursorUtil.getColumnIndexOrThrow(_cursor, "minute");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "replyMessage");
          final int _cursorIndexOfReplyTo = CursorUtil.getColumnIndexOrThrow(_cursor, "replyTo");
          final int _cursorIndexOfVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "volume");
          final int _cursorIndexOfVibrate = CursorUtil.getColumnIndexOrThrow(_cursor, "vibrate");
          final int _cursorIndexOfRingLoudly = CursorUtil.getColumnIndexOrThrow(_cursor, "ringLoudly");
          final int _cursorIndexOfSendAfter = CursorUtil.getColumnIndexOrThrow(_cursor, "sendAfter");
          final int _cursorIndexOfReplyOnce = CursorUtil.getColumnIndexOrThrow(_cursor, "replyOnce");
          final int _cursorIndexOfRejectCalls = CursorUtil.getColumnIndexOrThrow(_cursor, "rejectCalls");
          final int _cursorIndexOfPickedNumbers = CursorUtil.getColumnIndexOrThrow(_cursor, "pickedNumbers");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
          // The list is sized from the row count. An empty table yields an empty list, never null.
          final List<ReplyEntity> _result = new ArrayList<ReplyEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            // Arguments follow the entity constructor's order, which matches the column order. The
            // four flags are rebuilt with getInt != 0.
            final ReplyEntity _item = new ReplyEntity(
                _cursor.getLong(_cursorIndexOfId),
                _cursor.getInt(_cursorIndexOfHour),
                _cursor.getInt(_cursorIndexOfMinute),
                _cursor.getString(_cursorIndexOfMessage),
                _cursor.getInt(_cursorIndexOfReplyTo),
                _cursor.getInt(_cursorIndexOfVolume),
                _cursor.getInt(_cursorIndexOfVibrate) != 0,
                _cursor.getInt(_cursorIndexOfRingLoudly),
                _cursor.getInt(_cursorIndexOfSendAfter),
                _cursor.getInt(_cursorIndexOfReplyOnce) != 0,
                _cursor.getInt(_cursorIndexOfRejectCalls) != 0,
                _cursor.getString(_cursorIndexOfPickedNumbers),
                _cursor.getInt(_cursorIndexOfIsActive) != 0);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when mapping a row throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is returned to the pool only when the callable is collected, because the
        // LiveData may run the query any number of times before then.
        _statement.release();
      }
    });
  }
}
