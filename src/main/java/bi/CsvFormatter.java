/*
 * Turns positioning and sensor data into comma-separated text records. Each timestamped record
 * begins with the seven date-time fields from formatTimestamp, then fixed code fields, then the
 * values. formatLocation builds a location row, and formatSatelliteList builds a satellite header
 * plus twelve five-field slots from formatSatellite, ordered by SignalComparator. In the location
 * and satellite formats, missing or negative values become empty fields rather than being dropped,
 * so column positions stay fixed. All methods are static and keep no state.
 */
package bi;

import android.text.TextUtils;

import com.sysazo.components.common.location.NTGeoLocation;

import app.location3.GnssSatelliteInfo;
import app.location3.ParcelableLocation;
import heading2.SensorReading;
import app.location4.LocationSnapshot;
import heading.TimedVector;
import app.sensor.SensorSample;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public final class CsvFormatter
{
    /**
     * Writes the seven date-time fields, then the fixed fields 0, 1 and 3, then the three vector
     * components. The components are rendered by Float.toString through concatenation, so very
     * small or very large values may appear in exponent form.
     */
    public static String formatGpsSample(final TimedVector timedVector) {
        return String.valueOf(formatTimestamp(timedVector.timestamp)) + "0," + 1 + "," + 3 + "," + timedVector.offsetX + "," + timedVector.offsetY + "," + timedVector.offsetZ;
    }
    
    public static String formatNetworkSample(final SensorSample sensorSample) {
        // Same layout as formatGpsSample with fixed fields 0, 4 and 3. Each float is widened to
        // double and printed through BigDecimal.toPlainString, which never uses exponent notation.
        // The digits are those of the widened double, so 0.1f prints as 0.10000000149011612.
        return String.valueOf(formatTimestamp(sensorSample.timestamp)) + "0,4,3," + BigDecimal.valueOf(sensorSample.primary).toPlainString() + "," + BigDecimal.valueOf(sensorSample.secondary).toPlainString() + "," + BigDecimal.valueOf(sensorSample.tertiary).toPlainString();
    }
    
    public static String formatFixInfo(final SensorReading sensorReading) {
        // Seven date-time fields, then the fixed fields 0, 7 and 1, then the value returned by
        // getHeading.
        return String.valueOf(formatTimestamp(sensorReading.timestamp)) + "0," + 7 + "," + 1 + "," + sensorReading.getHeading();
    }
    
    /**
     * Output is a header holding the used count and the total count, then always exactly twelve
     * satellite slots. Used satellites come first, strongest first, then unused ones strongest
     * first to fill the gap, then empty slots while the list is shorter than twelve. For example,
     * 15 satellites with 5 used give "5,15," then the 5 used, the 7 strongest unused and no
     * padding. An empty list gives ",," and twelve empty slots.
     */
    public static String formatSatelliteList(final List<GnssSatelliteInfo> list) {
        final StringBuilder sb = new StringBuilder();
        final int size = list.size();
        final ArrayList<GnssSatelliteInfo> usedSatellites = new ArrayList<GnssSatelliteInfo>();
        final Iterator<GnssSatelliteInfo> iterator = list.iterator();
        while (iterator.hasNext()) {
            final GnssSatelliteInfo gnssSatelliteInfo = iterator.next();
            if (gnssSatelliteInfo.usedInFix) {
                usedSatellites.add(gnssSatelliteInfo);
            }
        }
        if (usedSatellites.size() > 0) {
            // Reversed SignalComparator sorts by descending cn0DbHz, strongest first. When more
            // than 12 qualify, the weakest are the ones cut off.
            Collections.sort(usedSatellites, Collections.reverseOrder(new SignalComparator()));
        }
        // Both header counts are left empty when the list is empty, rather than printed as 0.
        if (size > 0) {
            sb.append(usedSatellites.size());
        }
        sb.append(",");
        if (size > 0) {
            sb.append(size);
        }
        sb.append(",");
        if (size > 0) {
            final int usedCount = usedSatellites.size();
            // The index != 12 guard caps the used satellites at twelve slots.
            for (int index = 0; index < usedCount && index != 12; ++index) {
                sb.append(formatSatellite(usedSatellites.get(index)));
            }
            // fill the remaining of the 12 slots with satellites not used in the fix
            if (usedCount < 12) {
                final int remaining = 12 - usedCount;
                List<GnssSatelliteInfo> others;
                if (remaining <= 0) {
                    others = Collections.emptyList();
                }
                else {
                    final ArrayList<GnssSatelliteInfo> unusedSatellites = new ArrayList<GnssSatelliteInfo>();
                    final Iterator<GnssSatelliteInfo> iterator2 = list.iterator();
                    while (iterator2.hasNext()) {
                        final GnssSatelliteInfo gnssSatelliteInfo2 = iterator2.next();
                        if (!gnssSatelliteInfo2.usedInFix) {
                            unusedSatellites.add(gnssSatelliteInfo2);
                        }
                    }
                    if (unusedSatellites.size() > 0) {
                        Collections.sort(unusedSatellites, Collections.reverseOrder(new SignalComparator()));
                    }
                    List<GnssSatelliteInfo> subList = unusedSatellites;
                    if (unusedSatellites.size() > remaining) {
                        subList = unusedSatellites.subList(0, remaining);
                    }
                    others = subList;
                }
                final Iterator<GnssSatelliteInfo> iterator3 = others.iterator();
                while (iterator3.hasNext()) {
                    sb.append(formatSatellite(iterator3.next()));
                }
            }
        }
        // Padding counts from the full list size, not from the slots written. When size exceeds
        // twelve the loop runs zero times; when size is twelve or less every satellite was already
        // written above, so the total stays at twelve slots.
        for (int padding = 12 - size, count = 0; count < padding; ++count) {
            sb.append(formatSatellite(null));
        }
        return sb.toString();
    }
    
    /**
     * Emits five fields, each followed by a comma: svid, 1 or 0 for use in the fix, elevation,
     * azimuth and cn0DbHz. A null argument gives five empty fields, and a negative svid, angle or
     * signal value leaves just that field empty.
     */
    public static String formatSatellite(final GnssSatelliteInfo gnssSatelliteInfo) {
        final StringBuilder sb = new StringBuilder();
        if (gnssSatelliteInfo != null && gnssSatelliteInfo.svid >= 0) {
            sb.append(gnssSatelliteInfo.svid);
        }
        sb.append(",");
        if (gnssSatelliteInfo != null) {
            String s;
            if (gnssSatelliteInfo.usedInFix) {
                s = "1";
            }
            else {
                s = "0";
            }
            sb.append(s);
        }
        sb.append(",");
        if (gnssSatelliteInfo != null && gnssSatelliteInfo.elevationDegrees >= 0.0f) {
            sb.append(gnssSatelliteInfo.elevationDegrees);
        }
        sb.append(",");
        if (gnssSatelliteInfo != null && gnssSatelliteInfo.azimuthDegrees >= 0.0f) {
            sb.append(gnssSatelliteInfo.azimuthDegrees);
        }
        sb.append(",");
        if (gnssSatelliteInfo != null && gnssSatelliteInfo.cn0DbHz >= 0.0f) {
            sb.append(gnssSatelliteInfo.cn0DbHz);
        }
        sb.append(",");
        return sb.toString();
    }
    
    /**
     * Builds one location row in this order: date-time fields, a provider code, latitude,
     * longitude, accuracy, speed, altitude, an always-empty field, four accuracy values that only
     * a ParcelableLocation carries, and two trailing empty fields.
     */
    public static String formatLocation(final LocationSnapshot locationSnapshot) {
        final StringBuilder sb = new StringBuilder();
        ParcelableLocation parcelableLocation;
        if (locationSnapshot instanceof ParcelableLocation) {
            parcelableLocation = (ParcelableLocation)locationSnapshot;
        }
        else {
            parcelableLocation = null;
        }
        final long time = locationSnapshot.elapsedTime;
        // An elapsedTime of -1 is mapped to 0, which formatTimestamp replaces with the current
        // time.
        sb.append(formatTimestamp((time == -1L) ? 0L : time));
        String provider;
        if (parcelableLocation == null) {
            provider = null;
        }
        else {
            provider = parcelableLocation.provider;
        }
        // Provider "gps" writes 1 and "network" writes 2. Any other provider, or a snapshot that
        // is not a ParcelableLocation, leaves the field empty; TextUtils.equals accepts the null
        // provider without failing.
        if (TextUtils.equals(provider, "gps")) {
            sb.append(1);
        }
        else if (TextUtils.equals(provider, "network")) {
            sb.append(2);
        }
        sb.append(",");
        final NTGeoLocation location = locationSnapshot.location;
        // Latitude and longitude both depend on existValue, so they are either both present or
        // both empty.
        if (location.existValue()) {
            sb.append(location.getLatitude());
        }
        sb.append(",");
        if (location.existValue()) {
            sb.append(location.getLongitude());
        }
        sb.append(",");
        // Accuracy and speed are written as empty when they equal the float 2.1474836E9 exactly,
        // and altitude when it equals the double 2.147483647E9.
        if (2.1474836E9f != locationSnapshot.accuracy) {
            sb.append(locationSnapshot.accuracy);
        }
        sb.append(",");
        if (2.1474836E9f != locationSnapshot.speed) {
            sb.append(locationSnapshot.speed);
        }
        sb.append(",");
        if (2.147483647E9 != locationSnapshot.altitude) {
            sb.append(locationSnapshot.altitude);
        }
        sb.append(",");
        // The second comma closes a field that is never filled.
        sb.append(",");
        float verticalAccuracy;
        // A non-parcelable snapshot uses -1 here, which fails the >= 0 test, so its last four
        // value fields stay empty. Negative values stored in a ParcelableLocation are treated the
        // same way.
        if (parcelableLocation == null) {
            verticalAccuracy = -1.0f;
        }
        else {
            verticalAccuracy = parcelableLocation.verticalAccuracy;
        }
        if (verticalAccuracy >= 0.0f) {
            sb.append(verticalAccuracy);
        }
        sb.append(",");
        float speedAccuracy;
        if (parcelableLocation == null) {
            speedAccuracy = -1.0f;
        }
        else {
            speedAccuracy = parcelableLocation.speedAccuracy;
        }
        if (speedAccuracy >= 0.0f) {
            sb.append(speedAccuracy);
        }
        sb.append(",");
        float bearingAccuracy;
        if (parcelableLocation == null) {
            bearingAccuracy = -1.0f;
        }
        else {
            bearingAccuracy = parcelableLocation.bearingAccuracy;
        }
        if (bearingAccuracy >= 0.0f) {
            sb.append(bearingAccuracy);
        }
        sb.append(",");
        float accuracy2;
        if (parcelableLocation == null) {
            accuracy2 = -1.0f;
        }
        else {
            accuracy2 = parcelableLocation.accuracy2;
        }
        if (accuracy2 >= 0.0f) {
            sb.append(accuracy2);
        }
        return sb.append(",").append(",").toString();
    }
    
    /**
     * The Calendar field numbers are YEAR, MONTH, DAY_OF_MONTH, HOUR_OF_DAY, MINUTE, SECOND and
     * MILLISECOND, and MONTH is zero-based, hence the +1. Any n of zero or less keeps the current
     * time. Fields use the default time zone and are not zero-padded. The trailing comma lets
     * callers append the next field directly.
     */
    public static String formatTimestamp(final long n) {
        final Calendar instance = Calendar.getInstance();
        if (n > 0L) {
            instance.setTimeInMillis(n);
        }
        return new StringBuilder().append("").append(instance.get(1)).append(",").append(instance.get(2) + 1).append(",").append(instance.get(5)).append(",").append(instance.get(11)).append(",").append(instance.get(12)).append(",").append(instance.get(13)).append(",").append(instance.get(14)).append(",").toString();
    }
    
    public static String formatVelocity(final long n, final float n2) {
        // Same shape as formatFixInfo with fixed fields 0, 6 and 1. n goes straight to
        // formatTimestamp, so zero or a negative n yields the current time.
        return String.valueOf(formatTimestamp(n)) + "0," + 6 + "," + 1 + "," + n2;
    }
    
    public static final class SignalComparator implements Comparator
    {
        @Override
        public final int compare(final Object o, final Object o2) {
            final GnssSatelliteInfo gnssSatelliteInfo = (GnssSatelliteInfo)o;
            final GnssSatelliteInfo gnssSatelliteInfo2 = (GnssSatelliteInfo)o2;
            final float n = gnssSatelliteInfo.cn0DbHz - gnssSatelliteInfo2.cn0DbHz;
            int n2;
            if (n > 0.0f) {
                n2 = 1;
            }
            else if (n == 0.0f) {
                n2 = 0;
            }
            else {
                n2 = -1;
            }
            return n2;
        }
    }
}
