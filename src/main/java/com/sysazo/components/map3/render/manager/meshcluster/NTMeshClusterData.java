package com.sysazo.components.map3.render.manager.meshcluster;

import com.google.gson.JsonObject;

/**
 * One mesh cluster line as handed to click listeners: the feature's properties and the line info
 * it is drawn with.
 */
public class NTMeshClusterData {

    private final JsonObject mPropertiesObject;
    private final NTMeshClusterLineInfo mLineInfo;

    public NTMeshClusterData(JsonObject propertiesObject, NTMeshClusterLineInfo lineInfo) {
        mPropertiesObject = propertiesObject;
        mLineInfo = lineInfo;
    }

    public JsonObject getPropertiesObject() {
        return mPropertiesObject;
    }

    public NTMeshClusterLineInfo getLineInfo() {
        return mLineInfo;
    }
}
