/*
 * Holds only an empty companion singleton and carries no state or behaviour.
 */
package app.route.fare;

public final class FareNavigationHost {
    public static final FareNavigationHostCompanion Companion = new FareNavigationHostCompanion();

    public static final class FareNavigationHostCompanion {
    }
}
