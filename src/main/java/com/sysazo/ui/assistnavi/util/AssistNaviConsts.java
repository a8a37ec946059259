package com.sysazo.ui.assistnavi.util;

/**
 * アシストナビの定数input値を保持するクラス。
 */
public class AssistNaviConsts {
    /**
     * 座標単位
     */
    public static final String UNIT = "milliseconds";
    /**
     * 測地系
     */
    public static final String DATUM = "JGD";

    /**
     * 目的地の緯度（仮値）
     */
    public static final int SAMPLE_DESTINATION_LAT = 128359219;
    /**
     * 目的地の経度（仮値）
     */
    public static final int SAMPLE_DESTINATION_LON = 503095192;
}
