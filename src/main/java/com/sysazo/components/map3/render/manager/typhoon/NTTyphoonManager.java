/*
 * Redraws the typhoon layer when the display condition changes, and reports the area of each shown
 * typhoon by reading the renderer's typhoon layer. The manager listens to one condition at a time:
 * setting a new one moves the status listener from the old condition to the new. Both setters are
 * synchronized on the manager, so they do not interleave with each other.
 */
package com.sysazo.components.map3.render.manager.typhoon;

import com.sysazo.components.map3.options.access.loader.INTTyphoonLoader;
import com.sysazo.components.map3.render.manager.NTAbstractGLManager;

import app.brasatec.MapViewFacade;
import app.map.constant.ForecastRange;
import app.map5.MapComponent;
import app.map5.MapRenderer;

import com.sysazo.components.common.location.NTGeoRect;

import java.util.LinkedHashMap;
import java.util.Map;

import map.typhoon.TyphoonLayer;
import map.typhoon.TyphoonOverlay;

/**
 * 台風情報の管理クラス。
 */
public class NTTyphoonManager extends NTAbstractGLManager {

    private final INTTyphoonLoader mLoader;

    /**
     * The condition whose status listener currently points at this manager; null when none is set.
     */
    private NTTyphoonCondition mCondition;

    private MapViewFacade.TyphoonCallback mCallback;

    public NTTyphoonManager(MapComponent context, INTTyphoonLoader loader) {
        super(context);
        mLoader = loader;
    }

    @Override
    public void init() {
    }

    /**
     * The area each typhoon of the given forecast range covers, keyed by the typhoon's name, as the
     * map's typhoon layer holds them. Empty when no typhoon of that range is shown.
     */
    public Map<String, NTGeoRect> getBoundingRectMap(ForecastRange range) {
        Map<String, NTGeoRect> rectMap = new LinkedHashMap<>();
        // The rects come from the renderer's layer, so when the GL callback is not a MapRenderer
        // there is nothing to read and the empty map is returned.
        if (!(mMapGLContext.callback instanceof MapRenderer)) {
            return rectMap;
        }
        TyphoonLayer layer = ((MapRenderer) mMapGLContext.callback).contourLayer;
        if (layer == null) {
            return rectMap;
        }
        // Locks on the list itself, so code that also synchronizes on it cannot change the list
        // while it is being iterated.
        synchronized (layer.typhoons) {
            for (TyphoonOverlay overlay : layer.typhoons) {
                // Overlays without typhoon data are skipped. A later overlay with the same name
                // replaces the earlier rect but keeps the key's first position in the
                // LinkedHashMap.
                if (overlay.typhoon != null && range.equals(overlay.timeRange)) {
                    rectMap.put(overlay.name, overlay.typhoon.getBoundingRect());
                }
            }
        }
        return rectMap;
    }

    public synchronized void setTyphoonCallback(MapViewFacade.TyphoonCallback callback) {
        mCallback = callback;
    }

    /**
     * 台風の表示条件を設定する。条件の状態が変わると再描画する。
     */
    public synchronized void setTyphoonCondition(NTTyphoonCondition condition) {
        // Setting the same condition again does nothing, not even a redraw.
        if (mCondition == condition) {
            return;
        }
        // Clears the old listener so the replaced condition no longer triggers redraws of this
        // manager.
        if (mCondition != null) {
            mCondition.setOnTyphoonStatusChangeListener(null);
        }
        mCondition = condition;
        if (mCondition != null) {
            mCondition.setOnTyphoonStatusChangeListener(new NTTyphoonCondition.NTOnTyphoonStatusChangeListener() {
                @Override
                public void onChangeStatus(boolean requestRedraw) {
                    // A status change redraws only when the condition asks for it.
                    if (requestRedraw) {
                        invalidate();
                    }
                }
            });
        }
        // The condition was replaced, possibly by null, so the map is redrawn once.
        invalidate();
    }
}
