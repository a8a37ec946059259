/*
 * Exposes only an empty companion object and holds no state or behavior.
 */
package app.dress4;

public final class DressEditItemFactory {
    public static final Companion Companion = new Companion();

    public static final class Companion {}
}
