package com.sysazo.components.map3.render.manager.trafficinfo.helper;

import com.sysazo.components.map3.render.manager.common.type.NTAbstractGeoJsonRoot;

/**
 * One mesh's traffic fine GeoJSON paired with the request ID that queued it. It does not override
 * equals or hashCode, so map lookups and list removal match by identity.
 */
public class NTTrafficFineParseTask {

    private final long mRequestId;
    private final String mMesh;
    private final NTAbstractGeoJsonRoot mVicsGeoJsonRoot;

    public NTTrafficFineParseTask(long requestId, String mesh, NTAbstractGeoJsonRoot vicsGeoJsonRoot) {
        mRequestId = requestId;
        mMesh = mesh;
        mVicsGeoJsonRoot = vicsGeoJsonRoot;
    }

    @Override
    public String toString() {
        return "data :  mesh=" + getMesh();
    }

    public NTAbstractGeoJsonRoot getVicsGeoJsonRoot() {
        return mVicsGeoJsonRoot;
    }

    public String getMesh() {
        return mMesh;
    }

    public long getRequestId() {
        return mRequestId;
    }
}
