/*
 * Logs one location reading and its accompanying sensor sample to an event log session, doing
 * nothing while the session is not recording. The location becomes a single location record with
 * its satellite list; the sensor values become typed sensor records written together in one batch.
 * Raw accelerometer, gyro and magnetic readings are logged only when GPS is disabled in the
 * OverlayBridge's datumSettings, read when accept runs.
 */
package com.sysazo.components.positioning2.location;

import androidx.annotation.NonNull;

import eventlog.EventLogSession;
import java.util.ArrayList;
import java.util.List;
import app.positioning.log2.LocationProvider;
import app.positioning.log2.LogData;
import app.positioning.log2.PositioningLocationLogData;
import app.positioning.log2.PositioningSensorLogData;
import app.positioning.log2.SatelliteLog;
import ui.SatelliteInfo;

public final class SensorDataCollector implements OverlayBridge.SessionAction {
    public final OverlayBridge handler;
    public final NTLocationData locationData;
    public final long timestamp;
    public final NTSensorData sensorData;

    public SensorDataCollector(
            @NonNull OverlayBridge handler,
            @NonNull NTLocationData location,
            long timestamp,
            @NonNull NTSensorData sensorData
    ) {
        this.handler = handler;
        this.locationData = location;
        this.timestamp = timestamp;
        this.sensorData = sensorData;
    }

    @Override
    public final void accept(@NonNull EventLogSession session) {
        NTLocationData location = locationData;
        if (session.isRecording()) {
            final LogData[] records = new LogData[1];
            final ArrayList<SatelliteLog> satellites = new ArrayList<>();
            // Each satellite is copied into a SatelliteLog; an empty satellite list still produces
            // a location record, with an empty list.
            for (SatelliteInfo info : location.getSatellites()) {
                satellites.add(new SatelliteLog(info.svid, info.usedInFix, info.azimuthDegrees,
                        info.elevationDegrees, info.cn0DbHz, info.constellationType));
            }
            // Two of the location record's fields are always written as Float.NaN.
            records[0] = new PositioningLocationLogData(location.getTimeStamp(),
                    LocationProvider.fromLabel(location.getProvider()), location.getLocation(),
                    location.getDirection(), location.getVelocity(), location.getAltitude(), Float.NaN,
                    location.getAccuracy(), Float.NaN, satellites);
            session.record(records);
        }
        final long system = timestamp;
        final NTSensorData data = sensorData;
        // usesDevice is true exactly when enableGps is false, and it gates the tag 1, 2 and 3
        // records below.
        final boolean usesDevice =
                !handler.datumSettings.enableGps;
        if (session.isRecording()) {
            final List<PositioningSensorLogData> sensorRecords = new ArrayList<>();
            // Pressure (tag 4) and angle (tag 5) records are always added while recording.
            sensorRecords.add(new PositioningSensorLogData(
                    system, 4,
                    new float[] { data.getPressure() }));
            sensorRecords.add(new PositioningSensorLogData(
                    system, 5,
                    new float[] { data.getAngle() }));
            int obdVelocity = data.getObd2Speed();
            // Negative OBD speeds are skipped; Integer.MAX_VALUE is logged as Float.MAX_VALUE
            // rather than its float conversion, and any other value is widened, so 40 is logged as
            // 40.0.
            if (obdVelocity >= 0) {
                float obd2Speed = obdVelocity != Integer.MAX_VALUE ? obdVelocity : Float.MAX_VALUE;
                sensorRecords.add(new PositioningSensorLogData(
                        system, 6,
                        new float[] { obd2Speed }));
            }
            // HardwareRawSpeed
            float hardwareRawSpeed = data.getCarHardwareRawSpeedMps();
            // Hardware speeds are logged only when not NaN, under tags 8 and 9 respectively.
            if (!Float.isNaN(hardwareRawSpeed)) {
                sensorRecords.add(new PositioningSensorLogData(
                        system, 8,
                        new float[] { hardwareRawSpeed }));
            }
            // HardwareDisplaySpeed
            float hardwareDisplaySpeed = data.getCarHardwareDisplaySpeedMps();
            if (!Float.isNaN(hardwareDisplaySpeed)) {
                sensorRecords.add(new PositioningSensorLogData(
                        system, 9,
                        new float[] { hardwareDisplaySpeed }));
            }
            if (usesDevice) {
                // 加速度
                for (NTSensorData.AxisDataSet accel : data.getAcceles()) {
                    // One record per accelerometer sample, so three samples give three tag 1
                    // records; gyro samples follow the same pattern with tag 2.
                    sensorRecords.add(new PositioningSensorLogData(
                            system, 1,
                            new float[] { accel.getX(), accel.getY(), accel.getZ() }));
                }
                // 角速度
                for (NTSensorData.AxisDataSet gyro : data.getGyros()) {
                    sensorRecords.add(new PositioningSensorLogData(
                            system, 2,
                            new float[] { gyro.getX(), gyro.getY(), gyro.getZ() }));
                }
                // 磁気
                float[] magneticField = data.getMagneticField();
                // A null magnetic field array adds no tag 3 record; a present one is logged as the
                // array itself.
                if (magneticField != null) {
                    sensorRecords.add(new PositioningSensorLogData(
                            system, 3, magneticField));
                }
            }
            // All sensor records go out in one record call, separate from the location record's
            // earlier call.
            session.record(sensorRecords.toArray(new PositioningSensorLogData[0]));
        }
    }
}
