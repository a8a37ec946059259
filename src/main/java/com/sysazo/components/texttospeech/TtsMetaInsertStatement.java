/*
 * Query template that writes the single tts_meta_t row with fixed values: id 1, version 0, engine
 * "ts", and null type and language.
 */
package com.sysazo.components.texttospeech;

import android.database.sqlite.SQLiteDatabase;

import app.database.CursorRow;
import app.database.QueryTemplate;

public final class TtsMetaInsertStatement extends QueryTemplate {
    @Override
    public final Object mapRowAlt(CursorRow row) {
        return null;
    }

    @Override
    public final String getSql() {
        return "INSERT INTO tts_meta_t (id,version,engine,type,language) VALUES(?, ?, ?, ?, ?)";
    }

    @Override
    public final Object[] getArgs(Object arg) {
        TtsMeta meta = (TtsMeta) arg;
        return new Object[]{1, 0, "ts", null, null};
    }

    public TtsMetaInsertStatement(SQLiteDatabase db) {
        super(db, 1);
    }
}
