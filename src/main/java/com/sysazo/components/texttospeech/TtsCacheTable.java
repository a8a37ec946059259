/*
 * Maps between TtsCacheEntry objects and tts_cache_t rows for QueryTemplate. mapRowAlt turns a
 * cursor row into an entry. getSql and getArgs supply a REPLACE statement and its fifteen ordered
 * bind values for storing one entry.
 */
package com.sysazo.components.texttospeech;

import android.database.sqlite.SQLiteDatabase;
import app.database.CursorRow;
import app.database.QueryTemplate;

/**
 * TTS、音声キャッシュ のテーブル情報を扱う。
 */
public final class TtsCacheTable extends QueryTemplate {

    /**
     * コンストラクター。
     *
     * @param db SQL
     */
    public TtsCacheTable(final SQLiteDatabase db) {
        super(db, 1);
    }

    @Override
    public Object mapRowAlt(final CursorRow cursorRow) {
        TtsCacheEntry entry = new TtsCacheEntry();
        // id, sys_ver and speaker_rev are read without the hasColumn guard used for data and
        // codec.
        entry.id = cursorRow.getInt("id");
        entry.sysVer = cursorRow.getInt("sys_ver");
        entry.speakerRev = cursorRow.getInt("speaker_rev");

        // data and codec are copied only when the query selected them; otherwise the entry keeps
        // its empty byte array and the audio/ogg default.
        if (cursorRow.hasColumn("data")) {
            byte[] data;
            if (!cursorRow.hasColumn("data")) {
                data = null;
            } else {
                int columnIndex = cursorRow.getColumnIndex("data");
                data = cursorRow.cursor.getBlob(columnIndex);
            }
            entry.data = data;
        }

        if (cursorRow.hasColumn("codec")) {
            entry.codec = cursorRow.getString("codec");
        }

        return entry;
    }

    @Override
    public String getSql() {
        return "REPLACE INTO tts_cache_t (sys_ver,engine,speaker,speaker_rev,type,text,volume,speed,pitch,depth,latitude,longitude,data,codec,timestamp) " +
                "VALUES(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
    }

    @Override
    public Object[] getArgs(final Object rv) {
        TtsCacheEntry entry = (TtsCacheEntry) rv;
        // The order must match the column list in getSql one for one, fifteen values for fifteen
        // placeholders. The entry's id is not among them.
        return new Object[]{entry.sysVer, entry.engine, entry.speaker, entry.speakerRev, entry.type, entry.text,
                entry.volume, entry.speed, entry.pitch, entry.depth,
                entry.latitude, entry.longitude, entry.data, entry.codec, entry.timestamp};
    }
}
