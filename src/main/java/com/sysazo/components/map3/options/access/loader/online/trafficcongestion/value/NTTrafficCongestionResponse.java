package com.sysazo.components.map3.options.access.loader.online.trafficcongestion.value;

import java.util.Map;
import java.util.TreeMap;

/**
 * 渋滞情報のレスポンス.<br>
 * VICS and probe data are kept apart, each as one JSON text per archive entry, keyed by the entry
 * name without its suffixes.
 */
public class NTTrafficCongestionResponse {

    /** エントリ名ごとのVICS JSON */
    private final Map<String, String> mVicsDataMap = new TreeMap<>();
    /** エントリ名ごとのプローブ JSON */
    private final Map<String, String> mProbeDataMap = new TreeMap<>();

    public void addVicsRequestData(String name, String json) {
        mVicsDataMap.put(name, json);
    }

    public void addProbeRequestData(String name, String json) {
        mProbeDataMap.put(name, json);
    }
}
