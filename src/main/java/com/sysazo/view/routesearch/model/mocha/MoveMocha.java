/*
 * Summarises one route's movement: times, counts, distances, transport types, priorities, delay
 * flags and several forms of fare. Fares arrive either as one FareMocha or as a currency-keyed
 * list. On first use, getFareList and getAmountFareList wrap the single form into a one-entry yen
 * list and cache it in the field. The set of units with undefined section fares is built on the
 * first containsUndefinedFare call and then kept, so later changes to sectionFare are not seen.
 */
package com.sysazo.view.routesearch.model.mocha;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.threeten.bp.ZonedDateTime;

/** 移動情報オブジェクト。 */
@SuppressWarnings("all")
public class MoveMocha implements Serializable{

    public static final String ASAKUSA_LINE = "asakusa_line";
    public static final String CHIYODA_LINE = "chiyoda_line";
    public static final String FUKUTOSHIN_LINE = "fukutoshin_line";
    public static final String GINZA_LINE = "ginza_line";
    public static final String HANZOUMON_LINE = "hanzoumon_line";
    public static final String HIBIYA_LINE = "hibiya_line";
    public static final String MARUNOUCHI_LINE = "marunouchi_line";
    public static final String MITA_LINE = "mita_line";
    public static final String NANBOKU_LINE = "nanboku_line";
    public static final String OEDO_LINE = "oedo_line";
    public static final String SHINJUKU_LINE = "sinjuku_line";
    public static final String TOUZAI_LINE = "touzai_line";
    public static final String YURAKUCHO_LINE = "yurakucho_line";

    public int congestionRate;

    public String distance = null;
    public String from_time = null;

    public ZonedDateTime fromTime;

    public String to_time = null;

    public int time = 0;
    public int transit_count = -1;
    public String type = null;
    public boolean useSpecialPass = false;
    public String specialPassCaution = null;
    public double specialPassFare = -1;
    public String specialPassFareCaution = null;
    public String walk_distance = null;

    /**
     * Single-fare form; getOldFare returns it as is, and getFareList wraps it when fares is empty.
     */
    private FareMocha fare = null;

    private List<FareWithCurrencyMocha> fares = new ArrayList<>();

    public List<String> transportation = new ArrayList<String>();
    public TaxiMocha taxi;
    public int calorie = 0;
    public List<Float> altList = new ArrayList<Float>();
    public String bicycle_priority = null;
    public String walk_priority = null;
    public String taxiCharge = null;
    public String gasFare = null;
    public double commuterFare = -1.0;

    /**
     * May be null; in that case initUndefinedFareUnitSet yields an empty set.
     */
    @Nullable
    public List<SectionFareMocha> sectionFare = new ArrayList<>();
    public List<SectionFareMocha> commuterFareList = new ArrayList<>();

    /** 普通運賃 */
    public double amountFare = -2147483648;
    private List<AmountFareMocha> amountFareList = new ArrayList<>();
    /** 車乗車料金 */
    public Integer amountCarFare = null;
    /** 駅の階段数 */
    public int step = Integer.MIN_VALUE;
    /** 駅区間の混雑情報 */
    public String congestionText = null;
    /** 徒歩のみ判断 */
    public boolean isOnlyWalk = false;
    /** 車のみ判断 */
    public boolean isOnlyCar = false;
    /** 自転車のみ判断 */
    public boolean isOnlyBicycle = false;
    /** 路線バスを利用するか */
    public boolean isUseLocalBus = false;
    /** 高速バスを利用するか */
    public boolean isUseHighwayBus = false;
    public boolean isUseFerry = false;
    public boolean isUseTaxi = false;
    public boolean isUseAirplane = false;
    /** 特急または急行が含まれていたらtrue */
    public boolean isUseSuperExpressTrain = false;
    /** 車経路の優先条件 初期値はGENERAL */
    public CarPriorityMocha mCarPriority = CarPriorityMocha.GENERAL;
    /** 自転車経路の優先条件 初期値は最短距離 */
    public BicyclePriorityMocha mBicyclePriority = BicyclePriorityMocha.TOTAL_DISTANCE;
    /** 徒歩経路の優先条件 初期値はnull */
    public WalkPriorityMocha mWalkPriority = null;
    /** 鉄道情報の遅延情報を持っているかの判定 */
    public boolean hasTrafficInfo = false;
    /** 遅延情報をあるもの全件分のRailCode */
    public StringBuilder trafficInfoRailCodes = new StringBuilder();

    /**
     * Null means not built yet; once built, the set is reused for every later lookup.
     */
    private Set<String> undefinedFareUnitSet = null;

    public String latestDelayUpdateTime = null;

    private void initUndefinedFareUnitSet() {
        // Assigned before the null check, so a null sectionFare still leaves an empty set and the
        // callers' contains and isEmpty calls do not throw.
        undefinedFareUnitSet = new HashSet<>();
        List<SectionFareMocha> fareList = this.sectionFare;
        if (fareList == null) {
            return;
        }
        for (SectionFareMocha item : fareList) {
            // Each entry must carry a non-null fare; repeated units are harmless because the set
            // keeps one copy.
            if (item.fare.isUndefined()) {
                undefinedFareUnitSet.add(item.getUnit());
            }
        }
    }

    public boolean containsOutdoorWalk() {
        // Matches the exact string "walk" in the transport list; a null list gives false.
        return transportation != null && transportation.contains("walk");
    }

    /**
     * For example, one section fare in unit "円" whose FareMocha has unit_240 set makes this return
     * true for "円" and false for any other unit.
     */
    public boolean containsUndefinedFare(final String unit) {
        if (undefinedFareUnitSet == null) {
            initUndefinedFareUnitSet();
        }
        return undefinedFareUnitSet.contains(unit);
    }

    @Nullable
    public FareMocha findFare(String currency) {
        // Goes through getFareList, so the single fare is found under "円"; the first entry with an
        // equal unit wins, and null means no match.
        for (FareWithCurrencyMocha fare : getFareList()) {
            if (TextUtils.equals(fare.getUnit(), currency)) {
                return fare.getFare();
            }
        }
        return null;
    }

    @NonNull
    public List<AmountFareMocha> getAmountFareList() {
        // When the list is null or empty, the field is replaced by one yen entry built from
        // amountFare, which may still be the Integer.MIN_VALUE sentinel.
        if (amountFareList != null && !amountFareList.isEmpty()) {
            return amountFareList;
        }

        amountFareList = new ArrayList<>();
        amountFareList.add(new AmountFareMocha(amountFare, "円"));
        return amountFareList;
    }

    public List<FareWithCurrencyMocha> getFareList() {
        // A non-empty fares list takes precedence, and the single fare is then ignored.
        if (fares != null && !fares.isEmpty()) {
            return fares;
        }

        if (fare == null) {
            // Returns an immutable empty list without caching it, so callers must not add to the
            // result.
            return Collections.emptyList();
        }

        // Caches the wrapper in fares, so later calls return the same list object, and edits to
        // that list change this object.
        fares = new ArrayList<>();
        fares.add(new FareWithCurrencyMocha(fare, "円"));
        return fares;
    }

    public FareMocha getOldFare() {
        return fare;
    }

    /**
     * 普通運賃が存在していないかの判定
     *
     * @return 存在しない場合：true, する場合：false
     */
    public boolean hasNotAmountFare() {
        // Exact comparison, so any other value, including other negative values, counts as an
        // existing fare.
        return amountFare == -2147483648;
    }

    public void setAmountFare(double amountFare) {
        this.amountFare = amountFare;
    }

    public void setAmountFareList(List<AmountFareMocha> amountFareList) {
        this.amountFareList = amountFareList;
    }

    /**
     * True when at least one section fare was undefined, in any unit.
     */
    public boolean containsUndefinedFare() {
        if (undefinedFareUnitSet == null) {
            initUndefinedFareUnitSet();
        }
        return !undefinedFareUnitSet.isEmpty();
    }

}
