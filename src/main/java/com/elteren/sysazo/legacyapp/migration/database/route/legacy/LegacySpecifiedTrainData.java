/*
 * Serializable record of the train a user picked: line color, long and short train names,
 * destination, start and goal stations and the search time. It has no logic; only
 * isAirPlaneOrFerry has an explicit default, false, and every other field starts null.
 */
package com.elteren.sysazo.legacyapp.migration.database.route.legacy;

import androidx.annotation.Keep;

import java.io.Serializable;

import org.threeten.bp.LocalDateTime;

/**
 * 選択した列車データを保持するクラスです。<br>
 */
@Keep
public final class LegacySpecifiedTrainData implements Serializable {

    /**
     * 行先。
     */
    public String operation;
    /**
     * リンクカラー。
     */
    public String linkColor;
    /**
     * 列車名。
     */
    public String longTrainName;
    /**
     * 列車短縮名。
     */
    public String trainName;
    /**
     * 到着駅名。
     */
    public String goalName;

    /**
     * 到着駅ID。
     */
    public String goal;
    /**
     * 検索時間。
     */
    public LocalDateTime mSearchDateTime;

    /**
     * 航路或いは航空路のどちらかを有しているか。
     */
    public boolean isAirPlaneOrFerry = false;

    /**
     * Constructor.
     */
    public LegacySpecifiedTrainData() {
    }

    /**
     * These three sit after the constructor but are ordinary public fields like the ones above.
     */
    public String destinationName;

    public String start;

    public String startName;

}
