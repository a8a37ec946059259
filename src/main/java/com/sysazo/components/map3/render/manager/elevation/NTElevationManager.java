/*
 * Drives the map's elevation overlay layer from an NTElevationCondition. init wires a native
 * elevation renderer into the layer and gives it a heap mesh cache; each camera update then lists
 * the meshes on screen, loads those not yet cached from the loader's cache or queues a request,
 * and pushes 3D mode, visibility and alpha to the layer. Condition changes come back through a
 * listener that invalidates the view, clearing caches first when it reports true. init must run
 * before camera updates or destroy, since they use the layer it stores. Locks are taken on this
 * manager's monitor first and the layer's second.
 */
package com.sysazo.components.map3.render.manager.elevation;

import com.sysazo.components.common.location.NTDatum;
import com.sysazo.components.map3.options.access.loader.INTElevationLoader;
import com.sysazo.components.map3.options.access.loader.common.value.elevation.request.NTElevationMainRequestParam;
import com.sysazo.components.map3.options.access.loader.common.value.elevation.request.NTElevationMainRequestResult;
import com.sysazo.components.map3.render.manager.NTAbstractGridManager;
import com.sysazo.components.map3.render.ndk.gl.elevation.NTNvElevationRenderer;
import com.sysazo.components.map3.render.ndk.loader.NTNvHeapMeshLoader;

import java.util.ArrayList;
import java.util.List;

import app.elevation.ElevationLayer;

import app.map5.MapComponent;
import app.map5.MapContext;
import app.map5.MapRenderer;

import render.gl.GraphicContext;

/**
 * 標高描画の制御を行うクラス.
 */
public class NTElevationManager extends NTAbstractGridManager {

    /**
     * Starting mesh cache size; resizeCache grows it to the number of meshes on screen.
     */
    private static final int DEFAULT_CACHE_CAPACITY = 1;

    private NTNvHeapMeshLoader mHeapMeshLoader;

    private INTElevationLoader mElevationLoader;
    private ElevationLayer mElevationLayer;
    private NTElevationCondition mCondition;

    public NTElevationManager(MapComponent mapComponent, INTElevationLoader loader) {
        super(mapComponent, NTDatum.TOKYO);
        // A null loader leaves both loader fields null; the clear and destroy paths check
        // mHeapMeshLoader for null.
        if (loader == null) return;
        mElevationLoader = loader;
        mHeapMeshLoader = new NTNvHeapMeshLoader(DEFAULT_CACHE_CAPACITY);
    }

    @Override
    public void init() {
        final ElevationLayer layer = ((MapRenderer) mMapGLContext.callback).touchHandler.map.elevationOverlay;
        mElevationLayer = layer;

        (layer.renderer = new NTNvElevationRenderer())
                .setDensity(layer.context.getResources().getDisplayMetrics().density);
        // Locked on the layer, the same monitor used when setting alpha and clearing the renderer.
        synchronized (layer) {
            final NTNvElevationRenderer renderer = layer.renderer;
            if (renderer != null) {
                renderer.setMeshLoader(mHeapMeshLoader);
            }
        }
        // The renderer gets the datum from the map's current settings at init time only.
        layer.renderer.setBaseDatum(((MapRenderer) mMapGLContext.callback).datumSettings.datum);
    }

    @Override
    public synchronized void updateCamera(GraphicContext gc, MapContext context) {
        super.updateCamera(gc, context);
        updateElevation(context);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        // Stopping drops both drawn and loaded mesh data, so after a restart meshes are loaded
        // again from the loader.
        clearCache();
        super.onStop();
    }

    @Override
    public synchronized void onDestroy() {
        if (mHeapMeshLoader != null) {
            mHeapMeshLoader.destroy();
        }
        final NTNvElevationRenderer renderer = mElevationLayer.renderer;
        if (renderer != null) {
            renderer.destroy();
        }
        super.onDestroy();
    }

    /**
     * A null condition is ignored and the current one kept. The old condition's listener is
     * removed first so its later changes no longer reach this manager.
     */
    public synchronized void setElevationCondition(NTElevationCondition condition) {
        if (condition == null) {
            return;
        }
        if (mCondition != null) {
            mCondition.setStatusChangeListener(null);
        }
        mCondition = condition;
        mCondition.setStatusChangeListener(new NTElevationCondition.NTOnElevationStatusChangeListener() {
            @Override
            public void onChangeStatus(boolean visibility) {
                // True clears both caches before invalidating; false only invalidates, and the
                // settings are applied on the next camera update. The condition's delegates always
                // report false.
                if (visibility) {
                    refreshElevationCondition();
                } else {
                    invalidate();
                }
            }
        });
        refreshElevationCondition();
    }

    private synchronized void refreshElevationCondition() {
        clearCache();
        invalidate();
    }

    /**
     * Does nothing until a condition is set, or when no display meshes are found.
     */
    private void updateElevation(MapContext context) {
        if (mCondition == null) {
            return;
        }
        final String[] meshes = getDisplayMesh(context);
        if (meshes == null || meshes.length == 0) {
            return;
        }
        if (mCondition.isVisible()) {
            // Capacity only grows here: with nine meshes and capacity 1 it is raised to 9, and a
            // later smaller view keeps 9.
            resizeCache(meshes.length);
            List<String> tiles = new ArrayList<>();
            for (String mesh : meshes) {
                if (!hasCache(mesh)) {
                    tiles.add(mesh);
                }
            }
            fetchElevationIfNeeded(tiles);
        } else {
            // When hidden, only drawn data is cleared; loaded mesh data stays for when the layer
            // is shown again.
            clearDrawCache();
        }
        final boolean is3D = mCondition.is3D();
        final NTNvElevationRenderer renderer = mElevationLayer.renderer;
        if (renderer != null) {
            renderer.switch3D(is3D);
        }
        mElevationLayer.setEnabled(mCondition.isVisible());
        final float alpha = mCondition.getElevationAlpha();
        synchronized (mElevationLayer) {
            mElevationLayer.renderer.setAlpha(alpha);
        }
    }

    /**
     * Meshes already in the loader's main cache go straight into the heap loader; the rest are
     * queued on the loader and get no data in this pass.
     */
    private void fetchElevationIfNeeded(List<String> tiles) {
        for (String mesh : tiles) {
            final NTElevationMainRequestParam param = new NTElevationMainRequestParam(mesh);
            NTElevationMainRequestResult result = mElevationLoader.getMainCacheData(param);
            if (result != null) {
                mHeapMeshLoader.push(mesh, result.getMainInfo().getElevationData());
                continue;
            }
            mElevationLoader.addMainRequestQueue(param);
        }
    }

    private boolean hasCache(final String mesh) {
        return mHeapMeshLoader.hasCache(mesh);
    }

    private void resizeCache(int expectedCapacity) {
        if (mHeapMeshLoader.getCapacity() < expectedCapacity) {
            mHeapMeshLoader.jumpUpCapacity(expectedCapacity);
        }
    }

    private void clearCache() {
        clearDrawCache();
        clearDataCache();
    }

    private synchronized void clearDataCache() {
        if (mHeapMeshLoader != null) {
            mHeapMeshLoader.clear();
        }
    }

    /**
     * Holds this manager's monitor and then the layer's, the same order updateCamera uses.
     */
    private synchronized void clearDrawCache() {
        synchronized (mElevationLayer) {
            if (mElevationLayer.renderer != null) {
                mElevationLayer.renderer.clear();
            }
        }
    }
}
