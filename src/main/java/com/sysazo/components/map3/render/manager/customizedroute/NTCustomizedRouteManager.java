/*
 * Manager for customized routes on the GL map. The map component goes to the base manager, and the
 * manager keeps two loaders for its whole lifetime, one for route information and one for route
 * shapes.
 */
package com.sysazo.components.map3.render.manager.customizedroute;

import com.sysazo.components.map3.options.access.loader.INTCustomizedRouteLoader;
import com.sysazo.components.map3.options.access.loader.INTCustomizedRouteShapeLoader;
import com.sysazo.components.map3.render.manager.NTAbstractGLManager;

import app.map5.MapComponent;

/**
 * カスタマイズルートの管理クラス。ルート情報とルート形状をそれぞれのローダーから読む。
 */
public class NTCustomizedRouteManager extends NTAbstractGLManager {

    /**
     * Final and set only in the constructor, so a manager is tied to these loaders.
     */
    private final INTCustomizedRouteLoader mInfoLoader;

    private final INTCustomizedRouteShapeLoader mShapeLoader;

    public NTCustomizedRouteManager(MapComponent context, INTCustomizedRouteLoader infoLoader,
                                    INTCustomizedRouteShapeLoader shapeLoader) {
        super(context);
        mInfoLoader = infoLoader;
        mShapeLoader = shapeLoader;
    }

    @Override
    public void init() {
    }
}
