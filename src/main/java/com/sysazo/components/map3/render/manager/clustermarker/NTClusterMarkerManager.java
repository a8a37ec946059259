/*
 * Passes only the map component to the base manager; init has nothing to set up.
 */
package com.sysazo.components.map3.render.manager.clustermarker;

import com.sysazo.components.map3.render.manager.NTAbstractGLManager;

import app.map5.MapComponent;

/**
 * クラスタマーカーの管理クラス。ローダーを持たず、地図ごとに常に1つ作られる。
 */
public class NTClusterMarkerManager extends NTAbstractGLManager {

    public NTClusterMarkerManager(MapComponent context) {
        super(context);
    }

    @Override
    public void init() {
    }
}
