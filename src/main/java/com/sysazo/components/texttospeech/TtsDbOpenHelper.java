/*
 * Wraps a database file, given by name and version, in an SQLiteOpenHelper whose create and
 * upgrade hooks do nothing, so opening it only creates the file and records its version.
 */
package com.sysazo.components.texttospeech;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * tts database オープンヘルパクラスです。
 */
public final class TtsDbOpenHelper extends SQLiteOpenHelper {

    public TtsDbOpenHelper(Context context, String fileName, int version) {
        // A null cursor factory makes the framework use its default cursors.
        super(context, fileName, null, version);
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {

    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
