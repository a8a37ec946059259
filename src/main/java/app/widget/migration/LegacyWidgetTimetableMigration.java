/*
 * Turns one row of a legacy widget timetable query into a LegacyTimetableWidgetTimetableModel.
 * Each row carries widget_id, the same column the settings mapping reads.
 */
package app.widget.migration;

import android.database.sqlite.SQLiteDatabase;

import app.database.CursorRow;
import app.database.QueryTemplate;

import com.elteren.sysazo.legacyapp.migration.database.widget.legacy.LegacyTimetableWidgetTimetableModel;

public final class LegacyWidgetTimetableMigration extends QueryTemplate {
    public LegacyWidgetTimetableMigration(SQLiteDatabase database) {
        super(database, 0);
    }

    @Override
    public Object mapRow(CursorRow cursor) {
        LegacyTimetableWidgetTimetableModel model = new LegacyTimetableWidgetTimetableModel();
        model.setWidgetId(cursor.getIntByName("widget_id"));
        model.setDestinationName(cursor.getStringByName("destination_name"));
        // The datetime column is copied as an unparsed string.
        model.setDateTime(cursor.getStringByName("datetime"));
        model.setTrainType(cursor.getStringByName("train_type"));
        model.setTrainTypeColor(cursor.getStringByName("train_type_color"));
        return model;
    }
}
