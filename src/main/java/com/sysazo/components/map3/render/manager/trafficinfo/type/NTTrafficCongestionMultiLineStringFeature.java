package com.sysazo.components.map3.render.manager.trafficinfo.type;

import com.google.gson.a.c_2;
import com.sysazo.components.map3.render.manager.common.type.NTAbstractGeoJsonFeature;
import com.sysazo.components.map3.render.manager.common.type.NTMultiLineStringGeometry;

/**
 * One congestion feature, with line geometry and congestion properties. Either stays null when the
 * source has no such member.
 */
public class NTTrafficCongestionMultiLineStringFeature extends NTAbstractGeoJsonFeature {

    @c_2(a = "geometry")
    private NTMultiLineStringGeometry mMultiLineStringGeometry;

    @c_2(a = "properties")
    private NTTrafficCongestionProperty mTrafficCongestionProperty;

    public NTMultiLineStringGeometry getMultiLineStringGeometry() {
        return mMultiLineStringGeometry;
    }

    public NTTrafficCongestionProperty getTrafficCongestionProperty() {
        return mTrafficCongestionProperty;
    }
}
