/*
 * Empty receiver type for the route-order navigation lambdas; its single Companion instance holds
 * no state.
 */
package app.route.order;

public final class NavScope {
    public static final NavScopeCompanion Companion = new NavScopeCompanion();

    public static final class NavScopeCompanion {
    }
}
