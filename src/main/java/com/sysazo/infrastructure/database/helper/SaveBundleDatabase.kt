/*
 * Declares the Room database for the bundle table, with Bundle columns converted by
 * SaveBundleConverter, and hands out one shared instance. getInstance reads the volatile field
 * first and re-checks it inside the lock before building, so callers racing on first use end up
 * with the same database.
 */
package com.sysazo.infrastructure.database.helper

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

import com.sysazo.infrastructure.database.dao.SaveBundleDao
import com.sysazo.infrastructure.database.model.SaveBundleModel

@Database(
    entities = [SaveBundleModel::class],
    version = 1,
    exportSchema = false
)
@TypeConverters(SaveBundleConverter::class)
abstract class SaveBundleDatabase : RoomDatabase() {

    abstract fun saveBundleDao(): SaveBundleDao

    companion object {
        private const val DB_NAME = "savebundle.db"
        @Volatile
        private var INSTANCE: SaveBundleDatabase? = null

        @JvmStatic
        fun getInstance(context: Context): SaveBundleDatabase {
            return INSTANCE ?: synchronized(this) {
                INSTANCE
                    ?: buildDatabase(context).also { INSTANCE = it }
            }
        }

        /**
         * Passing the application context keeps the shared instance from holding an Activity or
         * other short-lived context.
         */
        private fun buildDatabase(context: Context): SaveBundleDatabase {
            return Room.databaseBuilder(
                    context.applicationContext,
                    SaveBundleDatabase::class.java,
                    DB_NAME
                ).build()
        }
    }
}
