/*
 * Declares an exception type with a nested RouteError hierarchy; Unknown is a singleton reached
 * through INSTANCE.
 */
package app.navigation.flow;

public final class NavigationRouteException extends Exception {
    public abstract static class RouteError {
        /**
         * Unknown error.
         */
        public static final class Unknown extends RouteError {
            public static final Unknown INSTANCE = new Unknown();
        }
    }
}
