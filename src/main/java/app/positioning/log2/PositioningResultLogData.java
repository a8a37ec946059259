/*
 * Holds one positioning log record (a capture time, a map-match result, a route-match result and
 * an optional debug text) and renders it as one comma-separated line. The debug text chooses the
 * layout in toLogString: when it is null, a fixed header is followed by the map-match section and
 * then the route-match section; otherwise a debug layout interleaves fields from both results and
 * ends with the quoted debug text. Across both layouts, absent values become empty columns, so a
 * column keeps its position whether or not it has data. The fields are final and public, and
 * equals and hashCode compare all four of them.
 */
package app.positioning.log2;

import kotlin.jvm.internal.Intrinsics;




import app.timestamp.TimestampFormatter;

import com.sysazo.components.common.location.NTGeoLocation;


import java.util.Date;


/**
 * 測位ログ.
 */
public final class PositioningResultLogData implements LogData {

    /**
     * Epoch milliseconds; turned into a Date and formatted by TimestampFormatter for the first
     * time column of either layout.
     */
    public final long timestamp;
    /**
     * Map-match data read by both layouts; toLogString dereferences it without a null check, so it
     * must be non-null before a log line is built.
     */
    public final PositioningLogResult positioningResult;
    /**
     * Route-match data, dereferenced without a null check in both layouts, so it must be non-null
     * when toLogString runs.
     */
    public final RouteMatchResult routeMatchResult;
    /**
     * Null selects the normal layout; any non-null value, even an empty string, selects the debug
     * layout and is appended as the last column.
     */
    public final String debugLog;

    /**
     * @param timestamp 取得日時
     * @param positioningResult 測位結果
     * @param routeMatchResult ルート端末測位結果
     * @param debugLog デバッグログ
     */
    public PositioningResultLogData(
            long timestamp,
            PositioningLogResult positioningResult,
            RouteMatchResult routeMatchResult,
            String debugLog
    ) {
        // Stores the references as given, with no checks or copies; nulls are accepted here and
        // only fail later in toLogString.
        this.timestamp = timestamp;
        this.positioningResult = positioningResult;
        this.routeMatchResult = routeMatchResult;
        this.debugLog = debugLog;
    }

    @Override
    public final long getTimestamp() {
        return timestamp;
    }

    @Override
    public final String toLogString() {
        // One builder collects the whole line; each section either starts a column or prefixes a
        // comma, so the line has no leading or trailing comma.
        StringBuilder stringBuilder = new StringBuilder();

        // Only this null test decides the layout, so setting any debug text changes both the
        // column set and the column order of the output.
        if (debugLog == null) {
            stringBuilder.append(TimestampFormatter.formatTimestamp(new Date(timestamp)));
            stringBuilder.append(",");

            // The ranking and the version are literals written as the second and third columns of
            // every normal line, after the formatted time.
            final int logRanking = 3;
            stringBuilder.append(logRanking);
            stringBuilder.append(",");

            final String logVersion = "3.3";
            stringBuilder.append(logVersion);
            stringBuilder.append(",");

            // マップマッチ結果
            String matchingLog = "";
            {
                // The map-match section is built separately and then joined with one comma. In
                // order, its 22 columns are: enabled flag, on-link state, latitude, longitude,
                // direction, velocity, inverted stop flag, map version, mesh cache code, mesh id,
                // link id, distance from start node, road type, two link attributes, toll road
                // type, change road result, cradle flag, error code, altitude, and front and
                // sideways acceleration.
                StringBuilder mmString = new StringBuilder();
                final PositioningLogResult result = this.positioningResult;
                mmString.append(result.mapMatchEnabled ? "1" : "0");
                {
                    // Integer.MIN_VALUE marks an unset int. For example, onLinkState = 2 writes
                    // ",2", and MIN_VALUE writes "," with nothing after it.
                    String onLinkState = result.onLinkState != Integer.MIN_VALUE ? String.valueOf(result.onLinkState) : "";
                    mmString.append(",");
                    mmString.append(onLinkState);
                }
                {
                    // A null location still writes both separators, so latitude and longitude stay
                    // as two empty columns and the later fields keep their positions.
                    String oldLat = result.location != null ? String.valueOf(result.location.getLatitude()) : "";
                    String nmlLon = result.location != null ? String.valueOf(result.location.getLongitude()) : "";
                    mmString.append(",").append(oldLat).append(",").append(nmlLon);
                }
                {
                    // For floats NaN means unset; any other value, including 0.0, goes through
                    // String.valueOf, for example "90.5".
                    String oneSecAzimuth = Float.isNaN(result.direction) ? "" : String.valueOf(result.direction);
                    mmString.append(",");
                    mmString.append(oneSecAzimuth);
                 }
                {
                    String oneSecVelocity = Float.isNaN(result.velocity) ? "" : String.valueOf(result.velocity);
                    mmString.append(",");
                    mmString.append(oneSecVelocity);
                }
                {
                    // 停止フラグは反転して出力
                    String needPath = result.stop ? "0" : "1";
                    // A stopped state writes "0" and a moving state writes "1".
                    mmString.append(",");
                    mmString.append(needPath);
                }
                {
                    String mapVersion = result.mapVersion != null ? result.mapVersion : "";
                    mmString.append(",");
                    mmString.append(mapVersion);
                }
                {
                    // Both the cache object and its code may be null; either case gives an empty
                    // column rather than an exception.
                    String meshCache = (result.meshCache != null && result.meshCache.code != null) ? result.meshCache.code : "";
                    mmString.append(",");
                    mmString.append(meshCache);
                }
                {
                    // Long fields use Long.MIN_VALUE rather than Integer.MIN_VALUE as their unset
                    // marker.
                    String meshId = result.meshId != Long.MIN_VALUE ? String.valueOf(result.meshId) : "";
                    mmString.append(",");
                    mmString.append(meshId);
                }
                {
                    String linkId = result.linkId != Long.MIN_VALUE ? String.valueOf(result.linkId) : "";
                    mmString.append(",");
                    mmString.append(linkId);
                }
                {
                    String distFromStartNode = result.distFromStartNode != Integer.MIN_VALUE ? String.valueOf(result.distFromStartNode) : "";
                    mmString.append(",");
                    mmString.append(distFromStartNode);
                }
                {
                    String roadType = (result.roadType != Integer.MIN_VALUE) ? String.valueOf(result.roadType) : "";
                    mmString.append(",");
                    mmString.append(roadType);
                }
                {
                    String linkAttribute = (result.linkAttribute != Integer.MIN_VALUE) ? String.valueOf(result.linkAttribute) : "";
                    mmString.append(",");
                    mmString.append(linkAttribute);
                }
                {
                    String linkAttribute2 = (result.linkAttribute2 != Integer.MIN_VALUE) ? String.valueOf(result.linkAttribute2) : "";
                    mmString.append(",");
                    mmString.append(linkAttribute2);
                }
                {
                    String tollRoadType = (result.tollRoadType != Integer.MIN_VALUE) ? String.valueOf(result.tollRoadType) : "";
                    mmString.append(",");
                    mmString.append(tollRoadType);
                }
                {
                    String changeRoadResult = (result.changeRoadResult != Integer.MIN_VALUE) ? String.valueOf(result.changeRoadResult) : "";
                    mmString.append(",");
                    mmString.append(changeRoadResult);
                }
                {
                    // Booleans always produce "0" or "1" and never an empty column.
                    String onCradle = result.onCradle ? "1" : "0";
                    mmString.append(",");
                    mmString.append(onCradle);
                }
                {
                    String errorCode = (result.errorCode != Integer.MIN_VALUE) ? String.valueOf(result.errorCode) : "";
                    mmString.append(",");
                    mmString.append(errorCode);
                }
                {
                    // Altitude is a long, so it is checked against Long.MIN_VALUE.
                    String altitude = result.altitude != Long.MIN_VALUE ? String.valueOf(result.altitude) : "";
                    mmString.append(",");
                    mmString.append(altitude);
                }
                {
                    // Two columns are written here, each blank on NaN independently, so a front
                    // value with no sideways value gives "1.2,".
                    String accFront = Float.isNaN(result.accelerationFront) ? "" : String.valueOf(result.accelerationFront);
                    mmString.append(",");
                    mmString.append(accFront);
                    String accSide = Float.isNaN(result.accelerationSideWays) ? "" : String.valueOf(result.accelerationSideWays);
                    mmString.append(",");
                    mmString.append(accSide);
                }
                matchingLog = mmString.toString();
            }
            // Only this comma separates the last map-match column from the first route-match
            // column, because the route section starts without a leading comma.
            stringBuilder.append(matchingLog);
            stringBuilder.append(",");

            // ルートマッチ結果
            String routeMatchingLog = "";
            {
                // The route section has 11 columns, so a normal line totals 3 + 22 + 11 = 36
                // comma-separated fields.
                StringBuilder rmiString = new StringBuilder();
                final RouteMatchResult routeResult = this.routeMatchResult;
                {
                    String onRouteState = routeResult.onRouteState != Integer.MIN_VALUE ? String.valueOf(routeResult.onRouteState) : "";
                    rmiString.append(onRouteState);
                }
                {
                    String subRouteIndex = routeResult.subRouteIndex != Integer.MIN_VALUE ? String.valueOf(routeResult.subRouteIndex) : "";
                    rmiString.append(",");
                    rmiString.append(subRouteIndex);
                }
                {
                    String linkArrayIndex = routeResult.linkArrayIndex != Integer.MIN_VALUE ? String.valueOf(routeResult.linkArrayIndex) : "";
                    rmiString.append(",");
                    rmiString.append(linkArrayIndex);
                }
                {
                    String shapePointIndex = (routeResult.shapePointIndex != Integer.MIN_VALUE) ? String.valueOf(routeResult.shapePointIndex) : "";
                    rmiString.append(",");
                    rmiString.append(shapePointIndex);
                }
                {
                    String mapMapVersion = (routeResult.mapVersion != null) ? routeResult.mapVersion : "";
                    rmiString.append(",");
                    rmiString.append(mapMapVersion);
                }
                {
                    String meshId = (routeResult.meshId != Long.MIN_VALUE) ? String.valueOf(routeResult.meshId) : "";
                    rmiString.append(",");
                    rmiString.append(meshId);
                }
                {
                    String linkId = (routeResult.linkId != Long.MIN_VALUE) ? String.valueOf(routeResult.linkId) : "";
                    rmiString.append(",");
                    rmiString.append(linkId);
                }
                {
                    String distanceToNextNode = (routeResult.distanceToNextNode != Integer.MIN_VALUE) ? String.valueOf(routeResult.distanceToNextNode) : "";
                    rmiString.append(",");
                    rmiString.append(distanceToNextNode);
                }
                {
                    String disToNextSp = (routeResult.distanceToNextShapePoint != Integer.MIN_VALUE) ? String.valueOf(routeResult.distanceToNextShapePoint) : "";
                    rmiString.append(",");
                    rmiString.append(disToNextSp);
                }
                {
                    // routeType has no null check and its code is written as-is, so a null
                    // routeType throws here while building the line.
                    String matchingType = String.valueOf(routeResult.routeType.code);
                    rmiString.append(",");
                    rmiString.append(matchingType);
                }
                {
                    // The MM-valid flag, written as "1" or "0", ends the normal line with no
                    // trailing comma.
                    String mmv = routeResult.isMMValid ? "1" : "0";
                    rmiString.append(",");
                    rmiString.append(mmv);
                }
                routeMatchingLog = rmiString.toString();
            }
            stringBuilder.append(routeMatchingLog);
        } else {
            // Debug Mode
            stringBuilder.append(new StringBuilder().append("positioninglog").append(","));

            // In debug mode the line starts with the "positioninglog" tag and a comma, then the
            // time, and every later column is prefixed by its own comma.
            stringBuilder.append(TimestampFormatter.formatTimestamp(new Date(timestamp)));
            {
                final String mLatitude = (positioningResult.location != null) ? String.valueOf(positioningResult.location.getLatitudeMillSec()) : "";
                final String mLongitude = (positioningResult.location != null) ? String.valueOf(positioningResult.location.getLongitudeMillSec()) : "";
                stringBuilder.append(",").append(mLatitude).append(",").append(mLongitude);
            }
            {
                final String mLatitude = (positioningResult.location != null) ? String.valueOf(positioningResult.location.getLatitude()) : "";
                final String mLongitude = (positioningResult.location != null) ? String.valueOf(positioningResult.location.getLongitude()) : "";
                stringBuilder.append(",").append(mLatitude).append(",").append(mLongitude);
            }
            {
                final String mDirection = Float.isNaN(positioningResult.direction) ? "" : String.valueOf(positioningResult.direction);
                stringBuilder.append(",");
                stringBuilder.append(mDirection);
            }
            {
                // The debug layout has no header ranking or version and moves four route indices
                // ahead of the map-match link data, so its columns do not line up with the normal
                // layout.
                String mOnRouteState = (routeMatchResult.onRouteState != Integer.MIN_VALUE) ? String.valueOf(routeMatchResult.onRouteState) : "";
                stringBuilder.append(",");
                stringBuilder.append(mOnRouteState);
            }
            {
                String mSubRouteIndex = (routeMatchResult.subRouteIndex != Integer.MIN_VALUE) ? String.valueOf(routeMatchResult.subRouteIndex) : "";
                stringBuilder.append(",");
                stringBuilder.append(mSubRouteIndex);
            }
            {
                String mLinkArrayIndex = (routeMatchResult.linkArrayIndex != Integer.MIN_VALUE) ? String.valueOf(routeMatchResult.linkArrayIndex) : "";
                stringBuilder.append(",");
                stringBuilder.append(mLinkArrayIndex);
            }
            {
                String mShapePointIndex = (routeMatchResult.shapePointIndex != Integer.MIN_VALUE) ? String.valueOf(routeMatchResult.shapePointIndex) : "";
                stringBuilder.append(",");
                stringBuilder.append(mShapePointIndex);
            }
            {
                // This map version comes from positioningResult; the route result's mapVersion
                // does not appear in the debug layout.
                String mapVersion = positioningResult.mapVersion != null ? positioningResult.mapVersion : "";
                stringBuilder.append(",");
                stringBuilder.append(mapVersion);
            }
            {
                String onLinkState = positioningResult.onLinkState != Integer.MIN_VALUE ? String.valueOf(positioningResult.onLinkState) : "";
                stringBuilder.append(",");
                stringBuilder.append(onLinkState);
            }
            {
                final String mMeshId = (positioningResult.meshId != Long.MIN_VALUE) ? String.valueOf(positioningResult.meshId) : "";
                stringBuilder.append(",");
                stringBuilder.append(mMeshId);
            }
            {
                final String mLinkId = (positioningResult.linkId != Long.MIN_VALUE) ? String.valueOf(positioningResult.linkId) : "";
                stringBuilder.append(",");
                stringBuilder.append(mLinkId);
            }
            {
                final String distFromStartNode = (positioningResult.distFromStartNode != Integer.MIN_VALUE) ? String.valueOf(positioningResult.distFromStartNode) : "";
                stringBuilder.append(",");
                stringBuilder.append(distFromStartNode);
            }
            {
                final String mRtMeshId = (routeMatchResult.meshId != Long.MIN_VALUE) ? String.valueOf(routeMatchResult.meshId) : "";
                stringBuilder.append(",");
                stringBuilder.append(mRtMeshId);
            }
            {
                final String mRtLinkId = (routeMatchResult.linkId != Long.MIN_VALUE) ? String.valueOf(routeMatchResult.linkId) : "";
                stringBuilder.append(",");
                stringBuilder.append(mRtLinkId);
            }
            {
                final String mDistToNextNode = (routeMatchResult.distanceToNextNode != Integer.MIN_VALUE) ? String.valueOf(routeMatchResult.distanceToNextNode) : "";
                stringBuilder.append(",");
                stringBuilder.append(mDistToNextNode);
            }
            {
                final String mDistToNextShapePoint = (routeMatchResult.distanceToNextShapePoint != Integer.MIN_VALUE) ? String.valueOf(routeMatchResult.distanceToNextShapePoint) : "";
                stringBuilder.append(",");
                stringBuilder.append(mDistToNextShapePoint);
            }
            {
                // The text is quoted with CSV-style escaping, so commas or line breaks inside it
                // stay in one field. For example, a"b is written as "a""b".
                if (debugLog != null) {
                    // CSV用に二重引用符をエスケープして囲む
                    String escapedDebugLog = new StringBuilder().append("\"")
                            .append(debugLog.replace("\"", "\"\""))
                            .append("\"")
                            .toString();
                    stringBuilder.append(",");
                    stringBuilder.append(escapedDebugLog);
                }
            }
        }

        // The result is never null; at minimum it holds the time column and the separators for
        // empty fields.
        String outString = stringBuilder.toString();
        return outString;
    }

    @Override
    public final String toString() {
        // Gives a readable dump of all four fields, delegating to the toString of the two results;
        // a null debugLog is written as "null".
        return new StringBuilder().append("NTPositioningResultLogData(timestamp=").append(this.timestamp)
                .append(", positioningResult=").append(this.positioningResult)
                .append(", routeMatchResult=").append(this.routeMatchResult)
                .append(", debugLog=").append(this.debugLog).append(")").toString();
    }

    @Override
    public final int hashCode() {
        // XOR of the high and low halves folds the 64-bit time into an int; for example, time =
        // 2^32 + 5 gives 1 ^ 5 = 4.
        long time = this.timestamp;
        int timestampHash = ((int) (time ^ (time >>> 32))) * 31;

        PositioningLogResult positioningLogResult = this.positioningResult;
        // Each step adds the next field's hash, or 0 for null, then multiplies by 31, so the same
        // values in a different order give a different hash.
        int positioningHash = (timestampHash + (positioningLogResult != null ? positioningLogResult.hashCode() : 0)) * 31;

        RouteMatchResult routeMatchResult = this.routeMatchResult;
        int routeHash = (positioningHash + (routeMatchResult != null ? routeMatchResult.hashCode() : 0)) * 31;

        String log = this.debugLog;
        // The last field is added without a multiply, the same pattern as Kotlin data-class
        // hashing, and it keeps hashCode consistent with the four fields that equals compares.
        int hashCode = routeHash + (log != null ? log.hashCode() : 0);

        return hashCode;
    }

    @Override
    public final boolean equals(Object other) {
        // An identical reference falls through to true without any field comparison.
        if (this != other) {
            if (other instanceof PositioningResultLogData) {
                PositioningResultLogData positioningResultLogData = (PositioningResultLogData) other;
                // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so the
                // results and the debug text are compared by value, null-safely.
                if ((this.timestamp != positioningResultLogData.timestamp) || !Intrinsics.areEqual(this.positioningResult, positioningResultLogData.positioningResult) || !Intrinsics.areEqual(this.routeMatchResult, positioningResultLogData.routeMatchResult) || !Intrinsics.areEqual(this.debugLog, positioningResultLogData.debugLog)) {
                    return false;
                }
            } else {
                // Any object of another type, and null, is not equal, because instanceof is false
                // for null.
                return false;
            }
        }
        return true;
    }
}
