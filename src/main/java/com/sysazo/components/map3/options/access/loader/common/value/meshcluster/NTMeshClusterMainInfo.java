package com.sysazo.components.map3.options.access.loader.common.value.meshcluster;

import com.sysazo.components.map3.render.manager.common.type.NTAbstractGeoJsonRoot;

/**
 * Main file of one mesh cluster mesh: its GeoJSON root.
 */
public class NTMeshClusterMainInfo {

    private final NTAbstractGeoJsonRoot mGeoJsonRoot;

    public NTMeshClusterMainInfo(NTAbstractGeoJsonRoot geoJsonRoot) {
        mGeoJsonRoot = geoJsonRoot;
    }

    public NTAbstractGeoJsonRoot getGeoJsonRoot() {
        return mGeoJsonRoot;
    }
}
