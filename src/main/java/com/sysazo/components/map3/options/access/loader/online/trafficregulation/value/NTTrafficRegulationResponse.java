package com.sysazo.components.map3.options.access.loader.online.trafficregulation.value;

import java.util.Map;
import java.util.TreeMap;

/**
 * 交通規制のレスポンス.<br>
 * The request adds one JSON text per archive entry, keyed by the entry name without its suffixes.
 */
public class NTTrafficRegulationResponse {

    /** エントリ名ごとのJSON */
    private final Map<String, String> mRequestDataMap = new TreeMap<>();

    /**
     * A later entry with the same name replaces the earlier one.
     */
    public void addRequestData(String name, String json) {
        mRequestDataMap.put(name, json);
    }
}
