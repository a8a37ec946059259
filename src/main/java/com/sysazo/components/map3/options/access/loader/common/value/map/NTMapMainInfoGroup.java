package com.sysazo.components.map3.options.access.loader.common.value.map;

import com.sysazo.components.map3.options.access.loader.common.value.common.type.NTMapRegion;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The map data of one mesh, one entry per map region that has data for it.
 */
public final class NTMapMainInfoGroup {
    private final Map<NTMapRegion, NTMapMainInfo> mainInfoMap;

    public NTMapMainInfoGroup(Map<NTMapRegion, NTMapMainInfo> mainInfoMap) {
        this.mainInfoMap = new LinkedHashMap<>(mainInfoMap);
    }

    public Map<NTMapRegion, NTMapMainInfo> getMainInfoMap() {
        return mainInfoMap;
    }
}
