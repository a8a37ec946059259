/*
 * Copies one satellite's fields out of a GnssStatus by index, so each cached entry holds plain
 * values independent of the status report.
 */
package ui;

import android.location.GnssStatus;

public final class SatelliteInfo
{
    public int svid;
    public boolean usedInFix;
    public float azimuthDegrees;
    public float cn0DbHz;
    public float elevationDegrees;
    public int constellationType;

    /**
     * idx must lie between 0 and the report's satellite count minus one, as in the controller's
     * loop.
     */
    public SatelliteInfo(GnssStatus gnssStatus, int idx)
    {
        this.svid = gnssStatus.getSvid(idx);
        this.usedInFix = gnssStatus.usedInFix(idx);
        this.azimuthDegrees = gnssStatus.getAzimuthDegrees(idx);
        this.elevationDegrees = gnssStatus.getElevationDegrees(idx);
        this.cn0DbHz = gnssStatus.getCn0DbHz(idx);
        this.constellationType = gnssStatus.getConstellationType(idx);
        gnssStatus.hasAlmanacData(idx);
        gnssStatus.hasEphemerisData(idx);
    }
}
