package com.sysazo.components.map3.render.manager.maptile;

import android.graphics.Bitmap;

import app.map.constant.TownDisplayMode;
import app.map3.DatumHolder;
import app.map3.TileKey;
import app.map5.MapComponent;
import app.map5.MapRenderer;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.map3.options.access.loader.INTMapLoader;
import com.sysazo.components.map3.options.access.loader.common.value.common.type.NTMapRegion;
import com.sysazo.components.map3.options.access.loader.common.value.map.NTMapMainInfo;
import com.sysazo.components.map3.options.access.loader.common.value.map.NTMapMetaInfo;
import com.sysazo.components.map3.options.access.loader.common.value.map.NTMapRequestKey;
import com.sysazo.components.map3.options.access.loader.common.value.map.request.NTMapMainRequestParam;
import com.sysazo.components.map3.options.access.loader.common.value.map.request.NTMapMainRequestResult;
import com.sysazo.components.map3.options.access.loader.common.value.map.request.NTMapMetaRequestParam;
import com.sysazo.components.map3.options.access.loader.common.value.map.request.NTMapMetaRequestResult;
import com.sysazo.components.map3.render.manager.maptile.tool.NTMapTileRenderer;
import com.sysazo.components.map3.render.ndk.NTNvMesh;
import com.sysazo.components.map3.render.ndk.loader.NTNvHeapMeshLoader;
import com.sysazo.components.map3.render.ndk.tile.NTNvTile;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Draws map tiles for NTMapTileLoaderHandler: the mesh data a tile needs comes from the map
 * loader (its cache, or a queued request) into a heap mesh loader, and the tile renderer draws the
 * tile from it. A tile whose meshes have not arrived yet gives no bitmap; the loader's update then
 * makes the manager ask again.
 */
public class NTMapTileLoadHelper {

    public static final int TILE_SIZE = 256;
    public static final int NO_MAX_SCALE = -1;

    private final MapComponent mContext;
    private final INTMapLoader mMapLoader;
    private final DatumHolder mDatumSettings;
    private final NTNvHeapMeshLoader mMeshLoader;
    private final NTMapTileRenderer mRenderer;

    private NTMapMetaRequestResult mMetaResult;
    private boolean mIsLocalMode = false;
    private TownDisplayMode mDrawPriority = TownDisplayMode.DEFAULT;
    private int mMaxScale = NO_MAX_SCALE;

    public NTMapTileLoadHelper(MapComponent context, INTMapLoader mapLoader, DatumHolder datumSettings) {
        mContext = context;
        mMapLoader = mapLoader;
        mDatumSettings = datumSettings;
        mMeshLoader = new NTNvHeapMeshLoader(1);
        mRenderer = new NTMapTileRenderer(TILE_SIZE);
        mRenderer.setMeshLoader(mMeshLoader);
    }

    public INTMapLoader getMapLoader() {
        return mMapLoader;
    }

    public NTNvHeapMeshLoader getMeshLoader() {
        return mMeshLoader;
    }

    public NTMapTileRenderer getRenderer() {
        return mRenderer;
    }

    public synchronized boolean setLocalMode(boolean localMode) {
        if (mIsLocalMode == localMode) {
            return false;
        }
        mIsLocalMode = localMode;
        mMetaResult = null;
        mMeshLoader.clear();
        return true;
    }

    public synchronized boolean setMaxScale(int maxScale) {
        if (mMaxScale == maxScale) {
            return false;
        }
        mMaxScale = maxScale;
        return true;
    }

    public synchronized int getMaxScale() {
        return mMaxScale;
    }

    /**
     * Mesh data is requested with the draw priority, so data for the old one is dropped.
     */
    public synchronized void setMapDrawPriority(TownDisplayMode drawPriority) {
        if (mDrawPriority == drawPriority) {
            return;
        }
        mDrawPriority = drawPriority;
        mMeshLoader.clear();
    }

    public synchronized void clearCache() {
        mRenderer.clearCache();
        mMeshLoader.clear();
    }

    /**
     * Returns true when the meta data changed (a new spec).
     */
    public synchronized boolean fetchMetaIfNeeded(NTMapRequestKey mapRequestKey) {
        if (mMetaResult != null && mMapLoader.isLatestMeta(mMetaResult.getMetaInfoGroup())) {
            return false;
        }
        NTMapMetaRequestParam param;
        if (mMetaResult == null) {
            param = new NTMapMetaRequestParam(mapRequestKey, mIsLocalMode);
        } else {
            param = new NTMapMetaRequestParam(mapRequestKey, mIsLocalMode, true);
        }
        NTMapMetaRequestResult result = mMapLoader.getMetaCacheData(param);
        if (result != null) {
            mMetaResult = result;
            return true;
        }
        mMapLoader.addMetaRequestQueue(param);
        return false;
    }

    /**
     * Returns true when the mesh data is in the heap mesh loader; otherwise it is requested.
     */
    public synchronized boolean fetchMeshIfNeeded(NTMapRequestKey mapRequestKey, String mesh) {
        if (mMeshLoader.hasRegionCache(mesh)) {
            return true;
        }
        NTMapMainRequestParam param = new NTMapMainRequestParam(mapRequestKey, mesh, mIsLocalMode, mDrawPriority);
        NTMapMainRequestResult result = mMapLoader.getMainCacheData(param);
        if (result == null) {
            mMapLoader.addMainRequestQueue(param);
            return false;
        }
        Map<String, byte[]> vFormatMap = new LinkedHashMap<>();
        for (Map.Entry<NTMapRegion, NTMapMainInfo> entry : result.getMainInfoGroup().getMainInfoMap().entrySet()) {
            vFormatMap.put(entry.getKey().getRegion(), entry.getValue().getVFormat());
        }
        mMeshLoader.pushRegionVFormats(mesh, vFormatMap);
        return true;
    }

    public void fetchMeshListIfNeeded(NTMapRequestKey mapRequestKey, List<String> meshList) {
        for (String mesh : meshList) {
            fetchMeshIfNeeded(mapRequestKey, mesh);
        }
    }

    /**
     * The meshes under the four corners of the tile, at the mesh scale of the level the tile is
     * drawn from (the tile's own level, or the max scale when that is lower).
     */
    private Set<String> getTileMeshes(TileKey tile, int level) {
        int meshScale = ((MapRenderer) mContext.callback).zoomHandler.scaleFloat(level);
        Set<String> meshes = new LinkedHashSet<>();
        float[] corners = {0.0f, 1.0f};
        for (float x : corners) {
            for (float y : corners) {
                NTGeoLocation location = NTNvTile.getLocation(tile, x, y, mDatumSettings);
                meshes.add(NTNvMesh.getName(location, meshScale));
            }
        }
        return meshes;
    }

    /**
     * Null while a mesh of the tile is still being loaded, or when drawing fails.
     */
    public Bitmap createTileBitmap(NTMapRequestKey mapRequestKey, TileKey tile) {
        int maxScale = getMaxScale();
        int level = tile.zoom;
        int subCellZoom = 0;
        if (maxScale != NO_MAX_SCALE && level > maxScale) {
            subCellZoom = maxScale - level;
            level = maxScale;
        }
        boolean ready = true;
        for (String mesh : getTileMeshes(tile, level)) {
            if (!fetchMeshIfNeeded(mapRequestKey, mesh)) {
                ready = false;
            }
        }
        if (!ready) {
            return null;
        }
        return mRenderer.createTileBitmap(tile, subCellZoom, mDatumSettings);
    }

    /**
     * The copyrights of the regions of the mesh at meshLevel around the location, for that level;
     * empty until the meta data has loaded.
     */
    public synchronized Set<String> getCopyright(int meshLevel, NTGeoLocation location) {
        if (mMetaResult == null) {
            return Collections.emptySet();
        }
        List<String> regions = mMeshLoader.getRegion(NTNvMesh.getName(location, meshLevel));
        if (regions == null) {
            return Collections.emptySet();
        }
        String scaleKey = String.valueOf(meshLevel);
        Set<String> copyright = new LinkedHashSet<>();
        for (String region : regions) {
            NTMapMetaInfo metaInfo = mMetaResult.getMetaInfoGroup().getMetaInfo(region);
            if (metaInfo == null || metaInfo.getCopyright() == null) {
                continue;
            }
            List<String> names = metaInfo.getCopyright().get(scaleKey);
            if (names != null) {
                copyright.addAll(names);
            }
        }
        return copyright;
    }

    public synchronized void destroy() {
        mRenderer.destroy();
        mMeshLoader.destroy();
    }
}
