/*
 * Stage results for one route section as four value classes. Started, cancelled and failed hold
 * the NTRouteSection, while completed holds the GuidanceRoute produced instead. The failed variant
 * also keeps an integer error. Every constructor rejects a null argument, and equals, hashCode and
 * toString are built from all fields, with equality requiring the exact same subclass.
 */
package navi.guidance;

import com.sysazo.components.routesearch.search.NTRouteSection;

import app.route.search.GuidanceRoute;

import kotlin.jvm.internal.Intrinsics;

public abstract class RouteSectionState {
    public static final class StartedState extends RouteSectionState {
        public final NTRouteSection routeSection;

        public StartedState(NTRouteSection routeSection) {
            // A null section throws here, so the hashCode below can call into it without a check.
            Intrinsics.checkNotNullParameter(routeSection, "routeSection");
            this.routeSection = routeSection;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof RouteSectionState.StartedState)) {
                return false;
            }
            RouteSectionState.StartedState other = (RouteSectionState.StartedState) o;
            // Two started states are equal when their sections are equal by the section's own
            // equals.
            if (!Intrinsics.areEqual(routeSection, other.routeSection)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return routeSection.hashCode();
        }

        @Override
        public final String toString() {
            // Text form, e.g. Started(routeSection=…).
            return "Started(routeSection=" + routeSection + ")";
        }
    }

    /**
     * Completed stage carries a GuidanceRoute rather than a section, so it can never equal a state
     * that holds a section.
     */
    public static final class CompletedState extends RouteSectionState {
        public final GuidanceRoute guidanceRoute;

        public CompletedState(GuidanceRoute guidanceRoute) {
            // A null route throws before the field is set.
            Intrinsics.checkNotNullParameter(guidanceRoute, "guidanceRoute");
            this.guidanceRoute = guidanceRoute;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof RouteSectionState.CompletedState)) {
                return false;
            }
            RouteSectionState.CompletedState other = (RouteSectionState.CompletedState) o;
            if (!Intrinsics.areEqual(guidanceRoute, other.guidanceRoute)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Hash is the route's own hash, which keeps it consistent with equals.
            return guidanceRoute.hashCode();
        }

        @Override
        public final String toString() {
            return "Completed(guidanceRoute=" + guidanceRoute + ")";
        }
    }

    /**
     * Cancelled stage with the same fields as the started one; equal sections in the two classes
     * still compare unequal.
     */
    public static final class CancelledState extends RouteSectionState {
        public final NTRouteSection routeSection;

        public CancelledState(NTRouteSection routeSection) {
            Intrinsics.checkNotNullParameter(routeSection, "routeSection");
            this.routeSection = routeSection;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof RouteSectionState.CancelledState)) {
                return false;
            }
            RouteSectionState.CancelledState other = (RouteSectionState.CancelledState) o;
            if (!Intrinsics.areEqual(routeSection, other.routeSection)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return routeSection.hashCode();
        }

        @Override
        public final String toString() {
            return "Cancelled(routeSection=" + routeSection + ")";
        }
    }

    /**
     * Failed stage keeps the section plus an integer error.
     */
    public static final class FailedState extends RouteSectionState {
        public final NTRouteSection routeSection;
        public final int error;

        public FailedState(NTRouteSection routeSection, int error) {
            Intrinsics.checkNotNullParameter(routeSection, "routeSection");
            this.routeSection = routeSection;
            this.error = error;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof RouteSectionState.FailedState)) {
                return false;
            }
            RouteSectionState.FailedState other = (RouteSectionState.FailedState) o;
            if (!Intrinsics.areEqual(routeSection, other.routeSection)) {
                return false;
            }
            // Sections must match first; then the error codes decide. Example: the same section
            // with errors 2 and 2 is equal, with 2 and 5 it is not.
            return error == other.error;
        }

        @Override
        public final int hashCode() {
            // Section hash times 31 plus the error; with section hash h and error 5 the result is
            // 31h + 5.
            int i = routeSection.hashCode() * 31;
            return Integer.hashCode(error) + i;
        }

        @Override
        public final String toString() {
            NTRouteSection routeSection = this.routeSection;
            int error = this.error;
            // Text form, e.g. Failed(routeSection=…, error=5).
            return "Failed(routeSection=" + routeSection + ", error=" + error + ")";
        }
    }
}
