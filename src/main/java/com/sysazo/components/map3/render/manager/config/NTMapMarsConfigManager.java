/*
 * Holds the map config loader given at construction and passes the map component to the base
 * manager; init has nothing to set up.
 */
package com.sysazo.components.map3.render.manager.config;

import com.sysazo.components.map3.options.access.loader.INTMapMarsConfigLoader;
import com.sysazo.components.map3.render.manager.NTAbstractGLManager;

import app.map5.MapComponent;

/**
 * 地図設定情報の管理クラス。
 */
public class NTMapMarsConfigManager extends NTAbstractGLManager {

    private final INTMapMarsConfigLoader mLoader;

    public NTMapMarsConfigManager(MapComponent context, INTMapMarsConfigLoader loader) {
        super(context);
        mLoader = loader;
    }

    @Override
    public void init() {
    }
}
