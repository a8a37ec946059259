/*
 * Manager for defined regulation data. The map component goes to the base manager, and one loader
 * stays fixed for the manager's lifetime.
 */
package com.sysazo.components.map3.render.manager.definedregulation;

import com.sysazo.components.map3.options.access.loader.INTDefinedRegulationLoader;
import com.sysazo.components.map3.render.manager.NTAbstractGLManager;

import app.map5.MapComponent;

/**
 * 定義済み規制情報の管理クラス。
 */
public class NTDefinedRegulationManager extends NTAbstractGLManager {

    private final INTDefinedRegulationLoader mLoader;

    public NTDefinedRegulationManager(MapComponent context, INTDefinedRegulationLoader loader) {
        super(context);
        mLoader = loader;
    }

    @Override
    public void init() {
    }
}
