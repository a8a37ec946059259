/*
 * Turns one location fix and its comma-separated sensor record into positioning log entries and
 * queues them on a log controller. dispatchFix takes the manager's lastNotifyTime as the
 * timestamp. When the DelegateHolder has a delegate, it first queues one location record carrying
 * satellites parsed from the sensor string. It then queues a batch of sensor records derived from
 * the manager's shared LocationBuffer. With no delegate, nothing is parsed or queued.
 */
package com.sysazo.components.positioning.location;

import android.text.TextUtils;

import app.versioned.DelegateHolder;
import app.positioning.log2.LocationProvider;
import app.positioning.log2.LogData;
import app.positioning.log2.PositioningLocationLogData;
import app.positioning.log2.PositioningSensorLogData;
import app.positioning.log2.SatelliteLog;
import app.positioning.log.PositioningLogController;
import app.location3.ParcelableLocation;
import bi.CsvFormatter;
import bi.LocationBuffer;
import app.location4.LocationSnapshot;

import java.util.ArrayList;
import java.util.Date;

public final class LocationFixNotifier {

    /**
     * Supplies the coordinates, accuracy, speed and altitude of the location record; the provider
     * label and second accuracy are read only when it is a ParcelableLocation.
     */
    public final LocationSnapshot fixSource;
    public final String sensorDataString;
    public final PositioningManager.PositioningHandler owner;

    public LocationFixNotifier(PositioningManager.PositioningHandler owner, LocationSnapshot fixSource, String sensorDataString) {
        this.owner = owner;
        this.fixSource = fixSource;
        this.sensorDataString = sensorDataString;
    }

    /**
     * The delegate is cast to PositioningLogController, so a non-null delegate of any other type
     * fails with ClassCastException.
     */
    public final void dispatchFix(DelegateHolder logController) {
        final long timestamp = owner.getManager().lastNotifyTime;
        final LocationSnapshot fixSource = this.fixSource;
        final String sensorData = this.sensorDataString;
        if (logController.delegate != null) {
            PositioningLogController log = (PositioningLogController) logController.delegate;
            ArrayList<SatelliteLog> satelliteList = new ArrayList<>();
            String[] data = sensorData.split(",");
            // Satellite entries start at column 21, five columns each, at most 12 satellites.
            if (data.length > 21) {
                for (int index = 0; index < 12; index++) {
                    int offset = 5 * index + 21;
                    // Stops at the first incomplete group. For index 1 the offset is 26, so
                    // columns 26 to 30 must exist and the array needs at least 31 entries. A
                    // record of 22 to 25 columns yields no satellites.
                    if (data.length < offset + 5) {
                        break;
                    }
                    // A group with an unparseable number is skipped while later groups are still
                    // read; the last SatelliteLog argument is 0 for each entry built here.
                    try {
                        int prn = Integer.parseInt(data[offset]);
                        // Only the exact text "1" marks the satellite as used.
                        boolean isUsed = TextUtils.equals(data[offset + 1], "1");
                        float elevation = Float.parseFloat(data[offset + 3]);
                        float azimuth = Float.parseFloat(data[offset + 2]);
                        float snr = Float.parseFloat(data[offset + 4]);
                        satelliteList.add(new SatelliteLog(prn, isUsed, elevation, azimuth, snr, 0));
                    } catch (NumberFormatException ignore) {
                        // Do nothing.
                    }
                }
            }
            final LocationProvider source;
            final float acc1;
            // Only a ParcelableLocation carries a provider label and a second accuracy; other
            // snapshots are logged with the UNKNOWN provider and NaN.
            if (fixSource instanceof ParcelableLocation) {
                final ParcelableLocation location = (ParcelableLocation) fixSource;
                source = LocationProvider.fromLabel(location.provider);
                acc1 = location.accuracy2;
            } else {
                source = LocationProvider.UNKNOWN;
                acc1 = Float.NaN;
            }
            // The NaN arguments fill values this record has none for, and altitude is cast to
            // float.
            log.enqueueLogs(new LogData[] {new PositioningLocationLogData(timestamp, source, fixSource.location, fixSource.accuracy, fixSource.speed, (float) fixSource.altitude, Float.NaN, acc1, Float.NaN, satelliteList)});
        }
        final PositioningManager manager = owner.getManager();
        final long notifyTime = manager.lastNotifyTime;
        final LocationBuffer locationBuffer = manager.state;
        if (logController.delegate != null) {
            PositioningLogController log = (PositioningLogController) logController.delegate;
            ArrayList<PositioningSensorLogData> sensorList = new ArrayList<>();
            String strVelocity = null;
            // createdAt and magnitude are read under the buffer's lock, so both come from the same
            // update.
            synchronized (locationBuffer) {
                Date createdAt = locationBuffer.createdAt;
                if (createdAt != null) {
                    strVelocity = CsvFormatter.formatVelocity(createdAt.getTime(), locationBuffer.magnitude);
                }
            }
            if (strVelocity != null) {
                String[] data = strVelocity.split(",");
                // Only column 10 of the formatted velocity is logged, as a one-value record of
                // sensor type 4; with no createdAt or with 10 or fewer columns the list stays
                // empty.
                if (data.length > 10) {
                    sensorList.add(new PositioningSensorLogData(notifyTime, 4, new float[] {Float.valueOf(data[10])}));
                }
            }
            // Called even when sensorList is empty, passing a zero-length array.
            log.enqueueLogs(sensorList.toArray(new PositioningSensorLogData[0]));
        }
    }
}
