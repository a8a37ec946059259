/*
 * Turns a map of raw grid weather byte arrays into a map keyed by the ForecastTimeOnlyAfter
 * constants, stored with a conversion-time string. create returns null for an empty time, a null
 * or empty map, or a map whose size differs from the number of enum constants. It then assigns the
 * values, in the map's iteration order, to the constants in declaration order. The getters return
 * the stored references as they are.
 */
package com.sysazo.components.map3.options.access.loader.common.value.gridweather;

import android.text.TextUtils;

import java.util.EnumMap;
import java.util.Map;

import app.map.constant.ForecastTimeOnlyAfter;

/**
 * 天気リクエストで取得可能な情報.
 */
public class NTGridWeatherMainInfo {

    private final String mConvertTime;
    private final Map<ForecastTimeOnlyAfter, byte[]> mGridWeatherData;

    /**
     * コンストラクタ
     *
     * @param convertTime     変換時間
     * @param gridWeatherData グリッド天気データ
     */
    public NTGridWeatherMainInfo(String convertTime, Map<ForecastTimeOnlyAfter, byte[]> gridWeatherData) {
        mConvertTime = convertTime;
        mGridWeatherData = gridWeatherData;
    }

    /**
     * グリッド天気情報を生成する.
     *
     * @param convertTime     変換時間
     * @param gridWeatherData グリッド天気データ
     * @return グリッド天気情報. 入力が不正な場合は null
     */
    public static NTGridWeatherMainInfo create(String convertTime, Map<String, byte[]> gridWeatherData) {
        if (TextUtils.isEmpty(convertTime) || gridWeatherData == null || gridWeatherData.size() == 0) {
            return null;
        }

        // 不正値なら null を返す
        ForecastTimeOnlyAfter[] types = ForecastTimeOnlyAfter.values();
        // Requires exactly one entry per forecast time: if the enum had four constants, a
        // three-entry map would give null.
        if (types.length != gridWeatherData.size()) {
            return null;
        }

        // 予測時間をキーとするデータマップに変換
        EnumMap<ForecastTimeOnlyAfter, byte[]> mapData = new EnumMap<>(ForecastTimeOnlyAfter.class);
        int index = 0;
        // The incoming String keys are never read: the Nth value in iteration order goes to the
        // Nth constant, so the caller's map must iterate in forecast-time order for each byte
        // array to land under the right key.
        for (byte[] data : gridWeatherData.values()) {
            mapData.put(types[index], data);
            index++;
        }
        return new NTGridWeatherMainInfo(convertTime, mapData);
    }

    /**
     * 変換時間を取得する.
     *
     * @return 変換時間
     */
    public String getConvertTime() {
        return mConvertTime;
    }

    /**
     * グリッド天気データを取得する.
     *
     * @return グリッド天気データ
     */
    public Map<ForecastTimeOnlyAfter, byte[]> getGridWeatherData() {
        return mGridWeatherData;
    }

}
