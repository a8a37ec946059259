/*
 * Wraps a native handle to a set of route geometries and turns it into RouteGeometryData objects
 * in one pass. toRouteGeometryDataList reads the geometry count, then for each index reads the
 * key, the coordinate array and the floor data. It releases the native data at the end, so the
 * conversion can run only once; afterwards the handle is 0.
 */
package com.sysazo.components.map3.render.ndk.gl.route;

import com.sysazo.components.common.location.NTFloorData;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import render.gl.LineGeometry;

import app.route4.RouteGeometryData;

/**
 * ndkを利用してジオメトリデータを取得するためのクラス。
 */
public final class NativeRouteGeometriesData {

    /**
     * Native handle given by the caller; reset to 0 once the data is released.
     */
    private long instance;

    /**
     * @param instance
     *        インスタンスポインタ
     */
    public NativeRouteGeometriesData(long instance) {
        this.instance = instance;
    }

    /**
     * ndk側の処理を実行するインスタンス
     */
    public final long getInstance() {
        return instance;
    }

    // データ利用終了後に呼び出す
    private final void destroy() {
        ndkDestroy(instance);
        instance = 0L;
    }

    // ndk側から取得したジオメトリデータをRouteGeometryDataのリストに変換する
    public final ArrayList<RouteGeometryData> toRouteGeometryDataList() {
        // The count bounds the index passed to each per-geometry native getter below.
        int size = ndkGetGeometriesCount(instance);
        ArrayList<RouteGeometryData> list = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            int id = ndkGetTargetGeometryKey(instance, i);
            double[] locations = ndkGetTargetGeometryLocations(instance, i);
            // 座標配列をリストに変換する
            List values;
            // An empty array becomes the Kotlin empty-list singleton, a one-element array a
            // single-element list, and anything longer is boxed value by value; all keep array
            // order.
            if (locations.length == 0) {
                values = EmptyList.INSTANCE;
            } else if (locations.length == 1) {
                values = CollectionsKt.listOf(locations[0]);
            } else {
                ArrayList<Double> boxed = new ArrayList<>(locations.length);
                for (double location : locations) {
                    boxed.add(Double.valueOf(location));
                }
                values = boxed;
            }
            // The coordinate list becomes the only element of an outer list, so each LineGeometry
            // gets one path: an array of four values yields one list holding four Doubles.
            List path = CollectionsKt.listOf(values);
            LineGeometry lineGeometry = new LineGeometry(path);
            NTFloorData floorData = ndkGetTargetGeometryFloorData(instance, i);
            list.add(new RouteGeometryData(id, lineGeometry, floorData));
        }
        // Runs after every index has been read, because the native data is gone once it returns.
        destroy();
        return list;
    }

    private final native int ndkGetGeometriesCount(long instance);

    private final native int ndkGetTargetGeometryKey(long instance, int index);

    private final native double[] ndkGetTargetGeometryLocations(long instance, int index);

    private final native NTFloorData ndkGetTargetGeometryFloorData(long instance, int index);

    private final native boolean ndkDestroy(long instance);
}
