/*
 * Holds one delivery of thunder forecast data: the meta convert time and one byte array for each
 * ShortTimeOffset. Instances come only from the static create method, which checks its input, maps
 * a string-keyed map onto the offsets by position, and returns null instead of throwing when the
 * input does not fit. The finished map is an EnumMap, so getThunderData iterates in offset
 * declaration order.
 */
package com.sysazo.components.map3.options.access.loader.common.value.thunder;

import android.text.TextUtils;

import java.util.EnumMap;
import java.util.Map;

import app.map.constant.ShortTimeOffset;

public class NTThunderMainInfo {

    /** メタデータの配信時間. */
    private final String mConvertTime;

    /** 雷予測の予測データ. */
    private final Map<ShortTimeOffset, byte[]> mThunderData;

    private NTThunderMainInfo(String convertTime, Map<ShortTimeOffset, byte[]> data) {
        mConvertTime = convertTime;
        mThunderData = data;
    }

    /**
     * 予測時間毎の雷本体データを保持するクラスを取得
     *
     * @param convertTime 配信時間（メタ）
     * @param emptyData Map形式で一時的に保持しているデータ
     * @return 雷本体データ（不正な場合はnull）
     */
    public static NTThunderMainInfo create(String convertTime, Map<String, byte[]> emptyData) {
        if (TextUtils.isEmpty(convertTime) || emptyData == null || emptyData.size() == 0) {
            return null;
        }

        ShortTimeOffset[] times = ShortTimeOffset.values();
        // Needs exactly one entry per ShortTimeOffset constant; a count mismatch returns null.
        if (times.length != emptyData.size()) {
            return null;
        }

        EnumMap<ShortTimeOffset, byte[]> data = new EnumMap<>(ShortTimeOffset.class);
        int counter = 0;
        // Only the values are read. The nth value in the map's iteration order goes to the nth
        // constant in declaration order; with three constants, the second value lands on times[1].
        for (byte[] thunderData : emptyData.values()) {
            data.put(times[counter], thunderData);
            ++counter;
        }

        return new NTThunderMainInfo(convertTime, data);
    }

    public String getConvertTime() {
        return mConvertTime;
    }

    public Map<ShortTimeOffset, byte[]> getThunderData() {
        return mThunderData;
    }
}
