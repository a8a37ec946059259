/*
 * Carries the train shown on the train detail screen: start and goal ids and names, operation id,
 * long and short train ids, band colour, terminal name, search time in raw and display form, and
 * whether the leg is by plane or ferry. Fields are public and are set directly. copyInstance gives
 * a separate instance, so one copy can be changed without touching the other.
 */
package com.sysazo.ui.routesearch.model;

import java.io.Serializable;

/**
 * 列車情報詳細画面で表示する列車情報格納クラス
 */
public final class SpecifiedTrainData implements Serializable {

    /**
     * Fixed so that serialized instances keep matching this class.
     */
    private static final long serialVersionUID = 1L;

    /** 出発地（id） */
    public String start;
    /** 出発地（名称） */
    public String startName;
    /** 到着地（id） */
    public String goal;
    /** 到着地（名称） */
    public String goalName;
    /** 運用ID */
    public String operation;
    /** 列車ID */
    public String longTrainName;
    /** 列車ID（短縮） */
    public String trainName;
    /** 帯色 */
    public String linkColor;
    /** 終点駅名 */
    public String destinationName;
    /** 検索日時 */
    public String mSearchDateTime;
    /** 表示用検索日時 */
    public String mDisplaySearchDateTime;
    /** 飛行機・船かどうか */
    public boolean isAirPlaneOrFerry = false;

    /**
     * Returns null for null input. Otherwise it copies all twelve fields into a new instance. The
     * fields are Strings and one boolean, so the copy shares nothing that can change under it. Any
     * field added later must also be copied here, or the copy will hold its default value.
     */
    public static SpecifiedTrainData copyInstance(SpecifiedTrainData copyFrom) {
        if (copyFrom == null) {
            return null;
        }

        SpecifiedTrainData copyTo = new SpecifiedTrainData();
        copyTo.start = copyFrom.start;
        copyTo.startName = copyFrom.startName;
        copyTo.goal = copyFrom.goal;
        copyTo.goalName = copyFrom.goalName;
        copyTo.operation = copyFrom.operation;
        copyTo.longTrainName = copyFrom.longTrainName;
        copyTo.trainName = copyFrom.trainName;
        copyTo.linkColor = copyFrom.linkColor;
        copyTo.destinationName = copyFrom.destinationName;
        copyTo.mSearchDateTime = copyFrom.mSearchDateTime;
        copyTo.isAirPlaneOrFerry = copyFrom.isAirPlaneOrFerry;
        copyTo.mDisplaySearchDateTime = copyFrom.mDisplaySearchDateTime;
        return copyTo;
    }
}
