/*
 * A GL manager on the map component that keeps the map loader it is given; its init step has an
 * empty body.
 */
package com.sysazo.components.map3.render.manager.preloadmap;

import com.sysazo.components.map3.options.access.loader.INTMapLoader;
import com.sysazo.components.map3.render.manager.NTAbstractGLManager;

import app.map5.MapComponent;

/**
 * 地図の先読みの管理クラス。
 */
public class NTPreloadMapManager extends NTAbstractGLManager {

    /**
     * Set once in the constructor and never replaced.
     */
    private final INTMapLoader mLoader;

    public NTPreloadMapManager(MapComponent context, INTMapLoader loader) {
        super(context);
        mLoader = loader;
    }

    @Override
    public void init() {
    }
}
