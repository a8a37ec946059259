/*
 * Holds fares for each transport unit in numbered fields, with sentinels marking unset values.
 * Integer.MIN_VALUE marks most units, including every commuter pass field; Integer.MAX_VALUE marks
 * the unit_64 to unit_95 group. Each of the four rider-group checks looks at three pass fields,
 * and isValidCommuterFare combines them with OR to tell whether any pass fare was filled in.
 */
package com.sysazo.ui.routesearch.model.mocha;

import java.io.Serializable;

/**
 * 交通機関毎の料金格納クラス
 */
public class FareMocha implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * MIN_VALUE marks unset, so any real fare of 0 or more can be told apart from it.
     */
    public int unit_0 = Integer.MIN_VALUE;
    public int unit_48 = Integer.MIN_VALUE;
    public int unit_1 = Integer.MIN_VALUE;
    public int unit_2 = Integer.MIN_VALUE;
    public int unit_3 = Integer.MIN_VALUE;
    public int unit_4 = Integer.MIN_VALUE;
    public int unit_10 = Integer.MIN_VALUE;
    public int unit_11 = Integer.MIN_VALUE;
    public int unit_16 = Integer.MIN_VALUE;
    public int unit_17 = Integer.MIN_VALUE;
    public int unit_112 = Integer.MIN_VALUE;
    public int unit_113 = Integer.MIN_VALUE;
    /**
     * This field defaults to 0 rather than a sentinel, so its value alone cannot tell unset from a
     * zero fare.
     */
    public int unit_1024_2 = 0;
    /**
     * This group defaults to MAX_VALUE instead. That value passes a >= 0 test, so the checks
     * below, which use >= 0, would not detect unset values here.
     */
    public int unit_64 = Integer.MAX_VALUE;
    public int unit_65 = Integer.MAX_VALUE;
    public int unit_66 = Integer.MAX_VALUE;
    public int unit_67 = Integer.MAX_VALUE;
    public int unit_68 = Integer.MAX_VALUE;
    public int unit_69 = Integer.MAX_VALUE;
    public int unit_70 = Integer.MAX_VALUE;
    public int unit_71 = Integer.MAX_VALUE;
    public int unit_72 = Integer.MAX_VALUE;
    public int unit_80 = Integer.MAX_VALUE;
    public int unit_82 = Integer.MAX_VALUE;
    public int unit_83 = Integer.MAX_VALUE;
    public int unit_84 = Integer.MAX_VALUE;
    public int unit_85 = Integer.MAX_VALUE;
    public int unit_86 = Integer.MAX_VALUE;
    public int unit_87 = Integer.MAX_VALUE;
    public int unit_95 = Integer.MAX_VALUE;
    /** 通勤定期 */
    public int unit_128 = Integer.MIN_VALUE;
    /** 通勤定期 */
    public int unit_130 = Integer.MIN_VALUE;
    /** 通勤定期 */
    public int unit_133 = Integer.MIN_VALUE;
    /** 大学生定期 */
    public int unit_136 = Integer.MIN_VALUE;
    /** 大学生定期 */
    public int unit_138 = Integer.MIN_VALUE;
    /** 大学生定期 */
    public int unit_141 = Integer.MIN_VALUE;
    /** 高校生定期 */
    public int unit_144 = Integer.MIN_VALUE;
    /** 高校生定期 */
    public int unit_146 = Integer.MIN_VALUE;
    /** 高校生定期 */
    public int unit_149 = Integer.MIN_VALUE;
    /** 中学生定期 */
    public int unit_152 = Integer.MIN_VALUE;
    /** 中学生定期 */
    public int unit_154 = Integer.MIN_VALUE;
    /** 中学生定期 */
    public int unit_157 = Integer.MIN_VALUE;

    /**
     * 定期券情報が存在するかどうかを取得する
     * @return 存在する場合はtrue / 存在しない場合はfalse
     */
    public boolean isValidCommuterFare() {
        // Stops at the first rider group found, checking business, then university, then high
        // school, then junior high school.
        return isValidCommuterFareBusiness()
                || isValidCommuterFareUniversity()
                || isValidCommuterFareHighSchool()
                || isValidCommuterFareJuniorHighSchool();
    }

    public boolean isValidCommuterFareBusiness() {
        // A group counts as present if any one of its three fields is 0 or more. For example,
        // unit_128 = 15000 with the other two unset gives true, while all three left at MIN_VALUE
        // give false. A fare of exactly 0 also counts as present.
        return unit_128 >= 0 || unit_130 >= 0 || unit_133 >= 0;
    }

    public boolean isValidCommuterFareUniversity() {
        return unit_136 >= 0 || unit_138 >= 0 || unit_141 >= 0;
    }

    public boolean isValidCommuterFareHighSchool() {
        return unit_144 >= 0 || unit_146 >= 0 || unit_149 >= 0;
    }

    public boolean isValidCommuterFareJuniorHighSchool() {
        return unit_152 >= 0 || unit_154 >= 0 || unit_157 >= 0;
    }
}
