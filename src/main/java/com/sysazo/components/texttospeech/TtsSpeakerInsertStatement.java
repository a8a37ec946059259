/*
 * Query template that upserts TtsSpeaker rows into tts_speaker_t and maps cursor rows back into
 * TtsSpeaker objects.
 */
package com.sysazo.components.texttospeech;

import android.database.sqlite.SQLiteDatabase;

import app.database.CursorRow;
import app.database.QueryTemplate;

public final class TtsSpeakerInsertStatement extends QueryTemplate {
    @Override
    public final Object mapRowAlt(CursorRow row) {
        // Reads columns by name, so the cursor must include both speaker and revision.
        TtsSpeaker element = new TtsSpeaker();
        element.speaker = row.getInt("speaker");
        element.revision = row.getInt("revision");
        return element;
    }

    @Override
    public final String getSql() {
        // REPLACE INTO combined with UNIQUE(speaker) deletes an existing row for the same speaker
        // and inserts the new one. The id is left to SQLite, so the stored row may get a different
        // id.
        return "REPLACE INTO tts_speaker_t (speaker,revision) VALUES(?, ?)";
    }

    @Override
    public final Object[] getArgs(Object arg) {
        TtsSpeaker element = (TtsSpeaker) arg;
        // Argument order matches the column list (speaker, revision).
        return new Object[]{Integer.valueOf(element.speaker), Integer.valueOf(element.revision)};
    }

    public TtsSpeakerInsertStatement(SQLiteDatabase db) {
        super(db, 1);
    }
}
