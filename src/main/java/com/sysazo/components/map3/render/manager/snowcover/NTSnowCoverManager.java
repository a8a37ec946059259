/*
 * Keeps a snow cover layer filled with data from a loader, driven by camera updates. On each
 * updateCamera, if the layer is enabled and holds no data, the loader's cache is consulted. A hit
 * builds a SnowCoverMap with the renderer's datum, stores it in the layer, reports the observed
 * time to the callback and invalidates. A miss queues a request, and the layer stays empty, so a
 * later camera update checks the cache again. onStop and refresh null the layer data so the next
 * update fetches anew. init must run before any other method, since they all dereference the layer
 * it sets.
 */
package com.sysazo.components.map3.render.manager.snowcover;

import com.sysazo.components.common.location.NTDatum;
import com.sysazo.components.map3.options.access.loader.INTSnowCoverLoader;
import com.sysazo.components.map3.options.access.loader.common.value.snowcover.request.NTSnowCoverMainRequestParam;
import com.sysazo.components.map3.options.access.loader.common.value.snowcover.request.NTSnowCoverMainRequestResult;
import com.sysazo.components.map3.render.manager.NTAbstractGLManager;

import render.gl.GraphicContext;
import app.map5.MapComponent;
import app.map5.MapContext;
import app.map5.MapRenderer;
import app.brasatec.MapViewFacade;
import map.snowcover.SnowCoverLayer;
import map.snowcover.SnowCoverMap;

public class NTSnowCoverManager extends NTAbstractGLManager {

    private final INTSnowCoverLoader mSnowCoverLoader;

    private SnowCoverLayer mSnowCoverLayer;

    private MapViewFacade.SnowCoverCallback mCallback;

    public NTSnowCoverManager(MapComponent mapComponent, INTSnowCoverLoader loader) {
        super(mapComponent);
        mSnowCoverLoader = loader;
    }

    @Override
    public void init() {
        // Takes the layer from the renderer's labelLayer field.
        mSnowCoverLayer = ((MapRenderer) mMapGLContext.callback).labelLayer;
    }

    @Override
    public synchronized void onPause() {
        super.onPause();
    }

    @Override
    public synchronized void onUnload() {
        super.onUnload();
    }

    @Override
    public synchronized void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onStop() {
        clearCache();
        super.onStop();
    }

    @Override
    public synchronized void updateCamera(GraphicContext gl, MapContext context) {
        updateSnowCover();
    }

    public synchronized void refresh() {
        clearCache();
    }

    public synchronized void setSnowCoverCallback(MapViewFacade.SnowCoverCallback callback) {
        mCallback = callback;
    }

    /**
     * 積雪情報を取得する必要があるかを判定し、必要であれば取得します。
     */
    private void updateSnowCover() {
        if (!mSnowCoverLayer.enabled) {
            return;
        }
        boolean hasData;
        // The data reference is read under the layer's monitor, and the lock is released before
        // any fetch starts.
        synchronized (mSnowCoverLayer) {
            hasData = mSnowCoverLayer.snowCoverData != null;
        }
        if (hasData) {
            return;
        }
        fetchSnowCoverIfNeeded();
    }

    //==============================================================================================
    // SnowCoverData取得

    /**
     * キャッシュに存在しない場合に取得します。
     */
    private void fetchSnowCoverIfNeeded() {
        NTSnowCoverMainRequestParam requestParam = new NTSnowCoverMainRequestParam();
        // Only the cache is read here, so a camera update never waits for loading.
        NTSnowCoverMainRequestResult requestResult = mSnowCoverLoader.getMainCacheData(requestParam);
        if (requestResult != null) {
            NTDatum datum = ((MapRenderer) mMapGLContext.callback).datumSettings.datum;
            SnowCoverMap snowCoverMap = new SnowCoverMap(requestResult.getMainInfo().getParseData(), datum);
            mSnowCoverLayer.setData(snowCoverMap);
            // The callback is optional; without one the data is still stored and drawn.
            if (mCallback != null) {
                String observedTime = snowCoverMap.observedTime;
                mCallback.hasSnowCoverDataChanged(observedTime);
            }
            invalidate();
        } else {
            // The layer stays without data after a miss, so hasData stays false and every
            // following camera update retries the cache until the queued request has filled it.
            mSnowCoverLoader.addMainRequestQueue(requestParam);
        }
    }

    private void clearCache() {
        // Nulling the data makes the hasData check in updateSnowCover false, which forces a new
        // fetch on the next camera update.
        mSnowCoverLayer.setData(null);
    }

}
