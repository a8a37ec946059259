/*
 * Extends the generic route wrapper with an RS6 route: the constructor creates the native wrapper
 * and attaches the given native route data to it. Methods switch road alert, road width and
 * traffic display on or off, pass vehicle position and floor data, and register paint selectors
 * for the route, passed links, traffic, alerts, road width and unfocused sub-routes. Each add
 * method forwards the selector's native handle, and each clear method empties that category on the
 * native side. Focused sub-route indices are a native collection edited by the add, remove, clear
 * and replace methods.
 */
package com.sysazo.components.map3.render.ndk.gl.route;

import com.sysazo.components.common.location.NTFloorData;
import com.sysazo.components.common.location.NTGeoLocation;

import java.util.List;

import app.route4.RouteAlignment;

/**
 * 経路を結びつける経路アルゴリズム.<br>
 */
public class NTNvRs6Route extends NTNvRoute {

    /**
     * ネイティブ側を構築.<br>
     *
     * @param routePointer ネイティブ側ルートデータのポインタ.
     */
    public NTNvRs6Route(long routePointer) {
        // ndkCreate is static because it runs as the super constructor argument, before the
        // instance exists; the route pointer is attached only once the base class holds the new
        // handle.
        super(ndkCreate());
        ndkSetRoute(super.getNative(), routePointer);
    }

    /**
     * Read back from the native wrapper instead of being kept in a Java field.
     */
    public long getRoutePointer() {
        return ndkGetRoutePointer(super.getNative());
    }

    @Override
    public long getRs6RoutePointer() {
        // Replaces the -1 of the base class with the RS6 route held by the native wrapper.
        return ndkGetTheRs6Route(super.getNative());
    }

    /**
     * 頂点データの取得方法を返す.<br>
     *
     * @return VertexSourceType
     */
    public int getVertexDataType() {
        return ndkGetVertexDataType(super.getNative());
    }

    /**
     * 頂点データの取得方法を設定する.<br>
     *
     * @param vertexType VertexSourceType
     */
    public void setVertexDataType(int vertexType) {
        ndkSetVertexDataType(super.getNative(), vertexType);
    }

    /**
     * 地図上に表示されている経路上のリンク上に線分を表示する機能が有効かどうか.<br>
     *
     * @return trueの場合有効.
     */
    public boolean getUseDrawingTrafficSource() {
        return ndkGetUseDrawingTrafficSource(super.getNative());
    }

    /**
     * 地図上に表示されている経路上のリンク上に線分を表示する機能の有効可否を設定する.<br>
     *
     * @param useDrawingTrafficSource trueで有効にする.
     */
    public void setUseDrawingTrafficSource(boolean useDrawingTrafficSource) {
        ndkSetUseDrawingTrafficSource(super.getNative(), useDrawingTrafficSource);
    }

    /**
     * 経路の位置を設定する.<br>
     *
     * @param linkId   リンクID
     * @param angle    GPS角度
     * @param speed    GPS速度
     * @param location 緯度・経度情報
     */
    public void setRoutePosition(int linkId, int angle, int speed, NTGeoLocation location) {
        // Coordinates go to native code as integer milliseconds, longitude before latitude;
        // location must not be null.
        ndkSetRoutePosition(super.getNative(), linkId, angle, speed, location.getLongitudeMillSec(),
                location.getLatitudeMillSec());
    }


    /**
     * Native code finds the route point nearest to loc and returns a handle to a result object.
     * That handle is wrapped, its distance, side, link and near point are read one by one, and it
     * is destroyed before the method returns.
     */
    public RouteAlignment calcDistanceFromPointToRoute(NTGeoLocation loc) {
        final long instance = ndkCalcDistanceFromPointToRoute(super.getNative(), loc.getLongitudeMillSec(), loc.getLatitudeMillSec());
        final NTNvRs6RouteShortestDistanceResult result = new NTNvRs6RouteShortestDistanceResult(instance);
        int distance = result.getDistance();
        RouteAlignment.Side side = result.getDirection();
        int link = result.getNearLinkID();
        NTGeoLocation nearLocation = result.getNearLocation();
        RouteAlignment alignment = new RouteAlignment();
        // Frees the native result once its values are read; a getter called after this would pass
        // a handle of 0.
        result.destroy();
        return alignment;
    }


    /**
     * 自車指定種別を設定する.<br>
     *
     * @param linkId リンクID
     * @param angle  GPS角度
     */
    public void setTarget(int linkId, int angle) {
        // Sends the vehicle's link and heading only; unlike setRoutePosition, no coordinates or
        // speed are passed.
        ndkSetTarget(super.getNative(), linkId, angle);
    }

    /**
     * 注意喚起機能を有効にするか.<br>
     *
     * @return trueの場合有効.
     */
    public boolean isRoadAlertEnabled() {
        return ndkGetRoadAlertEnabled(super.getNative());
    }

    /**
     * 注意喚起機能の有効可否を設定する.
     *
     * @param enabled trueで有効にする.
     */
    public void setRoadAlertEnabled(boolean enabled) {
        ndkSetRoadAlertEnabled(super.getNative(), enabled);
    }

    /**
     * 注意喚起情報の標記タイプマスクを設定する.<br>
     *
     * @param roadAlertTypeMask マスク
     */
    public void setRoadAlertTypeMask(int roadAlertTypeMask) {
        // The mask is passed on unchanged; its bits are interpreted by native code.
        ndkSetRoadAlertTypeMask(super.getNative(), roadAlertTypeMask);
    }

    /**
     * 道幅表示機能が有効かどうか.<br>
     *
     * @return trueの場合有効.
     */
    public boolean isRoadWidthEnabled() {
        return ndkGetRoadWidthEnabled(super.getNative());
    }

    /**
     * 道幅表示機能の有効可否を設定する.<br>
     *
     * @param enabled trueで有効にする.
     */
    public void setRoadWidthEnabled(boolean enabled) {
        ndkSetRoadWidthEnabled(super.getNative(), enabled);
    }

    /**
     * 渋滞表示機能が有効かどうか.<br>
     *
     * @return trueの場合有効.
     */
    public boolean isTrafficEnabled() {
        return ndkGetTrafficEnabled(super.getNative());
    }

    /**
     * 渋滞表示機能の有効可否を設定する.<br>
     *
     * @param enabled trueで有効にする.
     */
    public void setTrafficEnabled(boolean enabled) {
        ndkSetTrafficEnabled(super.getNative(), enabled);
    }

    /**
     * フロア指定を設定する.<br>
     * nullの場合は何もしない.<br>
     *
     * @param floorData 対象フロアのデータ
     */
    public void setFloorData(NTFloorData floorData) {
        // Null does nothing and leaves any earlier floor in place; clearFloorData is the way to
        // remove it.
        if (floorData == null) {
            return;
        }
        // Area, building and floor IDs are sent in that order.
        ndkSetFloorData(super.getNative(), floorData.getAreaID(), floorData.getBuildingID(), floorData.getFloorID());
    }

    /**
     * フロア指定をクリアする.<br>
     */
    public void clearFloorData() {
        ndkClearFloorData(super.getNative());
    }

    /**
     * 既に通過したリンク用PaintSelectorを追加する.<br>
     *
     * @param routePaintSelector ルート指定のペインターセレクタ
     */
    public void addPassedRoutePaintSelector(NTNvRs6RoutePaintSelector routePaintSelector) {
        // getNative on the selector creates its native object and painters on first use, so the
        // selector is fully built before the route receives its handle.
        if (routePaintSelector == null) {
            return;
        }

        ndkAddPassedRoutePaintSelector(super.getNative(), routePaintSelector.getNative());
    }

    /**
     * 既に通過したリンク用PaintSelectorをクリアする.
     */
    public void clearPassedRoutePaintSelector() {
        ndkClearPassedRoutePaintSelector(super.getNative());
    }

    /**
     * ルート用PaintSelectorを追加する.
     *
     * @param routePaintSelector ルート指定のペインターセレクタ
     */
    public void addRoutePaintSelector(NTNvRs6RoutePaintSelector routePaintSelector) {
        if (routePaintSelector == null) {
            return;
        }

        ndkAddRoutePaintSelector(super.getNative(), routePaintSelector.getNative());
    }

    /**
     * ルート用PaintSelectorをクリアする.
     */
    public void clearRoutePaintSelector() {
        ndkClearRoutePaintSelector(super.getNative());
    }

    /**
     * 渋滞用PaintSelectorを追加する.
     *
     * @param trafficPaintSelector 渋滞指定のペインターセレクタ
     */
    public void addTrafficPaintSelector(NTNvRs6TrafficPaintSelector trafficPaintSelector) {
        if (trafficPaintSelector == null) {
            return;
        }

        // The traffic selector's native handle is forwarded; null is ignored, as in the other add
        // methods.
        ndkAddTrafficPaintSelector(super.getNative(), trafficPaintSelector.getNative());
    }

    /**
     * 渋滞用PaintSelectorをクリアする.
     */
    public void clearTrafficPaintSelector() {
        ndkClearTrafficPaintSelector(super.getNative());
    }

    /**
     * 注意喚起用PaintSelectorを追加する.<br>
     *
     * @param RoadAlertPaintSelector 注意喚起のペインターセレクタ
     */
    public void addRoadAlertPaintSelector(NTNvRs6RoadAlertPaintSelector RoadAlertPaintSelector) {
        if (RoadAlertPaintSelector == null) {
            return;
        }

        // getNative here creates the alert selector's native object and its level painters if this
        // is the selector's first use.
        ndkAddRoadAlertPaintSelector(super.getNative(), RoadAlertPaintSelector.getNative());
    }

    /**
     * 注意喚起用PaintSelectorをクリアする.
     */
    public void clearRoadAlertPaintSelector() {
        ndkClearRoadAlertPaintSelector(super.getNative());
    }

    /**
     * 道幅用PaintSelectorを追加する.
     *
     * @param RoadWidthPaintSelector 道幅のペインターセレクタ
     */
    public void addRoadWidthPaintSelector(NTNvRs6RoadWidthPaintSelector RoadWidthPaintSelector) {
        if (RoadWidthPaintSelector == null) {
            return;
        }

        // Road width selectors hand out their handle through getNativeInternal, which likewise
        // creates the native object and its painters on first use.
        ndkAddRoadWidthPaintSelector(super.getNative(), RoadWidthPaintSelector.getNativeInternal());
    }

    /**
     * 道幅用PaintSelectorをクリアする.
     */
    public void clearRoadWidthPaintSelector() {
        ndkClearRoadWidthPaintSelector(super.getNative());
    }

    /**
     * 未選択ルート用PaintSelectorを追加する.<br>
     *
     * @param unFocusSubRoutePaintSelector 未選択ルート用PaintSelector
     */
    public void addUnFocusSubRoutePaintSelector(NTNvRs6RoutePaintSelector unFocusSubRoutePaintSelector) {
        if (unFocusSubRoutePaintSelector == null) {
            return;
        }

        // Takes the same selector type as route and passed-route painting; null is ignored.
        ndkAddUnFocusedSubRoutePaintSelector(super.getNative(), unFocusSubRoutePaintSelector.getNative());
    }

    /**
     * 未選択ルート用PaintSelectorをクリアする.
     */
    public void clearUnFocusSubRoutePaintSelector() {
        ndkClearUnFocusedSubRoutePaintSelector(super.getNative());
    }

    /**
     * 選択したSubRouteのIndexを設定する.<br>
     *
     * @param subRouteIndex サブルートのインデックス
     */
    public void setFocusedSubRouteIndex(List<Integer> subRouteIndex) {
        // Replaces the collection instead of extending it: the native indices are cleared first,
        // then each entry is added in list order. A null list throws only after the clear has run,
        // and a null element throws while being unboxed, keeping the indices added before it.
        ndkClearFocusedSubRouteIndex(super.getNative());
        for (int index : subRouteIndex) {
            ndkAddFocusedSubRouteIndex(super.getNative(), index);
        }
    }

    /**
     * 選択したSubRouteのIndexを追加する.<br>
     *
     * @param subRouteIndex サブルートのインデックス
     */
    public void addFocusedSubRouteIndex(int subRouteIndex) {
        // Adds one index without clearing; what happens on a duplicate is decided by native code.
        ndkAddFocusedSubRouteIndex(super.getNative(), subRouteIndex);
    }

    /**
     * 選択したSubRouteのIndexを削除する.<br>
     *
     * @param subRouteIndex サブルートのインデックス
     */
    public void removeFocusedSubRouteIndex(int subRouteIndex) {
        ndkRemoveFocusedSubRouteIndex(super.getNative(), subRouteIndex);
    }

    /**
     * 選択したSubRouteのIndexをクリアする.<br>
     */
    public void clearFocusedSubRouteIndex() {
        ndkClearFocusedSubRouteIndex(super.getNative());
    }

    private static native long ndkCreate();

    private native long ndkGetRoutePointer(long instance);

    private native boolean ndkSetRoutePosition(long instance, int linkId, int angle, int speed, int longitudeMillSec, int latitudeMillSec);

    private native boolean ndkSetTarget(long instance, int linkId, int angle);

    private native boolean ndkGetRoadAlertEnabled(long instance);

    private native boolean ndkSetRoadAlertEnabled(long instance, boolean enabled);

    private native boolean ndkSetRoadAlertTypeMask(long instance, int roadAlertTypeMask);

    private native boolean ndkGetRoadWidthEnabled(long instance);

    private native boolean ndkSetRoadWidthEnabled(long instance, boolean enabled);

    private native boolean ndkGetTrafficEnabled(long instance);

    private native boolean ndkSetTrafficEnabled(long instance, boolean enabled);

    private native boolean ndkGetUseDrawingTrafficSource(long instance);

    private native boolean ndkSetUseDrawingTrafficSource(long instance, boolean useDrawingTrafficSource);

    private native int ndkGetVertexDataType(long instance);

    private native boolean ndkSetVertexDataType(long instance, int vertexType);

    private native boolean ndkAddPassedRoutePaintSelector(long instance, long routePaintSelector);

    private native boolean ndkClearPassedRoutePaintSelector(long instance);

    private native boolean ndkAddRoutePaintSelector(long instance, long routePaintSelector);

    private native boolean ndkClearRoutePaintSelector(long instance);

    private native boolean ndkAddTrafficPaintSelector(long instance, long trafficPaintSelector);

    private native boolean ndkClearTrafficPaintSelector(long instance);

    private native boolean ndkAddRoadAlertPaintSelector(long instance, long RoadAlertPaintSelector);

    private native boolean ndkClearRoadAlertPaintSelector(long instance);

    private native boolean ndkAddRoadWidthPaintSelector(long instance, long roadWidthPaintSelector);

    private native boolean ndkClearRoadWidthPaintSelector(long instance);

    private native boolean ndkAddUnFocusedSubRoutePaintSelector(long instance, long unfocusedSubRoutePaintSelector);

    private native boolean ndkClearUnFocusedSubRoutePaintSelector(long instance);

    private native boolean ndkSetFloorData(long instance, int areaId, int buildingId, int floorId);

    private native boolean ndkClearFloorData(long instance);

    private native long ndkGetTheRs6Route(long instance);

    private native boolean ndkSetRoute(long instance, long theRs6Route);

    private native boolean ndkAddFocusedSubRouteIndex(long instance, int subRouteIndex);

    private native boolean ndkRemoveFocusedSubRouteIndex(long instance, int subRouteIndex);

    private native boolean ndkClearFocusedSubRouteIndex(long instance);

    /**
     * Returns a handle to a new native result object that the caller wraps and destroys, as
     * calcDistanceFromPointToRoute does.
     */
    private native long ndkCalcDistanceFromPointToRoute(long instance, int longitudeMillSec, int latitudeMillSec);
}
