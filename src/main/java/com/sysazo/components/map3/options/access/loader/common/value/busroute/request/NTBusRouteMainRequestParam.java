/*
 * Request parameter for one bus-route main file, identified by a mesh name and a bus-route key.
 * Two params with equal mesh names and keys compare equal and hash alike, so they can act as map
 * or set keys.
 */
package com.sysazo.components.map3.options.access.loader.common.value.busroute.request;

import com.sysazo.components.map3.options.access.loader.common.value.NTBaseRequestParams;
import com.sysazo.components.map3.options.access.loader.common.value.busroute.NTBusRouteKey;

/**
 * バス経路のメインファイルリクエストパラメータ
 */
public class NTBusRouteMainRequestParam extends NTBaseRequestParams {

    private String mMeshName;
    private NTBusRouteKey mKey;

    public NTBusRouteMainRequestParam(String meshName, NTBusRouteKey key) {
        mMeshName = meshName;
        mKey = key;
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        if (o instanceof NTBusRouteMainRequestParam) {
            return equals((NTBusRouteMainRequestParam) o);
        }
        return false;
    }

    private boolean equals(NTBusRouteMainRequestParam busRouteMainRequestParam) {
        // Compares mesh names with String.equals and keys by their joined code strings; both
        // fields of this instance are dereferenced directly, so they must be non-null.
        return mMeshName.equals(busRouteMainRequestParam.getMeshName()) && mKey.equals(busRouteMainRequestParam.getKey());
    }

    public NTBusRouteKey getKey() {
        return mKey;
    }

    public String getMeshName() {
        return mMeshName;
    }

    @Override
    public int hashCode() {
        // XOR of the two hashes, consistent with equals because both parts hash by value.
        return mMeshName.hashCode() ^ mKey.hashCode();
    }
}
