/*
 * Holds the administrative code loader given at construction and passes the map component to the
 * base manager; init has nothing to set up.
 */
package com.sysazo.components.map3.render.manager.administrativecode;

import com.sysazo.components.map3.options.access.loader.INTAdministrativeCodeLoader;
import com.sysazo.components.map3.render.manager.NTAbstractGLManager;

import app.map5.MapComponent;

/**
 * 行政区域コードの管理クラス。
 */
public class NTAdministrativeCodeManager extends NTAbstractGLManager {

    private final INTAdministrativeCodeLoader mLoader;

    public NTAdministrativeCodeManager(MapComponent context, INTAdministrativeCodeLoader loader) {
        super(context);
        mLoader = loader;
    }

    @Override
    public void init() {
    }
}
