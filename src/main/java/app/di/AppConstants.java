/*
 * Carries only a static Companion instance of a nested class that declares no members.
 */
package app.di;

public final class AppConstants {
    public static final Companion Companion = new Companion();

    public static final class Companion {
    }
}
