/*
 * Implements the Room database: it creates the reply and quick_responses tables, checks on open
 * that the stored schema matches the expected columns, and builds the SQLite open helper around
 * that callback. The invalidation tracker watches both tables, clearAllTables empties them in one
 * transaction, and each DAO accessor creates its implementation once and then returns the same
 * object. Room calls createOpenHelper and createInvalidationTracker while the database is being
 * initialised.
 */
package com.veldavo.room;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomMasterTable;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import dao.QuickResponsesDao;
import dao.QuickResponsesDaoImpl;
import dao.ReplyDao;
import dao.ReplyDaoImpl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class VeldavoDatabase_Impl extends VeldavoDatabase {
  // MD5 of the two CREATE TABLE statements below; a database stored under another hash fails to
  // open.
  private static final String IDENTITY_HASH = "6ae0568f18d9f1c4486fc2fb752a9544";

  // Equal to IDENTITY_HASH, so the fallback check RoomOpenHelper makes against it accepts the same
  // databases.
  private static final String LEGACY_HASH = "6ae0568f18d9f1c4486fc2fb752a9544";

  // Created on the first call to quickResponsesDao; volatile so the unlocked read sees a fully
  // constructed object.
  public volatile QuickResponsesDaoImpl quickResponses;

  // Same lazy, volatile pattern for replyDao.
  public volatile ReplyDaoImpl replyDaoImpl;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 1 here must equal the @Database version on VeldavoDatabase; the delegate's hooks are
    // what RoomOpenHelper calls to create, drop, open and validate the file.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Each reply column is NOT NULL; id is the primary key without AUTOINCREMENT, unlike
        // quick_responses below.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `reply` (`id` INTEGER NOT NULL, `hour` INTEGER NOT NULL, `minute` INTEGER NOT NULL, `replyMessage` TEXT NOT NULL, `replyTo` INTEGER NOT NULL, `volume` INTEGER NOT NULL, `vibrate` INTEGER NOT NULL, `ringLoudly` INTEGER NOT NULL, `sendAfter` INTEGER NOT NULL, `replyOnce` INTEGER NOT NULL, `rejectCalls` INTEGER NOT NULL, `pickedNumbers` TEXT NOT NULL, `isActive` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // AUTOINCREMENT keeps SQLite from reusing ids of deleted responses.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `quick_responses` (`response` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        _db.execSQL(RoomMasterTable.CREATE_QUERY);
        // Stores the identity hash so later opens can compare it; INSERT OR REPLACE keeps a single
        // row at that id.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Registered callbacks are told of the destructive migration after both tables are
        // dropped.
        _db.execSQL("DROP TABLE IF EXISTS `reply`");
        _db.execSQL("DROP TABLE IF EXISTS `quick_responses`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Forwards creation to any registered callbacks; the list may be null.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set before the invalidation tracker starts, so the tracker and callbacks
        // work against this open connection.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Drops FTS sync triggers before any migration runs.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Any change to these columns must match the table on disk, or validation fails; 13 only
        // sizes the map.
        final HashMap<String, TableInfo.Column> _columnsReply = new HashMap<String, TableInfo.Column>(13);
        _columnsReply.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsReply.put("hour", new TableInfo.Column("hour", "INTEGER", true, 0, null, 1));
        _columnsReply.put("minute", new TableInfo.Column("minute", "INTEGER", true, 0, null, 1));
        _columnsReply.put("replyMessage", new TableInfo.Column("replyMessage", "TEXT", true, 0, null, 1));
        _columnsReply.put("replyTo", new TableInfo.Column("replyTo", "INTEGER", true, 0, null, 1));
        _columnsReply.put("volume", new TableInfo.Column("volume", "INTEGER", true, 0, null, 1));
        _columnsReply.put("vibrate", new TableInfo.Column("vibrate", "INTEGER", true, 0, null, 1));
        _columnsReply.put("ringLoudly", new TableInfo.Column("ringLoudly", "INTEGER", true, 0, null, 1));
        _columnsReply.put("sendAfter", new TableInfo.Column("sendAfter", "INTEGER", true, 0, null, 1));
        _columnsReply.put("replyOnce", new TableInfo.Column("replyOnce", "INTEGER", true, 0, null, 1));
        _columnsReply.put("rejectCalls", new TableInfo.Column("rejectCalls", "INTEGER", true, 0, null, 1));
        _columnsReply.put("pickedNumbers", new TableInfo.Column("pickedNumbers", "TEXT", true, 0, null, 1));
        _columnsReply.put("isActive", new TableInfo.Column("isActive", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysReply = new HashSet(0);
        final HashSet _indicesReply = new HashSet(0);
        final TableInfo _infoReply = new TableInfo("reply", _columnsReply, _foreignKeysReply, _indicesReply);
        // Reads the live table's columns, foreign keys and indices from the open file for
        // comparison.
        final TableInfo _existingReply = TableInfo.read(db, "reply");
        // A mismatch returns a failed result with both descriptions rather than throwing here;
        // quick_responses is not checked then.
        if (!_infoReply.equals(_existingReply)) {
          return new RoomOpenHelper.ValidationResult(false, "reply(com.veldavo.room.ReplyEntity).\n"
                  + " Expected:\n" + _infoReply + "\n"
                  + " Found:\n" + _existingReply);
        }
        // Capacity 2 only sizes the map; id is the primary key at position 1 and response is not
        // part of it.
        final HashMap<String, TableInfo.Column> _columnsQuickResponses = new HashMap<String, TableInfo.Column>(2);
        _columnsQuickResponses.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsQuickResponses.put("response", new TableInfo.Column("response", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysQuickResponses = new HashSet(0);
        final HashSet _indicesQuickResponses = new HashSet(0);
        final TableInfo _infoQuickResponses = new TableInfo("quick_responses", _columnsQuickResponses, _foreignKeysQuickResponses, _indicesQuickResponses);
        final TableInfo _existingQuickResponses = TableInfo.read(db, "quick_responses");
        if (!_infoQuickResponses.equals(_existingQuickResponses)) {
          return new RoomOpenHelper.ValidationResult(false, "quick_responses(com.veldavo.room.QuickResponsesEntity).\n"
                  + " Expected:\n" + _infoQuickResponses + "\n"
                  + " Found:\n" + _existingQuickResponses);
        }
        // Both tables matched, so the open proceeds.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, IDENTITY_HASH, LEGACY_HASH);
    final Context context = configuration.context;
    final String name = configuration.name;
    // Uses the file name the builder was given, so the same file is reopened each time.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(context)
        .name(name)
        .callback(_openCallback)
        .build();
    // The configured factory builds the helper; the open callback above then runs on the first
    // getWritableDatabase or getReadableDatabase.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema has no FTS shadow tables and no views.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Observers are notified about changes to these two tables only.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "reply","quick_responses");
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Neither DAO needs a type converter, so each maps to an empty list.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ReplyDao.class, Collections.emptyList());
    _typeConvertersMap.put(QuickResponsesDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  // This and getAutoMigrations are Room 2.4 hooks; the Room 2.3.0 runtime here never calls them.
  public Set<Class<Object>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<Object>> _autoMigrationSpecsSet = new HashSet<Class<Object>>();
    return _autoMigrationSpecsSet;
  }

  public List<Migration> getAutoMigrations(final LinkedHashMap autoMigrationSpecs) {
    return Arrays.asList(new Migration[0]);
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes share one transaction, so either both tables are emptied or neither is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `reply`");
      _db.execSQL("DELETE FROM `quick_responses`");
      super.setTransactionSuccessful();
    } finally {
      // Without setTransactionSuccessful, ending the transaction rolls the deletes back.
      super.endTransaction();
      // A full WAL checkpoint writes pending pages into the main file before VACUUM shrinks it;
      // the cursor is closed at once.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM fails inside a transaction, so it is skipped while a caller's outer transaction is
      // still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public ReplyDao replyDao() {
    // Fast path without locking once the DAO exists.
    if (replyDaoImpl != null) {
      return replyDaoImpl;
    } else {
      synchronized(this) {
        // Checked again inside the lock so two threads racing past the first check create only one
        // ReplyDaoImpl.
        if(replyDaoImpl == null) {
          replyDaoImpl = new ReplyDaoImpl(this);
        }
        return replyDaoImpl;
      }
    }
  }

  @Override
  public QuickResponsesDao quickResponsesDao() {
    if (quickResponses != null) {
      return quickResponses;
    } else {
      synchronized(this) {
        // Same double check as replyDao.
        if(quickResponses == null) {
          quickResponses = new QuickResponsesDaoImpl(this);
        }
        return quickResponses;
      }
    }
  }
}
