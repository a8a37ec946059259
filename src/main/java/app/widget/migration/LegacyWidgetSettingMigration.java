/*
 * Maps one row of a legacy widget-settings query into a LegacyTimetableWidgetSettingModel, copying
 * each column by name. The database is handed to the QueryTemplate base; mapRow only turns a
 * single cursor row into a model.
 */
package app.widget.migration;

import android.database.sqlite.SQLiteDatabase;

import app.database.CursorRow;
import app.database.QueryTemplate;

import com.elteren.sysazo.legacyapp.migration.database.widget.legacy.LegacyTimetableWidgetSettingModel;

public final class LegacyWidgetSettingMigration extends QueryTemplate {
    public LegacyWidgetSettingMigration(SQLiteDatabase database) {
        super(database, 0);
    }

    @Override
    public Object mapRow(CursorRow cursor) {
        LegacyTimetableWidgetSettingModel model = new LegacyTimetableWidgetSettingModel();
        model.setWidgetId(cursor.getIntByName("widget_id"));
        model.setRailId(cursor.getStringByName("rail_id"));
        model.setRailName(cursor.getStringByName("rail_name"));
        model.setRailColor(cursor.getStringByName("rail_color"));
        model.setStationNodeId(cursor.getStringByName("station_node"));
        model.setStationName(cursor.getStringByName("station_name"));
        model.setStationNameRuby(cursor.getStringByName("station_name_ruby"));
        model.setDestinationName(cursor.getStringByName("destination_name"));
        // up_down and flag_convert are kept as raw strings; no conversion happens here.
        model.setUpDown(cursor.getStringByName("up_down"));
        // Only next_search_time is read through getColumnIndex plus getLong, as a long value. The
        // other columns use the by-name int or string helpers.
        model.setNextSearchTime(cursor.getLong(cursor.getColumnIndex("next_search_time")));
        model.setLayoutId(cursor.getIntByName("layout_id"));
        model.setFlagConvert(cursor.getStringByName("flag_convert"));
        return model;
    }
}
