/*
 * Holds a static instance field and two untyped lists, items and secondaryItems, each created
 * empty per instance.
 */
package app.registry;

import java.util.ArrayList;

public final class ItemRegistry {

    public static ItemRegistry instance;

    public final ArrayList items = new ArrayList<>();
    public final ArrayList secondaryItems;

    public ItemRegistry() {
        new ArrayList<>();
        new ArrayList<>();
        this.secondaryItems = new ArrayList<>();
    }

    /**
     * As an inner class, a Slot can only be created through an ItemRegistry instance.
     */
    public final class Slot {
    }
}
