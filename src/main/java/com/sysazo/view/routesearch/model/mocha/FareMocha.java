/*
 * Holds fare amounts in numbered unit fields, with helpers that pick a fare or test which commuter
 * pass groups have values. The validity checks and getGranClassFare treat a value of zero or more
 * as present, so the negative defaults mean absent. isUndefined looks only at whether unit_240 was
 * set.
 */
package com.sysazo.view.routesearch.model.mocha;

import java.io.Serializable;

/**
 * 運賃情報オブジェクト。
 */
public class FareMocha implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * These fields start at Integer.MIN_VALUE held as a double, which every check below reads as
     * absent; unit_1024_2 instead starts at 0.
     */
    public double unit_0 = -2.147483648E09;
    public double unit_48 = -2.147483648E09;
    public double unit_1 = -2.147483648E09;
    public double unit_2 = -2.147483648E09;
    public double unit_3 = -2.147483648E09;
    public double unit_4 = -2.147483648E09;
    public double unit_10 = -2.147483648E09;
    public double unit_11 = -2.147483648E09;
    public double unit_15 = -2.147483648E09;
    public double unit_16 = -2.147483648E09;
    public double unit_17 = -2.147483648E09;
    public double unit_31 = -2.147483648E09;
    public double unit_35 = -2.147483648E09;
    public double unit_112 = -2.147483648E09;
    public double unit_113 = -2.147483648E09;
    public double unit_1024_2 = 0;

    /**
     * This group starts at Integer.MAX_VALUE held as a double, not at the negative default used
     * above.
     */
    public double unit_64 = 2.147483647E09;
    public double unit_65 = 2.147483647E09;
    public double unit_66 = 2.147483647E09;
    public double unit_67 = 2.147483647E09;
    public double unit_68 = 2.147483647E09;
    public double unit_69 = 2.147483647E09;
    public double unit_70 = 2.147483647E09;
    public double unit_71 = 2.147483647E09;
    public double unit_72 = 2.147483647E09;
    public double unit_80 = 2.147483647E09;
    public double unit_82 = 2.147483647E09;
    public double unit_83 = 2.147483647E09;
    public double unit_84 = 2.147483647E09;
    public double unit_85 = 2.147483647E09;
    public double unit_86 = 2.147483647E09;
    public double unit_87 = 2.147483647E09;
    public double unit_95 = 2.147483647E09;

    public double unit_128 = -2.147483648E09;
    public double unit_130 = -2.147483648E09;
    public double unit_133 = -2.147483648E09;
    public double unit_136 = -2.147483648E09;
    public double unit_138 = -2.147483648E09;
    public double unit_141 = -2.147483648E09;
    public double unit_144 = -2.147483648E09;
    public double unit_146 = -2.147483648E09;
    public double unit_149 = -2.147483648E09;
    public double unit_152 = -2.147483648E09;
    public double unit_154 = -2.147483648E09;
    public double unit_157 = -2.147483648E09;

    /**
     * Boxed so that null can mean not provided; any non-null value, even zero, makes isUndefined
     * return true.
     */
    private Double unit_240 = null;

    /**
     * unit_15 is used when it is zero or more, otherwise unit_31; for example unit_15 left at its
     * default and unit_31 at 5000 gives 5000, and two negative values give Integer.MIN_VALUE as a
     * double.
     */
    public double getGranClassFare() {
        if (unit_15 >= 0) {
            return unit_15;
        } else if (unit_31 >= 0) {
            return unit_31;
        } else {
            // 該当する料金なし
            return -2.147483648E09;
        }
    }

    public boolean isUndefined() {
        return unit_240 != null;
    }

    /**
     * 通勤通学定期の料金全体で有効かどうかをチェック。
     *
     * @return 有効・・・true
     */
    public boolean isValidCommuterFare() {
        // True as soon as any of the four groups has one non-negative entry; the business group is
        // checked first.
        return isValidCommuterFareBusiness()
            || isValidCommuterFareUniversity()
            || isValidCommuterFareHighSchool()
            || isValidCommuterFareJuniorHighSchool();
    }

    /**
     * 通勤定期の料金が有効かどうかをチェック。
     *
     * @return 有効・・・true
     */
    public boolean isValidCommuterFareBusiness() {
        // Each group method checks its own three unit fields, so a fare of exactly 0 counts as
        // valid.
        return unit_128 >= 0
            || unit_130 >= 0
            || unit_133 >= 0;
    }

    /**
     * 通学定期（高校生）の料金が有効かどうかをチェック。
     *
     * @return 有効・・・true
     */
    public boolean isValidCommuterFareHighSchool() {
        return unit_144 >= 0
            || unit_146 >= 0
            || unit_149 >= 0;
    }

    /**
     * 通学定期（中学生）の料金が有効かどうかをチェック。
     *
     * @return 有効・・・true
     */
    public boolean isValidCommuterFareJuniorHighSchool() {
        return unit_152 >= 0
            || unit_154 >= 0
            || unit_157 >= 0;
    }

    /**
     * 通学定期（大学生）の料金が有効かどうかをチェック。
     *
     * @return 有効・・・true
     */
    public boolean isValidCommuterFareUniversity() {
        return unit_136 >= 0
            || unit_138 >= 0
            || unit_141 >= 0;
    }
}
