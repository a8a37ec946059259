package com.sysazo.components.map3.options.access.loader.common.value.trainroute;

import com.sysazo.components.map3.options.access.loader.common.value.common.type.NTGeoBufRoot;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Main file of one train route mesh: the geobuf roots of each line, grouped by line property.
 */
public class NTTrainRouteMainInfo {

    private final Map<NTTrainRouteProperty, List<NTGeoBufRoot>> mGeoBufMap;

    public NTTrainRouteMainInfo(Map<NTTrainRouteProperty, List<NTGeoBufRoot>> map) {
        mGeoBufMap = map;
    }

    public static NTTrainRouteMainInfo createDefaultValue() {
        return new NTTrainRouteMainInfo(new HashMap<NTTrainRouteProperty, List<NTGeoBufRoot>>());
    }

    /**
     * The internal map itself is returned, so changes made by callers affect this object.
     */
    public Map<NTTrainRouteProperty, List<NTGeoBufRoot>> getGeoBufMap() {
        return mGeoBufMap;
    }
}
