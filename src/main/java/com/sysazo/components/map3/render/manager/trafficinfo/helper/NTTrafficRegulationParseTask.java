/*
 * Immutable record of one mesh's parsed GeoJSON together with its mesh code and the id of the
 * update request that queued it, consumed by the regulation helper's worker thread to build draw
 * data.
 */
package com.sysazo.components.map3.render.manager.trafficinfo.helper;

import com.sysazo.components.map3.render.manager.common.type.NTAbstractGeoJsonRoot;

/**
 * No equals override, so map and list lookups use identity.
 */
public class NTTrafficRegulationParseTask {

    private final long mRequestId;
    private final String mMesh;
    private final NTAbstractGeoJsonRoot mGeoJsonRoot;

    public NTTrafficRegulationParseTask(long requestId, String mesh, NTAbstractGeoJsonRoot geoJsonRoot) {
        mRequestId = requestId;
        mMesh = mesh;
        mGeoJsonRoot = geoJsonRoot;
    }

    @Override
    public String toString() {
        return "data :  mesh=" + getMesh();
    }

    public NTAbstractGeoJsonRoot getGeoJsonRoot() {
        return mGeoJsonRoot;
    }

    public String getMesh() {
        return mMesh;
    }

    public long getRequestId() {
        return mRequestId;
    }

}
