/*
 * Empty holder whose companion instance is the argument type of NavigateToTokenLambda.
 */
package app.login;

public final class NavigationDirections {

    public static final class NavigationDirectionsCompanion {
    }

    public static final NavigationDirectionsCompanion Companion = new NavigationDirectionsCompanion();
}
