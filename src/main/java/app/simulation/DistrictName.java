package app.simulation;

import app.settings.RangeSetting;
import app.settings.TimeoutSetting;

/**
 * Route simulation part of a Libra initializer: the settings applied to the route simulator.
 */
public final class DistrictName {
    public TimeoutSetting timeoutSetting = new TimeoutSetting();
    public RangeSetting rangeSetting = new RangeSetting();
}
