package com.sysazo.components.map3.render.manager.lorvano;

import com.sysazo.components.map3.options.access.loader.INTLorvaNoLoader;
import com.sysazo.components.map3.render.manager.NTAbstractGLManager;

import app.map.constant.MapStyle;
import app.map5.MapComponent;

/**
 * 開通道路(LorvaNo)の管理クラス。地図モードに合わせて描画し直す。
 */
public class NTLorvaNoManager extends NTAbstractGLManager {

    private final INTLorvaNoLoader mLoader;

    private MapStyle mMapMode;

    public NTLorvaNoManager(MapComponent context, INTLorvaNoLoader loader) {
        super(context);
        mLoader = loader;
    }

    @Override
    public void init() {
    }

    public synchronized void setMapMode(MapStyle mapMode) {
        if (mMapMode != mapMode) {
            mMapMode = mapMode;
            invalidate();
        }
    }
}
