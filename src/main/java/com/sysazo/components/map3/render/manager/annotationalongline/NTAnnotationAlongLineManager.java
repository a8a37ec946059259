/*
 * Holds the along-line annotation loader given at construction and passes the map component to the
 * base manager; init has nothing to set up.
 */
package com.sysazo.components.map3.render.manager.annotationalongline;

import com.sysazo.components.map3.options.access.loader.INTAnnotationAlongLineLoader;
import com.sysazo.components.map3.render.manager.NTAbstractGLManager;

import app.map5.MapComponent;

/**
 * 線に沿った注記の管理クラス。
 */
public class NTAnnotationAlongLineManager extends NTAbstractGLManager {

    private final INTAnnotationAlongLineLoader mLoader;

    public NTAnnotationAlongLineManager(MapComponent context, INTAnnotationAlongLineLoader loader) {
        super(context);
        mLoader = loader;
    }

    @Override
    public void init() {
    }
}
