/*
 * Mutable holder for one positioning result: map-match flags, location and motion, mesh and link
 * identifiers, road attributes, cradle and error state, and acceleration. The constructor sets
 * each field to a value meaning unset: Integer.MIN_VALUE or Long.MIN_VALUE for numbers, NaN for
 * floats, null for objects, false for mapMatchEnabled and onCradle, and true for stop. toString,
 * equals and hashCode cover all twenty-one fields.
 */
package app.positioning.log2;

import com.sysazo.components.common.location.NTGeoLocation;
import kotlin.jvm.internal.Intrinsics;


public final class PositioningLogResult {
    public boolean mapMatchEnabled;
    public int onLinkState;
    public NTGeoLocation location;
    public float direction;
    public float velocity;
    /**
     * A long here, unlike the float altitude in the location record; Long.MIN_VALUE means unset.
     */
    public long altitude;
    public boolean stop;
    public String mapVersion;
    /**
     * Holds a MapMatchState; null means unset.
     */
    public MapMatchState meshCache;
    public long meshId;
    public long linkId;
    public int distFromStartNode;
    public int roadType;
    public int linkAttribute;
    public int linkAttribute2;
    public int tollRoadType;
    public int changeRoadResult;
    public boolean onCradle;
    public int errorCode;
    public float accelerationFront;
    public float accelerationSideWays;

    public PositioningLogResult() {
        this.mapMatchEnabled = false;
        this.onLinkState = Integer.MIN_VALUE;
        this.location = null;
        this.direction = Float.NaN;
        this.velocity = Float.NaN;
        this.altitude = Long.MIN_VALUE;
        // A fresh result has stop set to true, unlike the other booleans, which start false.
        this.stop = true;
        this.mapVersion = null;
        this.meshCache = null;
        this.meshId = Long.MIN_VALUE;
        this.linkId = Long.MIN_VALUE;
        this.distFromStartNode = Integer.MIN_VALUE;
        this.roadType = Integer.MIN_VALUE;
        this.linkAttribute = Integer.MIN_VALUE;
        this.linkAttribute2 = Integer.MIN_VALUE;
        this.tollRoadType = Integer.MIN_VALUE;
        this.changeRoadResult = Integer.MIN_VALUE;
        this.onCradle = false;
        this.errorCode = Integer.MIN_VALUE;
        this.accelerationFront = Float.NaN;
        this.accelerationSideWays = Float.NaN;
    }

    @Override
    public String toString() {
        // Three labels differ from their field names: isEnableMapMatch, isStop and
        // currentMeshCache.
        StringBuilder l = new StringBuilder().append("NTPositioningLogPositioningResult(isEnableMapMatch=");
        l.append(this.mapMatchEnabled);
        l.append(", onLinkState=");
        l.append(this.onLinkState);
        l.append(", location=");
        l.append(this.location);
        l.append(", direction=");
        l.append(this.direction);
        l.append(", velocity=");
        l.append(this.velocity);
        l.append(", altitude=");
        l.append(this.altitude);
        l.append(", isStop=");
        l.append(this.stop);
        l.append(", mapVersion=");
        l.append(this.mapVersion);
        l.append(", currentMeshCache=");
        l.append(this.meshCache);
        l.append(", meshId=");
        l.append(this.meshId);
        l.append(", linkId=");
        l.append(this.linkId);
        l.append(", distFromStartNode=");
        l.append(this.distFromStartNode);
        l.append(", roadType=");
        l.append(this.roadType);
        l.append(", linkAttribute=");
        l.append(this.linkAttribute);
        l.append(", linkAttribute2=");
        l.append(this.linkAttribute2);
        l.append(", tollRoadType=");
        l.append(this.tollRoadType);
        l.append(", changeRoadResult=");
        l.append(this.changeRoadResult);
        l.append(", onCradle=");
        l.append(this.onCradle);
        l.append(", errorCode=");
        l.append(this.errorCode);
        l.append(", accelerationFront=");
        l.append(this.accelerationFront);
        l.append(", accelerationSideWays=");
        l.append(this.accelerationSideWays);
        l.append(")");
        return l.toString();
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PositioningLogResult) {
                PositioningLogResult positioningLogResult = (PositioningLogResult) obj;
                // Floats go through Float.compare, so NaN equals NaN, while 0.0 and -0.0 are
                // treated as different.
                if (this.mapMatchEnabled != positioningLogResult.mapMatchEnabled || this.onLinkState != positioningLogResult.onLinkState || !Intrinsics.areEqual(this.location, positioningLogResult.location) || Float.compare(this.direction, positioningLogResult.direction) != 0 || Float.compare(this.velocity, positioningLogResult.velocity) != 0 || this.altitude != positioningLogResult.altitude || this.stop != positioningLogResult.stop || !Intrinsics.areEqual(this.mapVersion, positioningLogResult.mapVersion) || !Intrinsics.areEqual(this.meshCache, positioningLogResult.meshCache) || this.meshId != positioningLogResult.meshId || this.linkId != positioningLogResult.linkId || this.distFromStartNode != positioningLogResult.distFromStartNode || this.roadType != positioningLogResult.roadType || this.linkAttribute != positioningLogResult.linkAttribute || this.linkAttribute2 != positioningLogResult.linkAttribute2 || this.tollRoadType != positioningLogResult.tollRoadType || this.changeRoadResult != positioningLogResult.changeRoadResult || this.onCradle != positioningLogResult.onCradle || this.errorCode != positioningLogResult.errorCode || Float.compare(this.accelerationFront, positioningLogResult.accelerationFront) != 0 || Float.compare(this.accelerationSideWays, positioningLogResult.accelerationSideWays) != 0) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    /**
     * All fields are public and mutable and every one feeds the hash, so changing a field after
     * the object is stored in a hash-based collection leaves it under its old hash.
     */
    @Override
    public int hashCode() {
        int result = ((this.mapMatchEnabled ? 1 : 0) * 31 + this.onLinkState) * 31;
        NTGeoLocation nTGeoLocation = this.location;
        result = (result + (nTGeoLocation != null ? nTGeoLocation.hashCode() : 0)) * 31;
        result = (result + Float.hashCode(this.direction)) * 31;
        result = (result + Float.hashCode(this.velocity)) * 31;
        // Long fields fold as high xor low 32 bits; Long.MIN_VALUE folds to Integer.MIN_VALUE.
        result = ((result + (int) (this.altitude ^ (this.altitude >>> 32))) * 31 + (this.stop ? 1 : 0)) * 31;
        result = (result + (this.mapVersion != null ? this.mapVersion.hashCode() : 0)) * 31;
        result = (result + (this.meshCache != null ? this.meshCache.hashCode() : 0)) * 31;
        result = ((((((((result + (int) (this.meshId ^ (this.meshId >>> 32))) * 31 + (int) (this.linkId ^ (this.linkId >>> 32))) * 31 + this.distFromStartNode) * 31 + this.roadType) * 31 + this.linkAttribute) * 31 + this.linkAttribute2) * 31 + this.tollRoadType) * 31 + this.changeRoadResult) * 31;
        result = ((result + (this.onCradle ? 1 : 0)) * 31 + this.errorCode) * 31;
        result = (result + Float.hashCode(this.accelerationFront)) * 31;
        // Float.floatToIntBits returns the same value as Float.hashCode, so the last term is built
        // the same way as the other float terms.
        return Float.floatToIntBits(this.accelerationSideWays) + result;
    }
}
