/*
 * Keeps the road width loader for a GL manager built on a map component; the constructor hands the
 * component to the base class before storing the loader.
 */
package com.sysazo.components.map3.render.manager.roadwidth;

import com.sysazo.components.map3.options.access.loader.INTRoadWidthLoader;
import com.sysazo.components.map3.render.manager.NTAbstractGLManager;

import app.map5.MapComponent;

/**
 * 道幅情報の管理クラス。
 */
public class NTRoadWidthManager extends NTAbstractGLManager {

    private final INTRoadWidthLoader mLoader;

    public NTRoadWidthManager(MapComponent context, INTRoadWidthLoader loader) {
        super(context);
        mLoader = loader;
    }

    @Override
    public void init() {
    }
}
