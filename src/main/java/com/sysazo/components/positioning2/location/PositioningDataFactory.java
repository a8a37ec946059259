/*
 * Converts a positioning result and an optional route match result into one NTPositioningData.
 * Link fields come from the map match result when present, and otherwise from the route match's
 * road link position. The original sensor fix is copied into a ParcelableLocation, speeds are
 * scaled by 10, and the route match state is re-encoded into numeric codes. When the original fix
 * came from the "simulation" provider, its position, direction and speed overwrite, at the end,
 * the values taken from the positioning result.
 */
package com.sysazo.components.positioning2.location;

import android.location.Location;
import android.text.TextUtils;

import app.location3.ParcelableLocation;
import mformat.MFormatVersion;
import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.positioning.location.NTPositioningData;
import com.sysazo.components.positioning2.mformat.NTMFormatVersion;

/**
 * 測位関連のデータファクトリです。
 */
public final class PositioningDataFactory {

    /**
     * 測位結果を測位データに変換します。
     *
     * @param positioningResult 測位結果
     * @param routeMatchResult  ルートマッチ結果
     */
    public static NTPositioningData toPositioningData(NTPositioningResult positioningResult, NTRouteMatchResult routeMatchResult) {
        NTPositioningData result = new NTPositioningData();

        result.setPositioningVersion(2);
        // "Active" means a map match result object exists, while "enabled" comes separately from
        // hasMapMatchResult, so the two flags can differ.
        boolean mapMatchActive = positioningResult.getMapMatchResult() != null;
        result.setMapMatchActive(mapMatchActive);
        result.setMapMatchEnabled(positioningResult.hasMapMatchResult());
        // Reliability, direction mode, direction accuracy and, further down, condition are fixed
        // values whatever the input.
        result.setReliable(true);
        result.setLatitude(positioningResult.getLatitude());
        result.setLongitude(positioningResult.getLongitude());
        // Direction is truncated to an int, e.g. 89.7 becomes 89.
        result.setDirection((int) positioningResult.getDirection());
        result.setDirectionMode(NTPositioningData.DIRECTION_MODE.GPS);
        result.setDirectionAccuracy(2);
        // An altitude of -1 is kept as -1; any other value is divided by 100, e.g. 5000 becomes
        // 50.
        result.setAltitude(positioningResult.getAltitude() != -1
                ? positioningResult.getAltitude() / 100 : -1);
        result.setStopFlg(positioningResult.getMovingState()
                == NTPositioningResult.MovingState.STOP);
        NTMapMatchResult mapMatchResult = positioningResult.getMapMatchResult();
        if (mapMatchResult != null) {
            final int onLinkState;
            // Only ordinal 1 of the on-link state counts as confident; every other state is
            // reported as no map match.
            if (mapMatchResult.getOnLinkState().ordinal() != 1) {
                onLinkState = NTPositioningData.ONLINK_STATE.ONLINK_STATE_MAPMATCH_NOTHING.getValue();
            } else {
                onLinkState = NTPositioningData.ONLINK_STATE.ONLINK_STATE_MAPMATCH_CONFIDENT.getValue();
            }
            result.setOnLinkState(onLinkState);
            // マップマッチ結果の対応リンク情報を設定.
            result.setMatchingMesh(mapMatchResult.getMeshId());
            result.setMatchingLink(mapMatchResult.getLinkId());
            result.setPairLinkId(mapMatchResult.getPairLinkId());
            result.setRoadAttribute(mapMatchResult.getRoadType().VALUE);
            result.setLinkType(mapMatchResult.getLinkType().code);
            result.setLinkType2(mapMatchResult.getLinkType2().code);
            result.setLinkTollType(mapMatchResult.getLinkTollType().code);
            result.setIsLinkCarOnly(mapMatchResult.isLinkCarOnly());
            final int changeRoadResult;
            // FAILURE is reported as code 5 instead of its own code; all other change-road results
            // pass their code through.
            if (mapMatchResult.getChangeRoadResult() == NTMapMatchResult.ChangeRoadResult.FAILURE) {
                changeRoadResult = 5;
            } else {
                changeRoadResult = mapMatchResult.getChangeRoadResult().code;
            }
            result.setChangeRoadResult(changeRoadResult);
            result.setRawRoadAttribute(mapMatchResult.getRawRoadType().code);
        } else if (routeMatchResult != null && routeMatchResult.getRoadLinkPositionData() != null) {
            NTRoadLinkPositionData roadLinkPosition = routeMatchResult.getRoadLinkPositionData();
            result.setMatchingMesh(roadLinkPosition.getMeshId());
            result.setMatchingLink(roadLinkPosition.getLinkId());
            result.setPairLinkId(roadLinkPosition.getPairLinkId());
            result.setRoadAttribute(roadLinkPosition.getRoadType().VALUE);
            result.setLinkType(roadLinkPosition.getLinkType().code);
            result.setLinkType2(roadLinkPosition.getLinkType2().code);
            result.setLinkTollType(roadLinkPosition.getLinkTollType().code);
            result.setIsLinkCarOnly(roadLinkPosition.isLinkCarOnly());
            result.setRawRoadAttribute(roadLinkPosition.getRawRoadType().code);
        }

        // オリジナルの測位センサー情報を設定.
        NTLocationData orgGpsData = positioningResult.getOrgGpsData();
        // There are three cases. With no original data, the result is an empty ParcelableLocation.
        // With a location, an Android Location is built and wrapped. Without one, fields are
        // written directly onto a ParcelableLocation built from the null location.
        final ParcelableLocation parcelableLocation;
        if (orgGpsData == null) {
            parcelableLocation = new ParcelableLocation();
        } else if (orgGpsData.getLocation() != null) {
            Location location = new Location(orgGpsData.getProvider());
            location.setTime(orgGpsData.getTimeStamp());
            location.setLatitude(orgGpsData.getLocation().getLatitude());
            location.setLongitude(orgGpsData.getLocation().getLongitude());
            location.setAltitude(orgGpsData.getAltitude());
            // Negative accuracy, direction and speed are clamped to 0, e.g. a speed of -1 is
            // stored as 0.
            location.setAccuracy(orgGpsData.getAccuracy() < 0f ? 0f : orgGpsData.getAccuracy());
            location.setBearing(orgGpsData.getDirection() < 0f ? 0f : orgGpsData.getDirection());
            location.setSpeed(orgGpsData.getVelocity() < 0f ? 0f : orgGpsData.getVelocity());
            parcelableLocation = new ParcelableLocation(location);
        } else {
            parcelableLocation = new ParcelableLocation(orgGpsData.getLocation());
            parcelableLocation.elapsedTime = orgGpsData.getTimeStamp();
            parcelableLocation.provider = orgGpsData.getProvider();
            parcelableLocation.altitude = orgGpsData.getAltitude();
            parcelableLocation.accuracy2 = orgGpsData.getAccuracy() < 0f ? 0f : orgGpsData.getAccuracy();
            // As in ParcelableLocation(Location), the bearing goes into the inherited accuracy field.
            parcelableLocation.accuracy = orgGpsData.getDirection() < 0f ? 0f : orgGpsData.getDirection();
            parcelableLocation.speed = orgGpsData.getVelocity() < 0f ? 0f : orgGpsData.getVelocity();
        }
        result.setOrgGpsData(parcelableLocation);

        // フォーマットバージョンを設定.
        NTMFormatVersion mFormatVersion = positioningResult.getMFVersion();
        // The format version is copied through its version string, or left null when the result
        // has none.
        result.setMFVersion(mFormatVersion != null ? new MFormatVersion(
                mFormatVersion.getVersionStr()) : null);

        // 速度を設定.
        long cgVelocity = (long) (positioningResult.getVelocity() > 0
                ? (positioningResult.getVelocity() * 10)
                : positioningResult.getVelocity());
        result.setVelocity(cgVelocity);
        result.setCondition(NTPositioningData.CONDITION.GPS_HEALTH_GOOD);
        result.setFloorCoord(2.1474836E9f);
        result.setIsUseCradle(positioningResult.isUseCradle());
        result.setAccelerationFront(positioningResult.getForwardAcceleration());
        result.setAccelerationSideWays(positioningResult.getLateralAcceleration());
        result.setErrorCode(positioningResult.getErrorCode());

        // ルートマッチ結果を設定.
        com.sysazo.components.positioning.location.NTRouteMatchResult routeMatchResult2 =
                new com.sysazo.components.positioning.location.NTRouteMatchResult();
        if (routeMatchResult != null) {
            routeMatchResult2.setIsValidRouteMatchResult(routeMatchResult.isValidRouteMatchResult());
            routeMatchResult2.setRouteId(routeMatchResult.getRouteId());

            final boolean isMMValid = routeMatchResult.isMMValid();
            final int onRouteState;
            // On-route ordinals 0 to 3 keep their number when map matching is valid and gain 4
            // otherwise, e.g. ordinal 2 with invalid map matching gives 6. Any other ordinal gives
            // 99.
            switch (routeMatchResult.getOnRouteState().ordinal()) {
                case 0:
                    onRouteState = isMMValid ? 0 : 4;
                    break;
                case 1:
                    onRouteState = isMMValid ? 1 : 5;
                    break;
                case 2:
                    onRouteState = isMMValid ? 2 : 6;
                    break;
                case 3:
                    onRouteState = isMMValid ? 3 : 7;
                    break;
                default:
                    onRouteState = 99;
                    break;
            }
            routeMatchResult2.setOnRouteState(onRouteState);
            routeMatchResult2.setRoutePosition(
                    routeMatchResult.getSubRouteIndex(),
                    routeMatchResult.getLinkArrayIndex(),
                    routeMatchResult.getCoordBIndex());
            routeMatchResult2.setLink(routeMatchResult.getMeshId(), routeMatchResult.getLinkId());
            routeMatchResult2.setLocation(routeMatchResult.getLocation().getLatitudeMillSec(), routeMatchResult.getLocation().getLongitudeMillSec());
            routeMatchResult2.setDirection(routeMatchResult.getDirection());
            routeMatchResult2.setIsIndoor(routeMatchResult.isIndoor());
            routeMatchResult2.setRemainDistance(routeMatchResult.getRemainDistance(), routeMatchResult.getRemainDistanceToCoordB());
            routeMatchResult2.setDiffDistance(routeMatchResult.getDiffDistance());
            routeMatchResult2.setFlags(routeMatchResult.isHighway(), routeMatchResult.isSaPa());
            routeMatchResult2.setRoadCategory(routeMatchResult.getRoadCategory());
            routeMatchResult2.setSystemTime(routeMatchResult.getSystemTime());
            routeMatchResult2.setIsPassedNearbyViaSpot(routeMatchResult.isPassedNearbyViaSpot());
        }
        result.setRouteMatchResult(routeMatchResult2);

        // シミュレーション時は元の位置・方角・速度で上書きする.
        NTLocationData positionSensorData = positioningResult.getOrgGpsData();
        if (positionSensorData != null) {
            if (TextUtils.equals(positionSensorData.getProvider(), "simulation")) {
                NTGeoLocation location = positionSensorData.getLocation();
                if (location != null) {
                    // Position is replaced only when the original data carries a location;
                    // direction is always replaced.
                    result.setLatitude(location.getLatitudeMillSec());
                    result.setLongitude(location.getLongitudeMillSec());
                }
                result.setDirection((int) positioningResult.getOrgGpsData().getDirection());

                float velocity = positioningResult.getOrgGpsData().getVelocity();
                // A velocity of exactly -1 keeps the earlier value. Otherwise it is scaled by 10
                // and truncated, e.g. 8.25 becomes 82.
                if (velocity != -1f) {
                    result.setVelocity((int) (velocity * 10));
                }
            }
        }
        return result;
    }

}
