/*
 * Mutable holder for one route-matching result: route type, on-route state, indexes into
 * sub-routes, the link array and shape points, map version, mesh and link ids, distances to the
 * next node and shape point, and a validity flag. The constructor marks every field unset with
 * RouteType.UNKNOWN, Integer.MIN_VALUE, Long.MIN_VALUE, null or false, and toString, equals and
 * hashCode each cover all eleven fields.
 */
package app.positioning.log2;

import kotlin.jvm.internal.Intrinsics;



public final class RouteMatchResult {
    public RouteType routeType;
    public int onRouteState;
    public int subRouteIndex;
    public int linkArrayIndex;
    public int shapePointIndex;
    public String mapVersion;
    public long meshId;
    public long linkId;
    public int distanceToNextNode;
    public int distanceToNextShapePoint;
    public boolean isMMValid;

    public RouteMatchResult() {
        // Defaults to UNKNOWN rather than null, though hashCode still handles a null value in this
        // public field.
        this.routeType = RouteType.UNKNOWN;
        this.onRouteState = Integer.MIN_VALUE;
        this.subRouteIndex = Integer.MIN_VALUE;
        this.linkArrayIndex = Integer.MIN_VALUE;
        this.shapePointIndex = Integer.MIN_VALUE;
        this.mapVersion = null;
        this.meshId = Long.MIN_VALUE;
        this.linkId = Long.MIN_VALUE;
        this.distanceToNextNode = Integer.MIN_VALUE;
        this.distanceToNextShapePoint = Integer.MIN_VALUE;
        this.isMMValid = false;
    }

    @Override
    public String toString() {
        StringBuilder l = new StringBuilder().append("NTPositioningLogRouteMatchResult(routeType=");
        l.append(this.routeType);
        l.append(", onRouteState=");
        l.append(this.onRouteState);
        l.append(", subRouteIndex=");
        l.append(this.subRouteIndex);
        l.append(", linkArrayIndex=");
        l.append(this.linkArrayIndex);
        l.append(", shapePointIndex=");
        l.append(this.shapePointIndex);
        l.append(", mapVersion=");
        l.append(this.mapVersion);
        l.append(", meshId=");
        l.append(this.meshId);
        l.append(", linkId=");
        l.append(this.linkId);
        l.append(", distanceToNextNode=");
        l.append(this.distanceToNextNode);
        l.append(", distanceToNextShapePoint=");
        l.append(this.distanceToNextShapePoint);
        l.append(", isMMValid=");
        return l.append(this.isMMValid).append(")").toString();
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof RouteMatchResult) {
                RouteMatchResult routeMatchResult = (RouteMatchResult) obj;
                // routeType and mapVersion are compared with a null-safe equals; all other fields
                // use ==.
                if (!Intrinsics.areEqual(this.routeType, routeMatchResult.routeType) || this.onRouteState != routeMatchResult.onRouteState || this.subRouteIndex != routeMatchResult.subRouteIndex || this.linkArrayIndex != routeMatchResult.linkArrayIndex || this.shapePointIndex != routeMatchResult.shapePointIndex || !Intrinsics.areEqual(this.mapVersion, routeMatchResult.mapVersion) || this.meshId != routeMatchResult.meshId || this.linkId != routeMatchResult.linkId || this.distanceToNextNode != routeMatchResult.distanceToNextNode || this.distanceToNextShapePoint != routeMatchResult.distanceToNextShapePoint || this.isMMValid != routeMatchResult.isMMValid) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        RouteType routeType = this.routeType;
        // Int fields are added directly and the multiplications by 31 wrap silently on overflow,
        // as Java int arithmetic does.
        int result = (((((routeType != null ? routeType.hashCode() : 0) * 31 + this.onRouteState) * 31 + this.subRouteIndex) * 31 + this.linkArrayIndex) * 31 + this.shapePointIndex) * 31;
        String str = this.mapVersion;
        result = (result + (str != null ? str.hashCode() : 0)) * 31;
        // meshId and linkId fold as high xor low 32 bits, so their Long.MIN_VALUE defaults each
        // contribute Integer.MIN_VALUE.
        result = ((((result + (int) (this.meshId ^ (this.meshId >>> 32))) * 31 + (int) (this.linkId ^ (this.linkId >>> 32))) * 31 + this.distanceToNextNode) * 31 + this.distanceToNextShapePoint) * 31;
        return result + (this.isMMValid ? 1 : 0);
    }
}
