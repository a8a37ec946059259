/*
 * Collects the summary of one route move: distance, times, transfer count, fares (a FareMocha plus
 * commuter totals and per-section lists), transport list, calories, altitude samples and
 * congestion. It also holds flags for walk-only, car-only and bicycle-only routes and for bus,
 * ferry and taxi use. Fields are public and filled in directly. Several numbers use -1 or
 * Integer.MIN_VALUE as unset markers. Lists and the StringBuilder start empty rather than null.
 * The car and bicycle preferences default to GENERAL and TOTAL_DISTANCE.
 */
package com.sysazo.ui.routesearch.model.mocha;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 移動区間
 *
 */
public class MoveMocha implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * These subway line identifiers are plain strings, and each constant holds its own distinct
     * value.
     */
    public static final String CHIYODA_LINE = "chiyoda_line";
    public static final String HIBIYA_LINE = "hibiya_line";
    public static final String ASAKUSA_LINE = "asakusa_line";
    public static final String MARUNOUCHI_LINE = "marunouchi_line";
    public static final String YURAKUCHO_LINE = "yurakucho_line";
    public static final String MITA_LINE = "mita_line";
    public static final String NANBOKU_LINE = "nanboku_line";
    public static final String FUKUTOSHIN_LINE = "fukutoshin_line";
    /**
     * Its value is spelled "sinjuku_line", which differs from the constant name, so comparisons
     * should use this constant rather than a retyped string.
     */
    public static final String SHINJUKU_LINE = "sinjuku_line";
    public static final String HANZOUMON_LINE = "hanzoumon_line";
    public static final String OEDO_LINE = "oedo_line";
    public static final String TOUZAI_LINE = "touzai_line";
    public static final String GINZA_LINE = "ginza_line";

    /** 距離 */
    public String distance = null;
    /** 開始時刻 */
    public String from_time = null;
    /** 終了時刻 */
    public String to_time = null;
    /** 時間 */
    public int time = 0;
    /** 乗換回数 */
    public int transit_count = -1;
    /** 種別 */
    public String type = null;
    /** 徒歩距離 */
    public String walk_distance = null;
    /** 料金 */
    public FareMocha fare = null;
    /** 乗り物 */
    public List<String> transportation = new ArrayList<String>();
    /** 消費カロリー */
    public int calorie = 0;
    /** 標高*/
    public List<Float> altList = new ArrayList<Float>();
    /** 自転車の優先条件 */
    public String bicycle_priority = null;
    /** タクシーの料金 */
    public String taxiCharge = null;
    /** ガソリン代 */
    public String gasFare = null;
    /** 全区間定期を利用した状態の価格 */
    public int commuterFare = -1;

    /** 切符定期の定期代 */
    public int commuterTicketFare = -1;
    /** IC定期の定期代 */
    public int commuterIcFare = -1;
    /** 各区間の定期情報を保持する */
    public List<SectionFareMocha> sectionFare = new ArrayList<SectionFareMocha>();
    /** １Move単位の定期情報を保持する */
    public List<SectionFareMocha> commuterFareList = new ArrayList<SectionFareMocha>();

    /** 実用運賃 */
    public int amountFare = Integer.MIN_VALUE;

    /**
     * Defaults to Integer.MIN_VALUE, as amountFare does, so comparing with MIN_VALUE tells whether
     * it was filled in.
     */
    public int step = Integer.MIN_VALUE;

    /** 混み具合のテキスト */
    public String congestionText = null;
    /** 混み具合 */
    public int congestionRate;

    /** 徒歩のみの経路かどうか(true:徒歩のみ経路) */
    public boolean isOnlyWalk = false;
    /** 車のみの経路かどうか(true:車のみ経路) */
    public boolean isOnlyCar = false;
    /** 自転車のみの経路かどうか(true:自転車のみ経路) */
    public boolean isOnlyBicycle = false;
    /** バスを利用する経路かどうか(true:バスを利用する経路) */
    public boolean isUseLocalBus = false;
    /** フェリーを利用する経路かどうか(true:フェリーを利用する経路) */
    public boolean isUseFerry = false;
    /** タクシーを利用する経路かどうか(true:タクシーを利用する経路) */
    public boolean isUseTaxi = false;

    /** 経路時の車の設定 */
    public CarPriorityMocha mCarPriority = CarPriorityMocha.GENERAL;
    /** 経路時の自転車の設定 */
    public BicyclePriorityMocha mBicyclePriority = BicyclePriorityMocha.TOTAL_DISTANCE;

    /** 運行情報があるかどうか（true：運行情報あり ) */
    public boolean hasTrafficInfo = false;
    /** 運行情報の路線コードをつなげた文字列 */
    public StringBuilder trafficInfoRailCodes = new StringBuilder();
}
