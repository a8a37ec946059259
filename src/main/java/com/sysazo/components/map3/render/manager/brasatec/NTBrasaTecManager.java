package com.sysazo.components.map3.render.manager.brasatec;

import com.sysazo.components.map3.options.access.loader.INTBrasaTecLoader;
import com.sysazo.components.map3.render.manager.NTAbstractGLManager;

import app.map5.MapComponent;

/**
 * 渋滞情報の管理クラス。
 */
public class NTBrasaTecManager extends NTAbstractGLManager {

    private final INTBrasaTecLoader mLoader;

    public NTBrasaTecManager(MapComponent context, INTBrasaTecLoader loader) {
        super(context);
        mLoader = loader;
    }

    @Override
    public void init() {
    }
}
