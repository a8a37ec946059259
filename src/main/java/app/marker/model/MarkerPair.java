/*
 * Immutable holder for two DrawableValue references, first and second, set once in the
 * constructor; its Companion object declares no members.
 */
package app.marker.model;

import app.text.DrawableValue;

public final class MarkerPair {
    public static final Companion Companion = new Companion();
    public final DrawableValue first;
    public final DrawableValue second;

    public static final class Companion {
    }

    public MarkerPair(DrawableValue drawableValue, DrawableValue drawableValue2) {
        this.first = drawableValue;
        this.second = drawableValue2;
    }
}
