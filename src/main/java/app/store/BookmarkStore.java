package app.store;

import app.settings.DefaultStarterSetting;
import app.settings.SamplingSetting;

/**
 * GPS log part of a Libra initializer: routeId names the log service manager, and the two
 * settings are applied to it.
 */
public final class BookmarkStore {
    public final String routeId;
    public DefaultStarterSetting starterSetting = new DefaultStarterSetting();
    public SamplingSetting samplingSetting = new SamplingSetting();

    public BookmarkStore(String routeId) {
        this.routeId = routeId;
    }
}
