/*
 * Room database for the selvonex_t station table, accessed through SelvoNexDao. Instances come
 * from create, which replaces the on-device railmapdb with the file found in the given folder.
 */
package com.sysazo.local.sysazo.infra.datasource.database.selvonex;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;

import obnozo.SelvoNexDao;
import androidx.room.Room;
import androidx.room.RoomDatabase;


public abstract class SelvoNexStationDatabase extends RoomDatabase {

	public static final SelvoNexStationDatabase.Companion Companion = new SelvoNexStationDatabase.Companion();


	public abstract SelvoNexDao stationDao();

	public static SelvoNexStationDatabase create(Context context, String folder) {
		return Companion.create(context, folder);
	}


	public static final class Companion {

		// Drops any existing database and opens a fresh one copied from the file in the given folder.
		public final synchronized SelvoNexStationDatabase create(Context context, String folder) {
			// Synchronized on the companion so two calls cannot delete and rebuild railmapdb at
			// the same time. The source path is folder plus "/railmapdb"; for example, "/data/x"
			// gives "/data/x/railmapdb".
			Intrinsics.checkNotNullParameter(context, "context");
			Context appContext = context.getApplicationContext();
			Intrinsics.checkNotNullExpressionValue(appContext, "applicationContext");
			Context databaseContext = appContext.getApplicationContext();
			if (databaseContext.getDatabasePath("railmapdb").exists()) {
				SQLiteDatabase.deleteDatabase(databaseContext.getDatabasePath("railmapdb"));
			}
			// Room copies the prepackaged file when the database is first opened, so the file must
			// still exist at that point.
			RoomDatabase.Builder builder = Room.databaseBuilder(appContext, SelvoNexStationDatabase.class, "railmapdb");
			builder.createFromFile(new File(folder+"/"+"railmapdb"));
			return (SelvoNexStationDatabase) builder.build();
		}
	}
}
