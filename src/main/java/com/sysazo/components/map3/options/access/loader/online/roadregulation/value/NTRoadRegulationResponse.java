package com.sysazo.components.map3.options.access.loader.online.roadregulation.value;

import java.util.Map;
import java.util.TreeMap;

/**
 * 通行止めのレスポンス.<br>
 * The request adds one JSON text per archive entry, keyed by the entry name without ".json".
 */
public class NTRoadRegulationResponse {

    /** エントリ名ごとのJSON */
    private final Map<String, String> mRequestDataMap = new TreeMap<>();

    /**
     * A later entry with the same name replaces the earlier one.
     */
    public void addRequestData(String name, String json) {
        mRequestDataMap.put(name, json);
    }
}
