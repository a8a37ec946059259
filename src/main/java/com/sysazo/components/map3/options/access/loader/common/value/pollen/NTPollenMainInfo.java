/*
 * Holds one mesh's pollen data per time key; the map is stored and returned as the same reference,
 * so changes made through it by any holder show through.
 */
package com.sysazo.components.map3.options.access.loader.common.value.pollen;

import java.util.Map;

/**
 * 1メッシュ分の花粉データ(時刻キーごと).
 */
public class NTPollenMainInfo {

    /** 時刻キーごとの花粉データ. */
    private final Map<String, byte[]> mPollenData;

    public NTPollenMainInfo(Map<String, byte[]> pollenData) {
        mPollenData = pollenData;
    }

    public Map<String, byte[]> getPollenData() {
        return mPollenData;
    }
}
