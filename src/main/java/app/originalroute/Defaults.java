/*
 * Holds only a shared, empty companion instance; no defaults are defined here.
 */
package app.originalroute;

public final class Defaults {
    public static final DefaultsCompanion Companion = new DefaultsCompanion();

    public Defaults() {
    }

    public static final class DefaultsCompanion {
    }
}
