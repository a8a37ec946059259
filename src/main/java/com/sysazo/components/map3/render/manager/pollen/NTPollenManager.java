/*
 * Drives the pollen grid overlay. On each camera update it checks the condition, fetches metadata
 * when needed, selects the heap mesh loader for the chosen time and requests pollen data for the
 * meshes on screen. The metadata defines a list of times, and one loader per time is kept in
 * mHeapMeshLoaderMap. A main result fills the loader of every time it covers. Data is taken from
 * the pollen loader's cache when present, and otherwise a request is queued. init must run before
 * setCondition with a condition or any visible camera update, because those lock on and call the
 * pollen layer that init stores.
 */
package com.sysazo.components.map3.render.manager.pollen;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.sysazo.components.common.location.NTDatum;
import com.sysazo.components.map3.options.access.loader.INTPollenLoader;
import com.sysazo.components.map3.options.access.loader.common.value.pollen.NTPollenKey;
import com.sysazo.components.map3.options.access.loader.common.value.pollen.request.NTPollenMainRequestParam;
import com.sysazo.components.map3.options.access.loader.common.value.pollen.request.NTPollenMainRequestResult;
import com.sysazo.components.map3.options.access.loader.common.value.pollen.request.NTPollenMetaRequestParam;
import com.sysazo.components.map3.options.access.loader.common.value.pollen.request.NTPollenMetaRequestResult;
import com.sysazo.components.map3.render.manager.NTAbstractGridManager;
import com.sysazo.components.map3.render.ndk.loader.NTNvHeapMeshLoader;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.render.PollenOverlay;

import app.map5.MapComponent;
import app.map5.MapContext;
import app.map5.MapRenderer;

import render.gl.GraphicContext;

public class NTPollenManager extends NTAbstractGridManager {

    public interface NTPollenMetaDataListener {
        void onChange(NTPollenMetaData pollenMetaData);
    }

    /**
     * Each per-time loader starts with room for one mesh, and resizeCache grows it to the number
     * of meshes on screen.
     */
    private static final int DEFAULT_CACHE_CAPACITY = 1;

    private NTPollenCondition mCondition;
    /**
     * Time whose loader was last handed to the renderer. Null means none has been handed over
     * since the last draw-cache clear.
     */
    private String mCurrentTime;
    /**
     * Time to be drawn, set by setTime or, when metadata is applied, to the second entry of the
     * time list.
     */
    private String mDrawTime;
    private NTNvHeapMeshLoader mCurrentHeapMeshLoader;
    private NTPollenMetaRequestResult mMetaResult;
    /**
     * Built from the metadata's base, start and end times and sent with every main request.
     */
    private NTPollenKey mPollenKey;
    private final Map<String, NTNvHeapMeshLoader> mHeapMeshLoaderMap;
    private PollenOverlay mPollenLayer;
    private INTPollenLoader mPollenLoader;
    private NTPollenMetaDataListener mPollenListener;

    public NTPollenManager(MapComponent mapComponent, INTPollenLoader loader) {
        super(mapComponent, NTDatum.TOKYO);
        mPollenLoader = loader;
        mMetaResult = null;
        mPollenKey = null;
        mHeapMeshLoaderMap = new HashMap<>();
        mCurrentTime = null;
        mDrawTime = null;
    }

    private void clearCache() {
        clearDrawCache();
        clearDataCache();
    }

    /**
     * Empties each loader but keeps it in the map, unlike destroyCache, which removes the loaders.
     */
    private synchronized void clearDataCache() {
        for (NTNvHeapMeshLoader loader : mHeapMeshLoaderMap.values()) {
            loader.clear();
        }
        mCurrentHeapMeshLoader = null;
    }

    /**
     * Touches the renderer only when a time was handed over. Resetting mCurrentTime makes the next
     * updatePollen hand the draw-time loader to the renderer again.
     */
    private synchronized void clearDrawCache() {
        if (mCurrentTime != null) {
            synchronized (mPollenLayer) {
                mPollenLayer.renderer.clearDataCache();
            }
            mCurrentTime = null;
        }
    }

    /**
     * Replaces all loaders with fresh ones keyed by time string; for example, metadata yielding
     * three times gives three loaders of capacity 1.
     */
    private void createHeapMeshLoader(NTPollenMetaData pollenMetaData) {
        destroyCache();
        for (String day : pollenMetaData.getTimes()) {
            mHeapMeshLoaderMap.put(day, new NTNvHeapMeshLoader(DEFAULT_CACHE_CAPACITY));
        }
    }

    private synchronized void destroyCache() {
        for (NTNvHeapMeshLoader loader : mHeapMeshLoaderMap.values()) {
            loader.destroy();
        }
        mHeapMeshLoaderMap.clear();
    }

    /**
     * Acts only when no metadata is held or the loader says the held base time is not the latest.
     * A cached result is applied only if its base time differs from the held one, so an unchanged
     * cache causes no reset. With no cache, a request is queued.
     */
    private void fetchMetaRequestIfNeeded() {
        if (mMetaResult == null || !mPollenLoader.isLatestMeta(mMetaResult.getMetaInfo().getBaseTime())) {
            NTPollenMetaRequestParam requestParam = new NTPollenMetaRequestParam();
            NTPollenMetaRequestResult cacheData = mPollenLoader.getMetaCacheData(requestParam);
            if (cacheData != null) {
                if (mMetaResult == null || !TextUtils.equals(mMetaResult.getMetaInfo().getBaseTime(), cacheData.getMetaInfo().getBaseTime())) {
                    updateMetaResult(cacheData);
                }
                return;
            }
            mPollenLoader.addMetaRequestQueue(requestParam);
        }
    }

    /**
     * Skips meshes the current loader already holds. Cached main data is pushed at once, and
     * missing data is queued.
     */
    private void fetchPollenIfNeeded(List<String> requestMeshNames) {
        for (String meshName : requestMeshNames) {
            if (!hasCache(meshName)) {
                NTPollenMainRequestParam requestParam = new NTPollenMainRequestParam(meshName, mPollenKey);
                NTPollenMainRequestResult cacheData = mPollenLoader.getMainCacheData(requestParam);
                if (cacheData != null) {
                    loadSuccessPollen(cacheData.getRequestParam().getMeshName(), cacheData.getMainInfo().getPollenData());
                } else {
                    mPollenLoader.addMainRequestQueue(requestParam);
                }
            }
        }
    }

    private boolean hasCache(String meshName) {
        return this.mCurrentHeapMeshLoader.hasCache(meshName);
    }

    /**
     * Each key of pollenMap is a time, and this mesh's bytes go to that time's loader, so one
     * response fills several loaders. The map must hold a loader for every key.
     */
    private void loadSuccessPollen(String meshName, Map<String, byte[]> pollenMap) {
        for (Map.Entry<String, byte[]> next : pollenMap.entrySet()) {
            mHeapMeshLoaderMap.get(next.getKey()).push(meshName, next.getValue());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        clearCache();
        super.onStop();
    }

    /**
     * The check uses only the current loader's capacity, but every loader grows. With capacity 1
     * and 9 visible meshes, each loader gets jumpUpCapacity(9); a later count of 4 calls nothing.
     */
    private void resizeCache(int resize) {
        if (mCurrentHeapMeshLoader.getCapacity() < resize) {
            for (NTNvHeapMeshLoader loader : mHeapMeshLoaderMap.values()) {
                loader.jumpUpCapacity(resize);
            }
        }
    }

    /**
     * Stores the new metadata and wipes both caches. Only valid metadata rebuilds the key, the
     * draw time and the per-time loaders. Invalid metadata leaves the key and the loaders from
     * before the call.
     */
    private void updateMetaResult(NTPollenMetaRequestResult metaResult) {
        mMetaResult = metaResult;
        final NTPollenMetaData pollenMetaData = new NTPollenMetaData(metaResult.getMetaInfo());
        clearCache();
        if (mMetaResult.getMetaInfo().isValid()) {
            mPollenKey = new NTPollenKey(pollenMetaData.getBaseTime(), pollenMetaData.getStartTime(), pollenMetaData.getEndTime());
            mCurrentTime = null;
            // With times T0, T1 and T2, the first draw uses T1.
            mDrawTime = pollenMetaData.getTimes().get(1);
            createHeapMeshLoader(pollenMetaData);
        }
        // The listener runs later on the main looper with the metadata captured here, even if
        // newer metadata has been applied by then.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (NTPollenManager.this.mPollenListener != null) {
                    NTPollenManager.this.mPollenListener.onChange(pollenMetaData);
                }
            }
        });
        invalidate();
    }

    private void updatePollen(GraphicContext gl, MapContext canvas) {
        if (mCondition == null || !mCondition.isVisible()) {
            clearDrawCache();
            return;
        }
        fetchMetaRequestIfNeeded();
        // Missing or invalid metadata, or no key yet, clears the drawing. Valid metadata with an
        // empty loader map leaves everything unchanged.
        if (mMetaResult == null || !mMetaResult.getMetaInfo().isValid() || mPollenKey == null) {
            clearDrawCache();
        } else if (mHeapMeshLoaderMap.isEmpty()) {
        } else {
            String[] displayedMeshNames = getDisplayMesh(canvas);
            if (displayedMeshNames == null || displayedMeshNames.length == 0) {
                clearDrawCache();
                return;
            }
            // Runs after any clearDrawCache, since that nulls mCurrentTime. A draw time with no
            // loader yields null, which the check below turns into a draw-cache clear.
            if (!(mCurrentTime == mDrawTime)) {
                mCurrentHeapMeshLoader = mHeapMeshLoaderMap.get(mDrawTime);

                synchronized (mPollenLayer) {
                    mPollenLayer.renderer.setMeshLoader(mCurrentHeapMeshLoader);
                }
                mCurrentTime = mDrawTime;
            }
            if (mCurrentHeapMeshLoader == null) {
                clearDrawCache();
                return;
            }
            List<String> meshList = Arrays.asList(displayedMeshNames);
            // Capacity is raised before fetching so the loaders can hold every visible mesh.
            resizeCache(meshList.size());
            fetchPollenIfNeeded(meshList);
        }
    }

    public synchronized void clearCondition() {
        setCondition(null);
    }

    @Override
    public void init() {
        // Assumes the GL context callback is a MapRenderer, and gives its grid layer the
        // renderer's datum.
        MapRenderer mapRenderer = (MapRenderer) mMapGLContext.callback;
        mPollenLayer = mapRenderer.gridLayer;
        mPollenLayer.renderer.setBaseDatum(mapRenderer.datumSettings.datum);
    }

    @Override
    public synchronized void onDestroy() {
        clearCache();
        destroyCache();
        super.onDestroy();
    }

    /**
     * The same condition again does nothing. The old condition loses its listener, so it no longer
     * reaches this manager. The new listener clears caches when asked, reapplies 3D mode and
     * invalidates.
     */
    public synchronized void setCondition(NTPollenCondition condition) {
        if (this.mCondition == condition) {
            return;
        }
        if (this.mCondition != null) {
            this.mCondition.setStatusChangeListener(null);
        }
        this.mCondition = condition;
        if (this.mCondition != null) {
            this.mCondition.setStatusChangeListener(new NTPollenCondition.NTOnPollenStatusChangeListener() {
                @Override
                public void onChangeStatus(boolean isRestructureCache) {
                    if (isRestructureCache) {
                        NTPollenManager.this.clearCache();
                    }
                    boolean is3D = NTPollenManager.this.mCondition.is3D();

                    synchronized (mPollenLayer) {
                        mPollenLayer.renderer.switch3D(is3D);
                    }

                    NTPollenManager.this.invalidate();
                }
            });

            boolean is3D = this.mCondition.is3D();
            synchronized (mPollenLayer) {
                mPollenLayer.renderer.switch3D(is3D);
            }
        }
        // Dropping the metadata makes the next update fetch it again. With the loaders destroyed,
        // updatePollen clears the drawing until metadata is applied.
        mMetaResult = null;
        clearCache();
        destroyCache();
        invalidate();
    }

    public void setPollenMetaDataListener(NTPollenMetaDataListener pollenMetaDataListener) {
        mPollenListener = pollenMetaDataListener;
    }

    /**
     * An equal time returns early. Otherwise only the draw cache is cleared, the data stays, and
     * the next update selects the new time's loader.
     */
    public void setTime(String newTime) {
        if (TextUtils.equals(newTime, mDrawTime)) {
            return;
        }
        clearDrawCache();
        mDrawTime = newTime;
        invalidate();
    }

    @Override
    public synchronized void updateCamera(GraphicContext gl, MapContext canvas) {
        super.updateCamera(gl, canvas);
        updatePollen(gl, canvas);
    }
}
