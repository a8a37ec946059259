package app.config;

import app.settings.BaseDynamicSetting;
import app.settings.TrafficInfoSetting;

/**
 * Route search part of a Libra initializer: the settings applied to the route searcher.
 */
public abstract class SearchSetup {
    public TrafficInfoSetting starterSetting = new TrafficInfoSetting();
    public BaseDynamicSetting dynamicSetting = new BaseDynamicSetting();
}
