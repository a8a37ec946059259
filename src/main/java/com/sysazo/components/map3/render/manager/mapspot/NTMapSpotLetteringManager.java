package com.sysazo.components.map3.render.manager.mapspot;

import com.sysazo.components.map3.options.access.loader.INTMapSpotLoader;
import com.sysazo.components.map3.render.manager.NTAbstractGLManager;

import app.map5.MapComponent;

/**
 * 地図スポット文字の管理クラス。
 */
public class NTMapSpotLetteringManager extends NTAbstractGLManager {

    private final INTMapSpotLoader mLoader;

    public NTMapSpotLetteringManager(MapComponent context, INTMapSpotLoader loader) {
        super(context);
        mLoader = loader;
    }

    @Override
    public void init() {
    }
}
