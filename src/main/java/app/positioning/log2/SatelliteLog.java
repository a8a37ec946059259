/*
 * Immutable record of one satellite's status in a location fix: id, whether it was used in the
 * fix, azimuth, elevation, snr and constellation type. The no-argument constructor marks every
 * value unset with Integer.MIN_VALUE, false or NaN, which the location log line writes as empty
 * fields (the false flag is written as 0). equals and hashCode cover all six fields.
 */
package app.positioning.log2;




public final class SatelliteLog {
    public final int svId;
    public final boolean usedInFix;
    public final float azimuth;
    public final float elevation;
    public final float snr;
    public final int constellationType;

    public SatelliteLog() {
        this(Integer.MIN_VALUE, false, Float.NaN, Float.NaN, Float.NaN, Integer.MIN_VALUE);
    }

    /**
     * Takes azimuth before elevation, while the log line writes elevation first, so swapping the
     * two arguments would corrupt the log without any error.
     */
    public SatelliteLog(int svId, boolean usedInFix, float azimuth, float elevation, float snr, int constellationType) {
        this.svId = svId;
        this.usedInFix = usedInFix;
        this.azimuth = azimuth;
        this.elevation = elevation;
        this.snr = snr;
        this.constellationType = constellationType;
    }

    @Override
    public String toString() {
        StringBuilder l = new StringBuilder().append("NTPositioningLogSatelliteLog(svId=");
        l.append(this.svId);
        l.append(", usedInFix=");
        l.append(this.usedInFix);
        l.append(", azimuth=");
        l.append(this.azimuth);
        l.append(", elevation=");
        l.append(this.elevation);
        l.append(", snr=");
        l.append(this.snr);
        l.append(", constellationType=");
        return l.append(this.constellationType).append(")").toString();
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SatelliteLog) {
                SatelliteLog satelliteLog = (SatelliteLog) obj;
                // Float.compare treats NaN as equal to NaN, so two default instances are equal.
                if (this.svId != satelliteLog.svId || this.usedInFix != satelliteLog.usedInFix || Float.compare(this.azimuth, satelliteLog.azimuth) != 0 || Float.compare(this.elevation, satelliteLog.elevation) != 0 || Float.compare(this.snr, satelliteLog.snr) != 0 || this.constellationType != satelliteLog.constellationType) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = (this.svId * 31 + (this.usedInFix ? 1 : 0)) * 31;
        result = (result + Float.hashCode(this.azimuth)) * 31;
        result = (result + Float.hashCode(this.elevation)) * 31;
        // Same 31-multiplier chain as the other records, with each float hashed by its bit
        // pattern.
        return ((result + Float.hashCode(this.snr)) * 31) + this.constellationType;
    }
}
