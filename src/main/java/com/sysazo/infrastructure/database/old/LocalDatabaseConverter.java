/*
 * Moves user data from two legacy SQLite databases into the current user-data database.
 * convertData checks the device's database list. If a database named after the package exists,
 * station history, timetable bookmarks and route bookmarks are read from it and written through
 * the new DAOs, and then it is deleted. A database named widgetDB is handled the same way for
 * widget settings. Each conversion reads everything in one read transaction and builds new model
 * objects, and it opens a write transaction only when the built list is non-empty. Because the old
 * files are deleted after conversion, later calls find nothing and do nothing.
 */
package com.sysazo.infrastructure.database.old;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.text.TextUtils;

import com.sysazo.infrastructure.database.dao.Dao;
import com.sysazo.infrastructure.database.dao.ValdeVanDao;
import com.sysazo.infrastructure.database.dao.StationHistoryDao;
import com.sysazo.infrastructure.database.dao.TimetableBookmarkDao;
import com.sysazo.infrastructure.database.dao.TimetableWidgetSettingDao;
import com.sysazo.infrastructure.database.helper.UserDataDbHelper;
import com.sysazo.infrastructure.database.model.ValdeVanModel;
import com.sysazo.infrastructure.database.model.StationInfoValue;
import com.sysazo.infrastructure.database.model.TimetableBookmarkModel;
import com.sysazo.infrastructure.database.model.TimetableWidgetSettingModel;
import com.sysazo.infrastructure.database.transaction.ReadableTransactionHandler;
import com.sysazo.infrastructure.database.transaction.TransactionHandler;
import com.sysazo.infrastructure.database.transaction.WritableTransactionHandler;

import d.j.f.d.DateUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LocalDatabaseConverter {

    public static void convertData(Context context) {
        // The database names are captured once, so the first deletion below does not affect the
        // second check.
        final List<String> databaseList = Arrays.asList(context.databaseList());
        final String databaseName = context.getPackageName();
        if (databaseList.contains(databaseName)) {
            convertStationHistory(context);
            convertTimetableBookmark(context);
            convertValdeVan(context);
            // The old database is deleted only after all three conversions return; if one of them
            // throws, the old file stays and the next call tries again.
            context.deleteDatabase(databaseName);
        }
        if (databaseList.contains("widgetDB")) {
            convertWidgetDataList(context);
            // Same pattern for the widget database: it is deleted only after its data has been
            // copied.
            context.deleteDatabase("widgetDB");
        }
    }

    private static void convertValdeVan(Context context) {
        // Both bookmark kinds come from the same old database and are merged inside the read
        // invocation, so the list that gets written is already in its final order.
        final List<ValdeVanModel> valdeVanList = new ReadableTransactionHandler(new OldLocalDatabaseHelper(context)).execute(new TransactionHandler.Invocation<List<ValdeVanModel>>() {
            @Override
            public List<ValdeVanModel> invoke(SQLiteDatabase database) {
                OldTotalnaviBookmarkDao oldTotalnaviBookmarkDao = new OldTotalnaviBookmarkDao(database);
                List<ValdeVanModel> totalnaviBookmarkList = LocalDatabaseConverter.convertValdeVanList(oldTotalnaviBookmarkDao.getBookmarkList(), ValdeVanModel.ValdeVanType.TOTALNAVI);
                OldTransferBookmarkDao oldTransferBookmarkDao = new OldTransferBookmarkDao(database);
                List<ValdeVanModel> transferBookmarkList = LocalDatabaseConverter.convertValdeVanList(oldTransferBookmarkDao.getBookmarkList(), ValdeVanModel.ValdeVanType.TRANSFER);
                // convertValdeVanList returns null for an empty source, so either side may be null
                // here. If one side is missing, the other is used as is, keeping the order taken
                // from its list position.
                if (totalnaviBookmarkList == null || totalnaviBookmarkList.isEmpty()) {
                    return transferBookmarkList;
                }
                if (transferBookmarkList == null || transferBookmarkList.isEmpty()) {
                    return totalnaviBookmarkList;
                }
                // When both sides are present, they are merged by register time and order is
                // renumbered across the combined list.
                return LocalDatabaseConverter.mergeValdeVanList(transferBookmarkList, totalnaviBookmarkList);
            }
        });
        // Nothing to write, so no write transaction is opened.
        if (valdeVanList == null || valdeVanList.isEmpty()) {
            return;
        }

        new WritableTransactionHandler(new UserDataDbHelper(context)).execute(new TransactionHandler.Invocation<List<ValdeVanModel>>() {
            @Override
            public List<ValdeVanModel> invoke(SQLiteDatabase database) {
                ValdeVanDao dao = new ValdeVanDao(database);
                // Items are added in list order, but the order field, not the insertion sequence,
                // carries the display position.
                for (ValdeVanModel valdeVan : valdeVanList) {
                    dao.add(valdeVan);
                }
                return null;
            }
        });
    }

    private static List<ValdeVanModel> convertValdeVanList(List<OldBookmarkData> oldBookmarkList, ValdeVanModel.ValdeVanType type) {
        // Null rather than an empty list signals that there are no source rows, and callers check
        // for both.
        if (oldBookmarkList == null || oldBookmarkList.isEmpty()) {
            return null;
        }
        List<ValdeVanModel> newBookmarkList = new ArrayList<>();
        for (int i = 0; i < oldBookmarkList.size(); i++) {
            ValdeVanModel valdeVan = convertValdeVanModel(oldBookmarkList.get(i));
            // The order follows the old list position. mergeValdeVanList overwrites it when
            // both types are present.
            valdeVan.order = i;
            valdeVan.type = type;
            newBookmarkList.add(valdeVan);
        }
        return newBookmarkList;
    }

    private static ValdeVanModel convertValdeVanModel(OldBookmarkData oldBookmark) {
        ValdeVanModel bookmark = new ValdeVanModel();
        bookmark.jsonData = oldBookmark.getJsonData();
        // Old titles hold the departure and arrival joined by ⇒. Limit 0 drops trailing empty
        // parts, so "A⇒B" gives A and B, while "A" or "A⇒" gives A with a null arrival.
        final String[] titleArray = oldBookmark.getTitle().split("⇒", 0);
        bookmark.departure = titleArray[0];
        bookmark.arrival = 1 < titleArray.length ? titleArray[1] : null;
        // The old subtitle becomes the date-time setting text unchanged.
        bookmark.datetimeSetting = oldBookmark.getSubTitle();
        // The old register time is a twelve-digit year-to-minute string, parsed into a Date;
        // mergeValdeVanList later compares these values.
        bookmark.registerTime = DateUtil.parse(oldBookmark.getRegisterTime(), "yyyyMMddHHmm");
        return bookmark;
    }

    private static void convertStationHistory(Context context) {
        final List<OldStationInfoValue> oldStationInfoList = new ReadableTransactionHandler(new OldLocalDatabaseHelper(context)).execute(new TransactionHandler.Invocation<List<OldStationInfoValue>>() {
            @Override
            public List<OldStationInfoValue> invoke(SQLiteDatabase database) {
                OldStationHistoryDao oldStationHistoryDao = new OldStationHistoryDao(database);
                // Returns every old history row; the caller treats null and empty the same way.
                return oldStationHistoryDao.selectAll();
            }
        });
        if (oldStationInfoList == null || oldStationInfoList.isEmpty()) {
            return;
        }

        new WritableTransactionHandler(new UserDataDbHelper(context)).execute(new TransactionHandler.Invocation<Void>() {
            @Override
            public Void invoke(SQLiteDatabase database) {
                Dao<StationInfoValue> dao = new StationHistoryDao(database);
                for (OldStationInfoValue oldStationInfo : oldStationInfoList) {
                    // Only id, name, latitude and longitude are copied; type, register time and
                    // pin flag keep their defaults of null, null and false.
                    StationInfoValue stationInfo = new StationInfoValue();
                    stationInfo.setNodeId(oldStationInfo.getNodeId());
                    stationInfo.setNodeName(oldStationInfo.getNodeName());
                    stationInfo.setLat(oldStationInfo.getLat());
                    stationInfo.setLon(oldStationInfo.getLon());
                    dao.insert(stationInfo);
                }
                return null;
            }
        });
    }

    private static void convertTimetableBookmark(Context context) {
        final List<TimetableBookmarkModel> bookmarkList = new ReadableTransactionHandler(new OldLocalDatabaseHelper(context)).execute(new TransactionHandler.Invocation<List<TimetableBookmarkModel>>() {
            @Override
            public List<TimetableBookmarkModel> invoke(SQLiteDatabase database) {
                OldTimetableBookmarkDao dao = new OldTimetableBookmarkDao(database);
                List<OldBookmarkData> oldBookmarkList = dao.getBookmarkList();
                // A null list skips the write; an empty one yields an empty list, which the caller
                // also skips.
                if (oldBookmarkList == null) {
                    return null;
                }

                List<TimetableBookmarkModel> timetableBookmarkList = new ArrayList<>();
                for (OldBookmarkData oldBookmarkData : oldBookmarkList) {
                    TimetableBookmarkModel model = new TimetableBookmarkModel();
                    model.registerTime = DateUtil.parse(oldBookmarkData.getRegisterTime(), "yyyyMMddHHmm");
                    model.stationName = oldBookmarkData.getTitle();
                    // The subtitle is only a fallback line name; a lineName in the JSON overwrites
                    // it below.
                    model.lineName = oldBookmarkData.getSubTitle();

                    final String jsonData = oldBookmarkData.getJsonData();
                    // Without JSON, the bookmark keeps only its register time, station name and
                    // subtitle line name.
                    if (!TextUtils.isEmpty(jsonData)) {
                        try {
                            // Fields are filled one by one, so a missing key or wrong type stops
                            // here with a JSONException. The fields set before that point are
                            // kept, and the model is still added.
                            JSONObject json = new JSONObject(jsonData);
                            model.stationNameRuby = json.getString("rubyName");

                            json = json.getJSONObject("result");
                            model.destinationName = json.getString("destination");
                            model.nodeId = json.getString("stationCode");
                            model.linkId = json.getString("lineCode");
                            model.lineName = json.getString("lineName");
                            model.lineColor = json.getString("lineColor");

                            // The direction comes from the first non-empty list, trying weekday,
                            // then Saturday, then Sunday; if all three are empty, direction stays
                            // null.
                            JSONArray jsonArray = json.getJSONArray("weekDayList");
                            if (jsonArray.length() == 0) {
                                jsonArray = json.getJSONArray("saturDayList");
                            }
                            if (jsonArray.length() == 0) {
                                jsonArray = json.getJSONArray("sunDayList");
                            }
                            if (jsonArray.length() > 0) {
                                // Only the first entry of the first group decides the direction
                                // for the whole bookmark.
                                json = jsonArray.getJSONObject(0).getJSONArray("list").getJSONObject(0);
                                model.direction = json.getString("upDown");
                            }
                        } catch (JSONException e) {
                            // なにもしない
                        }
                    }
                    // Added whether or not the JSON parsed, so every old row yields one bookmark.
                    timetableBookmarkList.add(model);
                }
                return timetableBookmarkList;
            }
        });
        if (bookmarkList == null || bookmarkList.isEmpty()) {
            return;
        }

        new WritableTransactionHandler(new UserDataDbHelper(context)).execute(new TransactionHandler.Invocation<List<TimetableBookmarkModel>>() {
            @Override
            public List<TimetableBookmarkModel> invoke(SQLiteDatabase database) {
                Dao<TimetableBookmarkModel> dao = new TimetableBookmarkDao(database);
                for (TimetableBookmarkModel model : bookmarkList) {
                    // Unlike in the widget conversion, no exception is caught around this insert.
                    dao.insert(model);
                }
                return null;
            }
        });
    }

    private static void convertWidgetDataList(Context context) {
        final List<TimetableWidgetSettingModel> newWidgetDataList = new ReadableTransactionHandler(new OldWidgetDatabaseHelper(context)).execute(new TransactionHandler.Invocation<List<TimetableWidgetSettingModel>>() {
            @Override
            public List<TimetableWidgetSettingModel> invoke(SQLiteDatabase database) {
                OldTimetableWidgetDao oldDao = new OldTimetableWidgetDao(database);
                List<OldTimetableWidgetData> oldTimetableWidgetDataList = oldDao.getOldTimetableWidgetDataList();
                // A null list skips the write; an empty one yields an empty list, which is also
                // skipped below.
                if (oldTimetableWidgetDataList == null) {
                    return null;
                }

                List<TimetableWidgetSettingModel> newWidgetDataList = new ArrayList<>();
                for (OldTimetableWidgetData oldTimetableWidgetData : oldTimetableWidgetDataList) {
                    TimetableWidgetSettingModel newWidgetData = new TimetableWidgetSettingModel();
                    newWidgetData.setWidgetId(oldTimetableWidgetData.getWidgetId());
                    newWidgetData.setRailId(oldTimetableWidgetData.getRCode());
                    newWidgetData.setRailName(oldTimetableWidgetData.getRName());
                    newWidgetData.setStationName(oldTimetableWidgetData.getSName());
                    newWidgetData.setStationNodeId(oldTimetableWidgetData.getSCode());
                    newWidgetData.setDestinationName(oldTimetableWidgetData.getEName());
                    // TextUtils.equals accepts null, so only the exact string "0" becomes "up";
                    // "1", null or anything else becomes "down".
                    newWidgetData.setUpDown(TextUtils.equals("0", oldTimetableWidgetData.getUpDown()) ? "up" : "down");
                    // An old layout id of 0 becomes 9, and any other value becomes 10.
                    newWidgetData.setLayoutId(oldTimetableWidgetData.getLayoutId() == 0 ? 9 : 10);
                    // Marks the row as converted; nextSearchTime stays -1, so isSettingCompleted
                    // reports false for it.
                    newWidgetData.setFlagConvert("true");
                    newWidgetDataList.add(newWidgetData);
                }
                return newWidgetDataList;
            }
        });
        if (newWidgetDataList == null || newWidgetDataList.isEmpty()) {
            return;
        }

        new WritableTransactionHandler(new UserDataDbHelper(context)).execute(new TransactionHandler.Invocation<List<TimetableWidgetSettingModel>>() {
            @Override
            public List<TimetableWidgetSettingModel> invoke(SQLiteDatabase database) {
                Dao<TimetableWidgetSettingModel> dao = new TimetableWidgetSettingDao(database);
                for (TimetableWidgetSettingModel model : newWidgetDataList) {
                    // Each insert has its own catch, so an SQLiteException on one widget skips
                    // only that widget and the rest are still inserted.
                    try {
                        dao.insert(model);
                    } catch (SQLiteException e) {
                        // なにもしない
                    }
                }
                return null;
            }
        });
    }

    /**
     * A two-way merge that picks by register time and renumbers order from 0 across the result;
     * the output is time-ordered only if each input already is, and the code does not check this.
     * For example, transfer times 10:00 and 12:00 with a totalnavi time of 11:00 give transfer,
     * totalnavi, transfer with orders 0, 1 and 2.
     */
    private static List<ValdeVanModel> mergeValdeVanList(List<ValdeVanModel> transferBookmarkList, List<ValdeVanModel> totalnaviBookmarkList) {
        List<ValdeVanModel> bookmarkList = new ArrayList<>();
        int transferIndex = 0;
        int totalnaviIndex = 0;
        int order = 0;
        while (transferIndex < transferBookmarkList.size() && totalnaviIndex < totalnaviBookmarkList.size()) {
            ValdeVanModel transferBookmark = transferBookmarkList.get(transferIndex);
            ValdeVanModel totalnaviBookmark = totalnaviBookmarkList.get(totalnaviIndex);
            // before is strict, so when register times are equal, the totalnavi entry goes first.
            if (transferBookmark.registerTime.before(totalnaviBookmark.registerTime)) {
                transferBookmark.order = order;
                bookmarkList.add(transferBookmark);
                transferIndex++;
            } else {
                totalnaviBookmark.order = order;
                bookmarkList.add(totalnaviBookmark);
                totalnaviIndex++;
            }
            order++;
        }
        // At most one of these two tail loops adds anything; it appends whatever the other list
        // did not use and keeps counting order upward.
        while (transferIndex < transferBookmarkList.size()) {
            ValdeVanModel transferBookmark = transferBookmarkList.get(transferIndex);
            transferBookmark.order = order;
            bookmarkList.add(transferBookmark);
            transferIndex++;
            order++;
        }
        while (totalnaviIndex < totalnaviBookmarkList.size()) {
            ValdeVanModel totalnaviBookmark = totalnaviBookmarkList.get(totalnaviIndex);
            totalnaviBookmark.order = order;
            bookmarkList.add(totalnaviBookmark);
            totalnaviIndex++;
            order++;
        }
        return bookmarkList;
    }
}
