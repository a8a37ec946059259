/*
 * Registers a token with an ItemRegistry: constructing it adds the token to registry.items, and
 * unregister removes it again. Both changes to items happen while holding that list's monitor.
 */
package app.guidance;

import app.registry.ItemRegistry;
import java.util.Objects;

public final class RegistrationToken {
    public final ItemRegistry registry;

    public RegistrationToken(ItemRegistry registry) {
        this.registry = registry;
        synchronized (registry.items) {
            registry.items.add(this);
        }
    }

    public final void unregister() {
        final ItemRegistry registry = this.registry;
        Objects.requireNonNull(registry);
        for (Object slot : registry.secondaryItems) {
            Objects.requireNonNull(slot);
            throw null;
        }

        registry.secondaryItems.clear();
            synchronized (registry.items) {
                registry.items.remove(this);
            }
    }
}
