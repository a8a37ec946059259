/*
 * Starter setting holding a starting geographic location and switches for GPS, network, compass,
 * debug, simulation, trace and recording. The copy constructor copies the seven switches after the
 * base copy, then updates this instance's own location object from other's.
 */
package app.settings;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.libra.setting.AbsLibraStarterSetting;

public final class InitialLocationSetting extends AbsLibraStarterSetting {
    /**
     * Each instance owns its own NTGeoLocation, which the copy constructor updates through set
     * instead of replacing the reference.
     */
    public NTGeoLocation initialLocation = new NTGeoLocation(35.677795555556, 139.770115);

    public boolean enableGps = true;

    public boolean enableNetwork = true;

    public boolean enableCompass = true;

    public boolean enableDebug = false;

    public boolean enableSimulation = false;

    public boolean enableTrace = false;

    public boolean enableRecord = false;

    public InitialLocationSetting() {
    }

    public InitialLocationSetting(InitialLocationSetting other) {
        super(other);
        enableGps = other.enableGps;
        enableNetwork = other.enableNetwork;
        enableCompass = other.enableCompass;
        enableDebug = other.enableDebug;
        enableSimulation = other.enableSimulation;
        enableTrace = other.enableTrace;
        enableRecord = other.enableRecord;
        initialLocation.set(other.initialLocation);
    }
}
