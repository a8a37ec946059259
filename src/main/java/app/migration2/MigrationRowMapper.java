package app.migration2;

import android.database.sqlite.SQLiteDatabase;

import com.elteren.sysazo.legacyapp.migration.database.node.legacy.LegacyStationInfoValue;
import com.elteren.sysazo.legacyapp.migration.database.timetable.legacy.LegacyTimetableBookmarkModel;

import app.database.CursorRow;
import app.database.QueryTemplate;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.format.DateTimeFormatter;

/**
 * Which legacy type a row becomes depends on kind3: 0 gives a LegacyStationInfoValue, and any
 * other value gives a LegacyTimetableBookmarkModel.
 */
public final class MigrationRowMapper extends QueryTemplate {
    public final int kind3;

    @Override
    public final Object mapRow(CursorRow row) {
        final Object result;
        switch (kind3) {
            default: {
                final LegacyTimetableBookmarkModel model;
                (model = new LegacyTimetableBookmarkModel()).key =
                        row.getIntByName("_id");
                model.order =
                        row.getIntByName("display_order");
                // Nullable columns are read only when non-null, so the model keeps its default for
                // them. Unguarded columns such as station_name are read as they are.
                if (!row.isNull("node_id")) {
                    model.nodeId =
                            row.getStringByName("node_id");
                }
                if (!row.isNull("link_id")) {
                    model.linkId =
                            row.getStringByName("link_id");
                }
                if (!row.isNull("direction")) {
                    model.direction =
                            row.getStringByName("direction");
                }
                model.stationName =
                        row.getStringByName("station_name");
                model.stationNameRuby =
                        row.getStringByName("station_name_ruby");
                model.railType =
                        row.getStringByName("rail_type");
                model.lineName =
                        row.getStringByName("line_name");
                if (!row.isNull("line_color")) {
                    model.lineColor =
                            row.getStringByName("line_color");
                }
                if (!row.isNull("destination_name")) {
                    model.destinationName =
                            row.getStringByName("destination_name");
                }
                if (!row.isNull("json_data")) {
                    model.jsonData =
                            row.getStringByName("json_data");
                }
                if (!row.isNull("filter_data")) {
                    model.filterData =
                            row.getStringByName("filter_data");
                }
                // register_time must match "yyyy-MM-dd HH:mm:ss" exactly. Fractional seconds or a
                // different separator make parse throw and abort mapping of the row.
                model.registerTime =
                        LocalDateTime.parse(row.getStringByName("register_time"),
                                DateTimeFormatter.ofPattern("yyyy'-'MM'-'dd' 'HH':'mm':'ss"));
                // Only exactly 1 marks a bookmark pinned; any other value leaves the default.
                if (row.getIntByName("is_pin") == 1) {
                    model.isPin = true;
                }
                if (!row.isNull("app_version")) {
                    model.appVersion =
                            row.getStringByName("app_version");
                }
                result = model;
                break;
            }

            case 0: {
                final LegacyStationInfoValue value;
                (value = new LegacyStationInfoValue()).setNodeId(
                        row.getStringByName("nodeid"));
                value.setNodeName(
                        row.getStringByName("nodename"));
                // Here any non-zero is_pin counts as pinned, unlike the bookmark branch, which
                // requires exactly 1.
                value.setIsPinning(
                        row.getIntByName("is_pin") == 0
                                ? false : true);
                result = value;
            }
        }
        return result;
    }

    public MigrationRowMapper(SQLiteDatabase db, int i) {
        super(db, 0);
        kind3 = i;
    }
}
