/*
 * Keeps the map's raster tiles in step with the camera: each updateCamera pass turns queued loaded
 * bitmaps into textures, works out which tiles and ancestor fallbacks the view needs, prunes the
 * cache, applies the difference to the tile image layer and posts a few new load requests to the
 * loader handler. Loaded results come back through the loader listener into a queue, each stamped
 * with the request id it was asked under. refreshCache and clearCache reset that id to
 * NO_REQUEST_ID, so results from earlier requests are dropped and the next updateCamera starts a
 * new id from System.nanoTime(). Setting changes either flag cached tiles for refresh, which keeps
 * them visible until replaced, or dispose everything at once. Most entry points are synchronized
 * on the manager because the listener adds to the queue under the same lock.
 */
package com.sysazo.components.map3.render.manager.maptile;

import app.map.layer.ProjectionHolder;
import app.map.layer.RenderTracker;
import app.map.sprite.BitmapSprite2;
import app.map.sprite.SpritePool;
import app.map.constant.GuidanceStepMode;
import app.map.constant.MapStyle;
import app.map.constant.TownDisplayMode;
import app.map.overlay3.UpdateTarget;
import app.map3.DatumHolder;
import app.map3.FloatPair;
import app.map3.TileKey;
import app.map5.MapComponent;
import app.map5.MapContext;
import app.map5.MapRenderer;
import app.cache.LruCache2;
import app.common.TimerAction;
import map.road.RoadOverlay;
import render.gl.GraphicContext;
import tilerender.TileImageLayer;

import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.map3.options.access.loader.INTMapLoader;
import com.sysazo.components.map3.options.access.loader.INTMapSatelliteLoader;
import com.sysazo.components.map3.options.access.loader.common.value.common.type.NTMapRegion;
import com.sysazo.components.map3.options.access.loader.common.value.map.NTMapRequestKey;
import com.sysazo.components.map3.render.manager.NTAbstractGLManager;
import com.sysazo.components.map3.render.manager.maptile.tool.NTMapTileItem;
import com.sysazo.components.map3.render.manager.maptile.tool.NTMapTileLruCache;
import com.sysazo.components.map3.render.manager.maptile.type.NTMapTileLoadData;
import com.sysazo.components.map3.render.manager.maptile.type.NTRequiredTileInfo;
import com.sysazo.components.map3.render.manager.palette.NTPaletteManager;
import com.sysazo.components.map3.render.ndk.NTNvCamera;
import com.sysazo.components.map3.render.ndk.loader.NTNvHeapMeshLoader;
import com.sysazo.components.map3.render.ndk.palette.INTNvPalette;
import com.sysazo.components.map3.render.ndk.tile.NTNvTileScanner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * マップタイルを管理するクラス.
 */
public class NTMapTileManager extends NTAbstractGLManager {

    /**
     * Upper bound on loaded-but-not-yet-textured entries; updateCamera posts requests only while
     * the queue is below 16, and only for as many tiles as are left under that bound.
     */
    private static final int CREATOR_BUSY_THRESHOLD_SIZE = 16;
    /**
     * Tiles below zoom 9 get no ancestor fallback tiles in getRequiredTileList.
     */
    private static final int MIN_UPPER_ZOOM_LEVEL = 9;
    /**
     * Marks that no request id is current; updateCamera replaces it with System.nanoTime() before
     * requesting.
     */
    private static final int NO_REQUEST_ID = -1;
    /**
     * At most three tiles go into a single postMapTileImage call.
     */
    private static final int REQUEST_MAX_TILE_SIZE = 3;
    /**
     * Starting capacity only; updateCamera passes the current draw-tile count to jumpUpCapacity on
     * each pass.
     */
    private static final int DEFAULT_CACHE_SIZE = 1;

    /**
     * Used only in satellite mode with a non-zero zoom correction, to rescan the visible tiles at
     * the corrected level.
     */
    private NTNvTileScanner mTileScanner = new NTNvTileScanner();
    /**
     * Scratch list reused by updateMapTileLayer to hold items shown last time but not this time.
     */
    private List<NTMapTileItem> mRemoveItemList = new LinkedList<>();
    /**
     * Scratch list reused by updateMapTileLayer to hold items to put into the layer this time.
     */
    private List<NTMapTileItem> mAddItemList = new LinkedList<>();

    /**
     * Default condition until setSatelliteCondition installs one; its tile zoom correction shifts
     * both the scanned tile level and the layer's zoomOffset.
     */
    private NTSatelliteCondition mSatelliteCondition = new NTSatelliteCondition();

    private final NTMapTileLoaderHandler mMapTileLoaderHandler;
    /**
     * Source of textures in createItem; each new tile item is also given this pool.
     */
    private final SpritePool mTexturePool = new SpritePool();
    /**
     * Texture cache keyed by tile; the eviction listener installed in the constructor disposes any
     * entry the LRU drops.
     */
    private NTMapTileLruCache<NTMapTileItem> mTileTextureCache;
    /**
     * Items currently placed in the tile layer; updateMapTileLayer computes its add and remove
     * sets against this list.
     */
    private List<NTMapTileItem> mShowItemList = new LinkedList<>();

    /**
     * Loaded bitmaps waiting for texture creation; filled by the loader listener, drained by
     * createItem and pruned by checkCreateList.
     */
    private LinkedList<NTMapTileLoadData> mCreateDataList;
    private NTMapTileLoadData mCreateData;
    private MapStyle mMapMode;
    /**
     * Id stamped on every posted request; queued results carrying a different id are discarded in
     * createItem.
     */
    private long mRequestId;

    private TownDisplayMode mMapDrawPriority;
    /**
     * Set when the draw priority changes, so the next updateCamera can pass the priority to the
     * loader handler.
     */
    private boolean mIsChangeDrawPriority;

    /**
     * Decides how a palette type change is handled and whether createItem removes refresh-flagged
     * descendant tiles.
     */
    private GuidanceStepMode mPaletteRefreshStyle;

    /**
     * Replaced only when the worldwide flag changes; sent with every tile and mesh request.
     */
    private NTMapRequestKey mMapRequestKey;

    private TileImageLayer mMapTileLayer;

    private RoadOverlay mMapRoadLayer;

    /**
     * Supplies the scale-step mapping used by getCompUpperLevel.
     */
    private ProjectionHolder mMapStatusHelper;

    /** 有効なズームレンジ. nullの場合は制限しない. */
    private FloatPair mZoomRange;

    /**
     * Fetched in init; the loader listener asks it for a palette per region.
     */
    private NTPaletteManager mPaletteManager;

    /**
     * コンストラクタ.
     *
     * @param loader マップローダ
     */
    public NTMapTileManager(MapComponent mapGLHandler,
                             INTMapLoader loader,
                             INTMapSatelliteLoader satelliteLoader) {
        // The callback context is cast to MapRenderer here and in later methods, so the manager
        // only works with that context type.
        super(mapGLHandler);
        MapContext mapContext = mapGLHandler.callback;
        mMapStatusHelper = ((MapRenderer) mapContext).zoomHandler;
        DatumHolder datumSettings = ((MapRenderer) mapContext).datumSettings;
        NTMapTileLoadHelper tmpMapLoadHelper = new NTMapTileLoadHelper(mapGLHandler, loader, datumSettings);
        mMapTileLoaderHandler = new NTMapTileLoaderHandler(tmpMapLoadHelper, satelliteLoader);
        // The listener is set before any request can be posted, so no load result arrives without
        // a receiver.
        mMapTileLoaderHandler.setListener(createMapTileLoaderHandlerEventListener());
        mMapMode = MapStyle.NORMAL;
        mMapDrawPriority = TownDisplayMode.DEFAULT;
        mIsChangeDrawPriority = false;
        mPaletteRefreshStyle = GuidanceStepMode.ALL_CLEAR;
        mTileTextureCache = new NTMapTileLruCache<>(DEFAULT_CACHE_SIZE);
        // Disposing on eviction keeps textures from outliving their cache entry when the LRU drops
        // it.
        mTileTextureCache.setListener(new LruCache2.EvictionListener<TileKey, NTMapTileItem>() {
            @Override
            public void onLeavedEntry(Map.Entry<TileKey, NTMapTileItem> leavedEntry) {
                leavedEntry.getValue().dispose();
            }
        });
        mCreateDataList = new LinkedList<>();
        mMapRequestKey = NTMapRequestKey.createDefaultKey();
        // Starting with no id makes the first updateCamera pick a fresh one.
        setRequestId(NO_REQUEST_ID);
    }

    /**
     * タイルキャッシュをチェックする.
     *
     * @param drawTileList 描画するタイルリスト
     */
    private void checkCache(Set<TileKey> drawTileList) {
        // Collects only tiles that are outside the draw set and flagged for refresh; unflagged
        // off-screen tiles stay until the LRU evicts them. Keys are gathered first so the cache is
        // not changed while its entry set is iterated.
        ArrayList<TileKey> removeTileList = new ArrayList<>();
        for (Map.Entry<TileKey, NTMapTileItem> entry : mTileTextureCache.entrySet()) {
            if (!drawTileList.contains(entry.getKey())) {
                if (entry.getValue().isRefresh()) {
                    removeTileList.add(entry.getKey());
                }
            }
        }

        for (TileKey key : removeTileList) {
            removeTileItem(key);
        }
    }

    /**
     * 作成リストをチェックする.
     *
     * @param drawTileList 描画するタイルリスト
     */
    private void checkCreateList(List<TileKey> drawTileList) {
        // Queued data for tiles no longer drawn is dropped and its bitmap recycled, since it will
        // never become a texture; the iterator's remove keeps the loop valid.
        Iterator<NTMapTileLoadData> it = mCreateDataList.iterator();
        while (it.hasNext()) {
            NTMapTileLoadData createData = it.next();
            if (!drawTileList.contains(createData.getTile())) {
                // 描画しないものはリストから削除.
                createData.getBitmap().recycle();
                it.remove();
            }
        }
    }

    /**
     * 表示中のアイテムをクリアします.
     */
    private synchronized void clearShowItems() {
        // Removes the shown tiles from the layer only; their items remain in the cache and can be
        // shown again by the next updateMapTileLayer.
        if (!mShowItemList.isEmpty()) {
            for (NTMapTileItem showItem : mShowItemList) {
                mMapTileLayer.removeTile(showItem.getTile());
            }
            mShowItemList.clear();
        }
    }

    /**
     * タイルデータからアイテムを作成します.
     */
    private void createItem(final GraphicContext glC, int maxScale) {
        // getFirst throws on an empty LinkedList, so callers must check emptiness first; the null
        // branch only covers a null element in the queue.
        mCreateData = mCreateDataList.getFirst();
        if (mCreateData == null) {
            mCreateDataList.remove(mCreateData);
            mCreateData = null;
            return;
        }
        if (mRequestId != mCreateData.getRequestId()) {
            // リクエストIDが古い場合は破棄.
            mCreateDataList.remove(mCreateData);
            mCreateData = null;
            return;
        }
        // Removing the old entry disposes its texture and takes it out of the layer before the
        // replacement goes in.
        if (mTileTextureCache.containsKey(mCreateData.getTile())) {
            // キャッシュがあるなら一旦削除.
            removeTileItem(mCreateData.getTile());
        }
        Bitmap loadBitmap = mCreateData.getBitmap();
        BitmapSprite2 texture = mTexturePool.obtain(glC, loadBitmap);
        // The bitmap is recycled as soon as the texture is obtained, so nothing else may read it
        // afterwards.
        loadBitmap.recycle();
        NTMapTileItem item = new NTMapTileItem(mTexturePool, mCreateData.getTile());
        item.setTexture(texture);

        // Outside STEP_BY_STEP, a new tile also removes its refresh-flagged descendants so stale
        // finer tiles do not cover it; in STEP_BY_STEP they stay until each is replaced itself.
        if (mPaletteRefreshStyle != GuidanceStepMode.STEP_BY_STEP) {
            removeRefreshedBlindTile(mCreateData.getTile(), maxScale);
        }
        mTileTextureCache.put(mCreateData.getTile(), item);
        ((MapRenderer) mMapGLContext.callback).renderSettings.markRendered(RenderTracker.LayerType.MAP_TILE);
        // Removed by object rather than by position.
        mCreateDataList.remove(mCreateData);
        mCreateData = null;
    }

    /**
     * Returns how many ancestor levels to fill in for the normal map: the integer zoom is mapped
     * to a scale step, step 0 gives 0, otherwise the result is zoom minus the zoom of the previous
     * step. If scaleInt(upperScale - 1) returned 15 for zoom 17, the result would be 2.
     */
    private int getCompUpperLevel(float zoom) {
        int scale = (int) zoom;
        int upperScale = mMapStatusHelper.scaleFloat(scale);
        if (upperScale == 0) {
            return 0;
        } else {
            int bias = (int) (zoom - mMapStatusHelper.scaleInt(upperScale - 1));
            return bias;
        }
    }

    /**
     * 現在表示されているマップを描画するために必要なタイルのリスト取得します.
     *
     * @return タイルに必要な座標一覧
     */
    private NTRequiredTileInfo getRequiredTileList(MapContext data) {
        // Builds two collections: every tile to draw, fallback ancestors included, and the tiles
        // still needing a load, in request order.
        MapRenderer renderSettings = ((MapRenderer) data);
        List<TileKey> tilesToDraw = renderSettings.projectionHelper.getTileList();
        // With a satellite zoom correction the projection's tile list is replaced by a rescan at
        // the corrected level, e.g. level 15 plus correction 1 scans level 16.
        if (mMapMode == MapStyle.SATELLITE && mSatelliteCondition.getTileZoomCorrection() != 0) {
            NTNvCamera camera = renderSettings.camera;
            int correctTileLevel = (int) (camera.getTileZoomLevel() + mSatelliteCondition
                    .getTileZoomCorrection());
            mTileScanner.update(camera, correctTileLevel, renderSettings.datumSettings);
            tilesToDraw = mTileScanner.getTileList();
        }
        NTRequiredTileInfo tileInfo = new NTRequiredTileInfo();
        LinkedList<TileKey> addTileList = new LinkedList<>();
        // 描画するタイルのリストを　描画するもの順に並べる.
        for (TileKey baseTileKey : tilesToDraw) {
            // 親タイルのことはキャッシュがある場合は考えない.
            if (hasCache(baseTileKey)) {
                // A tile already cached with a fresh texture needs no fallback parents.
                continue;
            }
            addTileList.clear();
            int zoomLevel = baseTileKey.zoom;
            // 9zoom未満は親キャッシュを考慮しない
            if (MIN_UPPER_ZOOM_LEVEL > zoomLevel) {
                continue;
            }
            // 親タイルを取得する
            int compLevel = 0;
            // Other modes fill in 2 levels at zoom 19 or below and zoom minus 19 above it, so zoom
            // 21 gives 2 and zoom 22 gives 3.
            if (mMapMode == MapStyle.NORMAL) {
                // 通常地図はスケール段階から補完するレベル数を求める.
                compLevel = getCompUpperLevel(zoomLevel);
            } else {
                // それ以外はズーム19以下なら2レベル上まで補完する.
                if (19 >= zoomLevel) {
                    compLevel = 2;
                } else {
                    compLevel = zoomLevel - 19;
                }
            }

            TileKey compTileKey = baseTileKey;
            // This adds compLevel ancestors. For example, base zoom 18 with compLevel 2 adds
            // zoom 17, then 16.
            while (compTileKey.zoom > baseTileKey.zoom - compLevel) {
                // 親タイルを取得する.
                compTileKey = compTileKey.parent();
                // Every ancestor goes into the draw set even when cached, so a parent texture can
                // show under the missing tile; only uncached ones are requested.
                tileInfo.addDrawTile(compTileKey);
                if (!hasCache(compTileKey)) {
                    addTileList.add(compTileKey);
                }
            }
            if (!addTileList.isEmpty()) {

                // 上位ズームから登録する.
                Collections.reverse(addTileList);
                tileInfo.addRequiredTileList(addTileList);
            }
        }
        // Base tiles are added after all ancestors, so the required list asks for coarse fallbacks
        // before detailed tiles, and updateCamera takes only the first few.
        for (TileKey baseTileKey : tilesToDraw) {
            tileInfo.addDrawTile(baseTileKey);
            if (!hasCache(baseTileKey)) {
                tileInfo.addRequiredTile(baseTileKey);
            }
        }
        return tileInfo;
    }

    /**
     * 引数で指定したマップタイルキーのテクスチャを保持しているかを取得します.
     *
     * @return テクスチャを保持しているかどうか
     */
    private boolean hasCache(TileKey tileKey) {
        // A refresh-flagged item counts as missing, so it is requested again while its old texture
        // still stays on screen.
        NTMapTileItem item = mTileTextureCache.get(tileKey);
        if (item == null) {
            return false;
        }
        if (item.isRefresh()) {
            return false;
        }
        return true;
    }

    /**
     * すでにキューにデータ依頼が出ているかを取得します.
     *
     * @return キューにデータ依頼が出ている場合にはtrue 出ていない場合にはfalse
     */
    private boolean hasCreateList(TileKey tileKey) {
        // Only entries of the current request id count; stale queued data does not block a new
        // request for the same tile.
        for (NTMapTileLoadData data : mCreateDataList) {
            if (data.getTile().equals(tileKey) && mRequestId == data.getRequestId()) {
                return true;
            }
        }
        return false;
    }

    /**
     * 詳細メッシュのロードが必要な状態かどうか.
     *
     * @return 詳細メッシュのロードが必要な状態に場合はtrue
     */
    private boolean isNeedStandaloneVFormat() {
        // The road layer is enabled only while it is drawn on its own (as NTMapVectorManager reads it).
        return mMapRoadLayer.enabled;
    }

    /**
     * @param zoom ズーム値
     * @return 有効ズーム値の場合はtrue
     */
    private boolean isValidZoom(float zoom) {
        // No range means every zoom is allowed.
        if (mZoomRange == null) {
            return true;
        }
        return mZoomRange.inRange(zoom);
    }

    private void notifyPaletteEvent(Intent intent) {
        String action = intent.getAction();
        // On a palette type change, ALL_CLEAR disposes all textures immediately, while ALL_REFRESH
        // and STEP_BY_STEP keep them visible but flagged; those two differ only in createItem's
        // removal of flagged descendants.
        if (TextUtils.equals(action, "com.sysazo.components.map3.render.handler.ACTION_CHANGE_PALETTE_TYPE_MODE")) {
            switch (mPaletteRefreshStyle) {
                case ALL_CLEAR:
                    // 全消し.
                    clearCache();
                    break;
                case ALL_REFRESH:
                    // 全更新.
                    refreshCache();
                    break;
                // STEP_BY_STEP flags the cache for refresh; tiles are replaced one by one.
                case STEP_BY_STEP:
                    refreshCache();
                    break;
                default:
                    break;
            }
            invalidate();
        }
        // A palette file change always disposes everything, whatever the refresh style.
        if (TextUtils.equals(action, "com.sysazo.components.map3.render.handler.ACTION_CHANGE_PALETTE_FILE")) {
            // カラーパレットを切り替えた際には常に全消しします.
            clearCache();
            invalidate();
        }
    }

    /**
     * タイルの地図が更新された時に、それより大きい（ズームが上）の
     * タイルを破棄します.
     *
     * @param refreshTile 更新されたタイルキー
     * @param maxScale 最大スケール
     */
    private void removeRefreshedBlindTile(TileKey refreshTile, int maxScale) {
        // maxScale is the integer tile zoom from updateCamera; a refreshed tile at or above it
        // skips the scan.
        if (refreshTile.zoom >= maxScale) {
            return;
        }
        Set<TileKey> removeKey = new HashSet<>();
        for (Map.Entry<TileKey, NTMapTileItem> cacheEntry : mTileTextureCache.entrySet()) {
            TileKey key = cacheEntry.getKey();
            NTMapTileItem item = cacheEntry.getValue();
            // Only deeper tiles that are still flagged for refresh are candidates.
            int zDiff = key.zoom - refreshTile.zoom;
            if (0 >= zDiff) {
                continue;
            }
            if (!item.isRefresh()) {
                continue;
            }
            // 子タイルの範囲の計算.
            int parentDiffScale = 1 << zDiff;
            int xStart = refreshTile.x * parentDiffScale;
            int yStart = refreshTile.y * parentDiffScale;
            int xEnd = xStart + parentDiffScale;
            int yEnd = yStart + parentDiffScale;
            if (key.x >= xStart && key.x < xEnd) {
                if (key.y >= yStart && key.y < yEnd) {
                    // 範囲内の子タイルなので削除対象.
                    removeKey.add(key);
                }
            }
        }
        // Keys are removed after the loop so the cache is not changed during iteration.
        for (TileKey keyCache : removeKey) {
            removeTileItem(keyCache);
        }
    }

    /**
     * 引数で指定したタイルキーに対応したタイルデータをキャッシュから破棄します.
     *
     * @param removeTile 破棄するタイルキー
     */
    private synchronized void removeTileItem(TileKey removeTile) {
        // Absent keys do nothing; a found item is disposed and dropped from both the shown list
        // and the layer.
        NTMapTileItem removeItem = mTileTextureCache.remove(removeTile);
        if (removeItem != null) {
            removeItem.dispose();
            mShowItemList.remove(removeItem);
            mMapTileLayer.removeTile(removeItem.getTile());
        }
    }

    /**
     * リクエストIDを設定します.
     */
    private synchronized void setRequestId(long requestId) {
        mRequestId = requestId;
    }

    /**
     * キューにあるアイテムを生成します.
     */
    private void tryCreateItem(final GraphicContext glC, int maxScale) {
        if (mCreateDataList.isEmpty()) {
            return;
        }
        // Converts at most eight queued entries per call to bound texture work per pass; anything
        // left waits for a later pass.
        for (int i = 0; !mCreateDataList.isEmpty() && i < 8; ++i) {
            createItem(glC, maxScale);
        }
        invalidate();
    }

    /**
     * マップタイルレイヤーを更新します.
     *
     * @param drawTileKey 描画するタイルキー
     */
    private void updateMapTileLayer(List<TileKey> drawTileKey) {
        // Queue pruning comes first so no bitmap for an undrawn tile survives. Example: shown {A,
        // B}, cached draw tiles {B, C} gives remove {A}, add {C}, and shown becomes {B, C}.
        checkCreateList(drawTileKey);
        mRemoveItemList.clear();
        mRemoveItemList.addAll(mShowItemList);
        mAddItemList.clear();
        for (TileKey tile : drawTileKey) {
            NTMapTileItem tileItem = mTileTextureCache.get(tile);
            if (tileItem != null) {
                mAddItemList.add(tileItem);
            }
        }
        // 余った要素が今回捨てるものなので削除します.
        mRemoveItemList.removeAll(mAddItemList);
        // 含まれているものは前回から表示しているものなので削除します.
        mAddItemList.removeAll(mShowItemList);
        // 前回表示されていて今回含まれていないものを削除.
        for (NTMapTileItem removeItem : mRemoveItemList) {
            mMapTileLayer.removeTile(removeItem.getTile());
        }
        // 今回追加されるものは前回含まれていないものなので追加します.
        for (NTMapTileItem addItem : mAddItemList) {
            // New textures go straight into the layer's sprite map, while removals go through
            // removeTile.
            mMapTileLayer.tileSprites.put(addItem.getTile(), addItem.getTexture());
        }
        // 前回表示されていて今回も表示されるので、今回表示される
        // リスト（入れ替わるもの以外）から削除します.
        mShowItemList.removeAll(mRemoveItemList);
        // 前回表示されているリストから差分を削除したものと追加するものを入
        // れると今回表示するリストの更新になります.
        mShowItemList.addAll(mAddItemList);

        // The layer offset matches the corrected level used when scanning satellite tiles; other
        // modes use 0.
        if (mMapMode == MapStyle.SATELLITE) {
            mMapTileLayer.zoomOffset = mSatelliteCondition.getTileZoomCorrection();
        } else {
            mMapTileLayer.zoomOffset = 0.0f;
        }
    }

    /**
     * すべてのマップキャッシュを破棄します.
     */
    public synchronized void clearCache() {
        // Resetting the id first makes results still in flight be dropped when they arrive.
        setRequestId(NO_REQUEST_ID);
        clearShowItems();
        mCreateDataList.clear();
        mMapTileLoaderHandler.clearCache();
        // Each item is disposed explicitly here before the cache is emptied.
        for (NTMapTileItem item : mTileTextureCache.values()) {
            item.dispose();
        }
        mTileTextureCache.clear();
    }

    /**
     * マップの最大取得ズームレベルを解除します.
     */
    public void clearMapMaxScale() {
        // The handler returns false when nothing changed, and then nothing is refreshed.
        if (!mMapTileLoaderHandler.clearMaxScale()) {
            return;
        }
        clearShowItems();
        refreshCache();
        invalidate();
    }

    public synchronized void clearSatelliteCondition() {
        // Passing null installs a fresh default condition.
        setSatelliteCondition(null);
    }

    /**
     * ズームレンジをクリアします.
     */
    public synchronized void clearZoomRange() {
        setZoomRange(null);
    }

    @Override
    public void init() {
        // Layers and the palette manager are only set here, so init must run before updateCamera,
        // clearShowItems or any palette lookup.
        mMapTileLayer = getGLLayerHelper().map.imageLayer;
        mMapRoadLayer = getGLLayerHelper().map.meshLayerA;
        mPaletteManager = mMapGLContext.getPaletteManager();
        mMapTileLoaderHandler.init();
    }

    @Override
    public synchronized void notifyHandlerEvent(UpdateTarget handlerType, Intent intent) {
        switch (handlerType) {
            case PALETTE:
                notifyPaletteEvent(intent);
                break;
            default:
                break;
        }
    }

    @Override
    public synchronized void onDestroy() {
        // Loading stops and the scanner is released before textures are disposed.
        mMapTileLoaderHandler.onDestroy();
        mTileScanner.destroy();
        clearCache();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        mMapTileLoaderHandler.onPause();
        // All textures are dropped on pause; the reset id makes the next updateCamera request them
        // again.
        clearCache();
        super.onPause();
    }

    @Override
    public synchronized void onResume() {
        // Density is pushed to the loader on each resume.
        DisplayMetrics dm = mMapGLContext.getResources().getDisplayMetrics();
        setDensity(dm.density);
        super.onResume();
    }

    @Override
    public void onUnload() {
        clearCache();
        // The pool is cleared under its own lock.
        synchronized (mTexturePool) {
            mTexturePool.pool.clear();
        }
        super.onUnload();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * マップのタイルを全て更新します.
     */
    public synchronized void refreshCache() {
        // Textures stay on screen but are flagged, so hasCache treats them as missing and they are
        // reloaded; queued data from the old id is dropped.
        setRequestId(NO_REQUEST_ID);
        mCreateDataList.clear();
        for (NTMapTileItem item : mTileTextureCache.values()) {
            item.setIsRefresh(true);
        }
    }

    /**
     * 破線の区切りを設定します.
     *
     * @param dashIntervals 片方の区切りを分けている間隔
     */
    public synchronized void setAdjustableDashIntervals(float[] dashIntervals) {
        mMapTileLoaderHandler.setAdjustableDashIntervals(dashIntervals);
        // Tiles already drawn with old intervals are flagged for reload.
        refreshCache();
        invalidate();
    }

    /**
     * デバイスの画面密度をセットします.
     *
     * @param density デバイスの画面密度
     */
    public synchronized void setDensity(float density) {
        mMapTileLoaderHandler.setDensity(density);
    }

    /**
     * マップを0太さの線で描画するかどうかを設定します.
     *
     * @param drawZeroWidthLine 0太さの線フラグ
     */
    public synchronized void setDrawZeroWidthLine(boolean drawZeroWidthLine) {
        // Enabling re-sends the current density before the flag.
        if (drawZeroWidthLine) {
            DisplayMetrics dm = mMapGLContext.getResources().getDisplayMetrics();
            setDensity(dm.density);
        }
        mMapTileLoaderHandler.setDrawZeroWidthLine(drawZeroWidthLine);
        refreshCache();
        invalidate();
    }

    /**
     * マップのワールドワイドマップ有効フラグを設定します.
     *
     * @param worldwideEnable ワールドワイドマップ有効フラグ
     */
    public synchronized void setEnableWorldwideMap(boolean worldwideEnable) {
        // Nothing happens unless the flag actually changes; the request key is rebuilt and every
        // texture disposed.
        if (mMapRequestKey.isWorldwideEnable() == worldwideEnable) {
            return;
        }
        mMapRequestKey = new NTMapRequestKey(worldwideEnable);
        clearShowItems();
        clearCache();
        invalidate();
    }

    /**
     * マップ描画の優先度をセットします.
     *
     * @param drawPriority 優先度
     */
    public synchronized void setMapDrawPriority(TownDisplayMode drawPriority) {
        if (mMapDrawPriority == drawPriority) {
            return;
        }
        mMapDrawPriority = drawPriority;
        // The priority reaches the loader only in the next updateCamera with a valid zoom.
        mIsChangeDrawPriority = true;
        refreshCache();
        invalidate();
    }

    /**
     * ローカルモードを設定します.
     *
     * @param localMode ローカルモードフラグ
     */
    public void setMapLocalMode(boolean localMode) {
        // The handler reports whether the mode changed; an unchanged mode refreshes nothing.
        if (!mMapTileLoaderHandler.setLocalMode(localMode)) {
            return;
        }
        clearShowItems();
        refreshCache();
        invalidate();
    }

    /**
     * マップの最大取得ズームレベルを設定します.
     *
     * @param maplevel マップの最大取得ズームレベル
     */
    public void setMapMaxScale(int maplevel) {
        // Same pattern: only a real change in the handler clears the shown tiles and flags the
        // cache.
        if (!mMapTileLoaderHandler.setMaxScale(maplevel)) {
            return;
        }
        clearShowItems();
        refreshCache();
        invalidate();
    }

    /**
     * マップのモードを設定します.
     *
     * @param mapMode マップモード
     * @see MapStyle
     */
    public void setMapMode(MapStyle mapMode) {

        if (mMapMode == mapMode) {
            return;
        }
        if (mapMode == MapStyle.SATELLITE) {

            // Satellite mode is refused silently when no satellite loader exists.
            if (!mMapTileLoaderHandler.hasSatelliteLoader()) {
                return;
            }
        }
        // Only the assignment is locked; refresh and clearing follow outside it.
        synchronized (this) {
            mMapMode = mapMode;
        }
        mMapGLContext.notifyListeners(TimerAction.ACTION_COPYRIGHT_REFRESH);
        refreshCache();
        clearShowItems();
        invalidate();
    }

    /**
     * 衛星地図の情報を設定します.
     * <p>
     * 衛星レイヤで使用する情報を設定します
     * </p>
     *
     * @param condition 衛星コンディション
     */
    public synchronized void setSatelliteCondition(NTSatelliteCondition condition) {
        // The same instance is ignored; otherwise the old condition's listener is detached first.
        if (mSatelliteCondition == condition) {
            return;
        }
        mSatelliteCondition.setListenerInternal(null);
        if (condition == null) {
            mSatelliteCondition = new NTSatelliteCondition();
            // Clearing returns without invalidate, unlike setting a new condition.
            return;
        }
        // Any status change of the new condition invalidates the map.
        condition.setListenerInternal(new NTSatelliteCondition.OnChangeStatusListener() {
            @Override
            public void onChangeStatus() {
                invalidate();
            }
        });
        mSatelliteCondition = condition;
        invalidate();
    }

    /**
     * ズームレンジを設定します.
     * <p>
     * 指定したズームレンジ外の場合は表示を行いません.<br>
     * nullの場合はクリアと同じになります.
     * </p>
     *
     * @param range ズームレンジ
     */
    public synchronized void setZoomRange(FloatPair range) {
        if (range == null) {
            mZoomRange = null;
        } else {
            // A copy is kept, so later changes to the caller's object have no effect.
            mZoomRange = new FloatPair(range);
        }
        invalidate();
    }

    @Override
    public synchronized void updateCamera(GraphicContext glC, MapContext data) {
        super.updateCamera(glC, data);
        NTNvCamera camera = ((MapRenderer) data).camera;

        // Outside the zoom range only the shown tiles are removed; the cache, queue and requests
        // are left alone.
        float tileZoomLevel = camera.getTileZoomLevel();
        if (!isValidZoom(tileZoomLevel)) {
            clearShowItems();
            return;
        }

        if (mIsChangeDrawPriority) {
            mMapTileLoaderHandler.setMapDrawPriority(mMapDrawPriority);
            mIsChangeDrawPriority = false;
        }
        // A new request id starts after any reset.
        if (mRequestId == NO_REQUEST_ID) {
            setRequestId(System.nanoTime());
        }
        // Queued bitmaps are converted before the tile list is built, so newly created textures
        // already count as cached.
        tryCreateItem(glC, (int) tileZoomLevel);
        // 描画に必要なタイルリクエストをします.
        NTRequiredTileInfo tileInfo = getRequiredTileList(data);
        // The draw-tile count, fallbacks included, is set as the layer threshold for the render
        // tracker.
        int tileCount = tileInfo.getDrawMaxTileList().size();
        ((MapRenderer) data).renderSettings.setLayerThreshold(RenderTracker.LayerType.MAP_TILE, tileCount);
        checkCache(tileInfo.getDrawMaxTileList());
        mMapTileLoaderHandler.jumpUpVFormatCache(tileInfo.getDrawMaxTileList());
        // The cache capacity and the loader's VFormat cache are given the draw set before the
        // layer is updated.
        mTileTextureCache.jumpUpCapacity(tileInfo.getDrawMaxTileList().size());

        updateMapTileLayer(new ArrayList<>(tileInfo.getDrawMaxTileList()));
        // Example: with 14 queued entries, at most 2 new tiles are requested; with an empty queue,
        // the three-tile limit applies.
        if (mCreateDataList.size() < CREATOR_BUSY_THRESHOLD_SIZE) {
            Set<TileKey> addTileList = new LinkedHashSet<TileKey>();
            for (TileKey needTile : tileInfo.getRequiredTileList()) {
                // 上限に収まるようにリストに入れる.
                if (addTileList.size() >= CREATOR_BUSY_THRESHOLD_SIZE - mCreateDataList.size()) {
                    break;
                }
                // 作成中データにあるかをチェックし、あるものはリクエストしなくする.
                if (!hasCreateList(needTile)) {
                    addTileList.add(needTile);
                }
                // リクエストは一度に決められたタイル枚数までなのでこれ以上は無視する.
                if (addTileList.size() >= REQUEST_MAX_TILE_SIZE) {
                    break;
                }
            }

            if (!addTileList.isEmpty()) {
                // 向こう側スレッドにロードリクエストを出します.
                mMapTileLoaderHandler.postMapTileImage(mRequestId, addTileList, mMapRequestKey,
                        mMapMode);
            }
        }
        // 詳細地図の読み込み.
        if (isNeedStandaloneVFormat()) {
            // 使用するメッシュ全て.
            List<String> useMeshList = Arrays.asList(((MapRenderer) data).getMeshCodesCached());
            mMapTileLoaderHandler.postMapMeshData(useMeshList, mMapRequestKey);
        }
    }

    /**
     * マップタイルローダーのイベントリスナを作成します.
     *
     * @return マップタイルローダーのイベントリスナ
     */
    private NTMapTileLoaderHandler.NTOnMapTileLoaderHandlerEventListener
                                                        createMapTileLoaderHandlerEventListener() {
        return new NTMapTileLoaderHandler.NTOnMapTileLoaderHandlerEventListener() {
            @Override
            public void onLoadMapTile(NTMapTileLoadData data) {
                // The result is queued under the manager lock, which the synchronized update and
                // clear methods also hold.
                synchronized (NTMapTileManager.this) {
                    mCreateDataList.add(data);
                }
                invalidate();
            }

            @Override
            public void onUpdateSpec() {
                mMapGLContext.notifyListeners(TimerAction.ACTION_COPYRIGHT_REFRESH);
                invalidate();
            }

            @Override
            public INTNvPalette getPalette(NTMapRegion region) {
                // The loader gets its palette per region through the palette manager set in init.
                return mPaletteManager.getMapTilePaletteByRegion(region);
            }

            @Override
            public void onUpdate() {
                invalidate();
            }
        };
    }

    /**
     * 現在生成作業が間に合っていない状態かを取得します.
     *
     * @return 生成作業が間に合っていない場合にはtrue 間に合っている場合にはfalse
     */
    public boolean getIsCreateBusy() {
        // Busy state comes from the loader handler, not from the local queue.
        return mMapTileLoaderHandler.getIsCreateBusy();
    }

    /**
     * 地図のコピーライトを取得します.
     *
     * @return コピーライト一覧
     */
    public Set<String> getMapCopyright(int currentMapLevel, NTGeoLocation mapCenter) {
        return mMapTileLoaderHandler.createCopyright(currentMapLevel, mapCenter, mMapMode);
    }

    /**
     * 現在のマップ取得に設定されている最大スケールを取得します.
     *
     * @return マップの最大スケール
     */
    public int getMapMaxScale() {
        return mMapTileLoaderHandler.getMaxScale();
    }

    /**
     * メッシュローダーを取得します.
     *
     * @return メッシュローダー
     */
    public NTNvHeapMeshLoader getMeshLoader() {
        return mMapTileLoaderHandler.getMeshLoader();
    }

    /**
     * パレット適用時の地図表示を設定します.
     *
     * @param refreshStyle パレット適用時の地図表示
     */
    public void setPaletteRefreshStyle(GuidanceStepMode refreshStyle) {
        // Not locked; the style is read at the next palette event and in each createItem.
        mPaletteRefreshStyle = refreshStyle;
    }

}
