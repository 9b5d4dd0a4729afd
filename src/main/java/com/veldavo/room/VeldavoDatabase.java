package com.veldavo.room;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import dao.QuickResponsesDao;
import dao.ReplyDao;

import kotlin.jvm.internal.Intrinsics;

@Database(entities = {ReplyEntity.class, QuickResponsesEntity.class}, version = 1, exportSchema = false)
public abstract class VeldavoDatabase extends RoomDatabase {
	public abstract ReplyDao replyDao();

	public abstract QuickResponsesDao quickResponsesDao();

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
				synchronized (this) {
					// Uses the application context so the long-lived singleton keeps no reference
					// to an Activity.
					Context applicationContext = context.getApplicationContext();
					INSTANCE = Room.databaseBuilder(applicationContext, VeldavoDatabase.class, DB_NAME).build();
				}
			}

			// Reads the volatile field once more, so what is returned comes from a single read.
			VeldavoDatabase instance = INSTANCE;
			Intrinsics.checkNotNull(instance);
			return instance;
		}
	}
}
