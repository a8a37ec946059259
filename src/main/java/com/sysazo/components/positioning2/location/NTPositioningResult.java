package com.sysazo.components.positioning2.location;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.positioning2.mformat.NTMFormatVersion;

/**
 * 測位結果. One positioning step of the OverlayBridge: the raw fix, the sensor data, the dead
 * reckoning and map match results, and the errors pending at that time. Built through Builder and
 * not changed afterwards.
 */
public final class NTPositioningResult {

    /**
     * Whether the car moves, from the dead reckoning velocity; UNKNOWN without dead reckoning.
     */
    public enum MovingState {
        UNKNOWN,
        MOVING,
        STOP
    }

    public static final class Builder {
        public NTLocationData locationData;
        public NTSensorData sensorData;
        public NTDeadReckoningResult deadReckoningResult;
        public NTMapMatchResult mapMatchResult;
        public OnlineMode onlineMode = OnlineMode.NONE;
        public NTMFormatVersion nvMFormatVersion;
        public boolean notForceFixing;
        public LocationController.ErrorCode requestStatus = LocationController.ErrorCode.NONE;
        public int cacheErrorCode;

        public NTPositioningResult build() {
            return new NTPositioningResult(this);
        }
    }

    public final NTLocationData locationData;
    public final NTSensorData sensorData;
    public final NTDeadReckoningResult deadReckoningResult;
    public final NTMapMatchResult mapMatchResult;
    public final OnlineMode onlineMode;
    public final NTMFormatVersion nvMFormatVersion;
    public final boolean notForceFixing;
    public final LocationController.ErrorCode requestStatus;
    public final int cacheErrorCode;

    public NTPositioningResult(Builder builder) {
        this.locationData = builder.locationData;
        this.sensorData = builder.sensorData;
        this.deadReckoningResult = builder.deadReckoningResult;
        this.mapMatchResult = builder.mapMatchResult;
        this.onlineMode = builder.onlineMode;
        this.nvMFormatVersion = builder.nvMFormatVersion;
        this.notForceFixing = builder.notForceFixing;
        this.requestStatus = builder.requestStatus;
        this.cacheErrorCode = builder.cacheErrorCode;
    }

    public NTMapMatchResult getMapMatchResult() {
        return mapMatchResult;
    }

    /**
     * A map match result counts only while the dead reckoning is not forced onto the fix.
     */
    public boolean hasMapMatchResult() {
        return mapMatchResult != null && notForceFixing;
    }

    /**
     * The map-matched position when there is one, else the dead reckoning position, else the raw
     * fix; null without any of them.
     */
    public NTGeoLocation getLocation() {
        if (hasMapMatchResult() && mapMatchResult.getLocation() != null) {
            return mapMatchResult.getLocation();
        }
        if (deadReckoningResult != null && deadReckoningResult.getLocation() != null) {
            return deadReckoningResult.getLocation();
        }
        return locationData == null ? null : locationData.getLocation();
    }

    public int getLatitude() {
        NTGeoLocation location = getLocation();
        return location == null ? 0 : location.getLatitudeMillSec();
    }

    public int getLongitude() {
        NTGeoLocation location = getLocation();
        return location == null ? 0 : location.getLongitudeMillSec();
    }

    public float getDirection() {
        if (hasMapMatchResult()) {
            return mapMatchResult.getDirection();
        }
        if (deadReckoningResult != null) {
            return deadReckoningResult.getDirection();
        }
        return locationData == null ? -1f : locationData.getDirection();
    }

    /**
     * In centimeters; -1 without dead reckoning.
     */
    public int getAltitude() {
        return deadReckoningResult == null ? -1 : deadReckoningResult.getAltitude();
    }

    public float getVelocity() {
        if (deadReckoningResult != null) {
            return deadReckoningResult.getVelocity();
        }
        return locationData == null ? -1f : locationData.getVelocity();
    }

    public MovingState getMovingState() {
        if (deadReckoningResult == null) {
            return MovingState.UNKNOWN;
        }
        return deadReckoningResult.getVelocity() > 0f ? MovingState.MOVING : MovingState.STOP;
    }

    public float getForwardAcceleration() {
        return deadReckoningResult == null ? 0f : deadReckoningResult.getForwardAcceleration();
    }

    public float getLateralAcceleration() {
        return deadReckoningResult == null ? 0f : deadReckoningResult.getLateralAcceleration();
    }

    public boolean isUseCradle() {
        return deadReckoningResult != null && deadReckoningResult.isUseCradle();
    }

    /**
     * The raw fix this result was built from.
     */
    public NTLocationData getOrgGpsData() {
        return locationData;
    }

    public NTMFormatVersion getMFVersion() {
        return nvMFormatVersion;
    }

    public OnlineMode getCacheState() {
        return onlineMode;
    }

    public int getErrorCode() {
        return requestStatus.code;
    }

    public int getErrorDetailCode() {
        return cacheErrorCode;
    }
}
