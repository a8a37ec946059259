/*
 * Declares only an empty static companion object. The class holds no state and no behaviour of its
 * own.
 */
package app.map.ui;

public final class MapPartsCompanionHolder {
    public static final MapPartsCompanionHolderCompanion Companion = new MapPartsCompanionHolderCompanion();

    public static final class MapPartsCompanionHolderCompanion {
    }
}
