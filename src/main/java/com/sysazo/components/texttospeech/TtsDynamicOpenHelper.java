/*
 * SQLite helper for the dynamic TTS cache database, holding three tables: a single meta row,
 * speaker revisions and cached audio clips keyed by their synthesis inputs. Creating, upgrading
 * and downgrading all end in createTables. Upgrade and downgrade first drop every table, so any
 * version change discards all cached audio.
 */
package com.sysazo.components.texttospeech;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.util3.AppUtils;

import java.io.File;

public final class TtsDynamicOpenHelper extends SQLiteOpenHelper {
    public static final String TAG = TtsDynamicOpenHelper.class.getSimpleName();
    public String dbPath;

    public TtsDynamicOpenHelper(Context context, String cacheDir) {
        // The database is opened by name in the context's default database location, not at
        // dbPath. Any version change, up or down, goes through the drop-and-recreate path below.
        super(context, "ttsdynamic.db", (SQLiteDatabase.CursorFactory) null, 329984);
        AppUtils.logDebug(TAG, "NTTtsDynamicOpenHelper() called with: context = [" + context + "], cacheDir = [" + cacheDir + "]");
        this.dbPath = cacheDir + "/ttsdynamic.db";
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        AppUtils.logDebug(TAG, "onCreate() called with: db = [" + db + "]");
        // Deletes any file already at dbPath under cacheDir before building the tables. A failed
        // delete is only logged and table creation goes on.
        if (this.dbPath != null) {
            File dbFile = new File(this.dbPath);
            if (dbFile.exists()) {
                if (!dbFile.delete()) {
                    AppUtils.logWarning(TAG, "onCreate: dbFile.delete() failed.");
                }
            }
        }
        createTables(db);
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        AppUtils.logDebug(TAG, "onUpgrade() called with: db = [" + db + "], oldVersion = [" + oldVersion + "], newVersion = [" + newVersion + "]");
        // Nothing is migrated: each table is dropped, so every clip and speaker revision is lost.
        // All three tables must exist here, because DROP TABLE without IF EXISTS throws on a
        // missing table.
        db.execSQL("DROP TABLE tts_meta_t");
        db.execSQL("DROP TABLE tts_speaker_t");
        db.execSQL("DROP TABLE tts_cache_t");
        createTables(db);
    }

    @Override
    public final void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        AppUtils.logDebug(TAG, "onDowngrade() called with: db = [" + db + "], oldVersion = [" + oldVersion + "], newVersion = [" + newVersion + "]");
        // Same rebuild as onUpgrade, so opening with a lower version also wipes the cache.
        db.execSQL("DROP TABLE tts_meta_t");
        db.execSQL("DROP TABLE tts_speaker_t");
        db.execSQL("DROP TABLE tts_cache_t");
        createTables(db);
    }

    /**
     * Every caller runs this on an empty tts_meta_t, either fresh or just dropped. The fixed id 1
     * in the meta insert would break the primary key if that row were still present.
     */
    public final void createTables(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS tts_meta_t (id INTEGER PRIMARY KEY,version INTEGER,engine TEXT,type TEXT,language TEXT)");
        // UNIQUE(speaker) lets the REPLACE INTO in TtsSpeakerInsertStatement overwrite a speaker's
        // revision instead of adding a second row.
        db.execSQL("CREATE TABLE IF NOT EXISTS tts_speaker_t (id INTEGER PRIMARY KEY,speaker INTEGER,revision INTEGER,UNIQUE(speaker))");
        // The UNIQUE key covers the synthesis inputs (engine, speaker, type, text, volume, speed,
        // pitch, depth and position), so one clip is stored per distinct request. sys_ver,
        // speaker_rev, codec and timestamp are outside the key.
        db.execSQL("CREATE TABLE IF NOT EXISTS tts_cache_t (id INTEGER PRIMARY KEY,sys_ver INTEGER,engine TEXT,speaker INTEGER,speaker_rev INTEGER,type INTEGER,text TEXT NOT NULL,volume INTEGER,speed INTEGER,pitch INTEGER,depth INTEGER,latitude INTEGER,longitude INTEGER,data BLOB,codec TEXT NOT NULL,timestamp INTEGER, UNIQUE(engine,speaker,type,text,volume,speed,pitch,depth,latitude,longitude))");
        db.execSQL("INSERT INTO tts_meta_t (id,version,engine,type,language) VALUES(?, ?, ?, ?, ?)", new Object[]{1, 0, "ts", null, null});
    }
}
