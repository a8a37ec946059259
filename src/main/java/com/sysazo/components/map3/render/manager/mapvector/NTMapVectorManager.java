/*
 * Keeps a map vector layer filled with cached mesh items that match the current camera, and asks a
 * load helper to fetch what is missing. On each camera update, calcRequiredMeshList works out the
 * meshes wanted for the view and the neighbouring-scale meshes to prefetch, and which of each are
 * already cached; a view mesh missing from the cache falls back to a cached copy at another zoom
 * level. The helper receives the combined request list, and updateLayer swaps the previously shown
 * items for the cached ones, tracking them in showItemList. A ReentrantLock guards the mode,
 * request id and shown items shared by updateCamera and the setters, and setters that change what
 * is drawn clear shown items or the cache and call invalidate. init has to run first, since it
 * sets the palette manager and both layers that later calls use.
 */
package com.sysazo.components.map3.render.manager.mapvector;

import app.map.layer.RenderTracker;
import map.road.RoadOverlay;
import app.map.constant.GuidanceStepMode;
import app.map.constant.MapStyle;
import app.map.constant.TownDisplayMode;
import app.map.overlay3.UpdateTarget;
import app.map3.DatumHolder;
import app.map3.FloatPair;
import app.map3.MeshLevelKey;
import app.map5.GlCallbackAdapter;
import com.sysazo.components.map3.render.ndk.NTNvProjectionCamera;
import app.map5.MapComponent;
import app.map5.MapContext;
import app.map5.MapRenderer;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.map3.options.access.loader.INTMapLoader;
import com.sysazo.components.map3.options.access.loader.common.value.common.type.NTMapRegion;
import com.sysazo.components.map3.options.access.loader.common.value.map.NTMapRequestKey;
import com.sysazo.components.map3.render.manager.NTAbstractGLManager;
import com.sysazo.components.map3.render.manager.mapvector.type.NTMapVectorItem;
import com.sysazo.components.map3.render.manager.palette.NTPaletteManager;
import com.sysazo.components.map3.render.ndk.NTNvProjectionCamera;
import com.sysazo.components.map3.render.ndk.loader.NTNvHeapMeshLoader;
import com.sysazo.components.map3.render.ndk.palette.INTNvPalette;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

import render.gl.GraphicContext;

import vectorlayer.VectorItemLayer;

/**
 * Lifecycle overrides call the base version first, then release this manager's shown items, helper
 * state or mesh camera.
 */
public final class NTMapVectorManager extends NTAbstractGLManager {

    /**
     * Static holder with a private constructor and no members; it carries no state.
     */
    public static final Companion Companion = new Companion();
    /**
     * Sentinel for no active request; updateCamera replaces it with the current time in
     * milliseconds, and clearCache and palette events put it back.
     */
    private static final long NO_REQUEST_ID = -1L;
    /**
     * Upper bound for maxScale and the value clearMapMaxScale restores.
     */
    private static final int DEFAULT_MAX_SCALE = 4;
    /**
     * calcUpperScaleMesh returns no prefetch meshes when the camera's mesh scale is below this.
     */
    private static final int MIN_UPPER_COMPLETION_SCALE = 0;

    /**
     * Owns loading and caching of mesh items; this class asks it whether keys are cached, fetches
     * cached items and passes it request lists.
     */
    private final NTMapVectorLoadHelper helper;

    /**
     * Only its enabled flag is read, to decide whether satellite mode still requests V-format
     * data.
     */
    private RoadOverlay roadLayer;
    /**
     * Target layer: drawable view meshes go into its region items and prefetched meshes into its
     * overlay items.
     */
    private VectorItemLayer mapVectorLayer;

    private NTPaletteManager paletteManager;

    /**
     * Passed to the helper on every update and replaced when the worldwide map is toggled.
     */
    private NTMapRequestKey mapRequestKey = NTMapRequestKey.createDefaultKey();
    private MapStyle mapMode = MapStyle.NORMAL;
    private TownDisplayMode mapDrawPriority = TownDisplayMode.DEFAULT;
    private int maxScale = DEFAULT_MAX_SCALE;
    /**
     * The same id is passed to the helper on each update until it is reset, so successive frames
     * share one request id.
     */
    private long requestId = NO_REQUEST_ID;

    /**
     * Items this manager has added to mapVectorLayer, kept so they can be removed before the next
     * set is added or when items are cleared.
     */
    private final List<NTMapVectorItem> showItemList = new ArrayList<>();

    /** メッシュ計算用カメラ。 */
    private final NTNvProjectionCamera meshCalculateCamera = new NTNvProjectionCamera();

    /** ズーム範囲。 */
    private FloatPair visibleZoomRange;

    /**
     * Guards mapMode, requestId, showItemList and helper calls shared between updateCamera and the
     * setters; it must be reentrant because clearShowItems locks it again while callers already
     * hold it.
     */
    private final ReentrantLock lock = new ReentrantLock();

    /**
     * mapGLContext.callback must be a MapRenderer, otherwise the cast fails; its datum settings
     * and a listener that calls back into this manager go to the load helper.
     */
    public NTMapVectorManager(@NonNull MapComponent mapGLContext, @NonNull INTMapLoader mapLoader) {
        super(mapGLContext);

        MapRenderer env = (MapRenderer) mapGLContext.callback;
        DatumHolder datumSettings = env.datumSettings;
        NTMapVectorLoadHelper.NTMapVectorLoadHelperListener listener = createLoadHelperListener();
        helper = new NTMapVectorLoadHelper(mapGLContext, mapLoader, datumSettings, listener);
    }

    @Override
    public void init() {
        paletteManager = mMapGLContext.getPaletteManager();

        // Both layers come from the GL layer helper; updateCamera and clearShowItems dereference
        // them, so this must run before either.
        mapVectorLayer = getGLLayerHelper().map.dataLayer;
        roadLayer = getGLLayerHelper().map.meshLayerA;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();

        // The helper is stopped first; clearCache then drops shown items, resets the request id
        // and clears the helper's cache.
        helper.onStop();
        clearCache();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Shown items and cache are released while the helper still exists, then the helper and
        // the private mesh camera are destroyed.
        clearCache();
        helper.onDestroy();
        meshCalculateCamera.destroy();
    }

    @Override
    public void onUnload() {
        super.onUnload();

        // Unloading removes shown items from the layer but leaves the cache, unlike onStop.
        clearShowItems();
        helper.onUnload();
    }

    @Override
    public void updateCamera(@Nullable GraphicContext gl, @Nullable MapContext env) {
        if (gl == null || env == null) {
            return;
        }
        lock.lock();
        try {
            // In satellite mode the update is skipped unless the road layer is enabled, in which
            // case only V-format data is requested.
            if (mapMode == MapStyle.SATELLITE && !isOnlyVFormatRequest()) {
                return;
            }
            NTNvProjectionCamera camera = ((MapRenderer) env).camera;
            // isValidZoomRange is true when a range is set and the zoom is outside it; then shown
            // items are removed and nothing is requested.
            if (isValidZoomRange(camera.getTileZoomLevel())) {
                clearShowItems();
                return;
            }
            if (requestId == NO_REQUEST_ID) {
                requestId = System.currentTimeMillis();
            }
            RequiredMeshInfo requiredMesh = calcRequiredMeshList(env);
            int requestMeshCount = requiredMesh.getRequestMeshList().size();
            ((MapRenderer) env).renderSettings.setLayerThreshold(RenderTracker.LayerType.MAP_VECTOR, requestMeshCount);

            List<MeshLevelKey> drawRectMesh = requiredMesh.getDrawRectMesh();
            List<MeshLevelKey> drawableDrawRectMesh = requiredMesh.getDrawableDrawRectMesh();
            int drawRectCount = drawRectMesh.size();
            int drawableDrawRectCount = drawableDrawRectMesh.size();
            // Share of wanted meshes that have something drawable, e.g. 6 of 8 gives 0.75. With
            // no wanted meshes no score is stored.
            if (drawRectCount > 0) {
                float drawScore = (float) drawableDrawRectCount / drawRectCount;
                ((MapRenderer) env).renderSettings.putScore(RenderTracker.LayerType.MAP_VECTOR, drawScore);
            }
            // The request goes out before updateLayer, which only uses data already cached; items
            // loaded later reach the layer on a later call, after the listener's invalidate.
            helper.update(camera, mapRequestKey, requestId, requiredMesh.getRequestMeshList(), isOnlyVFormatRequest());

            updateLayer(requiredMesh);
        } finally {
            lock.unlock();
        }
    }

    /**
     * 必要とされるメッシュのリストを計算する.
     *
     * @return 必要とされるメッシュのリスト
     */
    private List<MeshLevelKey> calcDrawRectMesh(@NonNull MapContext env, @NonNull NTNvProjectionCamera drawCamera) {
        String[] currentDrawMesh;
        // 最大スケールを超えている場合は最大スケールのメッシュコードを使う
        if (drawCamera.getMeshScale() > maxScale) {
            // The private camera copies the draw camera and is rescaled to maxScale at the same
            // tile zoom, so mesh codes come from the capped scale, e.g. scale 4 with maxScale 2
            // yields scale-2 codes.
            meshCalculateCamera.set(drawCamera);
            meshCalculateCamera.setScaleInfoByTileZoomLevel(drawCamera.getTileZoomLevel(), maxScale);
            currentDrawMesh = meshCalculateCamera.calcDrawRectMeshArray();
        } else if (drawCamera.getMeshScale() == 4) {
            // Otherwise scale 4 takes the renderer's mesh codes and every lower scale its cached
            // codes.
            currentDrawMesh = ((MapRenderer) env).getMeshCodes();
        } else {
            currentDrawMesh = ((MapRenderer) env).getMeshCodesCached();
        }

        List<MeshLevelKey> drawMeshList = new ArrayList<>(currentDrawMesh.length);
        for (String meshId : currentDrawMesh) {
            // Each code is keyed with the tile zoom level truncated to int, e.g. 15.7 becomes 15.
            drawMeshList.add(new MeshLevelKey(meshId, (int) drawCamera.getTileZoomLevel()));
        }
        return drawMeshList;
    }

    /**
     * 現在 ロード済みで描画可能なメッシュのリストを計算する.
     *
     * @return 現在 ロード済みで描画可能なメッシュのリスト
     */
    private List<MeshLevelKey> calcDrawableDrawRectMesh(@NonNull List<? extends MeshLevelKey> drawRectMesh, @NonNull NTNvProjectionCamera drawCamera) {
        int currentScale = drawCamera.getMeshScale();
        // Fallback search range: down to the first zoom level of the current scale, and up to the
        // last level before the next scale, or the camera's maximum zoom from scale 4 up.
        int minimumDrawZoomLevel = getMapStatusHelper().scaleInt(drawCamera.getMeshScale());
        int maximumDrawZoomLevel = currentScale < 4 ? getMapStatusHelper().scaleInt(currentScale + 1) - 1 : (int) ((GlCallbackAdapter) getMapStatusHelper().host).owner.camera.getMaxZoomLevel();
        // Drops duplicate keys while keeping first-seen order.
        Set<MeshLevelKey> drawableMesh = new LinkedHashSet<>();
        meshLoop:
        for (MeshLevelKey meshIdKey : drawRectMesh) {
            if (helper.hasCacheData(meshIdKey)) {
                drawableMesh.add(meshIdKey);
                continue;
            }

            // Searches downward from the mesh's level for a cached coarser copy; e.g. at level 15
            // with a minimum of 13 it tries 15, 14, 13 and keeps the first hit.
            for (int zoom = meshIdKey.level; zoom >= minimumDrawZoomLevel; zoom--) {
                MeshLevelKey upperMeshId = new MeshLevelKey(meshIdKey.meshId, zoom);
                if (helper.hasCacheData(upperMeshId)) {
                    drawableMesh.add(upperMeshId);
                    // 上位で見つかった場合は下位を探さない
                    continue meshLoop;
                }
            }

            // Reached only when no coarser copy is cached; searches upward to the maximum level
            // and keeps the first finer copy, and a mesh with none adds nothing.
            for (int zoom = meshIdKey.level; zoom <= maximumDrawZoomLevel; zoom++) {
                MeshLevelKey lowerMeshId = new MeshLevelKey(meshIdKey.meshId, zoom);
                if (helper.hasCacheData(lowerMeshId)) {
                    drawableMesh.add(lowerMeshId);
                    break;
                }
            }
        }
        return new ArrayList<MeshLevelKey>(drawableMesh);
    }

    /**
     * 現在 ロード済みのメッシュのリストを計算する.
     *
     * @return 現在 ロード済みのメッシュのリスト
     */
    private List<MeshLevelKey> calcDrawableCompletionMesh(@NonNull List<? extends MeshLevelKey> completionMesh) {
        // Unlike view meshes, prefetch meshes get no fallback: only exact cached keys count.
        List<MeshLevelKey> drawableMesh = new ArrayList<>();
        for (MeshLevelKey meshIdKey : completionMesh) {
            if (helper.hasCacheData(meshIdKey)) {
                drawableMesh.add(meshIdKey);
            }
        }
        return drawableMesh;
    }

    /**
     * 事前検索のために取得するメッシュのリストを計算する.
     *
     * @return 事前検索な取得メッシュのリスト
     */
    private List<MeshLevelKey> calcUpperScaleMesh(@NonNull NTNvProjectionCamera drawCamera) {
        if (drawCamera.getMeshScale() < MIN_UPPER_COMPLETION_SCALE) {
            return Collections.emptyList();
        }
        // Reuses the private camera after calcDrawRectMesh; both run one after the other under the
        // lock, and each set() overwrites the earlier state.
        meshCalculateCamera.set(drawCamera);
        // Mesh scale minus one with the same mesh zoom gives the neighbouring scale's mesh set to
        // prefetch.
        meshCalculateCamera.setScaleZoom(drawCamera.getMeshScale() - 1, drawCamera.getMeshZoom());
        String[] upperMeshSet = meshCalculateCamera.calcMeshArray();
        // Prefetch keys take the level just below the current scale's first zoom level, e.g. if
        // scaleInt gives 14 the keys use 13.
        int completionZoomLevel = getMapStatusHelper().scaleInt(drawCamera.getMeshScale()) - 1;
        List<MeshLevelKey> completionMeshList = new ArrayList<>(upperMeshSet.length);
        for (String meshId : upperMeshSet) {
            completionMeshList.add(new MeshLevelKey(meshId, completionZoomLevel));
        }
        return completionMeshList;
    }

    /**
     * 事前取得するメッシュのリスト情報.
     */
    public static final class RequiredMeshInfo {

        private final List<MeshLevelKey> drawRectMesh;
        private final List<MeshLevelKey> upperMesh;
        /**
         * Built in the constructor and sent to the helper; its size also sets the render
         * threshold.
         */
        private final List<MeshLevelKey> requestMeshList;
        private final List<MeshLevelKey> drawableDrawRectMesh;
        private final List<MeshLevelKey> drawableCompletionMesh;

        @SuppressWarnings("unchecked")
        public RequiredMeshInfo(@NonNull List<? extends MeshLevelKey> drawRectMesh, @NonNull List<? extends MeshLevelKey> upperMesh, @NonNull List<? extends MeshLevelKey> drawableDrawRectMesh, @NonNull List<? extends MeshLevelKey> drawableCompletionMesh) {
            // Lists are stored by reference after an unchecked cast from the wildcard types.
            this.drawRectMesh = (List<MeshLevelKey>) drawRectMesh;
            this.upperMesh = (List<MeshLevelKey>) upperMesh;
            this.drawableDrawRectMesh = (List<MeshLevelKey>) drawableDrawRectMesh;
            this.drawableCompletionMesh = (List<MeshLevelKey>) drawableCompletionMesh;
            // Anonymous ArrayList subclass sized for both lists; its initializer adds prefetch
            // meshes first, then view meshes.
            requestMeshList = new ArrayList<MeshLevelKey>(upperMesh.size() + drawRectMesh.size()) {{
                addAll(upperMesh);
                addAll(drawRectMesh);
            }};
        }

        /**
         * 現在描画しておきたいメッシュのIDリスト.
         */
        public List<MeshLevelKey> getDrawRectMesh() {
            return drawRectMesh;
        }

        /**
         * 現在描画可能なメッシュのIDリスト.
         * ロード済みのものが１つでもある場合はそのIDも含まれる.
         */
        public List<MeshLevelKey> getDrawableDrawRectMesh() {
            return drawableDrawRectMesh;
        }

        /**
         * 事前取得するために１つ上のスケールのメッシュのIDリスト.
         */
        public List<MeshLevelKey> getUpperMesh() {
            return upperMesh;
        }

        /**
         * ロード済みで描画可能な事前メッシュのIDリスト.
         */
        public List<MeshLevelKey> getDrawableCompletionMesh() {
            return drawableCompletionMesh;
        }

        /**
         * リクエストするメッシュのIDリスト.
         */
        public List<MeshLevelKey> getRequestMeshList() {
            return requestMeshList;
        }

    }

    /**
     * 最高スケールを設定.
     */
    public void setMapMaxScale(int maxMeshScale) {
        // Clamped to -3 through 4, e.g. 7 becomes 4 and -5 becomes -3; an unchanged value returns
        // early without clearing.
        maxMeshScale = Math.min(Math.max(maxMeshScale, -3), DEFAULT_MAX_SCALE);
        if (this.maxScale == maxMeshScale) {
            return;
        }
        this.maxScale = maxMeshScale;
        // Shown items are cleared because calcDrawRectMesh chooses its mesh codes by comparing
        // against this cap.
        clearShowItems();
        invalidate();
    }

    /**
     * 最高スケールをクリア.
     */
    public void clearMapMaxScale() {
        setMapMaxScale(DEFAULT_MAX_SCALE);
    }

    /**
     * 最高スケールを取得.
     */
    public int getMapMaxScale() {
        return maxScale;
    }

    /**
     * 表示優先を設定.
     */
    public void setMapDrawPriority(@NonNull TownDisplayMode drawPriority) {
        if (mapDrawPriority == drawPriority) {
            return;
        }
        this.mapDrawPriority = drawPriority;
        invalidate();
    }

    /**
     * 地図モードを設定.
     */
    public void setMapMode(@NonNull MapStyle mapMode) {
        if (this.mapMode == mapMode) {
            return;
        }
        lock.lock();
        try {
            // Changing mode drops shown items and the helper's renderables under the lock;
            // invalidate runs after the lock is released.
            this.mapMode = mapMode;
            clearShowItems();
            helper.clearRenderable();
        } finally {
            lock.unlock();
        }
        invalidate();
    }

    /**
     * 地図スタイルを設定.
     */
    public void setPaletteRefreshStyle(@NonNull GuidanceStepMode style) {
    }

    /**
     * 世界地図マップを有効にするか設定.
     */
    public void setEnableWorldwideMap(boolean enable) {
        if (mapRequestKey.isWorldwideEnable() == enable) {
            return;
        }
        // The new key carries the flag, and the cache is cleared so the next update requests data
        // with that key.
        mapRequestKey = new NTMapRequestKey(enable);
        clearCache();
        invalidate();
    }

    public NTNvHeapMeshLoader getMeshLoader() {
        return helper.getVFormatCache();
    }

    /**
     * 表示ズーム範囲を設定.
     */
    public void setZoomRange(@NonNull FloatPair range) {
        // A set range hides the layer in updateCamera whenever the tile zoom falls outside it.
        visibleZoomRange = new FloatPair(range);
        invalidate();
    }

    /**
     * 表示ズーム範囲をクリア.
     */
    public void clearZoomRange() {
        // With no range, isValidZoomRange returns false and zoom never hides the layer.
        visibleZoomRange = null;
        invalidate();
    }

    /**
     * 地図データを生成中か.
     */
    public boolean getIsCreateBusy() {
        return helper.getIsCreateBusy();
    }

    /**
     * 著作権を表示するデータの情報を返す.
     *
     * @param scale 地図スケール値
     * @return 著作権情報
     */
    public Set<String> getMapCopyright(int scale, @NonNull NTGeoLocation location) {
        return helper.getCopyright(((MapRenderer) mMapGLContext.callback).zoomHandler.scaleInt(scale), location);
    }

    /**
     * ダッシュライン間隔を調整.
     *
     * @param intervals ダッシュライン間隔
     */
    public void setAdjustableDashIntervals(float[] intervals) {
        helper.setAdjustableDashIntervals(intervals);
    }

    public void setMapLocalMode(boolean useScale) {
    }

    /**
     * 幅0の線を描画するか設定.
     *
     * @param drawZeroWidthLine true: 描画する, false: 描画しない
     */
    public void setDrawZeroWidthLine(boolean drawZeroWidthLine) {
        helper.setDrawZeroWidthLine(drawZeroWidthLine);
    }

    /**
     * キャッシュを削除.
     */
    public void clearCache() {
        lock.lock();
        try {
            // Resetting the id makes the next updateCamera start a fresh request id.
            requestId = NO_REQUEST_ID;
            clearShowItems();
            helper.clearCache();
        } finally {
            lock.unlock();
        }
    }

    public void refreshCache() {
        clearCache();
    }

    private boolean isOnlyVFormatRequest() {
        // True only when satellite mode is on and the road layer is enabled.
        return roadLayer.enabled && mapMode == MapStyle.SATELLITE;
    }

    private void updateLayer(@NonNull RequiredMeshInfo requiredMesh) {
        // Previous items are removed first so the layer holds just the current drawable set.
        for (NTMapVectorItem item : showItemList) {
            mapVectorLayer.removeItem(item);
        }
        showItemList.clear();
        for (MeshLevelKey meshIdKey : requiredMesh.getDrawableDrawRectMesh()) {
            NTMapVectorItem item = helper.getCacheData(meshIdKey);
            if (item != null) {
                // Adding also takes the layer's own lock on top of this manager's lock.
                ReentrantLock layerLock = mapVectorLayer.lock;
                layerLock.lock();
                try {
                    mapVectorLayer.regionItems.add(item);
                } finally {
                    layerLock.unlock();
                }
                showItemList.add(item);
            }
        }
        // Prefetched items go to overlayItems; both kinds are tracked in showItemList so they are
        // removed together next time.
        for (MeshLevelKey meshIdKey : requiredMesh.getDrawableCompletionMesh()) {
            NTMapVectorItem item = helper.getCacheData(meshIdKey);
            if (item != null) {
                ReentrantLock layerLock = mapVectorLayer.lock;
                layerLock.lock();
                try {
                    mapVectorLayer.overlayItems.add(item);
                } finally {
                    layerLock.unlock();
                }
                showItemList.add(item);
            }
        }
    }

    private void clearShowItems() {
        // Locks even when the caller already holds the lock, as from updateCamera or clearCache;
        // reentrancy allows that.
        lock.lock();
        try {
            for (NTMapVectorItem item : showItemList) {
                mapVectorLayer.removeItem(item);
            }
            showItemList.clear();
        } finally {
            lock.unlock();
        }
    }

    @Override
    public void notifyHandlerEvent(@NonNull UpdateTarget updateTarget, @Nullable Intent intent) {
        lock.lock();
        try {
            super.notifyHandlerEvent(updateTarget, intent);
            // A palette change discards the helper's renderables and resets the request id so the
            // next update starts a new request.
            if (updateTarget == UpdateTarget.PALETTE) {
                helper.clearRenderable();
                requestId = NO_REQUEST_ID;
            }
        } finally {
            lock.unlock();
        }
    }

    @NonNull
    private NTMapVectorLoadHelper.NTMapVectorLoadHelperListener createLoadHelperListener() {
        return new NTMapVectorLoadHelper.NTMapVectorLoadHelperListener() {

            @Nullable
            @Override
            public INTNvPalette getPalette(@NonNull NTMapRegion region) {
                // Uses paletteManager set in init.
                return paletteManager.getMapTilePaletteByRegion(region);
            }

            @Override public void onUpdate() {
                // The helper calls this when loading produces changes, which triggers a redraw.
                invalidate();
            }

        };
    }

    private boolean isValidZoomRange(float zoomLevel) {
        // A null range means no limit; true means the zoom is outside the set range.
        return visibleZoomRange != null && !visibleZoomRange.inRange(zoomLevel);
    }

    public static final class Companion {
        private Companion() { }
    }

    /**
     * 必要とされるメッシュ群を計算して取得する.
     *
     * @return 必要とされるメッシュ群を保持したオブジェクト
     */
    private RequiredMeshInfo calcRequiredMeshList(@NonNull MapContext env) {
        // Order matters: the drawable lists are derived from the view and prefetch lists, and the
        // first two calls share the private camera.
        NTNvProjectionCamera camera = ((MapRenderer) env).camera;

        List<MeshLevelKey> drawRectMesh = calcDrawRectMesh(env, camera);
        List<MeshLevelKey> upperMesh = calcUpperScaleMesh(camera);
        List<MeshLevelKey> drawableDrawRectMesh = calcDrawableDrawRectMesh(drawRectMesh, camera);
        List<MeshLevelKey> drawableCompletionMesh = calcDrawableCompletionMesh(upperMesh);

        return new RequiredMeshInfo(
                drawRectMesh,
                upperMesh,
                drawableDrawRectMesh,
                drawableCompletionMesh);
    }

}
