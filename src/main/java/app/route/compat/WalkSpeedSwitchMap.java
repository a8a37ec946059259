/*
 * Declares an empty final class, which no other class can extend.
 */
package app.route.compat;

public final class WalkSpeedSwitchMap {
}
