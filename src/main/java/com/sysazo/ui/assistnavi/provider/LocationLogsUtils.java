/*
 * Reads every row from the location-log content provider, groups the rows by id, and turns each
 * group into at most one FareRecordModel, then saves each record with FareDbUtils.updateForSearch.
 * updateFareDb drives the chain: getLocationLogsModelList, then getFareRecordModelList, which uses
 * getLocationLogsModelMap and getFareRecordModel. Only rows tagged as vehicle are looked up as
 * points; each is mapped to a station node within 300 m, first from the local station database and
 * then through MultiStationPointUtils. A record is produced only after two distinct nodes have
 * been collected, and only when a GOAL row is met or the final row is a ride or exit via point.
 */
package com.sysazo.ui.assistnavi.provider;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.location.Location;
import android.net.Uri;
import android.util.Log;

import com.sysazo.storage.database.task.DatabaseOpener;
import com.sysazo.storage.database.task.DatabaseTask;
import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.database.dao.LocalStationDao;
import com.sysazo.database.helper.LocalStationDbHelper;
import com.sysazo.database.model.StationInfoValue;
import com.sysazo.util.LogUtils;
import com.sysazo.ui.assistnavi.database.FareDbUtils;
import com.sysazo.ui.assistnavi.database.model.FareRecordModel;
import com.sysazo.ui.assistnavi.database.model.FareSearchModel;
import com.sysazo.ui.assistnavi.database.model.FjLifelogStatus;
import com.sysazo.ui.assistnavi.database.model.PointModel;
import com.sysazo.ui.assistnavi.model.LocationLogsModel;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 位置情報ログのマネージャーとの連携検索の便利クラス.
 */
public class LocationLogsUtils {

    static final String TAG = LocationLogsUtils.class.getSimpleName();

    /** 周辺駅を取得する範囲 */
    private static final float MAX_AROUND_STATION_RANGE = 300f; // 300m

    /**
     * Each record is saved by its own updateForSearch call, and the value that call returns is
     * logged for each record; an empty list just skips the save loop.
     */
    public static void updateFareDb(Context context) {
        // ライフログから移動推定情報を取得
        List<LocationLogsModel> locationLogsModelList = getLocationLogsModelList(context);
        LogUtils.debug(TAG, "【交通費推定】ライフログマネージャーから移動推定情報を取得： " + locationLogsModelList.size() + "件");

        // DBに格納するための形式に変換
        List<FareRecordModel> fareRecordList = getFareRecordModelList(
                context, locationLogsModelList);
        LogUtils.debug(TAG, "【交通費推定】移動推定情報をDBに格納するための形式に変換： " + fareRecordList.size() + "件");

        if (fareRecordList != null) {

            // DBに保存
            for (int i = 0; i < fareRecordList.size(); i++) {
                int ret = FareDbUtils.updateForSearch(context, fareRecordList.get(i));
                LogUtils.debug(TAG, "【交通費推定】変換済みの移動推定情報をローカルDBに保存： " + ret + "件");
            }
        }
    }

    /**
     * No selection is passed, so every row the provider exposes is read, ordered by ascending
     * timestamp; that order is what makes each per-id list chronological later.
     */
    public static List<LocationLogsModel> getLocationLogsModelList(Context context) {

        LogUtils.debug(TAG, "【交通費推定】ライフログマネージャーから移動推定情報の取得開始");

        // ライフログの移動情報（全件）を取得.
        return getLocationLogsModelList(
                context, Uri.parse(LocationLogsInfo.getProviderBaseUri()), LocationLogsInfo.getAllColumns(), null, null,
                LocationLogsInfo.SORT_ORDER_TIMESTAMP);
    }

    private static List<LocationLogsModel> getLocationLogsModelList(Context context,
            Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {

        List<LocationLogsModel> locationList = new ArrayList<LocationLogsModel>();
        try {
            ContentResolver resolver = context.getContentResolver();
            // If query returns null, moveToFirst throws a NullPointerException, which is caught
            // below, and an empty list is returned.
            Cursor c = resolver.query(uri, projection, selection, selectionArgs, sortOrder);
            boolean isLoop = c.moveToFirst();

            while (isLoop) {
                LocationLogsModel info = new LocationLogsModel();
                // Columns are read by index, relying on the projection order from getAllColumns: 0
                // id, 1 lat, 2 lng, 3 timestamp, 4 timezone, 5 vehicle, 6 kind.
                info.id = c.getLong(0);
                // Coordinates are held as whole numbers and later narrowed to int for the station
                // lookup and NTGeoLocation.
                info.lat = c.getLong(1);
                info.lng = c.getLong(2);
                info.timestamp = c.getLong(3);
                info.timezone = c.getString(4);
                info.vehicle = c.getString(5);
                info.kind = c.getInt(6);

                locationList.add(info);

                isLoop = c.moveToNext();
            }
            c.close();

        } catch (Exception e) {
            // An exception partway through the rows jumps here, and the partial list built so far
            // is returned.
            Log.e(TAG, Log.getStackTraceString(e));
        }
        return locationList;
    }

    public static List<FareRecordModel> getFareRecordModelList(
            Context context, List<LocationLogsModel> locationList) {

        LogUtils.debug(TAG, "【交通費推定】ライフログマネージャーから取得した移動推定情報をDBに保存するための形式に変換開始");

        // The result is never null; a null input gives an empty list.
        List<FareRecordModel> fareList = new ArrayList<FareRecordModel>();
        if (locationList != null) {

            // ID毎の位置情報Mapを取得.
            Map<Long, List<LocationLogsModel>> locationMap = getLocationLogsModelMap(locationList);

            // ID毎の情報をDB格納のためのModelに格納.
            for (Map.Entry<Long, List<LocationLogsModel>> entry : locationMap.entrySet()) {
                // Each id yields at most one record; when an id's points never qualify,
                // getFareRecordModel returns null and the id is dropped.
                FareRecordModel model = getFareRecordModel(context, entry.getKey(), entry.getValue());
                if (model != null) {
                    fareList.add(model);
                }
            }
        }
        return fareList;
    }

    /**
     * Walks one id's points in timestamp order. For example, take vehicle rows that resolve to
     * nodes A, A, B with kinds START, VIA_RIDE, GOAL. Row 0 sets startTime, but {A} is not valid.
     * Row 1 still has only {A}. Row 2 gives {A,B}, and its GOAL kind returns a COMPLETE record.
     */
    private static FareRecordModel getFareRecordModel(
            Context context, long id, List<LocationLogsModel> locationList) {

        // DBに格納するためのModelを作成
        FareRecordModel model = new FareRecordModel();

        // 経路検索のパラメータを作成
        FareSearchModel fareSearchModel = new FareSearchModel();

        // 位置情報をループ
        for (int i = 0; i <= locationList.size() - 1; i++) {
            LocationLogsModel info = locationList.get(i);

            // 乗物利用中だけを対象とする.
            if (LocationLogsInfo.Vehicle.VEHICLE != LocationLogsInfo.Vehicle.get(info.vehicle)) {
                // A non-vehicle row is skipped before the last-row check, so if the final row is a
                // walk row the loop ends and null is returned.
                continue;
            }

            // ノードIDを取得
            PointModel nodeId = getNearByNodeId(context, info.lat, info.lng);
            // A point with no station in range adds no node, but its row can still end the route
            // below if enough nodes were collected earlier.
            if (nodeId != null) {
                // 経由地点を追加
                fareSearchModel.pointList.add(nodeId);

                // Only the first point that resolves to a node sets startTime, so it may be later
                // than the first row's timestamp.
                if (model.startTime <= 0L) {
                    // 最初の位置情報のタイムスタンプを保持
                    model.startTime = info.timestamp;
                }
            }

            // 開始地と目的地のPointが最低限保持されていることをチェック
            boolean isValidPointList = validPointList(fareSearchModel.pointList);
            // Until two distinct nodes exist, no row can end the route, not even a GOAL row or the
            // last row; a log whose vehicle points all map to one station yields null.
            if (!isValidPointList) {
                continue;
            }

            // DB格納のための変換処理を行う条件
            // １．目的地に到達している
            // ２．最後のログ

            if (LocationLogsInfo.Kind.GOAL == LocationLogsInfo.Kind.get(info.kind)) {
                // 目的地に到達したとき
                LogUtils.debug(TAG, "【交通費推定】検索対象として追加： routeId=" + model.routeId);

                model.lifelogStatus = FjLifelogStatus.COMPLETE;

                model.searchParam = fareSearchModel;
                // The route id is derived from the group id and the first resolved point's
                // timestamp; see createRouteId.
                model.routeId = createRouteId(id, model.startTime);
                return model;

            } else if (i == locationList.size() - 1) {
                // 最後のログを取得したとき

                // 目的地タイプを取得
                LocationLogsInfo.Kind kind = LocationLogsInfo.Kind.get(info.kind);
                // A last row of kind START, GOAL-less NONE, or any unknown code produces no
                // record.
                if (kind == LocationLogsInfo.Kind.VIA_EXIT || kind == LocationLogsInfo.Kind.VIA_RIDE) {
                    LogUtils.debug(TAG, "【交通費推定】検索対象として追加： routeId=" + model.routeId);

                    model.lifelogStatus = FjLifelogStatus.INCOMPLETE;

                    model.searchParam = fareSearchModel;
                    model.routeId = createRouteId(id, model.startTime);
                    return model;
                }

                break;

            }
        }

        // Reached when no GOAL row arrives after the second distinct node and the last row is not
        // an eligible via point.
        return null;
    }

    /**
     * 経路検索に問題ない程度のノード数が存在するか確認する.
     * 以下の場合は問題ない.
     * ・最低２つ以上のノードが存在する
     * ・最低２つ以上の異なるノードが存在する
     *
     * @param list ノードリスト
     * @return true/false
     */
    public static boolean validPointList(List<PointModel> list) {
        boolean isValid = true;
        if (list == null) {
            return false;
        }

        // 異なるノードを保持
        Set<Object> nodeIdSet = new HashSet<Object>();
        for (int i = 0; i < list.size(); i++) {
            PointModel point = list.get(i);
            nodeIdSet.add(point.node);
        }

        // Only distinct values count: nodes [A, A] fail, [A, B] pass, and an empty list fails.
        if (nodeIdSet.size() < 2) {
            // 異なるノードが２つ以上存在しないため、問題あり
            isValid = false;
        }

        return isValid;
    }

    private static long createRouteId(long id, long startTime) {

        long ret = 0L;

        // Plain sum; for example, id 5 with startTime 1000 gives 1005.
        ret = id + startTime;

        return ret;
    }

    /**
     * ID毎の位置情報Mapを取得.
     * 
     * @param locationList 位置情報のリスト
     * @return ID毎の位置情報Map
     */
    private static Map<Long, List<LocationLogsModel>> getLocationLogsModelMap(List<LocationLogsModel> locationList) {
        // LinkedHashMap keeps ids in first-seen order, and each per-id list keeps the rows'
        // ascending timestamp order.
        Map<Long, List<LocationLogsModel>> locationMap = new LinkedHashMap<Long, List<LocationLogsModel>>();
        if (locationList != null) {
            for (int i = 0; i < locationList.size(); i++) {
                LocationLogsModel info = locationList.get(i);
                if (locationMap.containsKey(info.id)) {
                    List<LocationLogsModel> list = locationMap.get(info.id);
                    list.add(info);
                } else {
                    List<LocationLogsModel> list = new ArrayList<LocationLogsModel>();
                    list.add(info);
                    locationMap.put(info.id, list);
                }
            }
        }

        return locationMap;
    }

    /**
     * 最も近いNodeIdを取得する.
     *
     * @param context コンテキスト
     * @param lat 緯度
     * @param lon 経度
     *
     * @return NodeId
     */
    private static PointModel getNearByNodeId(
            Context context, long lat, long lon) {
        // Returned with its node set when a station is found; otherwise it is replaced by null at
        // the end.
        PointModel send = new PointModel();

        // Opens the local station database on every call; a query exception inside the callback is
        // logged and turned into null, which leads straight to the fallback lookup.
        DatabaseOpener opener = new DatabaseOpener(new LocalStationDbHelper(context));
        List<StationInfoValue> nearStationList = opener
                .execute(new DatabaseTask.Callback<List<StationInfoValue>>() {
                    @Override
                    public List<StationInfoValue> invoke(SQLiteDatabase db) {
                        List<StationInfoValue> nearStationList;
                        try {
                            LocalStationDao dao = new LocalStationDao(db);
                            // Longitude is passed before latitude, both narrowed to int.
                            nearStationList = dao.selectNearbyStation(
                                    (int) lon, (int) lat, 1);
                        } catch (Exception e) {
                            Log.e(TAG, Log.getStackTraceString(e));
                            nearStationList = null;
                        }
                        return nearStationList;
                    }
                });

        // 周辺駅情報が存在すれば、nodeIdをセット
        // 上記のリストには最短の駅だけが存在しているためこの処理でOK.
        if (nearStationList != null) {
            for (StationInfoValue stationInfo : nearStationList) {
                try {
                    // 駅座標
                    float[] results = { 0f, 0f, 0f };
                    // Both points are built from int coordinates, and their latitude and longitude
                    // feed Location.distanceBetween, which writes the distance in metres into
                    // results[0].
                    NTGeoLocation currentLocation = new NTGeoLocation((int) lat, (int) lon);
                    NTGeoLocation stationLocation = new NTGeoLocation(
                            Integer.valueOf(stationInfo.getLat()).intValue(),
                            Integer.valueOf(stationInfo.getLon()).intValue());

                    // 現在地と駅の距離を計算.
                    Location.distanceBetween(
                            currentLocation.getLatitude(), currentLocation.getLongitude(),
                            stationLocation.getLatitude(), stationLocation.getLongitude(), results);

                    // 検索対象駅の距離を取得
                    LogUtils.debug(TAG, "【交通費推定】指定緯度経度： lat=" + lat + ", lon=" + lon);
                    LogUtils.debug(TAG, "【交通費推定】最も近い駅を取得： name=" + stationInfo.getNodeName()
                            + ", lat=" + stationInfo.getLat() + ", lon=" + stationInfo.getLon()
                            + ", distance=" + results[0] + "m");

                    // 最短の駅と指定の位置の距離が規定値以内かチェック
                    if (results[0] <= MAX_AROUND_STATION_RANGE) {

                        // 最短の駅と指定の位置の距離が規定値以内であればOK
                        send.node = stationInfo.getNodeId();
                        // The first station within 300 m wins; for example, a station 250 m away
                        // gives its node, while one 320 m away falls through to the fallback.
                        return send;
                    }

                } catch (Exception e) {
                    // A failure for one station is logged and the next station is tried.
                    Log.e(TAG, Log.getStackTraceString(e));
                }
            }
        }

        // DB内に該当する駅が存在しない場合、別の駅情報から周辺駅を探す
        MultiStationPointUtils.Station station = MultiStationPointUtils.getNearStation((int) lat, (int) lon,
                MAX_AROUND_STATION_RANGE);
        // The fallback uses the same 300 m limit; NONE means no station was found, so the caller
        // adds no node for this point.
        if (station != MultiStationPointUtils.Station.NONE) {
            send.node = station.getNodeId();

        } else {
            send = null;

        }
        return send;
    }
}
