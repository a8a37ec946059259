package com.sysazo.components.map3.options.access.loader.common.value.map;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The map meta information of every map region, keyed by region name.
 */
public final class NTMapMetaInfoGroup {
    private final Map<String, NTMapMetaInfo> metaInfoMap;

    public NTMapMetaInfoGroup(Map<String, NTMapMetaInfo> metaInfoMap) {
        this.metaInfoMap = new LinkedHashMap<>(metaInfoMap);
    }

    /**
     * Returns null when the region has no meta information.
     */
    public NTMapMetaInfo getMetaInfo(String region) {
        return metaInfoMap.get(region);
    }

    public Map<String, NTMapMetaInfo> getMetaInfoMap() {
        return metaInfoMap;
    }
}
