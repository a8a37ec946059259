/*
 * Holds the convert-time string and the region-keyed mesh lists produced by the rainfall request.
 * The constructor stores the given map reference and the getter returns that same reference, so
 * any change made through either one is visible through the other.
 */
package com.sysazo.components.map3.options.access.loader.online.rainfall.value;

import com.sysazo.components.map3.data.NTRainfallData.RainfallMesh;
import com.sysazo.components.map3.data.NTRainfallData.RainfallRegion;

import java.util.List;
import java.util.Map;

/**
 *　雨雲画像のレスポンス.<br>
 */
public class NTRainfallResponse {

    /** 変換時刻 */
    private final String mConvertTime;
    /** 雨雲情報マップ  */
    private final Map<RainfallRegion, List<RainfallMesh>> mRainfallMap;

    /**
     * convertTime can be null when the response carried no header entry before this was built.
     */
    public NTRainfallResponse(String convertTime, Map<RainfallRegion, List<RainfallMesh>> rainfallMap) {
        mConvertTime = convertTime;
        mRainfallMap = rainfallMap;
    }

    /**
     * 変換日時を取得.<br>
     *
     * @return 変換日時
     */
    public String getConvertTime() {
        return mConvertTime;
    }

    /**
     * 雨雲情報マップを取得.<br>
     *
     * @return 雨雲情報マップ
     */
    public Map<RainfallRegion, List<RainfallMesh>> getRainfallMap() {
        return mRainfallMap;
    }

}
