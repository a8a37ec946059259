/*
 * Holds the data of one specified train for a search: start and goal codes and names, operation,
 * train names, line color, destination, two date-time strings and an air-or-ferry flag.
 * RouteSearchParameter copies it through copyInstance when a search is duplicated.
 */
package com.sysazo.view.routesearch.model;

import java.io.Serializable;

/**
 * オマカセ指定で使用されるパラメータ。
 */
public final class SpecifiedTrainData implements Serializable {

    /** UID */
    private static final long serialVersionUID = 1L;

    public boolean isAirPlaneOrFerry = false;

    public String start = null;
    public String startName = null;
    public String goal = null;
    public String goalName = null;
    public String operation = null;
    public String longTrainName = null;
    public String trainName = null;
    public String linkColor = null;
    public String destinationName = null;
    public String mSearchDateTime = null;
    public String mDisplaySearchDateTime = null; // ダイアログ表示用日時

    /**
     * コピーインスタンスの取得
     *
     * @param data 元データ
     * @return コピーインスタンス
     */
    public static SpecifiedTrainData copyInstance(SpecifiedTrainData data) {
        if (data == null) {
            return null;
        }
        // Copies every field, all of them strings plus one boolean, so the result shares no
        // mutable state with data; a new field must also be added here or copies lose it.
        SpecifiedTrainData specifiedTrainData = new SpecifiedTrainData();
        specifiedTrainData.start = data.start;
        specifiedTrainData.startName = data.startName;
        specifiedTrainData.goal = data.goal;
        specifiedTrainData.goalName = data.goalName;
        specifiedTrainData.operation = data.operation;
        specifiedTrainData.longTrainName = data.longTrainName;
        specifiedTrainData.trainName = data.trainName;
        specifiedTrainData.linkColor = data.linkColor;
        specifiedTrainData.destinationName = data.destinationName;
        specifiedTrainData.mSearchDateTime = data.mSearchDateTime;
        specifiedTrainData.isAirPlaneOrFerry = data.isAirPlaneOrFerry;
        specifiedTrainData.mDisplaySearchDateTime = data.mDisplaySearchDateTime;
        return specifiedTrainData;
    }

}
