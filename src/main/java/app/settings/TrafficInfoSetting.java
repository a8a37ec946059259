/*
 * Starter setting for traffic information: a refresh interval in seconds, source switches, a set
 * of enabled source types, a fallback flag, a mode and a TransportModes range. The copy
 * constructor copies each field after the base copy and builds a new range object for the copy.
 */
package app.settings;

import com.sysazo.libra.setting.AbsLibraStarterSetting;

import app.route.search.TransportModes;

import java.util.EnumSet;
import java.util.Objects;

public final class TrafficInfoSetting extends AbsLibraStarterSetting {
    /**
     * Each constant holds a distinct single bit, so masks can be ORed: VICS_REAL with
     * PROBE_PREDICTION gives 0x09.
     */
    public enum TrafficSourceType {
        VICS_REAL(0x01),
        PROBE_REAL(0x02),
        VICS_PREDICTION(0x04),
        PROBE_PREDICTION(0x08);

        public final int bitMask;

        TrafficSourceType(int bitMask) {
            this.bitMask = bitMask;
        }
    }

    public int refreshIntervalSec = 60;

    public boolean enableVics = false;

    public boolean enableProbe = false;

    public boolean enablePrediction = false;

    public EnumSet<TrafficSourceType> enabledSources = EnumSet.noneOf(TrafficSourceType.class);

    public boolean enableFallback = true;

    public int mode = 0;

    public TransportModes range = TransportModes.create(0, 2, 1);

    public TrafficInfoSetting() {
    }

    public TrafficInfoSetting(TrafficInfoSetting other) {
        super(other);
        refreshIntervalSec = other.refreshIntervalSec;
        enableVics = other.enableVics;
        enableProbe = other.enableProbe;
        enablePrediction = other.enablePrediction;
        // Gets a new EnumSet with other's sources, so the two settings can change independently.
        enabledSources = EnumSet.copyOf(other.enabledSources);
        enableFallback = other.enableFallback;
        mode = other.mode;
        TransportModes otherRange = other.range;
        // A null range in other throws NullPointerException here, before any new TransportModes is
        // built.
        Objects.requireNonNull(otherRange);
        range = new TransportModes(otherRange);
    }
}
