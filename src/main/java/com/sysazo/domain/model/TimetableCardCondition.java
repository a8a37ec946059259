/*
 * Serializable condition for a timetable card that identifies a station node and name, a rail line
 * with its ID, name and color, an up/down value and a direction name. The constructor sets every
 * field once and only getters read them, since no setters exist. The card type reported through
 * ICardCondition is fixed to TIMETABLE.
 */
package com.sysazo.domain.model;

import com.sysazo.view.daily.card.CardType;

import java.io.Serializable;

/**
 * 時刻表カード条件モデル.
 */
@SuppressWarnings("serial")
public class TimetableCardCondition implements Serializable, ICardCondition {

    // 駅ノードId
    private String nodeId;
    // 駅名
    private String stationName;
    private String railId;
    private String railName;
    private String railColor;
    private String upDown;
    private String directionName;

    /**
     * Stores the arguments as given, with no null or format checks. Callers must pass them in this
     * exact order: node, station, rail ID, rail name, rail color, up/down, then direction, because
     * all seven are strings and a swap would not fail to compile.
     */
    public TimetableCardCondition(String nodeId, String stationName,
                                  String railId, String railName, String railColor,
                                  String upDown, String directionName) {
        this.nodeId = nodeId;
        this.stationName = stationName;
        this.railId = railId;
        this.railName = railName;
        this.railColor = railColor;
        this.upDown = upDown;
        this.directionName = directionName;
    }

    public String getDirectionName() {
        return directionName;
    }

    public String getNodeId() {
        return nodeId;
    }

    public String getRailColor() {
        return railColor;
    }

    public String getRailId() {
        return railId;
    }

    public String getRailName() {
        return railName;
    }

    public String getStationName() {
        return stationName;
    }

    /**
     * Returns the constant TIMETABLE whatever the fields hold.
     */
    @Override
    public CardType getType() {
        return CardType.TIMETABLE;
    }

    public String getUpDown() {
        return upDown;
    }
}
