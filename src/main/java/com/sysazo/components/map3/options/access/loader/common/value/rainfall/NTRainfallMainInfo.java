/*
 * Bundles a radar conversion time with one byte buffer per TimeOffset constant. create checks the
 * input and then rekeys the string-keyed buffers onto the enum constants, returning null when the
 * time is empty, the map is null or empty, or the buffer count differs from the number of
 * TimeOffset constants.
 */
package com.sysazo.components.map3.options.access.loader.common.value.rainfall;

import android.text.TextUtils;

import app.map.constant.TimeOffset;

import java.util.EnumMap;
import java.util.Map;

/**
 * 降雨レーダーのメイン情報クラス
 */
public class NTRainfallMainInfo {

    /** レーダー変換時間 */
    private final String mConvertTime;

    /** 降雨データ */
    private final Map<TimeOffset, byte[]> mRainfallData;

    private NTRainfallMainInfo(final String convertTime, final Map<TimeOffset, byte[]> rainfallData) {
        // Stores a separate String copy of the conversion time; convertTime is non-null here
        // because create rejects an empty value first.
        mConvertTime = new String(convertTime);
        mRainfallData = rainfallData;
    }

    /**
     * インスタンスを生成する
     * 生成できなければnullを返す
     *
     * @param convertTime    変換したレーダーの時刻
     * @param rainfallBuffer map3のレンダリング情報のバイト配列
     * @return RainfallMainInfo インスタンス
     */
    public static NTRainfallMainInfo create(final String convertTime, final Map<String, byte[]> rainfallBuffer) {
        if (TextUtils.isEmpty(convertTime) || (rainfallBuffer == null) || (rainfallBuffer.size() == 0)) {
            return null;
        }
        TimeOffset[] times = TimeOffset.values();
        // Exactly one buffer per offset is required; with 3 constants and 2 buffers, create
        // returns null.
        if (times.length != rainfallBuffer.size()) {
            return null;
        }

        Map<TimeOffset, byte[]> rainfallMap = new EnumMap<TimeOffset, byte[]>(TimeOffset.class);
        int i = 0;
        // The string keys are ignored, and the i-th value in the map's iteration order goes to
        // times[i]. The caller's map order must therefore follow the TimeOffset declaration order,
        // and the arrays themselves are stored as given.
        for (byte[] buffer : rainfallBuffer.values()) {
            rainfallMap.put(times[i++], buffer);
        }

        return new NTRainfallMainInfo(convertTime, rainfallMap);
    }

    public String getConvertTime() {
        return mConvertTime;
    }

    public Map<TimeOffset, byte[]> getRainfallData() {
        return mRainfallData;
    }
}
