/*
 * Defines the events a guidance flow can emit: a guide update with position and status, a
 * spoken/text guidance line, and success/failure results for floor index, floor, route change,
 * route and reroute operations. Each concrete event is an immutable value with field-based equals,
 * hashCode and toString, so equal payloads compare equal. Several constructors check an integer
 * code against a fixed set and throw IllegalArgumentException for anything else, so no instance
 * can carry an unlisted code. Several results print as plain "Success(...)" or "Failed(...)", so
 * log lines from different result types can look alike.
 */
package navi.guidance;

import app.route.search.GuidanceRoute;

import com.sysazo.components.navi.navigation.GuideStatusHolder;

import kotlin.jvm.internal.DefaultConstructorMarker;


import guidance3.GuideSourceHolder;
import guidance3.RouteGuidePoint;

import kotlin.jvm.internal.Intrinsics;


public abstract class GuidanceEvent {

    /**
     * Combines the current guide point, the position source it was computed from and the guide
     * status; all three are required.
     */
    public static final class UpdateGuide extends GuidanceEvent {

        public final RouteGuidePoint guidanceInfo;

        public final GuideSourceHolder positionData;

        public final GuideStatusHolder.GuideStatus status;

        @Override
        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof UpdateGuide)) {
                return false;
            }
            final UpdateGuide updateGuide = (UpdateGuide) object;
            if (!Intrinsics.areEqual(this.guidanceInfo, updateGuide.guidanceInfo)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.positionData, updateGuide.positionData)) {
                return false;
            }
            // Status is compared by reference, not with equals.
            return this.status == updateGuide.status;
        }

        @Override
        public final int hashCode() {
            // Folds the fields as ((guidanceInfo*31 + positionData)*31) + status, using each
            // field's hash.
            return this.status.hashCode() + ((this.positionData.hashCode() + (this.guidanceInfo.hashCode() * 31)) * 31);
        }

        @Override
        public final String toString() {
            return "UpdateGuide(guidanceInfo=" + this.guidanceInfo + ", positionData=" + this.positionData + ", status=" + this.status + ')';
        }

        public UpdateGuide(final RouteGuidePoint guidanceInfo, final GuideSourceHolder positionData, final GuideStatusHolder.GuideStatus status) {
            super();
            // These checks throw before any field is assigned, so no partly built event escapes.
            Intrinsics.checkNotNullParameter(guidanceInfo, "guidanceInfo");
            Intrinsics.checkNotNullParameter(positionData, "positionData");
            Intrinsics.checkNotNullParameter(status, "status");
            this.guidanceInfo = guidanceInfo;
            this.positionData = positionData;
            this.status = status;
        }
    }

    /**
     * Carries a distance plus an optional description; a null description is handled in both
     * equals and hashCode.
     */
    public static final class UpdateTextGuidance extends GuidanceEvent {

        public final int distance;

        public final String description;

        @Override
        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof UpdateTextGuidance)) {
                return false;
            }
            final UpdateTextGuidance updateTextGuidance = (UpdateTextGuidance) object;
            return this.distance == updateTextGuidance.distance && Intrinsics.areEqual(this.description, updateTextGuidance.description);
        }

        @Override
        public final int hashCode() {
            final int distance = this.distance;
            final String description = this.description;
            // Example: distance 5 with a null description hashes to 0 + 5*31 = 155.
            return (description == null ? 0 : description.hashCode()) + (distance * 31);
        }

        @Override
        public final String toString() {
            return "UpdateTextGuidance(distance=" + this.distance + ", description=" + this.description + ')';
        }

        public UpdateTextGuidance(final int distance, final String description) {
            this.distance = distance;
            this.description = description;
        }
    }

    /**
     * Groups the two outcomes of a floor-index lookup, so a consumer can branch on the subclass
     * with instanceof.
     */
    public static abstract class FloorIndexResult extends GuidanceEvent {

        public static final class FloorIndexFailed extends FloorIndexResult {

            /**
             * Limited by the constructor to 1000, 1002 or 1003.
             */
            public final int error;

            @Override
            public final boolean equals(Object object) {
                if (this == object) {
                    return true;
                }
                if (!(object instanceof FloorIndexFailed)) {
                    return false;
                }
                return this.error == ((FloorIndexFailed) object).error;
            }

            @Override
            public final int hashCode() {
                return Integer.hashCode(this.error);
            }

            @Override
            public final String toString() {
                // The label is "Failed", not the class name.
                return "Failed(error=" + this.error + ")";
            }

            public FloorIndexFailed(final int error) {
                // super(null) picks the marker constructor, which does nothing beyond the no-arg
                // one.
                super(null);
                this.error = error;
                // Only the listed error codes are accepted
                boolean b = true;
                // Example: error 1001 differs from all three codes, so b becomes false and the
                // constructor throws; 1002 leaves b true and returns.
                if (error != 1003 && error != 1002 && error != 1000) {
                    b = false;
                }
                if (b) {
                    return;
                }
                throw new IllegalArgumentException("Failed requirement.");
            }
        }

        public static final class FloorIndexSuccess extends FloorIndexResult {

            /**
             * Not range-checked; any int is accepted.
             */
            public final int floorIndex;

            @Override
            public final boolean equals(Object object) {
                if (this == object) {
                    return true;
                }
                if (!(object instanceof FloorIndexSuccess)) {
                    return false;
                }
                return this.floorIndex == ((FloorIndexSuccess) object).floorIndex;
            }

            @Override
            public final int hashCode() {
                return Integer.hashCode(this.floorIndex);
            }

            @Override
            public final String toString() {
                return "Success(floorIndex=" + this.floorIndex + ")";
            }

            public FloorIndexSuccess(final int floorIndex) {
                super(null);
                this.floorIndex = floorIndex;
            }
        }

        public FloorIndexResult() {
        }

        public FloorIndexResult(DefaultConstructorMarker marker) {
        }

    }

    /**
     * FloorResult has no constructor of its own, so FloorSuccess reaches GuidanceEvent through the
     * implicit no-arg one.
     */
    public static abstract class FloorResult extends GuidanceEvent {

        public static final class FloorSuccess extends FloorResult {

            public final int floorIndex;

            public final int reason;

            @Override
            public final boolean equals(Object object) {
                if (this == object) {
                    return true;
                }
                if (!(object instanceof FloorSuccess)) {
                    return false;
                }
                final FloorSuccess floorSuccess = (FloorSuccess) object;
                return this.floorIndex == floorSuccess.floorIndex && this.reason == floorSuccess.reason;
            }

            @Override
            public final int hashCode() {
                // Example: floorIndex 2 and reason 1006 hash to 1006 + 2*31 = 1068.
                return Integer.hashCode(this.reason) + (Integer.hashCode(this.floorIndex) * 31);
            }

            @Override
            public final String toString() {
                return "Success(floorIndex=" + this.floorIndex + ", reason=" + this.reason + ")";
            }

            public FloorSuccess(final int floorIndex, final int reason) {
                super();
                this.floorIndex = floorIndex;
                this.reason = reason;
                // Only the listed reason codes are accepted
                boolean b = true;
                // Example: reason 1005 is rejected here even though RouteSuccess accepts it; only
                // 1006 and 1007 pass.
                if (reason != 1006 && reason != 1007) {
                    b = false;
                }
                if (b) {
                    return;
                }
                throw new IllegalArgumentException("Failed requirement.");
            }
        }

    }

    /**
     * Outcomes of swapping the active route, carrying the routes involved.
     */
    public static abstract class RouteChangeResult extends GuidanceEvent {

        public static final class RouteChanged extends RouteChangeResult {

            /**
             * Both the new route and the old route are required non-null, and both take part in
             * equals and hashCode.
             */
            public final GuidanceRoute newGuidanceRoute;

            public final GuidanceRoute oldGuidanceRoute;

            @Override
            public final boolean equals(Object object) {
                if (this == object) {
                    return true;
                }
                if (!(object instanceof RouteChanged)) {
                    return false;
                }
                final RouteChanged routeChanged = (RouteChanged) object;
                return Intrinsics.areEqual(this.newGuidanceRoute, routeChanged.newGuidanceRoute) && Intrinsics.areEqual(this.oldGuidanceRoute, routeChanged.oldGuidanceRoute);
            }

            @Override
            public final int hashCode() {
                return this.oldGuidanceRoute.hashCode() + (this.newGuidanceRoute.hashCode() * 31);
            }

            @Override
            public final String toString() {
                final StringBuilder sb = new StringBuilder("Success(newGuidanceRoute=");
                sb.append(this.newGuidanceRoute);
                sb.append(", oldGuidanceRoute=");
                sb.append(this.oldGuidanceRoute);
                // (char) 41 is the closing parenthesis.
                sb.append(((char) 41));
                return sb.toString();
            }

            public RouteChanged(final GuidanceRoute newGuidanceRoute, final GuidanceRoute oldGuidanceRoute) {
                super();
                Intrinsics.checkNotNullParameter(newGuidanceRoute, "newGuidanceRoute");
                Intrinsics.checkNotNullParameter(oldGuidanceRoute, "oldGuidanceRoute");
                this.newGuidanceRoute = newGuidanceRoute;
                this.oldGuidanceRoute = oldGuidanceRoute;
            }
        }

        /**
         * Keeps the route that was kept, together with an error limited to 1001 or 1003.
         */
        public static final class RouteChangeFailed extends RouteChangeResult {

            public final GuidanceRoute guidanceRoute;

            public final int error;

            @Override
            public final boolean equals(Object object) {
                if (this == object) {
                    return true;
                }
                if (!(object instanceof RouteChangeFailed)) {
                    return false;
                }
                final RouteChangeFailed routeChangeFailed = (RouteChangeFailed) object;
                return Intrinsics.areEqual(this.guidanceRoute, routeChangeFailed.guidanceRoute) && this.error == routeChangeFailed.error;
            }

            @Override
            public final int hashCode() {
                return Integer.hashCode(this.error) + (this.guidanceRoute.hashCode() * 31);
            }

            @Override
            public final String toString() {
                final StringBuilder sb = new StringBuilder("Failed(guidanceRoute=");
                sb.append(this.guidanceRoute);
                sb.append(", error=");
                sb.append(this.error);
                sb.append(((char) 41));
                return sb.toString();
            }

            public RouteChangeFailed(final GuidanceRoute guidanceRoute, final int error) {
                super();
                Intrinsics.checkNotNullParameter(guidanceRoute, "guidanceRoute");
                this.guidanceRoute = guidanceRoute;
                this.error = error;
                // Only the listed error codes are accepted
                boolean b = true;
                // Example: error 1002 fails both comparisons, so the constructor throws; 1001 and
                // 1003 pass.
                if (error != 1001 && error != 1003) {
                    b = false;
                }
                if (b) {
                    return;
                }
                throw new IllegalArgumentException("Failed requirement.");
            }
        }

    }

    /**
     * Outcomes of a route search: a failure with a fixed code, or a success carrying the route.
     */
    public static abstract class RouteResult extends GuidanceEvent {

        public static final class RouteFailed extends RouteResult {

            /**
             * Fixed to 1003 for every instance, so all RouteFailed objects are equal and share one
             * hash.
             */
            public final int error = 1003;

            @Override
            public final boolean equals(Object object) {
                if (this == object) {
                    return true;
                }
                if (!(object instanceof RouteFailed)) {
                    return false;
                }
                return this.error == ((RouteFailed) object).error;
            }

            @Override
            public final int hashCode() {
                return Integer.hashCode(this.error);
            }

            @Override
            public final String toString() {
                return "Failed(error=" + this.error + ")";
            }

            public RouteFailed() {
                super(null);
            }
        }

        public static final class RouteSuccess extends RouteResult {

            /**
             * Required non-null; the reason code is limited by the constructor to 1005 or 1006.
             */
            public final GuidanceRoute guidanceRoute;

            public final int reason;

            @Override
            public final boolean equals(Object object) {
                if (this == object) {
                    return true;
                }
                if (!(object instanceof RouteSuccess)) {
                    return false;
                }
                final RouteSuccess routeSuccess = (RouteSuccess) object;
                return Intrinsics.areEqual(this.guidanceRoute, routeSuccess.guidanceRoute) && this.reason == routeSuccess.reason;
            }

            @Override
            public final int hashCode() {
                return Integer.hashCode(this.reason) + (this.guidanceRoute.hashCode() * 31);
            }

            @Override
            public final String toString() {
                final StringBuilder sb = new StringBuilder("Success(guidanceRoute=");
                sb.append(this.guidanceRoute);
                sb.append(", reason=");
                sb.append(this.reason);
                sb.append(((char) 41));
                return sb.toString();
            }

            public RouteSuccess(final GuidanceRoute guidanceRoute, final int reason) {
                super(null);
                Intrinsics.checkNotNullParameter(guidanceRoute, "guidanceRoute");
                this.guidanceRoute = guidanceRoute;
                this.reason = reason;
                // Only the listed reason codes are accepted
                boolean b = true;
                // Example: reason 1007 differs from both codes, so b becomes false and the
                // constructor throws.
                if (reason != 1006 && reason != 1005) {
                    b = false;
                }
                if (b) {
                    return;
                }
                throw new IllegalArgumentException("Failed requirement.");
            }
        }

        public RouteResult() {
        }

        public RouteResult(DefaultConstructorMarker marker) {
        }
    }

    /**
     * Outcomes of rerouting: no result (Empty) or a failure carrying the current route and an
     * error code.
     */
    public abstract static class RerouteResult extends GuidanceEvent {

        public static final class Empty extends RerouteResult {

            /**
             * Shared instance to emit when there is nothing to report. Empty does not override
             * equals, so a separately constructed Empty is not equal to INSTANCE.
             */
            public static final Empty INSTANCE;

            static {
                INSTANCE = new Empty();
            }

            public Empty() {
                super(null);
            }
        }

        public static final class RerouteFailed extends RerouteResult {

            /**
             * Required non-null and part of equals and hashCode, together with the error.
             */
            public final GuidanceRoute guidanceRoute;

            public final int error;

            @Override
            public final boolean equals(Object object) {
                if (this == object) {
                    return true;
                }
                if (!(object instanceof RerouteFailed)) {
                    return false;
                }
                final RerouteFailed rerouteFailed = (RerouteFailed) object;
                return Intrinsics.areEqual(this.guidanceRoute, rerouteFailed.guidanceRoute) && this.error == rerouteFailed.error;
            }

            @Override
            public final int hashCode() {
                return Integer.hashCode(this.error) + (this.guidanceRoute.hashCode() * 31);
            }

            @Override
            public final String toString() {
                final StringBuilder sb = new StringBuilder("Failed(guidanceRoute=");
                sb.append(this.guidanceRoute);
                sb.append(", error=");
                sb.append(this.error);
                sb.append(((char) 41));
                return sb.toString();
            }

            public RerouteFailed(final GuidanceRoute guidanceRoute, final int error) {
                super(null);
                Intrinsics.checkNotNullParameter(guidanceRoute, "guidanceRoute");
                this.guidanceRoute = guidanceRoute;
                this.error = error;
                // Only the listed error codes are accepted
                boolean b = true;
                // Accepts 1001, 1002 or 1004. Example: 1003 is accepted by RouteChangeFailed but
                // rejected here.
                if (error != 1004 && error != 1002 && error != 1001) {
                    b = false;
                }
                if (b) {
                    return;
                }
                throw new IllegalArgumentException("Failed requirement.");
            }
        }

        public RerouteResult() {
        }

        public RerouteResult(DefaultConstructorMarker marker) {
        }

    }

}
