/*
 * Manager for the LorvaNo road layer. It keeps the current map style and the start time of the
 * opened-route view, and calls invalidate after either one is set. Both setters are synchronized
 * on the manager.
 */
package com.sysazo.components.map3.render.manager.lorvano;

import com.sysazo.components.map3.options.access.loader.INTLorvaNoLoader;
import com.sysazo.components.map3.render.manager.NTAbstractGLManager;

import java.util.Date;

import app.map.constant.MapStyle;
import app.map5.MapComponent;

/**
 * 開通道路(LorvaNo)の管理クラス。地図モードに合わせて描画し直す。
 */
public class NTLorvaNoManager extends NTAbstractGLManager {

    private final INTLorvaNoLoader mLoader;

    private MapStyle mMapMode;

    private Date mOpenedRouteTime;

    public NTLorvaNoManager(MapComponent context, INTLorvaNoLoader loader) {
        super(context);
        mLoader = loader;
    }

    @Override
    public void init() {
    }

    public synchronized void setMapMode(MapStyle mapMode) {
        // The style is compared by reference, so setting the same value again causes no redraw.
        if (mMapMode != mapMode) {
            mMapMode = mapMode;
            invalidate();
        }
    }

    /**
     * 指定時刻からの開通道路を描画する。時刻は保持し、描画し直す。
     */
    public synchronized void startOpenedRoute(Date time) {
        // Unlike setMapMode, this always invalidates, even when the time is the same. The Date
        // reference is stored as passed.
        mOpenedRouteTime = time;
        invalidate();
    }
}
