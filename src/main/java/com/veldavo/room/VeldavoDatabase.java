/*
 * Declares the Room database over the reply and quick_responses tables and exposes their two DAOs,
 * handing out one shared instance that is built on first request from the application context.
 */
package com.veldavo.room;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import dao.QuickResponsesDao;
import dao.ReplyDao;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

@Database(entities = {ReplyEntity.class, QuickResponsesEntity.class}, version = 1, exportSchema = false)
public abstract class VeldavoDatabase extends RoomDatabase {
	public abstract ReplyDao replyDao();

	public abstract QuickResponsesDao quickResponsesDao();

	// Volatile so a thread reading it outside the lock sees the fully built instance.
	public static volatile VeldavoDatabase INSTANCE;
	private static final String DB_NAME = "veldavoDB";

	public static final Companion companion = new Companion();

	public static VeldavoDatabase getInstance(final Context context) {
		return companion.getInstance(context);
	}

	public static final class Companion {
		public final VeldavoDatabase getInstance(final Context context) {
			Intrinsics.checkNotNullParameter(context, "context");

			if (INSTANCE == null) {
				// The lock is the companion object, which is a single static instance.
				synchronized (this) {
					// The application context is used so the database holds no reference to the
					// calling activity.
					Context applicationContext = context.getApplicationContext();
					Intrinsics.checkNotNullExpressionValue(applicationContext, "context.applicationContext");
					if (StringsKt.isBlank(DB_NAME)) {
						throw new IllegalArgumentException("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder"
								.toString());
					}

					// Room returns the generated VeldavoDatabase_Impl from this builder.
					INSTANCE = Room.databaseBuilder(applicationContext, VeldavoDatabase.class, DB_NAME).build();
				}
			}

			VeldavoDatabase instance = INSTANCE;
			Intrinsics.checkNotNull(instance);
			return instance;
		}
	}
}
