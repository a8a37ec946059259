/*
 * Builds one LegacyValdeVanModel from one cursor row by reading named columns, overriding mapRow
 * from QueryTemplate. Nullable text columns are tested with isNull before reading. The integer
 * type column indexes the ValdeVanType enum, the comma-joined via_list becomes a list, and
 * register_time is parsed with a fixed pattern.
 */
package com.elteren.sysazo.legacyapp.migration.database.route.legacy;

import android.database.sqlite.SQLiteDatabase;

import java.util.Arrays;

import app.database.CursorRow;
import app.database.QueryTemplate;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.format.DateTimeFormatter;

/**
 * Maps one cursor row to one LegacyValdeVanModel.
 */
public final class ValdeVanMapper extends QueryTemplate {

    @Override
    public final Object mapRow(final CursorRow row) {
        LegacyValdeVanModel bookmark = new LegacyValdeVanModel();
        bookmark.key = row.getIntByName("_id");
        bookmark.order = row.getIntByName("display_order");
        bookmark.routeIndex = row.getIntByName("route_index");
        // The stored integer is used as an enum ordinal, so 0 gives TOTALNAVI and 5 gives BUS. Any
        // other value throws ArrayIndexOutOfBoundsException, and reordering the enum would change
        // what stored rows mean.
        bookmark.type = LegacyValdeVanModel.ValdeVanType.values()[row.getIntByName("type")];
        if (!row.isNull("parameter")) {
            bookmark.params = row.getStringByName("parameter");
        }
        bookmark.departure = row.getStringByName("departure");
        bookmark.arrival = row.getStringByName("arrival");
        if (!row.isNull("via_list")) {
            String temp = row.getStringByName("via_list");
            if (temp.length() > 0) {
                // A split limit of 0 drops trailing empty strings, so "A,B," gives [A, B], and
                // Arrays.asList returns a fixed-size list. An empty via_list leaves viaList null.
                bookmark.viaList = Arrays.asList(temp.split(",", 0));
            }
        }
        bookmark.datetimeSetting = row.getStringByName("datetime_setting");
        if (!row.isNull("json_data")) {
            bookmark.jsonData = row.getStringByName("json_data");
        }
        // The text must match the pattern, with a space between date and time; any other shape
        // makes parse throw.
        bookmark.registerTime = LocalDateTime.parse(row.getStringByName("register_time"), DateTimeFormatter.ofPattern("yyyy'-'MM'-'dd' 'HH':'mm':'ss"));
        // Only exactly 1 sets the pin; any other value leaves it false.
        if (row.getIntByName("is_pin") == 1) {
            bookmark.isPin = true;
        }
        bookmark.routeIndexOffset = row.getIntByName("route_index_offset");
        return bookmark;
    }

    public ValdeVanMapper(final SQLiteDatabase db) {
        super(db, 0);
    }

}
