/*
 * Copies the per-satellite values at one index of a GnssStatus into plain fields: azimuth,
 * elevation, C/N0, SVID and whether the satellite was used in the fix. When built empty, the
 * numeric fields are -1 and usedInFix is false.
 */
package app.location3;

import android.location.GnssStatus;

public final class GnssSatelliteInfo {

    public float azimuthDegrees = -1.0f;
    public float elevationDegrees = -1.0f;
    public float cn0DbHz = -1.0f;
    public int svid = -1;
    public boolean usedInFix = false;

    public GnssSatelliteInfo() {
    }

    /**
     * The caller passes indices from 0 up to but not including getSatelliteCount().
     */
    public GnssSatelliteInfo(GnssStatus status, int index) {
        azimuthDegrees = status.getAzimuthDegrees(index);
        elevationDegrees = status.getElevationDegrees(index);
        cn0DbHz = status.getCn0DbHz(index);
        svid = status.getSvid(index);
        status.hasAlmanacData(index);
        status.hasEphemerisData(index);
        usedInFix = status.usedInFix(index);
    }
}
