/*
 * Immutable record of one road-width feature's attributes: lane width in centimetres, road type,
 * center coordinates, one-way flag and link ID. The main-info parser builds one per feature and
 * shares it between that feature's point and line entries. Equality and hashing depend only on
 * linkId.
 */
package com.sysazo.components.map3.options.access.loader.common.value.roadwidth.parse;

import android.text.TextUtils;

public final class NTRoadWidthProperty {
    private final double centerPosLat;
    private final double centerPosLon;
    private final boolean isOneWay;
    private final String linkId;
    private final int laneWidthCm;
    private final int roadType;

    public final double getCenterPosLat() {
        return this.centerPosLat;
    }

    public final double getCenterPosLon() {
        return this.centerPosLon;
    }

    public final int getLaneWidthCm() {
        return this.laneWidthCm;
    }

    public final String getLinkId() {
        return this.linkId;
    }

    public final int getRoadType() {
        return this.roadType;
    }

    public final boolean isOneWay() {
        return this.isOneWay;
    }

    public NTRoadWidthProperty(int laneWidthCm, int roadType, double centerPosLat, double centerPosLon, boolean isOneWay, String linkId) {
        this.laneWidthCm = laneWidthCm;
        this.roadType = roadType;
        this.centerPosLat = centerPosLat;
        this.centerPosLon = centerPosLon;
        this.isOneWay = isOneWay;
        this.linkId = linkId;
    }

    @Override // java.lang.Object
    public int hashCode() {
        String linkId = this.linkId;
        return linkId != null ? linkId.hashCode() : 0;
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (other instanceof NTRoadWidthProperty) {
            return TextUtils.equals(this.linkId, ((NTRoadWidthProperty) other).linkId);
        }
        return false;
    }
}
