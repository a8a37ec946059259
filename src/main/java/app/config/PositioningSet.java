package app.config;

import app.settings.FlagSetting;
import app.settings.InitialLocationSetting;

/**
 * Positioning part of a Libra initializer: enabled picks the positioning2 engine (walking) over
 * the NTNvPositioning manager, and the two settings are applied to the location source it builds.
 */
public final class PositioningSet {
    public boolean enabled;
    public InitialLocationSetting starterSetting = new InitialLocationSetting();
    public FlagSetting dynamicSetting = new FlagSetting();
}
