/*
 * Turns one analyzed-sensor snapshot into a batch of positioning sensor log records and writes
 * them to an event log session, but only while that session is recording. The timestamp and data
 * are captured at construction, so the action can be handed to OverlayBridge as a SessionAction
 * and applied later to whatever session it receives. Every record carries type tag 7, and the
 * entries are told apart by a leading index running from 0 to 12, passed to toStatisticArray for
 * the first eight and written as the first float for the rest.
 */
package com.sysazo.components.positioning2.location;

import androidx.annotation.NonNull;

import eventlog.EventLogSession;
import app.dump.ValroRioFactory;
import java.util.ArrayList;
import java.util.List;
import app.positioning.log2.PositioningSensorLogData;

public final class AnalyzedSensorCollector implements OverlayBridge.SessionAction {
    public final long timestamp;
    public final NTAnalyzedSensorData analyzedData;

    public AnalyzedSensorCollector(
            long timestamp,
            @NonNull NTAnalyzedSensorData data
    ) {
        this.timestamp = timestamp;
        this.analyzedData = data;
    }

    @Override
    public final void accept(@NonNull EventLogSession session) {
        final long system = timestamp;
        final NTAnalyzedSensorData data = analyzedData;
        // When the session is not recording the method returns without building any list or
        // record.
        if (session.isRecording()) {
            // All thirteen records are collected first and written in a single record call at the
            // end, so the snapshot reaches the log as one batch.
            final List<PositioningSensorLogData> sensorRecords = new ArrayList<>();
            // 加速度統計値
            sensorRecords.add(new PositioningSensorLogData(
                    system, 7,
                    ValroRioFactory.toStatisticArray(0, data.getAnalyzeAccelX())));
            sensorRecords.add(new PositioningSensorLogData(
                    system, 7,
                    ValroRioFactory.toStatisticArray(1, data.getAnalyzeAccelY())));
            sensorRecords.add(new PositioningSensorLogData(
                    system, 7,
                    ValroRioFactory.toStatisticArray(2, data.getAnalyzeAccelXY())));
            sensorRecords.add(new PositioningSensorLogData(
                    system, 7,
                    ValroRioFactory.toStatisticArray(3, data.getAnalyzeAccelZ())));
            sensorRecords.add(new PositioningSensorLogData(
                    system, 7,
                    ValroRioFactory.toStatisticArray(4, data.getAnalyzeAccelOrgX())));
            // Indices 4 to 7 repeat the X, Y, XY and Z statistics for the Org accelerometer
            // values, in the same order as indices 0 to 3.
            sensorRecords.add(new PositioningSensorLogData(
                    system, 7,
                    ValroRioFactory.toStatisticArray(5, data.getAnalyzeAccelOrgY())));
            sensorRecords.add(new PositioningSensorLogData(
                    system, 7,
                    ValroRioFactory.toStatisticArray(6, data.getAnalyzeAccelOrgXY())));
            sensorRecords.add(new PositioningSensorLogData(
                    system, 7,
                    ValroRioFactory.toStatisticArray(7, data.getAnalyzeAccelOrgZ())));
            // 停車・揺れ判定
            sensorRecords.add(new PositioningSensorLogData(
                    system, 7,
                    new float[] {
                            8.0F,
                            data.isStopFromGyro() ? 1 : 0,
                            data.isShakeGyro() ? 1 : 0 }));
            // 加速度車速推定可否判定
            sensorRecords.add(new PositioningSensorLogData(
                    system, 7,
                    new float[] {
                            9.0F,
                            data.canEstimableVelocityFromAccel() ? 1 : 0 }));
            // 加速度センサ数
            sensorRecords.add(new PositioningSensorLogData(
                    system, 7,
                    new float[] {
                            10.0F,
                            data.getAccelSensorCount() }));
            // 角速度統計値
            sensorRecords.add(new PositioningSensorLogData(
                    system, 7,
                    new float[] {
                            11.0F,
                            data.getGyroAngleVelocity() }));
            // 角速度センサ数
            sensorRecords.add(new PositioningSensorLogData(
                    system, 7,
                    new float[] {
                            12.0F,
                            data.getGyroSensorCount() }));
            // Passing a zero-length array lets toArray allocate one of the right size; the
            // booleans above are logged as 1 or 0, so a stopped but not shaking state gives {8, 1,
            // 0}.
            session.record(sensorRecords.toArray(new PositioningSensorLogData[0]));
        }
    }
}
