/*
 * Holds only a static Companion instance of an empty nested class.
 */
package measure;

public final class CompassDirectionCompanions {
    public static final Companion Companion = new Companion();

    public static final class Companion {}
}
