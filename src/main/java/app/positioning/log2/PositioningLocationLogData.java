/*
 * Immutable record of one location fix and its satellites, which toLogString turns into a single
 * comma-separated log line. The no-argument constructor fills every field with a sentinel:
 * Long.MIN_VALUE time, UNKNOWN provider, null location, NaN floats and an empty satellite list.
 * toLogString writes the time sentinel as the epoch date and a null location or NaN float as an
 * empty field, so the number of fields stays fixed. equals and hashCode cover all ten fields, and
 * floats are compared with Float.compare, so two NaN values count as equal.
 */
package app.positioning.log2;

import app.timestamp.TimestampFormatter;

import com.sysazo.components.common.location.NTGeoLocation;



import java.util.Date;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;

public final class PositioningLocationLogData implements LogData {
    /**
     * Milliseconds since the epoch, as handed to Date; Long.MIN_VALUE marks it unset.
     */
    public final long timestamp;
    public final LocationProvider provider;
    public final NTGeoLocation location;
    public final float direction;
    public final float velocity;
    public final float altitude;
    public final float floorLevel;
    public final float accuracyHorizontal;
    public final float accuracyVertical;
    /**
     * toLogString iterates this list directly, so it must not be null there, although hashCode
     * tolerates null.
     */
    public final List<SatelliteLog> satelliteList;

    public PositioningLocationLogData(long timestamp, LocationProvider provider, NTGeoLocation location, float direction, float velocity, float altitude, float floorLevel, float accuracyHorizontal, float accuracyVertical, List<SatelliteLog> satelliteList) {
        this.timestamp = timestamp;
        this.provider = provider;
        this.location = location;
        this.direction = direction;
        this.velocity = velocity;
        this.altitude = altitude;
        this.floorLevel = floorLevel;
        this.accuracyHorizontal = accuracyHorizontal;
        this.accuracyVertical = accuracyVertical;
        this.satelliteList = satelliteList;
    }

    @Override
    public long getTimestamp() {
        return this.timestamp;
    }

    @Override
    public String toLogString() {
        StringBuilder sb = new StringBuilder();

        // An unset time is logged as the epoch rather than as an empty field.
        Date date = this.timestamp != Long.MIN_VALUE ? new Date(this.timestamp) : new Date(0L);
        // Header: formatted time, two constant fields, then the provider code, for example
        // "<time>,1,3.3,12" for FUSED_LOCATION.
        sb.append(TimestampFormatter.formatTimestamp(date)).append(",").append("1").append(",").append("3.3").append(",").append(this.provider.code);
        // A null location leaves both latitude and longitude empty but keeps both commas.
        String latitude = this.location != null ? String.valueOf(this.location.getLatitude()) : "";
        String longitude = this.location != null ? String.valueOf(this.location.getLongitude()) : "";
        sb.append(",").append(latitude).append(",").append(longitude);
        // Unset (NaN) values are written as empty fields
        String directionText = Float.isNaN(this.direction) ? "" : String.valueOf(this.direction);
        String velocityText = Float.isNaN(this.velocity) ? "" : String.valueOf(this.velocity);
        String altitudeText = Float.isNaN(this.altitude) ? "" : String.valueOf(this.altitude);
        String floorLevelText = Float.isNaN(this.floorLevel) ? "" : String.valueOf(this.floorLevel);
        String accuracyHorizontalText = Float.isNaN(this.accuracyHorizontal) ? "" : String.valueOf(this.accuracyHorizontal);
        String accuracyVerticalText = Float.isNaN(this.accuracyVertical) ? "" : String.valueOf(this.accuracyVertical);
        sb.append(",").append(directionText);
        sb.append(",").append(velocityText);
        sb.append(",").append(altitudeText);
        sb.append(",").append(floorLevelText);
        sb.append(",").append(accuracyHorizontalText);
        sb.append(",").append(accuracyVerticalText);
        // The count of satellites used in the fix comes before the total, so three satellites with
        // two used give ",2,3".
        int usedInFixCount = 0;
        for (SatelliteLog satelliteLog : this.satelliteList) {
            if (satelliteLog.usedInFix) {
                usedInFixCount++;
            }
        }
        sb.append(",").append(usedInFixCount);
        sb.append(",").append(this.satelliteList.size());
        // Each satellite adds six fields: id, a 1 or 0 used flag, elevation, azimuth, snr and
        // constellation, with sentinels left empty. SatelliteLog(5, true, 120f, 45f, NaN,
        // MIN_VALUE) gives ",5,1,45.0,120.0,,", with elevation written before azimuth.
        for (SatelliteLog satelliteLog : this.satelliteList) {
            sb.append(",");
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(satelliteLog.svId != Integer.MIN_VALUE ? String.valueOf(satelliteLog.svId) : "");
            stringBuilder.append(",").append(satelliteLog.usedInFix ? "1" : "0");
            stringBuilder.append(",").append(Float.isNaN(satelliteLog.elevation) ? "" : String.valueOf(satelliteLog.elevation));
            stringBuilder.append(",").append(Float.isNaN(satelliteLog.azimuth) ? "" : String.valueOf(satelliteLog.azimuth));
            stringBuilder.append(",").append(Float.isNaN(satelliteLog.snr) ? "" : String.valueOf(satelliteLog.snr));
            stringBuilder.append(",").append(satelliteLog.constellationType != Integer.MIN_VALUE ? String.valueOf(satelliteLog.constellationType) : "");
            sb.append(stringBuilder.toString());
        }
        return sb.toString();
    }

    public PositioningLocationLogData() {
        this(Long.MIN_VALUE, LocationProvider.UNKNOWN, null, Float.NaN, Float.NaN, Float.NaN, Float.NaN, Float.NaN, Float.NaN, EmptyList.INSTANCE);
    }

    @Override
    public boolean equals(Object obj) {
        // Identity returns true at once; any other type, null included, returns false.
        if (this != obj) {
            if (obj instanceof PositioningLocationLogData) {
                PositioningLocationLogData positioningLocationLogData = (PositioningLocationLogData) obj;
                if (this.timestamp != positioningLocationLogData.timestamp || !Intrinsics.areEqual(this.provider, positioningLocationLogData.provider) || !Intrinsics.areEqual(this.location, positioningLocationLogData.location) || Float.compare(this.direction, positioningLocationLogData.direction) != 0 || Float.compare(this.velocity, positioningLocationLogData.velocity) != 0 || Float.compare(this.altitude, positioningLocationLogData.altitude) != 0 || Float.compare(this.floorLevel, positioningLocationLogData.floorLevel) != 0 || Float.compare(this.accuracyHorizontal, positioningLocationLogData.accuracyHorizontal) != 0 || Float.compare(this.accuracyVertical, positioningLocationLogData.accuracyVertical) != 0 || !Intrinsics.areEqual(this.satelliteList, positioningLocationLogData.satelliteList)) {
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
        long time = this.timestamp;
        // Standard 31-multiplier chain; the long time is folded by xor-ing its high and low 32
        // bits, and a null provider or location adds 0.
        int result = (((int) (time ^ (time >>> 32))) * 31 + (this.provider != null ? this.provider.hashCode() : 0)) * 31;
        NTGeoLocation nTGeoLocation = this.location;
        result = (result + (nTGeoLocation != null ? nTGeoLocation.hashCode() : 0)) * 31;
        result = (result + Float.hashCode(this.direction)) * 31;
        result = (result + Float.hashCode(this.velocity)) * 31;
        result = (result + Float.hashCode(this.altitude)) * 31;
        result = (result + Float.hashCode(this.floorLevel)) * 31;
        result = (result + Float.hashCode(this.accuracyHorizontal)) * 31;
        result = (result + Float.hashCode(this.accuracyVertical)) * 31;
        List<SatelliteLog> list = this.satelliteList;
        return result + (list != null ? list.hashCode() : 0);
    }

    @Override
    public String toString() {
        // A readable dump of the fields, separate from the comma-separated toLogString format.
        StringBuilder l = new StringBuilder().append("NTPositioningLocationLogData(timestamp=");
        l.append(this.timestamp);
        l.append(", provider=");
        l.append(this.provider);
        l.append(", location=");
        l.append(this.location);
        l.append(", direction=");
        l.append(this.direction);
        l.append(", velocity=");
        l.append(this.velocity);
        l.append(", altitude=");
        l.append(this.altitude);
        l.append(", floorLevel=");
        l.append(this.floorLevel);
        l.append(", accuracyHorizontal=");
        l.append(this.accuracyHorizontal);
        l.append(", accuracyVertical=");
        l.append(this.accuracyVertical);
        l.append(", satelliteList=");
        return l.append(this.satelliteList).append(")").toString();
    }
}
