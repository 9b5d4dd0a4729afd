package com.veldavo.room;

import ab.i_2;

import android.content.Context;

import dao.QuickResponsesDao;
import dao.ReplyDao;

import h1.m;

import hb.j_2;

public abstract class VeldavoDatabase extends m {
	public abstract ReplyDao replyDao();

	public abstract QuickResponsesDao quickResponsesDao();

	public static volatile VeldavoDatabase INSTANCE;
	private static final String DB_NAME = "veldavoDB";

	public static final Companion companion = new Companion();

	public static final class Companion {
		public final VeldavoDatabase getInstance(final Context context) {
			i_2.f("context", context);

			if (INSTANCE == null) {
				synchronized (this) {
					// Uses the application context so the long-lived singleton keeps no reference
					// to an Activity.
					Context applicationContext = context.getApplicationContext();
					i_2.e("context.applicationContext", applicationContext);
					if (j_2.N(DB_NAME)) {
						throw new IllegalArgumentException("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder"
								.toString());
					}

					INSTANCE = (VeldavoDatabase) new m.a_2<>(applicationContext).a();
				}
			}

			// Reads the volatile field once more, so what is returned comes from a single read.
			VeldavoDatabase instance = INSTANCE;
			i_2.c(instance);
			return instance;
		}
	}
}
