package com.sysazo.components.map3.render.manager.typhoon;

import com.sysazo.components.map3.options.access.loader.INTTyphoonLoader;
import com.sysazo.components.map3.render.manager.NTAbstractGLManager;

import app.map5.MapComponent;

/**
 * 台風情報の管理クラス。
 */
public class NTTyphoonManager extends NTAbstractGLManager {

    private final INTTyphoonLoader mLoader;

    public NTTyphoonManager(MapComponent context, INTTyphoonLoader loader) {
        super(context);
        mLoader = loader;
    }

    @Override
    public void init() {
    }
}
