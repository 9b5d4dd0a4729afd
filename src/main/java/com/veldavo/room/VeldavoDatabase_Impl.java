package com.veldavo.room;

import ab.i_2;

import android.content.Context;

import dao.QuickResponsesDao;
import dao.QuickResponsesDaoImpl;
import dao.ReplyDao;
import dao.ReplyDaoImpl;

import h1.h_2;
import h1.n_2;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete database: opens the helper with schema validation, lists its two tables, and creates
 * each DAO once on demand.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class VeldavoDatabase_Impl extends VeldavoDatabase {
  public volatile QuickResponsesDaoImpl quickResponses;

  public volatile ReplyDaoImpl replyDaoImpl;

  @Override
  public l1.c_2 e(h1.c_2 configuration) {
    // On open, each table on disk must match the expected columns exactly; the first mismatch
    // returns false with both descriptions.
    final n_2 _openCallback = new n_2(configuration, new n_2.a_2() {
      @Override
      public n_2.b_2 a(m1.c_2 db) {
        // Any change to these columns must match the table on disk, or validation fails; 12 only
        // sizes the map.
        final HashMap<String, j1.a_2.a_3> _columnsReply = new HashMap<String, j1.a_2.a_3>(12);
        _columnsReply.put("id", new j1.a_2.a_3("id", "INTEGER", true, 1, null, 1));
        _columnsReply.put("hour", new j1.a_2.a_3("hour", "INTEGER", true, 0, null, 1));
        _columnsReply.put("minute", new j1.a_2.a_3("minute", "INTEGER", true, 0, null, 1));
        _columnsReply.put("replyMessage", new j1.a_2.a_3("replyMessage", "TEXT", true, 0, null, 1));
        _columnsReply.put("replyTo", new j1.a_2.a_3("replyTo", "INTEGER", true, 0, null, 1));
        _columnsReply.put("volume", new j1.a_2.a_3("volume", "INTEGER", true, 0, null, 1));
        _columnsReply.put("vibrate", new j1.a_2.a_3("vibrate", "INTEGER", true, 0, null, 1));
        _columnsReply.put("ringLoudly", new j1.a_2.a_3("ringLoudly", "INTEGER", true, 0, null, 1));
        _columnsReply.put("sendAfter", new j1.a_2.a_3("sendAfter", "INTEGER", true, 0, null, 1));
        _columnsReply.put("replyOnce", new j1.a_2.a_3("replyOnce", "INTEGER", true, 0, null, 1));
        _columnsReply.put("rejectCalls", new j1.a_2.a_3("rejectCalls", "INTEGER", true, 0, null, 1));
        _columnsReply.put("isActive", new j1.a_2.a_3("isActive", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysReply = new HashSet(0);
        final HashSet _indicesReply = new HashSet(0);
        final j1.a_2 _infoReply = new j1.a_2("reply", _columnsReply, _foreignKeysReply, _indicesReply);
        final j1.a_2 _existingReply = j1.a_2.a(db, "reply");
        if (!_infoReply.equals(_existingReply)) {
          return new n_2.b_2("reply(com.veldavo.room.ReplyEntity).\n"
                  + " Expected:\n" + _infoReply + "\n"
                  + " Found:\n" + _existingReply, false);
        }
        final HashMap<String, j1.a_2.a_3> _columnsQuickResponses = new HashMap<String, j1.a_2.a_3>(2);
        _columnsQuickResponses.put("id", new j1.a_2.a_3("id", "INTEGER", true, 1, null, 1));
        _columnsQuickResponses.put("response", new j1.a_2.a_3("response", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysQuickResponses = new HashSet(0);
        final HashSet _indicesQuickResponses = new HashSet(0);
        final j1.a_2 _infoQuickResponses = new j1.a_2("quick_responses", _columnsQuickResponses, _foreignKeysQuickResponses, _indicesQuickResponses);
        final j1.a_2 _existingQuickResponses = j1.a_2.a(db, "quick_responses");
        if (!_infoQuickResponses.equals(_existingQuickResponses)) {
          return new n_2.b_2("quick_responses(com.veldavo.room.QuickResponsesEntity).\n"
                  + " Expected:\n" + _infoQuickResponses + "\n"
                  + " Found:\n" + _existingQuickResponses, false);
        }
        // Reached only when both tables match.
        return new n_2.b_2(null, true);
      }
    });
    final Context context = configuration.a;
    i_2.f("context", context);
    final String name = configuration.b;
    final l1.c_2.b_2 _sqliteConfig = new l1.c_2.b_2(context, name, _openCallback);
    final l1.c_2 _helper = configuration.c.g(_sqliteConfig);
    return _helper;
  }

  @Override
  public h_2 d() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Adding a table means listing its name here as well as validating it above.
    return new h_2(this, _shadowTablesMap, _viewTables, "reply","quick_responses");
  }

  @Override
  public Map<Class<?>, List<Class<?>>> i() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Neither DAO uses type converters, so each maps to an empty list.
    _typeConvertersMap.put(ReplyDao.class, Collections.emptyList());
    _typeConvertersMap.put(QuickResponsesDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<Object>> h() {
    final HashSet<Class<Object>> _autoMigrationSpecsSet = new HashSet<Class<Object>>();
    // A new empty set on each call: no auto-migration specs.
    return _autoMigrationSpecsSet;
  }

  @Override
  public List f(final LinkedHashMap autoMigrationSpecs) {
    // No auto-migrations are returned, whatever specs are passed in.
    return Arrays.asList(new i1.a_2[0]);
  }

  @Override
  public ReplyDao replyDao() {
    // The volatile read skips the lock once the DAO exists; the recheck under the lock stops two
    // threads building separate instances.
    if (replyDaoImpl != null) {
      return replyDaoImpl;
    } else {
      synchronized(this) {
        if(replyDaoImpl == null) {
          replyDaoImpl = new ReplyDaoImpl(this);
        }
        return replyDaoImpl;
      }
    }
  }

  @Override
  public QuickResponsesDao quickResponsesDao() {
    // Same lazy creation as replyDao, under the same lock on this object.
    if (quickResponses != null) {
      return quickResponses;
    } else {
      synchronized(this) {
        if(quickResponses == null) {
          quickResponses = new QuickResponsesDaoImpl(this);
        }
        return quickResponses;
      }
    }
  }
}
