/*
 * Draws administrative-region polygons (fills and outlines) on a GL map layer from region codes
 * that callers register with colors, line widths and zoom ranges. On each camera update it asks
 * the loader for meta and main data, queues polygon binaries that are ready, and parses them on
 * one background thread a few at a time. It then works out which codes to add to or remove from
 * the current drawing map at the camera's tile zoom level. Fill and line renderables are rebuilt
 * per color and per line style in the shared layer, and replaced ones are queued for recycling.
 * Several code-keyed maps carry a code from requested to pending binary, then parsed data, then
 * drawn. init must run before the condition is set or the camera updates, because those paths use
 * the layer it assigns.
 */
package com.sysazo.components.map3.render.manager.administrativepolygon;

import app.administrative.AdministrativePolygonLayer;
import app.map.bridge.MapViewCoreMultiListener;
import app.map3.ColorRgba;
import app.util3.AppUtils;
import app.result.DimensionRect;
import app.brasatec.MapViewFacade;
import app.brasatec.MapViewFacade.OnAdministrativePolygonListener;
import geo.GeoPosition;
import app.map5.MapComponent;
import app.map5.MapContext;
import app.map5.MapRenderer;
import app.text.DimensionValue;
import android.util.Pair;
import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.common.location.NTGeoRect;
import com.sysazo.components.map3.options.access.loader.INTAdministrativePolygonLoader;
import com.sysazo.components.map3.options.access.loader.common.value.administrativepolygon.request.NTAdministrativePolygonMainRequestParam;
import com.sysazo.components.map3.options.access.loader.common.value.administrativepolygon.request.NTAdministrativePolygonMainRequestResult;
import com.sysazo.components.map3.options.access.loader.common.value.administrativepolygon.request.NTAdministrativePolygonMetaRequestParam;
import com.sysazo.components.map3.options.access.loader.common.value.administrativepolygon.request.NTAdministrativePolygonMetaRequestResult;
import com.sysazo.components.map3.render.manager.NTAbstractGLManager;
import com.sysazo.components.map3.render.ndk.NTNvProjectionCamera;
import com.sysazo.components.map3.render.ndk.gl.polygon.NTNvAdministrativePolygonsData;
import com.sysazo.components.map3.render.ndk.gl.polygon.NTNvGLAdministrativeHairLineGeometryBuilder;
import com.sysazo.components.map3.render.ndk.gl.polygon.NTNvGLAdministrativeLineGeometryBuilder;
import com.sysazo.components.map3.render.ndk.gl.polygon.NTNvGLAdministrativePolygonGeometryBuilder;
import com.sysazo.components.map3.render.ndk.gl.polygon.NTNvGLBinaryPolygonBuilder;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.ntmapdomain.core.MapViewCore;

import render.gl.GraphicContext;
import render.gl.LineGeometry2;
import render.gl.LineRenderable;
import render.gl.PolygonGeometry;
import render.gl.PolygonRenderable;
import render.gl.RenderState;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.locks.ReentrantLock;

public class NTAdministrativePolygonManager extends NTAbstractGLManager {

    /** 一度に作成するポリゴン数の上限 */
    private static final int MAX_POLYGON_CREATE = 4;

    /**
     * Source of meta and main polygon data; it answers from its caches or takes queued requests
     * that later updates pick up.
     */
    private INTAdministrativePolygonLoader mAdministrativePolygonLoader;
    /**
     * Layer that holds the fill and line renderables, shared with rendering code; its lock guards
     * the cache and buffer swaps; assigned in init.
     */
    private AdministrativePolygonLayer mAdministrativePolygonLayer;

    /** 条件 */
    private NTAdministrativePolygonCondition mCondition;
    /** リクエスト済みのポリゴンリクエストデータ */
    private Map<String, NTAdministrativePolygonData> mPolygonRequestMap = new ConcurrentHashMap<>();
    /** 作成中の図形を表すMap(コード、図形バイナリ) */
    private Map<String, byte[]> mCreatingFigureMap = new ConcurrentHashMap<>();
    /** 現在の表示状況を表すMap */
    private Map<String, NTAdministrativePolygonsDrawData> mDrawingPolygonsMap = new HashMap<>();
    /** コードに対するポリゴンデータ */
    private Map<String, NTNvAdministrativePolygonsData> mPolygonsDataMap = new ConcurrentHashMap<>();
    /** コードに対する行政区画の矩形範囲 */
    private Map<String, NTGeoRect> mGeoRectMap = Collections.synchronizedMap(new HashMap<String, NTGeoRect>());
    /** スレッドプール */
    private final ExecutorService mExecutor = Executors.newSingleThreadExecutor();
    /** 作成中のポリゴンカウンタ */
    private int mCreateCounter = 0;
    /** 作成実行中フラグ */
    private volatile boolean mIsBusy = false;
    /** メタ情報のリクエストリザルト */
    private NTAdministrativePolygonMetaRequestResult mMetaResult;
    /** 行政区画ポリゴン生成時のリスナー */
    private OnAdministrativePolygonListener mOnAdministrativePolygonListener;
    /**
     * True when the condition has an outside color other than -1; each new fill and line render
     * state then turns on the stencil test.
     */
    private boolean mIsFilterEnabled;

    /**
     * Only stores the loader; the layer is not available until init runs.
     */
    public NTAdministrativePolygonManager(MapComponent mapContext, final INTAdministrativePolygonLoader administrativePolygonLoader) {
        super(mapContext);
        mAdministrativePolygonLoader = administrativePolygonLoader;
    }

    /**
     * For each line style, builds one line geometry from all polygons of that style and puts it in
     * the layer's line buffer, replacing any renderable cached for the same style.
     */
    @SuppressWarnings("All")
    private void addLineRenderableToLayer(GraphicContext graphicContext, Map<NTAdministrativeLineStyle, List<NTNvAdministrativePolygonsData>> lineMap) {
        for (Map.Entry<NTAdministrativeLineStyle, List<NTNvAdministrativePolygonsData>> entry : lineMap.entrySet()) {
            NTAdministrativeLineStyle lineStyle = entry.getKey();
            List<NTNvAdministrativePolygonsData> polygonDataList = entry.getValue();
            // Styles that would draw nothing are skipped: a null style, no polygons, a color whose
            // fourth component (alpha) is 0, or a width of 0.
            if (lineStyle == null || polygonDataList.isEmpty() || lineStyle.getColor().components[3] == 0f || lineStyle.getWidth() == 0) {
                continue;
            }
            // The builder may return null, for example when it has nothing to build, and no
            // renderable is made then.
            LineGeometry2 lineGeometry = createLineGeometry(lineStyle, polygonDataList);
            if (lineGeometry == null) {
                continue;
            }
            RenderState state = graphicContext.getRenderState();
            state.setColor(lineStyle.getColor());
            state.setDepthTestEnable(true);
            state.setLineWidth(lineStyle.getWidth());
            state.setStencilTestEnable(mIsFilterEnabled);
            LineRenderable renderable = new LineRenderable(lineGeometry, state, 0L);
            // 同じスタイルの既存レンダラブルを置き換える.
            AdministrativePolygonLayer layer = mAdministrativePolygonLayer;
            // The cache lookup, buffer removal, insert and cache update all run under the layer's
            // lock, so no other holder of that lock sees the buffer and cache out of step.
            ReentrantLock lock = layer.lock;
            lock.lock();
            try {
                // Removal and insertion use the same key, so the new renderable takes the old
                // one's slot in the buffer.
                String layerKey = layer.getLineStyleKey(lineStyle);
                LineRenderable oldRenderable = (LineRenderable) layer.lineCache.get(lineStyle);
                if (oldRenderable != null) {
                    layer.lineBuffer.removeRenderable(layerKey);
                    // The replaced renderable is queued on pendingLineRecycle instead of being released
                    // here.
                    layer.pendingLineRecycle.add(oldRenderable);
                }
                layer.lineBuffer.addRenderable(layerKey, renderable);
                // The cache is keyed by the style object, so the next rebuild finds this
                // renderable only if an equal style comes back; whether styles match depends on
                // their equals and hashCode.
                layer.lineCache.put(lineStyle, renderable);
            } finally {
                lock.unlock();
            }
        }
    }

    /**
     * Fill counterpart of the line method: one polygon geometry per color, stored under the
     * color's hex string. Unlike lines, it does not check alpha or width.
     */
    @SuppressWarnings("All")
    private void addPolygonRenderableToLayer(GraphicContext graphicContext, Map<ColorRgba, List<NTNvAdministrativePolygonsData>> polygonMap) {
        for (Map.Entry<ColorRgba, List<NTNvAdministrativePolygonsData>> entry : polygonMap.entrySet()) {
            List<NTNvAdministrativePolygonsData> polygonDataList = entry.getValue();
            if (polygonDataList.isEmpty()) {
                continue;
            }
            // Every polygon data of this color goes into one builder, so a whole color group draws
            // as a single renderable.
            NTNvGLAdministrativePolygonGeometryBuilder polygonBuilder = NTNvGLAdministrativePolygonGeometryBuilder.Companion.builder();
            for (NTNvAdministrativePolygonsData data : polygonDataList) {
                polygonBuilder.addPolygonsData(data);
            }
            PolygonGeometry polygonGeometry = polygonBuilder.build();
            if (polygonGeometry == null) {
                continue;
            }
            ColorRgba polygonColor = entry.getKey();
            RenderState state = graphicContext.getRenderState();
            state.setColor(polygonColor);
            state.setDepthTestEnable(true);
            state.setStencilTestEnable(mIsFilterEnabled);
            PolygonRenderable renderable = new PolygonRenderable(polygonGeometry, state);
            // 同じ色の既存レンダラブルを置き換える.
            AdministrativePolygonLayer layer = mAdministrativePolygonLayer;
            ReentrantLock lock = layer.lock;
            lock.lock();
            try {
                // Buffer key is the color's hex string; fillCache is keyed by the ColorRgba
                // itself.
                String layerKey = polygonColor.toHexString();
                PolygonRenderable oldRenderable = (PolygonRenderable) layer.fillCache.get(polygonColor);
                if (oldRenderable != null) {
                    layer.fillBuffer.removeRenderable(layerKey);
                    // The replaced renderable is queued on pendingFillRecycle instead of being released
                    // here.
                    layer.pendingFillRecycle.add(oldRenderable);
                }
                layer.fillBuffer.addRenderable(layerKey, renderable);
                layer.fillCache.put(polygonColor, renderable);
            } finally {
                lock.unlock();
            }
        }
    }

    /**
     * 保存しているLineStyleからマップを生成.
     *
     * @param polygonsDrawDataMap 保存しているポリゴン情報
     * @return LineStyleに対するポリゴンWrapperDataのマップ
     */
    private Map<NTAdministrativeLineStyle, List<NTNvAdministrativePolygonsData>> groupByLineStyle(final Map<String, NTAdministrativePolygonsDrawData> polygonsDrawDataMap) {
        // Groups the drawn polygons by line style. Example: codes A and B with style S1 and C with
        // S2 give {S1: [A's data, B's data], S2: [C's data]}, and each entry becomes one line
        // renderable.
        Map<NTAdministrativeLineStyle, List<NTNvAdministrativePolygonsData>> screenLineStyleMap = new HashMap<>();
        for (NTAdministrativePolygonsDrawData polygonDrawData : polygonsDrawDataMap.values()) {
            List<NTNvAdministrativePolygonsData> polygonList = screenLineStyleMap.get(polygonDrawData.getLineStyle());
            if (polygonList == null) {
                polygonList = new ArrayList<>();
                screenLineStyleMap.put(polygonDrawData.getLineStyle(), polygonList);
            }
            polygonList.add(polygonDrawData.getPolygonsData());
        }
        return screenLineStyleMap;
    }

    /**
     * 保存しているPolygonColorからマップを生成.
     *
     * @param polygonsDrawDataMap 保存しているポリゴン情報
     * @return PolygonColorに対するポリゴンWrapperDataのマップ
     */
    private Map<ColorRgba, List<NTNvAdministrativePolygonsData>> groupByPolygonColor(final Map<String, NTAdministrativePolygonsDrawData> polygonsDrawDataMap) {
        // Null draw data is skipped; otherwise each code's polygon data goes into the list for its
        // fill color, as the line grouping does for styles.
        Map<ColorRgba, List<NTNvAdministrativePolygonsData>> screenPolygonColorMap = new HashMap<>();
        for (NTAdministrativePolygonsDrawData polygonDrawData : polygonsDrawDataMap.values()) {
            if (polygonDrawData == null) {
                continue;
            }
            List<NTNvAdministrativePolygonsData> polygonList = screenPolygonColorMap.get(polygonDrawData.getColor());
            if (polygonList == null) {
                polygonList = new ArrayList<>();
                screenPolygonColorMap.put(polygonDrawData.getColor(), polygonList);
            }
            polygonList.add(polygonDrawData.getPolygonsData());
        }
        return screenPolygonColorMap;
    }

    /**
     * Codes whose binary is in the loader's main cache go straight to the pending-parse map. Other
     * codes are queued on the loader. A queued code is still neither parsed nor pending on the
     * next update, so it is retried there.
     */
    private void fetchMainRequestIfNeeded(final List<String> addressCodeList) {
        for (String addressCode : addressCodeList) {
            NTAdministrativePolygonMainRequestParam mainRequestParam = new NTAdministrativePolygonMainRequestParam(addressCode);
            NTAdministrativePolygonMainRequestResult mainRequestResult = mAdministrativePolygonLoader.getMainCacheData(mainRequestParam);
            if (mainRequestResult != null) {
                // The key comes from the result's own request parameter, not from the loop
                // variable.
                mCreatingFigureMap.put(mainRequestResult.getRequestParam().getCode(), mainRequestResult.getMainInfo().getPolygonData());
            } else {
                mAdministrativePolygonLoader.addMainRequestQueue(mainRequestParam);
            }
        }
    }

    /**
     * Keeps mMetaResult in step with the loader. It does nothing while the held serial is the
     * latest. Otherwise it reads the meta cache and either adopts the result or queues a request.
     */
    private void fetchMetaRequestIfNeeded() {
        // メタキャッシュが最新ではない場合のみリクエストを発行.
        if (mMetaResult == null || !mAdministrativePolygonLoader.isLatestMeta(mMetaResult.getMetaInfo().getSerial())) {
            NTAdministrativePolygonMetaRequestParam metaParam;
            if (mMetaResult == null) {
                // With no meta held yet, the request carries no serial; later requests carry the
                // current serial.
                metaParam = new NTAdministrativePolygonMetaRequestParam();
            } else {
                metaParam = new NTAdministrativePolygonMetaRequestParam(mMetaResult.getMetaInfo().getSerial());
            }
            NTAdministrativePolygonMetaRequestResult metaResult = mAdministrativePolygonLoader.getMetaCacheData(metaParam);

            if (metaResult != null) {
                // Example: holding serial X and reading X from the cache changes nothing. Reading
                // Y replaces the meta, empties the drawing map and requests a redraw.
                if (mMetaResult != null && mMetaResult.getMetaInfo().getSerial().equals(metaResult.getMetaInfo().getSerial())) {
                    // シリアルが一致する場合は更新しない
                    return;
                }
                mMetaResult = metaResult;
                // clearCache empties only the drawing map, so on the next update every requested
                // code that is parsed and in range is picked up again; parsed data is kept.
                clearCache();
                invalidate();
            } else {
                mAdministrativePolygonLoader.addMetaRequestQueue(metaParam);
            }
        }
    }

    /**
     * 画面に追加すべきADCodeの抽出
     *
     * @return Map<String, NTNvAdministrativePolygonsData>
     */
    private Map<String, NTNvAdministrativePolygonsData> pickUpNewCode(float tileZoomLevel) {
        // A code is added only if it is requested, not already drawn, in its zoom range and
        // already parsed. Codes still waiting for data are picked up on a later update.
        Map<String, NTNvAdministrativePolygonsData> addPolygonsMap = new HashMap<>();
        for (Map.Entry<String, NTAdministrativePolygonData> addressCodeData : mPolygonRequestMap.entrySet()) {
            String addressCode = addressCodeData.getKey();
            if (mDrawingPolygonsMap.containsKey(addressCode)) {
                // 既に描画済みの場合は追加しない
                continue;
            }

            // Each code has its own zoom range, so one region can show at zoom levels where
            // another is hidden.
            if (!addressCodeData.getValue().getZoomRange().inRange(tileZoomLevel)) {
                continue;
            }

            NTNvAdministrativePolygonsData polygonsData = mPolygonsDataMap.get(addressCode);
            if (polygonsData != null) {
                addPolygonsMap.put(addressCode, polygonsData);
            }
        }
        return addPolygonsMap;
    }

    /**
     * 削除すべき描画ADCodeの抽出
     *
     * @return Set<String>
     */
    private Set<String> pickupRemovedCode(float tileZoomLevel) {
        // A drawn code is dropped if it is no longer requested, its request entry reads null, the
        // zoom is outside its range, or its parsed data is gone.
        Set<String> removePolygonsAddressCodeSet = new HashSet<>();
        for (String addressCode : mDrawingPolygonsMap.keySet()) {
            if (!mPolygonRequestMap.containsKey(addressCode)) {
                removePolygonsAddressCodeSet.add(addressCode);
                continue;
            }

            NTAdministrativePolygonData polygonData = mPolygonRequestMap.get(addressCode);
            // A null value from get is treated the same as a missing entry.
            if (polygonData == null) {
                removePolygonsAddressCodeSet.add(addressCode);
                continue;
            }

            // 不要なZoomLevelでは非表示にする.
            if (!polygonData.getZoomRange().inRange(tileZoomLevel)) {
                removePolygonsAddressCodeSet.add(addressCode);
                continue;
            }

            // データマップに存在しない場合も非表示にする
            if (!mPolygonsDataMap.containsKey(addressCode)) {
                // Covers parsed data that has been cleared while the code stayed drawn.
                removePolygonsAddressCodeSet.add(addressCode);
            }
        }
        return removePolygonsAddressCodeSet;
    }

    @SuppressWarnings("All")
    private synchronized void setPolygonFigureVisible(boolean visible) {
        if (!visible) {
            mAdministrativePolygonLayer.clearFillLayer();
            mAdministrativePolygonLayer.clearLineLayer();
            mDrawingPolygonsMap.clear();
        }
    }

    /**
     * Schedules at most one parse batch at a time. mIsBusy is set before submitting and cleared by
     * the task, so calls made while a batch runs return at once. Nothing is scheduled after the
     * executor is shut down or when no binary is pending.
     */
    private synchronized void parseBinaryToPolygonsData() {
        if (mIsBusy) {
            return;
        }
        if (mExecutor.isShutdown()) {
            return;
        }
        if (mCreatingFigureMap.isEmpty()) {
            return;
        }
        mIsBusy = true;
        mExecutor.execute(new Runnable() {
            @Override
            public void run() {
                // The ConcurrentHashMap iterator allows the removals that parse makes during this
                // loop and the puts that the update path makes at the same time.
                synchronized (mCreatingFigureMap) {
                    mCreateCounter = 0;
                    for (Map.Entry<String, byte[]> entry : mCreatingFigureMap.entrySet()) {
                        parse(entry.getKey(), entry.getValue());
                        // The batch ends once the counter reaches MAX_POLYGON_CREATE. The counter
                        // starts from 0 at each run, so at most MAX_POLYGON_CREATE entries are
                        // parsed per run.
                        if (mCreateCounter >= MAX_POLYGON_CREATE) {
                            mCreateCounter = 0;
                            break;
                        }
                    }
                }
                // Busy is cleared before invalidate. The update that follows can then schedule the
                // next batch and draw what this batch parsed. Example: 10 pending binaries are
                // parsed as 4, 4 and 2 over three runs.
                mIsBusy = false;
                invalidate();
            }
        });
    }

    @SuppressWarnings("All")
    private void parse(String adCode, byte[] binary) {
        // An empty binary is dropped without parsing.
        if (binary.length == 0) {
            mCreatingFigureMap.remove(adCode);
            mCreateCounter++;
            return;
        }

        NTNvGLBinaryPolygonBuilder polygonBuilder = new NTNvGLBinaryPolygonBuilder();
        polygonBuilder.setBinary(binary);
        NTGeoRect boundingRect = polygonBuilder.getBoundingRect();
        // The bounding rect is stored before the data is built, so it stays recorded even when
        // building fails.
        mGeoRectMap.put(adCode, boundingRect);
        NTNvAdministrativePolygonsData polygonsData = polygonBuilder.buildData();

        if (polygonsData == null) {
            // ポリゴンデータを生成できなかった場合
            mCreatingFigureMap.remove(adCode);
            mCreateCounter++;
            return;
        }

        // Once stored here, the code counts as parsed: it is no longer requested from the loader,
        // and pickUpNewCode can draw it.
        mPolygonsDataMap.put(adCode, polygonsData);

        // ポリゴン生成後、その範囲へ地図を移動する.
        OnAdministrativePolygonListener listener = mOnAdministrativePolygonListener;
        // With a listener set, each parsed region also moves the map to show that region.
        if (listener != null) {
            NTAdministrativePolygonData polygonRequestData = mPolygonRequestMap.get(adCode);
            // The listener must be a MapViewCoreMultiListener; its map core drives the move.
            MapViewCore mapViewCore = ((MapViewCoreMultiListener) listener).mapViewCore;
            Pair<NTGeoLocation, NTGeoLocation> bounds;
            // For code "13", the bounds are the fixed north-west and south-east locations defined
            // on MapViewCore, not the parsed rect.
            if ("13".equals(adCode)) {
                NTGeoLocation minLocation = MapViewCore.NORTH_WEST_LOCATION;
                NTGeoLocation maxLocation = MapViewCore.SOUTH_EAST_LOCATION;
                bounds = new Pair<>(minLocation, maxLocation);
            } else {
                MapViewFacade map = mapViewCore.map;
                NTGeoRect rect = null;
                // The rect is read through the manager that the engine returns; for this manager
                // it is the rect stored earlier in this same call.
                NTAdministrativePolygonManager manager = map.mapView.mapState.engine.getAdministrativePolygonManager();
                if (manager != null) {
                    rect = manager.getAdministrativeGeoRect(adCode);
                }
                NTGeoLocation minLocation = rect.getMinLocation();
                NTGeoLocation maxLocation = rect.getMaxLocation();
                bounds = new Pair<>(minLocation, maxLocation);
            }
            // The two corners are turned into one region that covers both.
            GeoPosition region = AppUtils.computeBounds(Arrays.asList(new NTGeoLocation[]{bounds.first, bounds.second}));
            // The map's content rect is used as the margin; the same padding resource is applied
            // on all four sides.
            DimensionRect margin = mapViewCore.mapOutput.getMapContent();
            DimensionValue.ResourceDimension padding = new DimensionValue.ResourceDimension(R.dimen.map_administrative_polygon_padding);
            DimensionRect paddingRect = new DimensionRect(padding, padding, padding, padding);
            MapViewCore.moveToArea(mapViewCore, region, margin, paddingRect, true, null, null, 48);
        }

        // The entry is removed only after the data is stored and the move has been issued.
        mCreatingFigureMap.remove(adCode);
        mCreateCounter++;
    }

    /**
     * A width of exactly 1.0 uses the hairline builder; any other width uses the general line
     * builder. Example: 1.0 gives a hairline, 1.5 or 2.0 uses the line builder. Either builder may
     * return null.
     */
    private LineGeometry2 createLineGeometry(NTAdministrativeLineStyle lineStyle, List<NTNvAdministrativePolygonsData> polygonDataList) {
        LineGeometry2 lineGeometry;
        if (lineStyle.getWidth() == 1.0F) {
            NTNvGLAdministrativeHairLineGeometryBuilder builder = NTNvGLAdministrativeHairLineGeometryBuilder.Companion.builder();
            for (NTNvAdministrativePolygonsData data : polygonDataList) {
                builder.addPolygonsData(data);
            }
            lineGeometry = builder.build();
        } else {
            NTNvGLAdministrativeLineGeometryBuilder builder = NTNvGLAdministrativeLineGeometryBuilder.Companion.builder();
            for (NTNvAdministrativePolygonsData data : polygonDataList) {
                builder.addPolygonsData(data);
            }
            lineGeometry = builder.build();
        }
        return lineGeometry;
    }

    @SuppressWarnings("All")
    private void removeUnusedLineRenderable(Set<NTAdministrativeLineStyle> currentStyles) {
        // Works on a copy of the cached styles minus the styles drawn now, so removing entries
        // from the cache does not disturb the loop.
        Set<NTAdministrativeLineStyle> cachedStyles = new HashSet<>(mAdministrativePolygonLayer.lineCache.keySet());
        cachedStyles.removeAll(currentStyles);
        for (NTAdministrativeLineStyle unusedStyle : cachedStyles) {
            AdministrativePolygonLayer layer = mAdministrativePolygonLayer;
            ReentrantLock lock = layer.lock;
            lock.lock();
            try {
                // remove returns null if the entry is already gone by the time the lock is taken,
                // and nothing more is done then.
                LineRenderable renderable = (LineRenderable) layer.lineCache.remove(unusedStyle);
                if (renderable != null) {
                    layer.lineBuffer.removeRenderable(layer.getLineStyleKey(unusedStyle));
                    // As with replacements, the removed renderable goes to the pending recycle
                    // list rather than being released here.
                    layer.pendingLineRecycle.add(renderable);
                }
            } finally {
                lock.unlock();
            }
        }
    }

    @SuppressWarnings("All")
    private void removeUnusedPolygonRenderable(Set<ColorRgba> currentColors) {
        // Same as the line version: colors cached earlier but missing from the current grouping
        // are taken out of the buffer and queued for recycling.
        Set<ColorRgba> cachedColors = new HashSet<>(mAdministrativePolygonLayer.fillCache.keySet());
        cachedColors.removeAll(currentColors);
        for (ColorRgba unusedColor : cachedColors) {
            AdministrativePolygonLayer layer = mAdministrativePolygonLayer;
            ReentrantLock lock = layer.lock;
            lock.lock();
            try {
                PolygonRenderable renderable = (PolygonRenderable) layer.fillCache.remove(unusedColor);
                if (renderable != null) {
                    layer.fillBuffer.removeRenderable(unusedColor.toHexString());
                    layer.pendingFillRecycle.add(renderable);
                }
            } finally {
                lock.unlock();
            }
        }
    }

    /**
     * Resets only the drawing state; renderables already in the layer stay until the next rebuild
     * or a layer clear.
     */
    private synchronized void clearCache() {
        mDrawingPolygonsMap.clear();
    }

    /**
     * Forgets every requested code; on the next update pickupRemovedCode treats all drawn codes as
     * gone.
     */
    private void clearPolygonRequestMap() {
        mPolygonRequestMap.clear();
    }

    @SuppressWarnings("All")
    private synchronized void refreshCondition() {
        clearCache();
        clearPolygonRequestMap();
        mAdministrativePolygonLayer.clearFillLayer();
        mAdministrativePolygonLayer.clearLineLayer();
        invalidate();
    }

    /**
     * Returns the rect recorded when the code's binary was parsed, or null if it never was.
     */
    public NTGeoRect getAdministrativeGeoRect(String addressCode) {
        return mGeoRectMap.get(addressCode);
    }

    @Override
    public synchronized void onDestroy() {
        // After shutdown, parseBinaryToPolygonsData returns early. A batch that is already running
        // is not interrupted by shutdown.
        mExecutor.shutdown();
        mIsBusy = false;
        clearPolygonRequestMap();
        // Each parsed data object is destroyed before the map is emptied.
        for (NTNvAdministrativePolygonsData data : mPolygonsDataMap.values()) {
            data.destroy();
        }
        mPolygonsDataMap.clear();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        // Resets the batch counter and the drawing map; the layer contents are not cleared here.
        mCreateCounter = 0;
        clearCache();
        super.onStop();
    }

    @Override
    public void onUnload() {
        clearCache();
        super.onUnload();
    }

    @Override
    public void init() {
        // Reaches the layer through the GL context callback, which must be a MapRenderer. Every
        // path that touches the layer depends on this assignment.
        mAdministrativePolygonLayer = ((MapRenderer) mMapGLContext.callback).touchHandler.map.iconTextLayer;
    }

    @Override
    public synchronized void updateCamera(final GraphicContext graphicContext, final MapContext mapCamera) {
        updateAdministrativePolygon(graphicContext, ((MapRenderer) mapCamera).camera);
    }

    /**
     * The order is meta check, main requests, batch scheduling, then the add and remove diff.
     * Parsing runs in the background, so data parsed now appears on a later update.
     */
    private void updateAdministrativePolygon(final GraphicContext graphicContext, final NTNvProjectionCamera camera) {
        // 行政区画ポリゴンを表示状態の場合のみ実行する.
        if (mCondition == null || !mCondition.isVisible()) {
            return;
        }

        // メタキャッシュのリクエスト発行
        fetchMetaRequestIfNeeded();

        // メインキャッシュのリクエスト発行
        List<String> notRequestCodeList = new ArrayList<>();
        // Example: with A, B and C requested, A parsed and B's binary pending, only C goes to the
        // loader.
        for (Map.Entry<String, NTAdministrativePolygonData> entry : mPolygonRequestMap.entrySet()) {
            String addressCode = entry.getKey();
            if (!mPolygonsDataMap.containsKey(addressCode) && !mCreatingFigureMap.containsKey(addressCode)) {
                notRequestCodeList.add(addressCode);
            }
        }
        fetchMainRequestIfNeeded(notRequestCodeList);

        // 描画作業中のポリゴンデータのパースを開始.
        parseBinaryToPolygonsData();

        // 追加・削除するコードを抽出.
        final Map<String, NTNvAdministrativePolygonsData> addPolygonsMap = pickUpNewCode(camera.getTileZoomLevel());
        // Both picks use the same tile zoom, so one update shows a consistent set.
        final Set<String> removePolygonsAddressCodeSet = pickupRemovedCode(camera.getTileZoomLevel());
        // With nothing to add or remove, the existing renderables are left untouched.
        if (addPolygonsMap.isEmpty() && removePolygonsAddressCodeSet.isEmpty()) {
            return;
        }

        // 追加・削除するポリゴンをMapに用意.
        updateDrawingMap(addPolygonsMap, removePolygonsAddressCodeSet);
        // When no code is left to draw, both layers are cleared directly and no empty groups are
        // built.
        if (mDrawingPolygonsMap.isEmpty()) {
            mAdministrativePolygonLayer.clearFillLayer();
            mAdministrativePolygonLayer.clearLineLayer();
            return;
        }

        // Fills are rebuilt before lines; each step also drops renderables for colors or styles no
        // longer in use.
        updateAdministrativePolygonRenderable(graphicContext);
        updateAdministrativeLineRenderable(graphicContext);
    }

    /**
     * 塗りつぶしの更新を行う.
     *
     * @param graphicContext 描画コンテキスト
     */
    private void updateAdministrativePolygonRenderable(final GraphicContext graphicContext) {
        // 画面に保存しているデータ情報をMapに変換します.
        Map<ColorRgba, List<NTNvAdministrativePolygonsData>> fillRenderableMap =
                groupByPolygonColor(mDrawingPolygonsMap);

        // 表示するフィルレンダラブルを追加.
        addPolygonRenderableToLayer(graphicContext, fillRenderableMap);

        // 更新で不要となったレンダラブルは削除する.
        removeUnusedPolygonRenderable(fillRenderableMap.keySet());
    }

    /**
     * ラインの更新を行う.
     *
     * @param graphicContext 描画コンテキスト
     */
    private void updateAdministrativeLineRenderable(final GraphicContext graphicContext) {
        // 画面に保存しているデータ情報をMapに変換します.
        Map<NTAdministrativeLineStyle, List<NTNvAdministrativePolygonsData>> lineRenderableMap =
                groupByLineStyle(mDrawingPolygonsMap);

        // 表示するラインレンダラブルを追加.
        addLineRenderableToLayer(graphicContext, lineRenderableMap);

        // 更新で不要となったレンダラブルは削除する.
        removeUnusedLineRenderable(lineRenderableMap.keySet());
    }

    /**
     * 現在の表示状況を表すMapを更新.
     *
     * @param addPolygonsMap              追加するポリゴン群
     * @param removePolygonsAddressCodeSet 削除するポリゴン群のアドレスコード
     */
    private void updateDrawingMap(final Map<String, NTNvAdministrativePolygonsData> addPolygonsMap,
                                  final Set<String> removePolygonsAddressCodeSet) {
        // 追加ポリゴンの更新.
        for (Map.Entry<String, NTNvAdministrativePolygonsData> entry : addPolygonsMap.entrySet()) {
            // A code may have left the request map after it was picked; it is skipped then.
            String addressCode = entry.getKey();
            NTAdministrativePolygonData polygonData = mPolygonRequestMap.get(addressCode);
            if (polygonData == null) {
                continue;
            }
            NTNvAdministrativePolygonsData polygonsData = entry.getValue();
            // Each code gets fresh color and style objects built from its request's color values
            // and line width; equal values put codes in the same group.
            NTAdministrativeLineStyle lineStyle = new NTAdministrativeLineStyle(new ColorRgba(polygonData.getPolylineColor()), polygonData.getPolylineWidth());
            NTAdministrativePolygonsDrawData polygonDrawData = new NTAdministrativePolygonsDrawData(polygonsData, new ColorRgba(polygonData.getPolygonColor()), lineStyle);
            // put replaces any earlier draw data for the code.
            mDrawingPolygonsMap.put(addressCode, polygonDrawData);
        }
        // 削除ポリゴンの更新.
        for (String removeAddressCode : removePolygonsAddressCodeSet) {
            // The add and remove sets never overlap: one holds codes not drawn, the other only
            // drawn codes. Their order therefore does not matter.
            mDrawingPolygonsMap.remove(removeAddressCode);
        }
    }

    public void setAdministrativePolygonListener(final OnAdministrativePolygonListener listener) {
        // parse reads this once into a local before using it.
        mOnAdministrativePolygonListener = listener;
    }

    public void setAdministrativePolygonCondition(final NTAdministrativePolygonCondition condition) {
        // A null condition is ignored, and the current one is kept.
        if (condition == null) {
            return;
        }
        if (mCondition != null) {
            // The old condition's listener is detached so its status changes no longer reach this
            // manager.
            mCondition.setStatusChangeListener(null);
        }
        mCondition = condition;
        mCondition.setStatusChangeListener(new NTAdministrativePolygonCondition.NTOnAdministrativePolygonStatusChangeListener() {
            @Override
            public void onChangeStatus(final boolean isImmediatelyRefresh) {
                // The argument is the condition's refresh request (setVisible always passes true),
                // not the new visibility. The layers are cleared when the condition now reads
                // hidden; when it reads visible, the next update draws the polygons again.
                if (isImmediatelyRefresh) {
                    setPolygonFigureVisible(mCondition.isVisible());
                }
                // Every status change requests a redraw, whether or not the layers were cleared.
                invalidate();
            }
        });

        // -1 turns masking off. Any other value turns on the layer mask with that color and turns
        // on stencil testing for the renderables built from now on.
        int outsizeColor = mCondition.getOutsideColor();
        if (outsizeColor != -1) {
            mIsFilterEnabled = true;
            mAdministrativePolygonLayer.maskEnabled = true;
            mAdministrativePolygonLayer.maskColor = new ColorRgba(outsizeColor);
        } else {
            mIsFilterEnabled = false;
            mAdministrativePolygonLayer.maskEnabled = false;
        }

        // Changing the condition clears all requested codes, so codes added before it must be
        // added again.
        refreshCondition();
    }

    /**
     * 行政区画ポリゴン情報を追加する.
     *
     * @param addressCode 対象となる行政区画コード
     * @param polygonData リクエストパラメータ
     */
    public synchronized void addAdministrativePolygon(final String addressCode,
                                                      final NTAdministrativePolygonData polygonData) {
        // Without request data, the condition's colors, width and zoom range are used. A condition
        // must be set first.
        NTAdministrativePolygonData addPolygonData;
        if (polygonData == null) {
            addPolygonData = new NTAdministrativePolygonData(mCondition.getPolygonColor(),
                    mCondition.getPolylineColor(), mCondition.getPolylineWidth(), mCondition.getZoomRange());
        } else {
            addPolygonData = polygonData;
        }
        mPolygonRequestMap.put(addressCode, addPolygonData);
        // Removing the code from the drawing map makes the next update draw it again with the new
        // styles.
        mDrawingPolygonsMap.remove(addressCode);
        invalidate();
    }

    public synchronized void addAdministrativePolygonSet(final Set<String> addressCodeSet) {
        // One request object built from the condition's defaults is shared by every code in the
        // set. A condition must be set first.
        NTAdministrativePolygonData polygonData = new NTAdministrativePolygonData(mCondition.getPolygonColor(),
                mCondition.getPolylineColor(), mCondition.getPolylineWidth(), mCondition.getZoomRange());
        for (String code : addressCodeSet) {
            mPolygonRequestMap.put(code, polygonData);
            mDrawingPolygonsMap.remove(code);
        }
        invalidate();
    }

    public synchronized Set<String> getAddedAdministrativeCodeSet() {
        // Returns a copy in the request map's iteration order, which is not necessarily insertion
        // order.
        Set<String> codeSet = new LinkedHashSet<>();
        for (Map.Entry<String, NTAdministrativePolygonData> entry : mPolygonRequestMap.entrySet()) {
            codeSet.add(entry.getKey());
        }
        return codeSet;
    }

    /**
     * 設定済みの行政区画ポリゴンを1つ削除する.
     *
     * @param addressCode 対象の行政区画コード
     */
    public synchronized void removeAdministrativePolygon(final String addressCode) {
        // Only the request is removed; the next update removes the drawn code. Parsed data and
        // rect stay.
        mPolygonRequestMap.remove(addressCode);
        invalidate();
    }

    /**
     * 設定済みの全ての行政区画ポリゴンを削除する.
     */
    public synchronized void removeAllAdministrativePolygon() {
        // Like removing one code, but for all requested codes; parsed data stays for later use.
        clearPolygonRequestMap();
        invalidate();
    }
}
