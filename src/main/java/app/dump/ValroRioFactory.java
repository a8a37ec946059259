/*
 * Converts one positioning result, plus an optional route-match result, into a
 * PositioningResultLogData record, and flattens statistic data into a float array. createRecord
 * fills a PositioningLogResult from the native result's map-match, motion, version, cache and
 * error values. It replaces the location and direction when the route match reports on-route, then
 * builds a RouteMatchResult. When dump is true it also stores a Gson JSON string of the native
 * result's @Expose fields. Both methods are static and keep no state.
 */
package app.dump;

import com.sysazo.components.positioning2.location.NTMapMatchResult;
import com.sysazo.components.positioning2.location.NTPositioningResult;
import com.sysazo.components.positioning2.location.NTRouteMatchResult;
import com.sysazo.components.positioning2.location.NTStatisticAnalyzeData;
import com.sysazo.components.positioning2.location.LocationController;

import kotlin.jvm.internal.Intrinsics;

import app.positioning.log2.MapMatchState;
import app.positioning.log2.PositioningLogResult;
import app.positioning.log2.PositioningResultLogData;
import app.positioning.log2.RouteMatchResult;
import app.positioning.log2.RouteType;

import com.google.gson.GsonBuilder;

public final class ValroRioFactory {
    public static PositioningResultLogData createRecord(long timestamp,
                                                        NTPositioningResult nativeResult,
                                                        NTRouteMatchResult matchedResult,
                                                        RouteType routeType,
                                                        boolean dump) {
        String serializedNativeResult = null;
        // Only fields marked @Expose are serialized, and when dump is false the record's string
        // stays null. Example: {"a":{"b":1},"c":2} becomes {"a":[{"b":1}],"c":2} after the first
        // two replacements.
        if (dump) {
            // Nested objects are written as single-element arrays
            serializedNativeResult = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create().toJson(nativeResult)
                .replace(":{", ":[{")
                .replace("},\"", "}],\"")
                .replace("}}", "}]}");
        }

        PositioningLogResult positioningLog = new PositioningLogResult();

        positioningLog.mapMatchEnabled = nativeResult.hasMapMatchResult();

        // Every map-match field below is left unset when the native result has no map-match
        // object.
        NTMapMatchResult result = nativeResult.getMapMatchResult();
        if (result != null) {
            positioningLog.onLinkState = result.getOnLinkState().code;
            positioningLog.meshId = result.getMeshId();
            positioningLog.linkId = result.getLinkId();
            positioningLog.distFromStartNode = result.getDistFromRoadLinkStartNode();
            positioningLog.roadType = result.getRoadType().VALUE;
            positioningLog.linkAttribute = result.getLinkType().code;
            positioningLog.linkAttribute2 = result.getLinkType2().code;
            positioningLog.tollRoadType = result.getLinkTollType().code;
            positioningLog.changeRoadResult = result.getChangeRoadResult().code;
        }

        positioningLog.location = nativeResult.getLocation();
        positioningLog.direction = nativeResult.getDirection();
        positioningLog.velocity = nativeResult.getVelocity();
        // stop is true only for MovingState.STOP, and every other moving state logs false.
        positioningLog.stop = nativeResult.getMovingState() == NTPositioningResult.MovingState.STOP;

        if (nativeResult.getMFVersion() != null) {
            positioningLog.mapVersion = nativeResult.getMFVersion().getVersionStr();
        }

        // Searches MapMatchState in order for the constant whose code equals the cache-state
        // value. areEqual is a null-safe equals, and a value with no match falls back to NONE.
        String value = nativeResult.getCacheState().value;
        MapMatchState meshCache = null;
        for (MapMatchState state : MapMatchState.values()) {
            if (Intrinsics.areEqual(state.code, value)) {
                meshCache = state;
                break;
            }
        }
        positioningLog.meshCache = meshCache == null ? MapMatchState.NONE : meshCache;

        positioningLog.onCradle = nativeResult.isUseCradle();

        // An error code with no matching ErrorCode constant is logged unchanged. Ordinals 7
        // through 14, eight constants, are replaced by their detail code.
        int errorCode = nativeResult.getErrorCode();
        int errorDetailCode = nativeResult.getErrorDetailCode();
        LocationController.ErrorCode temp = null;
        for (LocationController.ErrorCode type : LocationController.ErrorCode.values()) {
            if (type.code == errorCode) {
                temp = type;
                break;
            }
        }
        if (temp != null) {
            boolean threeState;
            // Depends on enum order; reordering LocationController.ErrorCode changes which errors are remapped. Example:
            // detail code 5 becomes 0x40000005, which is 1073741829.
            switch (temp.ordinal()) {
                case 7:
                case 8:
                case 9:
                case 10:
                case 11:
                case 12:
                case 13:
                case 14:
                    threeState = true;
                    break;
                default:
                    threeState = false;
            }
            // These errors are logged by their detail code, marked with bit 30
            if (threeState)
                errorCode = errorDetailCode | 0x40000000;
        }
        positioningLog.errorCode = errorCode;

        positioningLog.altitude = nativeResult.getAltitude();
        positioningLog.accelerationFront = nativeResult.getForwardAcceleration();
        positioningLog.accelerationSideWays = nativeResult.getLateralAcceleration();

        // Only ONROUTE and TEMPONROUTE replace the native location and direction with the
        // route-matched ones; other states keep the native values.
        if (matchedResult != null && (matchedResult.getOnRouteState() == NTRouteMatchResult.OnRouteState.ONROUTE ||
                matchedResult.getOnRouteState() == NTRouteMatchResult.OnRouteState.TEMPONROUTE)) {
            positioningLog.location = matchedResult.getLocation();
            positioningLog.direction = matchedResult.getDirection();
        }

        // routeType is always recorded, even when matchedResult is null and every other route
        // field stays unset.
        RouteMatchResult routeMatchResult = new RouteMatchResult();

        routeMatchResult.routeType = routeType;
        if (matchedResult != null) {
            routeMatchResult.onRouteState = matchedResult.getOnRouteState().code;
            routeMatchResult.subRouteIndex = matchedResult.getSubRouteIndex();
            routeMatchResult.linkArrayIndex = matchedResult.getLinkArrayIndex();
            // The coordinate B index and the remaining distance to it are logged as the next shape
            // point index and distance.
            routeMatchResult.shapePointIndex = matchedResult.getCoordBIndex();

            if (matchedResult.getMFVersion() != null) {
                routeMatchResult.mapVersion = matchedResult.getMFVersion().getVersionStr();
            }

            routeMatchResult.meshId = matchedResult.getMeshId();
            routeMatchResult.linkId = matchedResult.getLinkId();
            routeMatchResult.distanceToNextNode = matchedResult.getRemainDistance();
            routeMatchResult.distanceToNextShapePoint = matchedResult.getRemainDistanceToCoordB();
            routeMatchResult.isMMValid = matchedResult.isMMValid();
        }

        return new PositioningResultLogData(timestamp, positioningLog, routeMatchResult, serializedNativeResult);
    }

    /**
     * Packs one statistic sample as eight floats: step, validity as 1 or 0, max, min, median,
     * average, deviate and deviateDeviate. step becomes a float, so values past 16777216 lose
     * precision: 16777217 is stored as 16777216.
     */
    public static float[] toStatisticArray(int step, NTStatisticAnalyzeData data) {
        return new float[]{
                step, data.isValid() ? 1.0F : 0F, data.getMax(), data.getMin(),
                data.getMedian(), data.getAverage(), data.getDeviate(), data.getDeviateDeviate()
        };
    }
}
