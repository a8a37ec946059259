/*
 * Models the stages of a run over a set of navigation routes as four value classes: started,
 * completed, cancelled and failed. Each one keeps the NavigationRoutes it was built with, and the
 * base class's getNavigationRoutes returns them. Equality, hash and text come from the fields, and
 * only the failed variant adds an integer error that takes part in equality. A Started and a
 * Completed holding equal routes are still unequal, because equals checks the exact class.
 */
package navi.guidance;

import kotlin.jvm.internal.Intrinsics;

public abstract class NavigationRoutesState {
    /**
     * Each subclass returns the routes passed to its constructor.
     */
    public abstract NavigationRoutes getNavigationRoutes();

    public static final class StartedRoutesState extends NavigationRoutesState {
        public final NavigationRoutes navigationRoutes;

        public StartedRoutesState(NavigationRoutes navigationRoutes) {
            this.navigationRoutes = navigationRoutes;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof NavigationRoutesState.StartedRoutesState)) {
                return false;
            }
            NavigationRoutesState.StartedRoutesState other = (NavigationRoutesState.StartedRoutesState) o;
            // Intrinsics.areEqual treats two nulls as equal and otherwise uses the routes' own
            // equals.
            if (!Intrinsics.areEqual(navigationRoutes, other.navigationRoutes)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Uses the routes' own hash, so states that are equal also hash alike.
            return navigationRoutes.hashCode();
        }

        @Override
        public final String toString() {
            // The text shows only the short variant name, e.g. Started(navigationRoutes=…).
            return "Started(navigationRoutes=" + navigationRoutes + ")";
        }

        @Override
        public final NavigationRoutes getNavigationRoutes() {
            return navigationRoutes;
        }
    }

    /**
     * Same shape as the started variant; two completed states are equal when their routes are
     * equal.
     */
    public static final class CompletedRoutesState extends NavigationRoutesState {
        public final NavigationRoutes navigationRoutes;

        public CompletedRoutesState(NavigationRoutes navigationRoutes) {
            this.navigationRoutes = navigationRoutes;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof NavigationRoutesState.CompletedRoutesState)) {
                return false;
            }
            NavigationRoutesState.CompletedRoutesState other = (NavigationRoutesState.CompletedRoutesState) o;
            if (!Intrinsics.areEqual(navigationRoutes, other.navigationRoutes)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return navigationRoutes.hashCode();
        }

        @Override
        public final String toString() {
            // Text form, e.g. Completed(navigationRoutes=…).
            return "Completed(navigationRoutes=" + navigationRoutes + ")";
        }

        @Override
        public final NavigationRoutes getNavigationRoutes() {
            return navigationRoutes;
        }
    }

    /**
     * Same shape again; only another cancelled state with equal routes compares equal.
     */
    public static final class CancelledRoutesState extends NavigationRoutesState {
        public final NavigationRoutes navigationRoutes;

        public CancelledRoutesState(NavigationRoutes navigationRoutes) {
            this.navigationRoutes = navigationRoutes;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof NavigationRoutesState.CancelledRoutesState)) {
                return false;
            }
            NavigationRoutesState.CancelledRoutesState other = (NavigationRoutesState.CancelledRoutesState) o;
            if (!Intrinsics.areEqual(navigationRoutes, other.navigationRoutes)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return navigationRoutes.hashCode();
        }

        @Override
        public final String toString() {
            return "Cancelled(navigationRoutes=" + navigationRoutes + ")";
        }

        @Override
        public final NavigationRoutes getNavigationRoutes() {
            return navigationRoutes;
        }
    }

    /**
     * Failure stage that adds an integer error alongside the routes.
     */
    public static final class FailedRoutesState extends NavigationRoutesState {
        public final NavigationRoutes navigationRoutes;
        public final int error;

        public FailedRoutesState(NavigationRoutes navigationRoutes, int error) {
            this.navigationRoutes = navigationRoutes;
            this.error = error;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof NavigationRoutesState.FailedRoutesState)) {
                return false;
            }
            NavigationRoutesState.FailedRoutesState other = (NavigationRoutesState.FailedRoutesState) o;
            if (!Intrinsics.areEqual(navigationRoutes, other.navigationRoutes)) {
                return false;
            }
            // Both fields must match. Example: equal routes with errors 1 and 2 compare unequal.
            return error == other.error;
        }

        @Override
        public final int hashCode() {
            // Routes hash times 31 plus Integer.hashCode(error), which is the error itself; routes
            // hash h with error 3 gives 31h + 3.
            int i = navigationRoutes.hashCode() * 31;
            return Integer.hashCode(error) + i;
        }

        @Override
        public final String toString() {
            NavigationRoutes navigationRoutes = this.navigationRoutes;
            int error = this.error;
            // Text form, e.g. Failed(navigationRoutes=…, error=3).
            return "Failed(navigationRoutes=" + navigationRoutes + ", error=" + error + ")";
        }

        @Override
        public final NavigationRoutes getNavigationRoutes() {
            return navigationRoutes;
        }
    }
}
