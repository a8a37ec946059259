/*
 * Defines the Room database for area and category history. It is stored in userdata_room.db at
 * schema version 3, and CommonConverters handles its LocalDateTime fields. createInstance
 * registers two migrations so that older installs reach version 3 step by step: 1→2 recreates the
 * category table and 2→3 rewrites area coordinates in place. Callers reach the tables through the
 * two abstract DAO accessors.
 */
package com.sysazo.infrastructure.database

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import app.core.data.util.LocationConverter
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.sysazo.components.common.location.NTGeoLocation
import com.sysazo.infrastructure.database.dao.AreaHistoryDao
import com.sysazo.infrastructure.database.dao.CategoryHistoryDao
import com.sysazo.infrastructure.database.model.AreaHistoryData
import com.sysazo.infrastructure.database.model.CategoryHistoryData

@Database(
    entities = [
        AreaHistoryData::class,
        CategoryHistoryData::class,
    ],
    version = 3,
    exportSchema = false
)
@TypeConverters(CommonConverters::class)
abstract class UserDataDatabase : RoomDatabase() {
    abstract fun areaHistoryDao(): AreaHistoryDao
    abstract fun categoryHistoryDao(): CategoryHistoryDao

    companion object {
        private const val DB_NAME = "userdata_room.db"

        /**
         * Dropping the table first discards all existing category history. The new primary key
         * spans code, tag and interest, so a REPLACE insert overwrites only a row that matches on
         * all three.
         */
        private val MIGRATION_1_2 = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("DROP TABLE IF EXISTS `category_history_t`")
                database.execSQL("CREATE TABLE IF NOT EXISTS `category_history_t` (`name` TEXT NOT NULL, `code` TEXT NOT NULL, `tag` TEXT NOT NULL, `interest` TEXT NOT NULL, `updateTime` TEXT NOT NULL, `registerTime` TEXT NOT NULL, PRIMARY KEY(`code`, `tag`, `interest`))")
            }
        }

        // Rewrites every stored non-zero area coordinate through LocationConverter
        private val MIGRATION_2_3 = object : Migration(2, 3) {
            private val SELECT_SQL = "SELECT lat, lon FROM area_history_t"
            private val WHERE_SQL = "lat = ? and lon = ?"

            override fun migrate(database: SupportSQLiteDatabase) {
                // Any exception is recorded to Crashlytics and swallowed, so the migration returns
                // normally; rows updated before the failure keep their converted values.
                runCatching {
                    database.query(SELECT_SQL).use { cursor: Cursor ->
                    while (cursor.moveToNext()) {
                        val lat = cursor.getInt(cursor.getColumnIndexOrThrow("lat"))
                        val lon = cursor.getInt(cursor.getColumnIndexOrThrow("lon"))
                        // Rows with both coordinates at 0 keep their stored values.
                        if (lat == 0 && lon == 0) {
                            continue
                        }
                        val location: NTGeoLocation = LocationConverter.toGeoLocation(lat, lon)
                        val values = ContentValues()
                        values.put("lat", location.latitudeMillSec)
                        values.put("lon", location.longitudeMillSec)
                        // Rows are matched on their old lat/lon pair, so every row that shares
                        // that pair is updated in one call.
                        database.update("area_history_t", SQLiteDatabase.CONFLICT_FAIL, values, WHERE_SQL, arrayOf(lat, lon))
                    }
                    }
                }.exceptionOrNull()?.let {
                    FirebaseCrashlytics.getInstance().recordException(it)
                }
            }
        }

        /**
         * Each call builds a new database object. A version-1 file runs MIGRATION_1_2 and then
         * MIGRATION_2_3 to reach version 3.
         */
        fun createInstance(context: Context): UserDataDatabase {
            return Room.databaseBuilder(context, UserDataDatabase::class.java, DB_NAME)
                .addMigrations(MIGRATION_1_2)
                .addMigrations(MIGRATION_2_3)
                .build()
        }
    }
}
