/*
 * Set of states a navigation session can be in: Initial and Loading, start states for each travel
 * mode, active walk guidance, Paused, Stopped, Finished and Arrived, and a location failure.
 * States without data are singletons reached through INSTANCE. States with data are value objects
 * whose equals and hashCode cover every field. NavigationStateMarker tags six states, so they can
 * be matched as a group with one instanceof test.
 */
package navi.guidance;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.routesearch.route.NTRouteFloorInfo;
import com.sysazo.components.routesearch.search.NTRouteSection;

import app.navigation.model.SearchSection;
import app.result.FailureException;

import kotlin.jvm.internal.Intrinsics;

/**
 * Represents a state of navigation.
 */
public abstract class NavigationState {

    /**
     * Represents idle state of navigation.
     */
    public static final class Idle extends NavigationState {
        /**
         * No equals override, so comparison is by identity and relies on INSTANCE being the
         * instance in use; Idle is not a marked state.
         */
        public static final Idle INSTANCE = new Idle();
    }

    /**
     * Represents the start of car navigation.
     */
    public static final class CarStart extends NavigationState {

        /**
         * The route being driven; equality and hash depend on it alone.
         */
        public final NavigationRoute route;

        public CarStart(NavigationRoute navigationRoute) {
            Intrinsics.checkNotNullParameter(navigationRoute, "route");
            this.route = navigationRoute;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof NavigationState.CarStart)) {
                return false;
            }
            return Intrinsics.areEqual(this.route, ((NavigationState.CarStart) other).route);
        }

        @Override
        public int hashCode() {
            return this.route.hashCode();
        }

        @Override
        public String toString() {
            return "CarStart(route=" + this.route + ")";
        }
    }

    /**
     * Represents the start of bicycle navigation.
     */
    public static final class BicycleStart extends NavigationState {

        /**
         * The route being cycled; like CarStart, this state differs from another only by type or
         * route.
         */
        public final NavigationRoute route;

        public BicycleStart(NavigationRoute navigationRoute) {
            Intrinsics.checkNotNullParameter(navigationRoute, "route");
            this.route = navigationRoute;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof NavigationState.BicycleStart)) {
                return false;
            }
            return Intrinsics.areEqual(this.route, ((NavigationState.BicycleStart) other).route);
        }

        @Override
        public int hashCode() {
            return this.route.hashCode();
        }

        @Override
        public String toString() {
            return "BicycleStart(route=" + this.route + ")";
        }
    }

    /**
     * Represents the start of indoor walk navigation.
     */
    public static final class WalkIndoorStart extends NavigationState {

        /**
         * Floor data for the indoor section, checked for null together with route and part of both
         * equals and hashCode.
         */
        public final NTRouteFloorInfo routeFloor;
        public final NavigationRoute route;

        public WalkIndoorStart(NTRouteFloorInfo navigationRouteFloorInfo, NavigationRoute navigationRoute) {
            Intrinsics.checkNotNullParameter(navigationRouteFloorInfo, "routeFloor");
            Intrinsics.checkNotNullParameter(navigationRoute, "route");
            this.routeFloor = navigationRouteFloorInfo;
            this.route = navigationRoute;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof NavigationState.WalkIndoorStart)) {
                return false;
            }
            NavigationState.WalkIndoorStart walkIndoorStart = (NavigationState.WalkIndoorStart) other;
            if (!Intrinsics.areEqual(this.routeFloor, walkIndoorStart.routeFloor)) {
                return false;
            }
            return Intrinsics.areEqual(this.route, walkIndoorStart.route);
        }

        @Override
        public int hashCode() {
            // Combines the two hashes as routeFloor times 31 plus route; for example, hashes 2 and
            // 5 give 2 * 31 + 5 = 67.
            return this.route.hashCode() + (this.routeFloor.hashCode() * 31);
        }

        @Override
        public String toString() {
            return "WalkIndoorStart(routeFloor=" + this.routeFloor + ", route=" + this.route + ")";
        }
    }

    /**
     * Represents the start of public transport navigation.
     */
    public static final class PublicTransportStart extends NavigationState {

        /**
         * Search section of the transit leg, stored next to the route and compared before it in
         * equals.
         */
        public final SearchSection.PublicTransportSearchSection publicTransportSection;
        public final NavigationRoute route;

        public PublicTransportStart(SearchSection.PublicTransportSearchSection publicTransportSearchSection, NavigationRoute navigationRoute) {
            Intrinsics.checkNotNullParameter(publicTransportSearchSection, "publicTransportSection");
            Intrinsics.checkNotNullParameter(navigationRoute, "route");
            this.publicTransportSection = publicTransportSearchSection;
            this.route = navigationRoute;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof NavigationState.PublicTransportStart)) {
                return false;
            }
            NavigationState.PublicTransportStart publicTransportStart = (NavigationState.PublicTransportStart) other;
            if (!Intrinsics.areEqual(this.publicTransportSection, publicTransportStart.publicTransportSection)) {
                return false;
            }
            return Intrinsics.areEqual(this.route, publicTransportStart.route);
        }

        @Override
        public int hashCode() {
            // Same 31-based combination, with the transit section as the weighted part.
            return this.route.hashCode() + (this.publicTransportSection.hashCode() * 31);
        }

        @Override
        public String toString() {
            return "PublicTransportStart(publicTransportSection=" + this.publicTransportSection + ", route=" + this.route + ")";
        }
    }

    /**
     * Represents a failure of the current location.
     */
    public static final class CurrentLocationFailure extends NavigationState implements NavigationStateMarker {

        /**
         * Error that describes the location failure; CurrentLocationFailure is the only marked
         * state that carries data.
         */
        public final FailureException error;

        public CurrentLocationFailure(FailureException failureException) {
            Intrinsics.checkNotNullParameter(failureException, "error");
            this.error = failureException;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof NavigationState.CurrentLocationFailure)) {
                return false;
            }
            return Intrinsics.areEqual(this.error, ((NavigationState.CurrentLocationFailure) other).error);
        }

        @Override
        public int hashCode() {
            return this.error.hashCode();
        }

        @Override
        public String toString() {
            return "CurrentLocationFailure(error=" + this.error + ")";
        }
    }

    /**
     * Represents walk navigation state.
     */
    public static final class WalkNavigation extends NavigationState {

        /**
         * Full section set kept alongside the walked section, its NavigationRoute and the
         * position. All four fields take part in equals, so a new location alone yields a state
         * unequal to the previous one.
         */
        public final NavigationRoutes navigationRoutes;
        public final NTRouteSection routeSection;
        public final NavigationRoute route;
        public final NTGeoLocation currentLocation;

        public WalkNavigation(NavigationRoutes navigationRoutes, NTRouteSection routeSection, NavigationRoute route, NTGeoLocation currentLocation) {
            Intrinsics.checkNotNullParameter(navigationRoutes, "navigationRoutes");
            Intrinsics.checkNotNullParameter(routeSection, "routeSection");
            Intrinsics.checkNotNullParameter(route, "route");
            Intrinsics.checkNotNullParameter(currentLocation, "currentLocation");
            this.navigationRoutes = navigationRoutes;
            this.routeSection = routeSection;
            this.route = route;
            this.currentLocation = currentLocation;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof NavigationState.WalkNavigation)) {
                return false;
            }
            NavigationState.WalkNavigation walkNavigation = (NavigationState.WalkNavigation) other;
            // NavigationRoutes defines no equals of its own, so this part compares by identity,
            // and a new instance from updateWithRoute makes the states differ.
            if (!Intrinsics.areEqual(this.navigationRoutes, walkNavigation.navigationRoutes)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.routeSection, walkNavigation.routeSection)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.route, walkNavigation.route)) {
                return false;
            }
            return Intrinsics.areEqual(this.currentLocation, walkNavigation.currentLocation);
        }

        @Override
        public int hashCode() {
            // Folds the fields in declaration order with factor 31: ((navigationRoutes * 31 +
            // routeSection) * 31 + route) * 31 + currentLocation.
            return this.currentLocation.hashCode() + ((this.route.hashCode() + ((this.routeSection.hashCode() + (this.navigationRoutes.hashCode() * 31)) * 31)) * 31);
        }

        @Override
        public String toString() {
            return "WalkNavigation(navigationRoutes=" + this.navigationRoutes + ", routeSection=" + this.routeSection + ", route=" + this.route + ", currentLocation=" + this.currentLocation + ")";
        }
    }

    /**
     * Marker shared by several states.
     */
    public interface NavigationStateMarker {
    }

    /**
     * Represents paused state.
     */
    public static final class Paused extends NavigationState implements NavigationStateMarker {
        /**
         * Marked state for a halted session that can hold no data.
         */
        public static final Paused INSTANCE = new Paused();
    }

    /**
     * Represents stopped state.
     */
    public static final class Stopped extends NavigationState {
        /**
         * Unlike Finished and Arrived, Stopped is not a NavigationStateMarker, so group checks on
         * the marker skip it.
         */
        public static final Stopped INSTANCE = new Stopped();
    }

    /**
     * Represents navigation is finished.
     */
    public static final class Finished extends NavigationState implements NavigationStateMarker {
        /**
         * Marked singleton for a session that has ended.
         */
        public static final Finished INSTANCE = new Finished();
    }

    /**
     * Represents navigation is arrived.
     */
    public static final class Arrived extends NavigationState implements NavigationStateMarker {
        /**
         * Marked singleton for reaching the destination, distinct from Finished by identity.
         */
        public static final Arrived INSTANCE = new Arrived();
    }

    /**
     * Represents initial state.
     */
    public static final class Initial extends NavigationState implements NavigationStateMarker {
        /**
         * Marked singleton for the state before anything has started.
         */
        public static final Initial INSTANCE = new Initial();
    }

    /**
     * Represents loading state.
     */
    public static final class Loading extends NavigationState implements NavigationStateMarker {
        /**
         * Marked singleton shown while work toward a start is in progress.
         */
        public static final Loading INSTANCE = new Loading();
    }
}
