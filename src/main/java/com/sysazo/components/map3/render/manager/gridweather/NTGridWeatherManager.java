/*
 * Manager for the grid weather layer. The map component goes to the base manager, and one loader
 * is kept for the manager's lifetime.
 */
package com.sysazo.components.map3.render.manager.gridweather;

import com.sysazo.components.map3.options.access.loader.INTGridWeatherLoader;
import com.sysazo.components.map3.render.manager.NTAbstractGLManager;

import app.map5.MapComponent;

/**
 * 天気の点描の管理クラス。
 */
public class NTGridWeatherManager extends NTAbstractGLManager {

    private final INTGridWeatherLoader mLoader;

    public NTGridWeatherManager(MapComponent context, INTGridWeatherLoader loader) {
        super(context);
        mLoader = loader;
    }

    @Override
    public void init() {
    }
}
