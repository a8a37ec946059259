/*
 * Holds snow depth forecast payloads keyed by PastForecastTime, together with the delivery time
 * taken from the metadata. create turns a string-keyed map of raw byte arrays into an EnumMap and
 * refuses input whose entry count differs from the number of PastForecastTime constants.
 */
package com.sysazo.components.map3.options.access.loader.common.value.snowdepth;

import android.text.TextUtils;

import java.util.EnumMap;
import java.util.Map;

import app.map.constant.PastForecastTime;

public class NTSnowDepthMainInfo {

    /** メタデータの配信時間. */
    private final String mConvertTime;

    /** 積雪量予測の予測データ. */
    private final Map<PastForecastTime, byte[]> mSnowDepthData;

    private NTSnowDepthMainInfo(String convertTime, Map<PastForecastTime, byte[]> data) {
        mConvertTime = convertTime;
        mSnowDepthData = data;
    }

    /**
     * 予測時間毎の積雪量本体データを保持するクラスを取得
     *
     * @param convertTime 配信時間（メタ）
     * @param emptyData Map形式で一時的に保持しているデータ
     * @return 積雪量本体データ（不正な場合はnull）
     */
    public static NTSnowDepthMainInfo create(String convertTime, Map<String, byte[]> emptyData) {
        if (TextUtils.isEmpty(convertTime) || emptyData == null || emptyData.size() == 0) {
            return null;
        }

        PastForecastTime[] times = PastForecastTime.values();
        if (times.length != emptyData.size()) {
            return null;
        }

        EnumMap<PastForecastTime, byte[]> data = new EnumMap<>(PastForecastTime.class);
        int counter = 0;
        // The string keys are ignored. Values are paired with the constants in declaration order,
        // following the input map's iteration order, so with a LinkedHashMap the first inserted
        // array goes to the first constant.
        for (byte[] snowDepthData : emptyData.values()) {
            data.put(times[counter], snowDepthData);
            ++counter;
        }

        return new NTSnowDepthMainInfo(convertTime, data);
    }

    public String getConvertTime() {
        return mConvertTime;
    }

    public Map<PastForecastTime, byte[]> getSnowDepthData() {
        return mSnowDepthData;
    }
}
