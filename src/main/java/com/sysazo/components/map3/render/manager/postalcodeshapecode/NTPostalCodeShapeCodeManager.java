/*
 * A GL manager on the map component that keeps the postal code shape code loader it is given; its
 * init step has an empty body.
 */
package com.sysazo.components.map3.render.manager.postalcodeshapecode;

import com.sysazo.components.map3.options.access.loader.INTPostalCodeShapeCodeLoader;
import com.sysazo.components.map3.render.manager.NTAbstractGLManager;

import app.map5.MapComponent;

/**
 * 郵便番号コードの管理クラス。
 */
public class NTPostalCodeShapeCodeManager extends NTAbstractGLManager {

    /**
     * Set once in the constructor and never replaced.
     */
    private final INTPostalCodeShapeCodeLoader mLoader;

    /**
     * The context goes to the base manager.
     */
    public NTPostalCodeShapeCodeManager(MapComponent context, INTPostalCodeShapeCodeLoader loader) {
        super(context);
        mLoader = loader;
    }

    @Override
    public void init() {
    }
}
