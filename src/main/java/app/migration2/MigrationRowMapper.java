/*
 * Maps one database cursor row to a legacy object for migration. When kind3 is 0 it builds a
 * station info value from nodeid, nodename and is_pin; any other kind3 builds a timetable bookmark
 * model from its columns. The constructor passes the database and 0 to QueryTemplate and fixes
 * kind3 for the mapper's lifetime.
 */
package app.migration2;

import android.database.sqlite.SQLiteDatabase;

import com.elteren.sysazo.legacyapp.migration.database.node.legacy.LegacyStationInfoValue;
import com.elteren.sysazo.legacyapp.migration.database.timetable.legacy.LegacyTimetableBookmarkModel;

import app.database.CursorRow;
import app.database.QueryTemplate;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.format.DateTimeFormatter;

public final class MigrationRowMapper extends QueryTemplate {
    public final int kind3;

    @Override
    public final Object mapRow(CursorRow row) {
        final Object result;
        switch (kind3) {
            default: {
                // Bookmark mapping: _id, display_order, station_name, station_name_ruby,
                // rail_type, line_name and register_time are always read, while nullable columns
                // are checked with isNull first and the field is left untouched when the column is
                // null.
                final LegacyTimetableBookmarkModel model;
                (model = new LegacyTimetableBookmarkModel()).key =
                        row.getInt("_id");
                model.order =
                        row.getInt("display_order");
                if (!row.isNull("node_id")) {
                    model.nodeId =
                            row.getString("node_id");
                }
                if (!row.isNull("link_id")) {
                    model.linkId =
                            row.getString("link_id");
                }
                if (!row.isNull("direction")) {
                    model.direction =
                            row.getString("direction");
                }
                model.stationName =
                        row.getString("station_name");
                model.stationNameRuby =
                        row.getString("station_name_ruby");
                model.railType =
                        row.getString("rail_type");
                model.lineName =
                        row.getString("line_name");
                if (!row.isNull("line_color")) {
                    model.lineColor =
                            row.getString("line_color");
                }
                if (!row.isNull("destination_name")) {
                    model.destinationName =
                            row.getString("destination_name");
                }
                if (!row.isNull("json_data")) {
                    model.jsonData =
                            row.getString("json_data");
                }
                if (!row.isNull("filter_data")) {
                    model.filterData =
                            row.getString("filter_data");
                }
                // register_time must be text in year-month-day hour:minute:second form with a
                // single space between the two parts; any other layout makes LocalDateTime.parse
                // throw a DateTimeParseException, and this row is not mapped.
                model.registerTime =
                        LocalDateTime.parse(row.getString("register_time"),
                                DateTimeFormatter.ofPattern("yyyy'-'MM'-'dd' 'HH':'mm':'ss"));
                // Only the value 1 sets isPin; 0 or any other number leaves the field untouched.
                if (row.getInt("is_pin") == 1) {
                    model.isPin = true;
                }
                if (!row.isNull("app_version")) {
                    model.appVersion =
                            row.getString("app_version");
                }
                result = model;
                break;
            }

            case 0: {
                final LegacyStationInfoValue value;
                (value = new LegacyStationInfoValue()).setNodeId(
                        row.getString("nodeid"));
                value.setNodeName(
                        row.getString("nodename"));
                // Unlike the bookmark branch, any nonzero is_pin counts as pinned here, so 2 gives
                // true.
                value.setIsPinning(
                        row.getInt("is_pin") == 0
                                ? false : true);
                result = value;
            }
        }
        return result;
    }

    public MigrationRowMapper(SQLiteDatabase db, int i) {
        // The 0 passed to QueryTemplate is fixed; i only selects the mapping in mapRow.
        super(db, 0);
        kind3 = i;
    }
}
