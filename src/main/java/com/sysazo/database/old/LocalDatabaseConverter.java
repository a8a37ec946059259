/*
 * Moves user data from two old SQLite databases into the database behind UserDataDbHelper, then
 * deletes the old database files. convertData drives the work. When a database named after the
 * package exists, station history, timetable bookmarks and route bookmarks are each read through
 * OldLocalDatabaseHelper, mapped to the new models and inserted. A database named "widgetDB" is
 * handled the same way for timetable widget settings. Each conversion first reads its whole list
 * through DatabaseOpener, then writes it with DbWriteTask, and skips the write when that list is
 * null or empty.
 */
package com.sysazo.database.old;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.text.TextUtils;

import com.sysazo.core.db.task.DatabaseOpener;
import com.sysazo.core.db.task.DatabaseTask;
import com.sysazo.core.db.task.DbWriteTask;
import com.sysazo.database.dao.ValdeVanDao;
import com.sysazo.database.dao.StationHistoryDao;
import com.sysazo.database.dao.TimetableBookmarkDao;
import com.sysazo.database.dao.TimetableWidgetSettingDao;
import com.sysazo.database.helper.UserDataDbHelper;
import com.sysazo.database.model.ValdeVanModel;
import com.sysazo.database.model.StationInfoValue;
import com.sysazo.database.model.TimetableBookmarkModel;
import com.sysazo.database.model.TimetableWidgetSettingModel;
import com.sysazo.util.TravelUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * ローカル保存されたデータのコンバーター.<br>
 */
public class LocalDatabaseConverter {

    /**
     * ローカルDBの各データを変換する.<br>
     *
     * @param context コンテキスト
     */
    public static void convertData(Context context) {
        // The list of database files is taken once, before any conversion, so both checks below
        // see the files that existed on entry.
        List<String> databaseList = Arrays.asList(context.databaseList());
        String localDbName = context.getPackageName();

        // The old local database uses the package name as its file name; if it is absent, none of
        // the three conversions run.
        if (databaseList.contains(localDbName)) {
            // Each conversion builds its own OldLocalDatabaseHelper and DatabaseOpener, and all
            // three must finish before the old file is deleted below.
            convertStationHistory(context);
            convertTimetableBookmark(context);
            convertValdeVan(context);

            // 全てのデータが移行された後削除
            context.deleteDatabase(localDbName);
        }

        // Checked independently of the local database, so widget data migrates even when the
        // package-named database is absent, and the reverse.
        if (databaseList.contains("widgetDB")) {
            convertWidgetDataList(context);
            // The file is deleted as soon as the conversion call returns, whether or not any row
            // was inserted, so a later call finds no widgetDB and does nothing.
            context.deleteDatabase("widgetDB");
        }
    }

    /**
     * 駅履歴をコンバーとする.
     *
     * @param context コンテキスト
     */
    private static void convertStationHistory(Context context) {
        // The list returned by the read callback is held in a final local so the write callback
        // below can capture it.
        DatabaseOpener opener = new DatabaseOpener(new OldLocalDatabaseHelper(context));
        final List<OldStationInfoValue> list =
        opener.execute(new DatabaseTask.DatabaseTaskCallback<List<OldStationInfoValue>>() {
            @Override
            public List<OldStationInfoValue> invoke(SQLiteDatabase db) {
                OldStationHistoryDao dao = new OldStationHistoryDao(db);
                // selectAll returns an empty list, not null, when the old table is missing; the
                // check below then skips the write.
                return dao.selectAll();
            }
        });
        // With nothing read, no DbWriteTask is created at all.
        if (list != null && !list.isEmpty()) {
            DbWriteTask task = new DbWriteTask(new UserDataDbHelper(context));
            task.execute(new DatabaseTask.DatabaseTaskCallback<Void>() {
                @Override
                public Void invoke(SQLiteDatabase db) {
                    StationHistoryDao dao = new StationHistoryDao(db);
                    // Rows are inserted newest first, in the order selectAll returns them; only
                    // node id, name, latitude and longitude carry over, because the old
                    // registration time is never read into the value.
                    for (OldStationInfoValue value : list) {
                        StationInfoValue stationInfoVal = new StationInfoValue();
                        stationInfoVal.setNodeId(value.getNodeId());
                        stationInfoVal.setNodeName(value.getNodeName());
                        stationInfoVal.setLat(value.getLat());
                        stationInfoVal.setLon(value.getLon());
                        dao.insert(stationInfoVal);
                    }
                    return null;
                }
            });
        }
    }

    /**
     * 時刻表ブックマークをコンバーとする.
     *
     * @param context コンテキスト
     */
    private static void convertTimetableBookmark(Context context) {
        DatabaseOpener opener = new DatabaseOpener(new OldLocalDatabaseHelper(context));
        final List<TimetableBookmarkModel> list =
        opener.execute(new DatabaseTask.DatabaseTaskCallback<List<TimetableBookmarkModel>>() {
            @Override
            public List<TimetableBookmarkModel> invoke(SQLiteDatabase db) {
                OldTimetableBookmarkDao bookmarkDao = new OldTimetableBookmarkDao(db);
                List<OldBookmarkData> oldBookmarkList = bookmarkDao.getBookmarkList();
                // A null list from the old DAO makes the callback return null, which skips the
                // write below.
                if (oldBookmarkList == null) {
                    return null;
                }

                List<TimetableBookmarkModel> modelList = new ArrayList<>();
                for (OldBookmarkData data : oldBookmarkList) {

                    // 共通カラム.
                    TimetableBookmarkModel model = new TimetableBookmarkModel();
                    // The old registration time is a 12-digit year-month-day-hour-minute string;
                    // the same format is parsed for route bookmarks.
                    model.registerTime = TravelUtil.parseDate(data.getRegisterTime(), "yyyyMMddHHmm");
                    model.stationName = data.getTitle();
                    // The subtitle only seeds lineName; it is overwritten by result.lineName when
                    // the JSON parses that far.
                    model.lineName = data.getSubTitle();

                    String jsonData = data.getJsonData();
                    // Without JSON, the model keeps only registerTime, stationName and lineName.
                    if (!TextUtils.isEmpty(jsonData)) {
                        // Any missing key or wrong type throws JSONException. Fields assigned
                        // before the failing key stay set and later ones stay unset, so a partly
                        // broken record is still migrated.
                        try {
                            JSONObject jsonObj = new JSONObject(jsonData);
                            model.stationNameRuby = jsonObj.getString("rubyName");

                            JSONObject resultObj = jsonObj.getJSONObject("result");
                            model.destinationName = resultObj.getString("destination");
                            model.nodeId = resultObj.getString("stationCode");
                            model.linkId = resultObj.getString("lineCode");
                            model.lineName = resultObj.getString("lineName");
                            model.lineColor = resultObj.getString("lineColor");

                            // 平日→土曜→休日の順で最初に要素のある一覧から方向を1つだけ取得する.
                            JSONArray dayListArray = resultObj.getJSONArray("weekDayList");
                            // Example: if weekDayList is empty and saturDayList has entries,
                            // direction comes from saturDayList. If all three lists are empty,
                            // direction stays unset.
                            if (dayListArray.length() == 0) {
                                dayListArray = resultObj.getJSONArray("saturDayList");
                            }
                            if (dayListArray.length() == 0) {
                                dayListArray = resultObj.getJSONArray("sunDayList");
                            }
                            if (dayListArray.length() > 0) {
                                // Only the first entry of the chosen day list, and the first item
                                // of its "list", are read. An empty inner "list" throws
                                // JSONException, which leaves direction unset.
                                JSONArray innerArray = dayListArray.getJSONObject(0).getJSONArray("list");
                                JSONObject innerObj = innerArray.getJSONObject(0);
                                model.direction = innerObj.getString("upDown");
                            }
                        } catch(JSONException e) {
                            // Do nothing.
                        }
                    }
                    // Every old row yields one model, whatever happened to its JSON.
                    modelList.add(model);
                }
                return modelList;
            }
        });
        if (list != null && !list.isEmpty()) {
            DbWriteTask task = new DbWriteTask(new UserDataDbHelper(context));
            task.execute(new DatabaseTask.DatabaseTaskCallback<List<TimetableBookmarkModel>>() {
                @Override
                public List<TimetableBookmarkModel> invoke(SQLiteDatabase db) {
                    TimetableBookmarkDao dao = new TimetableBookmarkDao(db);
                    // Bookmarks are inserted in the key-ascending order in which the old DAO
                    // returned them.
                    for (TimetableBookmarkModel model: list) {
                        dao.insert(model);
                    }
                    return null;
                }
            });
        }
    }

    /**
     * 経路ブックマークをコンバーとする.
     *
     * @param context コンテキスト
     */
    private static void convertValdeVan(Context context) {
        DatabaseOpener opener = new DatabaseOpener(new OldLocalDatabaseHelper(context));
        final List<ValdeVanModel> list =
        opener.execute(new DatabaseTask.DatabaseTaskCallback<List<ValdeVanModel>>() {
            @Override
            public List<ValdeVanModel> invoke(SQLiteDatabase db) {
                OldTotalnaviBookmarkDao totalnaviDao = new OldTotalnaviBookmarkDao(db);
                // Both old tables are read inside the same callback on the same open database.
                List<OldBookmarkData> totalnaviList = totalnaviDao.getBookmarkList();
                List<ValdeVanModel> valdeVanList =
                        convertValdeVanList(totalnaviList, ValdeVanModel.ValdeVanType.TOTALNAVI);

                OldTransferBookmarkDao transferDao = new OldTransferBookmarkDao(db);
                List<OldBookmarkData> transferList = transferDao.getBookmarkList();
                // convertValdeVanList returns null for an empty source, so either list here may be
                // null.
                List<ValdeVanModel> transferBookmarkList =
                        convertValdeVanList(transferList, ValdeVanModel.ValdeVanType.TRANSFER);

                // If the totalnavi list is null or empty, the transfer list is used unchanged,
                // even if it is itself null, and keeps the orders assigned by convertValdeVanList.
                if (valdeVanList == null || valdeVanList.isEmpty()) {
                    valdeVanList = transferBookmarkList;
                } else {
                    if (transferBookmarkList != null && !transferBookmarkList.isEmpty()) {
                        // The transfer list is passed as list1 and the totalnavi list as list2, so
                        // when two registration times are equal the totalnavi entry comes first.
                        valdeVanList = mergeValdeVanList(transferBookmarkList, valdeVanList);
                    }
                }
                return valdeVanList;
            }
        });
        if (list != null && !list.isEmpty()) {
            DbWriteTask task = new DbWriteTask(new UserDataDbHelper(context));
            task.execute(new DatabaseTask.DatabaseTaskCallback<List<ValdeVanModel>>() {
                @Override
                public List<ValdeVanModel> invoke(SQLiteDatabase db) {
                    ValdeVanDao dao = new ValdeVanDao(db);
                    for (ValdeVanModel model : list) {
                        // Models are added with the order and type already set by
                        // convertValdeVanList or mergeValdeVanList.
                        dao.add(model);
                    }
                    return null;
                }
            });
        }
    }

    /**
     * ローカルに保存している経路ブックマークのリストを変換.
     *
     * @param oldBookmarkList 経路ブックマークのリスト
     * @param valdeVanType 経路ブックマークの種別
     * @return 経路ブックマークのモデルリスト
     */
    static List<ValdeVanModel> convertValdeVanList(List<OldBookmarkData> oldBookmarkList,
                                                      ValdeVanModel.ValdeVanType valdeVanType) {
        // Returns null, not an empty list, for null or empty input, and convertValdeVan checks for
        // both.
        if (oldBookmarkList == null || oldBookmarkList.isEmpty()) {
            return null;
        }

        List<ValdeVanModel> valdeVanList = new ArrayList<>();
        // order is the index in the source list, so three bookmarks get 0, 1 and 2; type records
        // which old table the rows came from.
        for (int order = 0; order < oldBookmarkList.size(); order++) {
            ValdeVanModel model = convertValdeVanModel(oldBookmarkList.get(order));
            model.order = order;
            model.type = valdeVanType;
            valdeVanList.add(model);
        }
        return valdeVanList;
    }

    /**
     * 経路ブックマークを時系列でソートしてmerge.
     *
     * @param list1 経路ブックマークのリスト
     * @param list2 経路ブックマークのリスト
     * @return 時系列でソートして経路ブックマークのリスト
     */
    static List<ValdeVanModel> mergeValdeVanList(List<ValdeVanModel> list1,
                                                    List<ValdeVanModel> list2) {
        // Performs a two-way merge: the result is fully sorted by registerTime only when each
        // input is already ascending. The same model instances go into the result, and each one's
        // order field is overwritten with its position.
        List<ValdeVanModel> list = new ArrayList<>();

        int order = 0;
        int list1Position = 0;
        int list2Position = 0;
        while (list1Position < list1.size() && list2Position < list2.size()) {
            ValdeVanModel model1 = list1.get(list1Position);
            ValdeVanModel model2 = list2.get(list2Position);
            // The comparison is strictly before, so equal times take the list2 element. Example:
            // list1 times 09:00 and 12:00 with list2 time 10:00 give 09:00 as order 0, 10:00 as
            // order 1, then the loop ends because list2 is used up.
            if (model1.registerTime.before(model2.registerTime)) {
                model1.order = order;
                list.add(model1);
                // move to next position of list1
                list1Position++;
            } else {
                model2.order = order;
                list.add(model2);
                // move to next position of list2
                list2Position++;
            }
            order++;
        }

        // After the loop at most one list still has elements, so at most one branch copies. order
        // keeps counting, so the final orders run from 0 to size1 + size2 - 1; in the example
        // above, 12:00 gets order 2.
        if (list1Position < list1.size()) {
            // copy to array remaining elements from list1
            for (int i = list1Position; i < list1.size(); i++) {
                ValdeVanModel model = list1.get(i);
                model.order = order;
                list.add(model);
                order++;
            }
        } else if (list2Position < list2.size()) {
            // copy to array remaining elements from list2
            for (int i = list2Position; i < list2.size(); i++) {
                ValdeVanModel model = list2.get(i);
                model.order = order;
                list.add(model);
                order++;
            }
        }

        return list;
    }

    /**
     * ローカルに保存している経路ブックマークを変換.
     *
     * @param oldBookmarkData 経路ブックマーク
     * @return 経路ブックマークのモデル
     */
    private static ValdeVanModel convertValdeVanModel(OldBookmarkData oldBookmarkData) {
        ValdeVanModel model = new ValdeVanModel();
        model.jsonData = oldBookmarkData.getJsonData();
        String title = oldBookmarkData.getTitle();
        // split with limit 0 drops trailing empty strings. "A⇒B" gives departure A and arrival B,
        // while "A" or "A⇒" gives a null arrival; text after a second arrow is ignored.
        String[] titles = title.split("⇒", 0);
        model.departure = titles[0];
        if (1 < titles.length) {
            model.arrival = titles[1];
        } else {
            model.arrival = null;
        }
        // The old subtitle is kept as datetimeSetting.
        model.datetimeSetting = oldBookmarkData.getSubTitle();
        // Uses the same format as timetable bookmarks; mergeValdeVanList compares these parsed
        // times.
        model.registerTime = TravelUtil.parseDate(oldBookmarkData.getRegisterTime(),
                "yyyyMMddHHmm");

        return model;
    }

    /**
     * ウィジェットデータをコンバートする.
     *
     * @param context コンテキスト
     */
    private static void convertWidgetDataList(Context context) {
        // The widget data lives in its own database, so it is opened with a separate helper.
        DatabaseOpener opener = new DatabaseOpener(new OldWidgetDatabaseHelper(context));
        final List<TimetableWidgetSettingModel> list =
        opener.execute(new DatabaseTask.DatabaseTaskCallback<List<TimetableWidgetSettingModel>>() {
            @Override
            public List<TimetableWidgetSettingModel> invoke(SQLiteDatabase db) {
                OldTimetableWidgetDao dao = new OldTimetableWidgetDao(db);
                List<OldTimetableWidgetData> oldTimetableWidgetDataList = dao.getOldTimetableWidgetDataList();
                // null here means the old widget table is missing; convertData still deletes
                // widgetDB afterwards.
                if (oldTimetableWidgetDataList == null) {
                    return null;
                }

                List<TimetableWidgetSettingModel> modelList = new ArrayList<>();
                for (OldTimetableWidgetData data : oldTimetableWidgetDataList) {
                    TimetableWidgetSettingModel model = new TimetableWidgetSettingModel();
                    // eCode, latitude, longitude and nextTime are read from the old row but not
                    // copied into the new model.
                    model.setWidgetId(data.getWidgetId());
                    model.setRailId(data.getRCode());
                    model.setRailName(data.getRName());
                    model.setStationName(data.getSName());
                    model.setStationNodeId(data.getSCode());
                    model.setDestinationName(data.getEName());
                    // 移行前の値が"0"なら上り(up)、それ以外は下り(down)に変換する
                    model.setUpDown(TextUtils.equals("0", data.getUpDown())? "up":"down");
                    // 移行前のレイアウトIDが0なら9、それ以外は10に変換する
                    model.setLayoutId(data.getLayoutId()==0? 9:10);
                    // 移行したデータであることを示すフラグ
                    model.setFlagConvert("true");
                    // The upDown mapping sends null, or any value other than exactly "0", to
                    // "down". Any nonzero layout id, including a negative one, becomes 10.
                    modelList.add(model);
                }
                return modelList;
            }
        });
        if (list != null && !list.isEmpty()) {
            DbWriteTask task = new DbWriteTask(new UserDataDbHelper(context));
            task.execute(new DatabaseTask.DatabaseTaskCallback<List<TimetableWidgetSettingModel>>() {
                @Override
                public List<TimetableWidgetSettingModel> invoke(SQLiteDatabase db) {
                    TimetableWidgetSettingDao dao = new TimetableWidgetSettingDao(db);
                    for (TimetableWidgetSettingModel model : list) {
                        // Each insert has its own try, so a SQLiteException on one widget drops
                        // only that row and the rest are still inserted.
                        try {
                            dao.insert(model);
                        } catch (SQLiteException e) {
                            // Do nothing.
                        }
                    }
                    return null;
                }
            });
        }
    }
}
