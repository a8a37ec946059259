/*
 * Replays recorded positioning log rows as if they were live position updates. start creates a
 * Handler on the caller's looper and posts a play message. Each play message walks logLines from
 * lineIndex, collecting sensor rows into accelerometer, gyro and other sensor buffers until it
 * reaches a location row. It then reports that location with the collected sensor data to the
 * listener and posts the next play message after updateIntervalMs. A stop message cancels pending
 * messages, drops the handler and clears the log and cursor, so start needs newly filled rows
 * before it will run again.
 */
package com.sysazo.components.positioning2.location;

import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.sysazo.components.common.location.NTDatum;
import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.common.location.NTLocationUtil;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

/**
 * 位置情報取得クラス
 */
public final class LogReplayLocationProvider implements PositionProvider {

    /**
     * Raw comma-separated log rows to replay. They must be filled before start, which returns
     * early while the list is empty, and a stop message clears them.
     */
    public final ArrayList<String> logLines = new ArrayList<>();
    /**
     * Index in logLines of the next row to read. It persists across play messages, so replay
     * resumes where the last one stopped, and it is reset to 0 on stop.
     */
    public int lineIndex = 0;
    /**
     * Non-null from start until a stop message is handled. isRunning reports this, and start
     * refuses to create a second handler while it is set.
     */
    public Handler handler = null;
    /**
     * Datum of the coordinates in the log. When it is TOKYO, parseLocation converts each point
     * with NTLocationUtil.changedLocationWGS before building the Location.
     */
    public NTDatum datum = NTDatum.WGS84;
    /**
     * Location from the last replayed location row. It is null when parseLocation rejected that
     * row.
     */
    public Location lastLocation = null;
    public PositioningListener listener = null;
    /**
     * Delay in milliseconds between play messages. A message 32 replaces it with its arg1, which
     * takes effect from the next reschedule.
     */
    public int updateIntervalMs = 1000;

    @Override
    public void start(TravelMode travelMode, Looper looper, PositioningListener listener) {
        // With nothing to replay, or when already running, start does nothing.
        if (logLines.isEmpty()) return;
        if (handler != null) return;
        this.listener = listener;
        // All message handling, and so every read of logLines and the cursor, happens on the given
        // looper's thread.
        handler = new Handler(looper, new ReplayMessageHandler());
        // 16: 再生
        Message startMessage = handler.obtainMessage(16);
        handler.sendMessage(startMessage);
    }

    @Override
    public void stop() {
        // The stop is queued rather than done here, so isRunning stays true until the looper
        // handles message 48.
        if (handler == null) return;
        // 48: 停止
        Message stopMessage = handler.obtainMessage(48);
        handler.sendMessage(stopMessage);
    }

    @Override
    public void destroy() {
        // Same as stop: it queues message 48 if a handler exists and otherwise does nothing.
        if (handler != null) {
            Message stopMessage = handler.obtainMessage(48);
            handler.sendMessage(stopMessage);
        }
    }

    @Override
    public Location getLastLocation() {
        return lastLocation;
    }

    @Override
    public boolean isRunning() {
        return handler != null;
    }

    /**
     * Maps the provider code column to a provider type. "12" gives FUSED, "99" gives null so the
     * row is rejected, and any other code falls back to GPS.
     */
    private ui.LocationController.ProviderType convertProviderType(String typeCode) {
        switch (typeCode) {
            case "12":
                return ui.LocationController.ProviderType.FUSED;
            case "99":
                return null;
        }
        return ui.LocationController.ProviderType.GPS;
    }

    /**
     * Builds a Location from a location row. Column 8 is the provider code, 9 and 10 are latitude
     * and longitude, 11 is bearing, 12 speed, 13 altitude and 15 accuracy. It returns null when
     * the provider is rejected or a coordinate is empty or exactly the text "-180".
     */
    public Location parseLocation(String[] columns) {
        final ui.LocationController.ProviderType providerType = convertProviderType(columns[8]);
        if (providerType == null) return null;
        String latStr = columns[9];
        String lngStr = columns[10];
        if (latStr.isEmpty() || lngStr.isEmpty()) return null;
        // Only the exact text "-180" is rejected; "-180.0" would pass and be parsed as a
        // coordinate.
        if (TextUtils.equals(latStr, "-180") || TextUtils.equals(lngStr, "-180")) return null;

        NTGeoLocation loc = new NTGeoLocation(Double.parseDouble(latStr), Double.parseDouble(lngStr));

        if (datum == NTDatum.TOKYO) {
            loc = NTLocationUtil.changedLocationWGS(loc);
        }

        Location result = new Location(providerType.tag);
        result.setLatitude(loc.getLatitude());
        result.setLongitude(loc.getLongitude());
        // An empty bearing or speed column, or a negative value in it, leaves that field unset on
        // the Location.
        if (!columns[11].isEmpty()) {
            float bearing = Float.parseFloat(columns[11]);
            if (bearing >= 0) {
                result.setBearing(bearing);
            }
        }
        if (!columns[12].isEmpty()) {
            float speed = Float.parseFloat(columns[12]);
            if (speed >= 0) {
                result.setSpeed(speed);
            }
        }
        if (!columns[13].isEmpty()) {
            result.setAltitude(Double.parseDouble(columns[13]));
        }
        // Accuracy is parsed without an empty check, so an empty column 15 throws
        // NumberFormatException and the play handler skips the row. A negative value leaves
        // accuracy unset.
        float acc = Float.parseFloat(columns[15]);
        if (acc >= 0f) {
            result.setAccuracy(acc);
        }
        return result;
    }

    /**
     * Runs on the looper thread. Code 16 replays the next batch, 48 stops and resets, and 32
     * changes the interval. Other codes return false, so the Handler falls back to its own
     * handling.
     */
    public final class ReplayMessageHandler implements Handler.Callback {

        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 16: { // 再生
                    // The sensor buffers are fresh for each play message, so they only hold rows
                    // read since the previous location row. Sensor rows read before the log runs
                    // out are lost when the method returns, because the cursor has already moved
                    // past them.
                    NTSensorData.SensorDataBuilder builder = new NTSensorData.SensorDataBuilder();
                    ArrayList<NTSensorData.AxisDataSet> acceles = new ArrayList<>();
                    ArrayList<NTSensorData.AxisDataSet> gyros = new ArrayList<>();
                    ArrayList<String[]> analyzeColumns = new ArrayList<>();
                    // The loop ends at the first location row (the break below) or at the end of
                    // the log. After the end, later play messages find nothing and just
                    // reschedule, so rows appended to logLines are still picked up.
                    while (logLines.size() > lineIndex) {
                        // The -1 limit keeps trailing empty fields, so column indexes stay fixed
                        // even when the last columns are blank.
                        String[] columns = logLines.get(lineIndex).split(",", -1);
                        // Rows with fewer than 8 fields, or with "Header" as the first field, are
                        // skipped.
                        if (columns.length < 8 || TextUtils.equals(columns[0], "Header")) {
                            lineIndex++;
                            continue;
                        }
                        long timestamp;
                        if (columns.length >= 7) {
                            // Columns 0 to 6 are zero-padded to 4, 2, 2, 2, 2, 2 and 3 digits and
                            // joined. For example, a month of "4" becomes "04" and milliseconds of
                            // "45" become "045". The result is parsed in the device's default time
                            // zone.
                            DateFormat format = new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.JAPAN);
                            StringBuilder dateStrBuilder = new StringBuilder();
                            dateStrBuilder
                                    .append(String.format("%4s", columns[0]).replace(" ", "0"))
                                    .append(String.format("%2s", columns[1]).replace(" ", "0"))
                                    .append(String.format("%2s", columns[2]).replace(" ", "0"))
                                    .append(String.format("%2s", columns[3]).replace(" ", "0"))
                                    .append(String.format("%2s", columns[4]).replace(" ", "0"))
                                    .append(String.format("%2s", columns[5]).replace(" ", "0"))
                                    .append(String.format("%3s", columns[6]).replace(" ", "0"));
                            try {
                                timestamp = format.parse(dateStrBuilder.toString()).getTime();
                            } catch (ParseException e) {
                                e.printStackTrace();
                                // An unparseable date becomes -1, which the check below treats as
                                // a row to skip.
                                timestamp = -1L;
                            }
                        } else {
                            timestamp = -1;
                        }
                        if (timestamp < 0L) {
                            lineIndex++;
                            continue;
                        }
                        try {
                            // Column 7 selects the row kind. "2" rows go into the sensor buffers,
                            // "1" rows flush them to the listener, and any other value is skipped.
                            if (TextUtils.equals(columns[7], "2")) { // センサー情報.
                                switch (columns[8]) {
                                    case "1": // 加速度センサーデータ
                                        acceles.add(new NTSensorData.AxisDataSet(
                                                timestamp,
                                                Float.parseFloat(columns[10]),
                                                Float.parseFloat(columns[11]),
                                                Float.parseFloat(columns[12])
                                        ));
                                        break;
                                    case "4": // ジャイロデータ
                                        gyros.add(new NTSensorData.AxisDataSet(
                                                timestamp,
                                                Float.parseFloat(columns[10]),
                                                Float.parseFloat(columns[11]),
                                                Float.parseFloat(columns[12])
                                        ));
                                        break;
                                    case "6": // 気圧
                                        // Scalar sensor values overwrite the builder field, so
                                        // only the last such row before a location row is
                                        // reported.
                                        builder.pressure = Float.parseFloat(columns[10]);
                                        break;
                                    case "7": // 角度
                                        builder.angle = Float.parseFloat(columns[10]);
                                        break;
                                    case "9": // OBD2の速度
                                        builder.obd2Speed = (int) Float.parseFloat(columns[10]);
                                        break;
                                    case "10": // AnalyzeSensor
                                        // Analyze rows are kept whole and parsed together by
                                        // parseAnalyzedSensorData when the location row arrives.
                                        analyzeColumns.add(columns);
                                        break;
                                    case "12": // Hardwareからの速度
                                        builder.carHardwareRawSpeedMps = Float.parseFloat(columns[10]);
                                        break;
                                    case "13": // Hardwareへ表示してる速度
                                        builder.carHardwareDisplaySpeedMps = Float.parseFloat(columns[10]);
                                        break;
                                }
                            } else if (TextUtils.equals(columns[7], "1")) {
                                // parseLocation may return null. The listener is still called with
                                // that null location and this row's timestamp.
                                Location location = parseLocation(columns);
                                builder.acceles = acceles;
                                builder.gyros = gyros;
                                if (!analyzeColumns.isEmpty()) {
                                    // analyzedSensorData is set only when analyze rows were seen
                                    // since the last location row.
                                    builder.analyzedSensorData = parseAnalyzedSensorData(analyzeColumns);
                                }
                                PositioningListener listener = LogReplayLocationProvider.this.listener;
                                if (listener != null) {
                                    listener.onLocationUpdate(
                                            timestamp,
                                            location,
                                            null,
                                            new NTSensorData(builder)
                                    );
                                }
                                lastLocation = location;
                                // The cursor steps past the location row here because the break
                                // leaves the loop before the shared increment further down.
                                lineIndex++;
                                break;
                            }
                        } catch (NumberFormatException e) {
                            // A malformed number skips only this row; the increment below still
                            // moves past it.
                            e.printStackTrace();
                        }
                        lineIndex++;
                    }
                    // Every play message reschedules the next one, even when the log is exhausted,
                    // so replay keeps polling until stopped.
                    handler.sendMessageDelayed(handler.obtainMessage(16), updateIntervalMs);
                    return true;
                }
                case 48: { // 停止
                    // The null check makes a second stop harmless. The handler is cleared only
                    // after its pending play and interval messages are removed.
                    if (handler != null) {
                        handler.removeMessages(16);
                        handler.removeMessages(32);
                        handler = null;
                    }
                    // Clearing the log and cursor means a later start does nothing until logLines
                    // is refilled.
                    logLines.clear();
                    lineIndex = 0;
                    return true;
                }
                case 32: { // 再生間隔の変更
                    updateIntervalMs = msg.arg1;
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * Folds analyze rows into one NTAnalyzedSensorData. The target is chosen by the kind code in
     * column 10, matched as exact text such as "3.0", and rows with other codes are ignored. A
     * later row of the same kind calls its setter again.
     */
    public static NTAnalyzedSensorData parseAnalyzedSensorData(ArrayList<String[]> columnsList) {
        NTAnalyzedSensorData analyzedSensorData = new NTAnalyzedSensorData(true);
        for (String[] columns : columnsList) {
            switch (columns[10]) {
                case "0.0":
                    analyzedSensorData.setAnalyzeAccelX(parseStatisticAnalyzeData(columns));
                    break;
                case "1.0":
                    analyzedSensorData.setAnalyzeAccelY(parseStatisticAnalyzeData(columns));
                    break;
                case "2.0":
                    analyzedSensorData.setAnalyzeAccelXY(parseStatisticAnalyzeData(columns));
                    break;
                case "3.0":
                    analyzedSensorData.setAnalyzeAccelZ(parseStatisticAnalyzeData(columns));
                    break;
                case "4.0":
                    analyzedSensorData.setAnalyzeAccelOrgX(parseStatisticAnalyzeData(columns));
                    break;
                case "5.0":
                    analyzedSensorData.setAnalyzeAccelOrgY(parseStatisticAnalyzeData(columns));
                    break;
                case "6.0":
                    analyzedSensorData.setAnalyzeAccelOrgXY(parseStatisticAnalyzeData(columns));
                    break;
                case "7.0":
                    analyzedSensorData.setAnalyzeAccelOrgZ(parseStatisticAnalyzeData(columns));
                    break;
                case "8.0":
                    // Flags are true only when column 11 parses to exactly 1. For kind "8.0", the
                    // optional column 12 sets the shake flag only when it is present and
                    // non-empty.
                    analyzedSensorData.setStopFromGyro(
                            Float.parseFloat(columns[11]) == 1f);
                    if (columns.length > 12 && !columns[12].isEmpty()) {
                        analyzedSensorData.setShakeGyro(
                                Float.parseFloat(columns[12]) == 1f);
                    }
                    break;
                case "9.0":
                    analyzedSensorData.setCanEstimableVelocityFromAccel(
                            Float.parseFloat(columns[11]) == 1f);
                    break;
                case "10.0":
                    // Counts and angle velocity are parsed as floats and truncated, e.g. "7.9"
                    // becomes 7.
                    analyzedSensorData.setAccelSensorCount((int) Float.parseFloat(columns[11]));
                    break;
                case "11.0":
                    analyzedSensorData.setGyroAngleVelocity((int) Float.parseFloat(columns[11]));
                    break;
                case "12.0":
                    analyzedSensorData.setGyroSensorCount((int) Float.parseFloat(columns[11]));
                    break;
            }
        }
        return analyzedSensorData;
    }

    /**
     * Builds statistics from one analyze row. Column 11 equal to "1.0" gives the flag, and columns
     * 12 to 17 give six values, each Float.MAX_VALUE when empty.
     */
    public static NTStatisticAnalyzeData parseStatisticAnalyzeData(String[] columns) {
        return new NTStatisticAnalyzeData(
                TextUtils.equals(columns[11], "1.0"),
                parseFloatOrMax(columns[12]),
                parseFloatOrMax(columns[13]),
                parseFloatOrMax(columns[14]),
                parseFloatOrMax(columns[15]),
                parseFloatOrMax(columns[16]),
                parseFloatOrMax(columns[17])
        );
    }

    /**
     * Empty or null text yields Float.MAX_VALUE. Other text that is not a number throws
     * NumberFormatException.
     */
    public static float parseFloatOrMax(String str) {
        if (TextUtils.isEmpty(str)) {
            return Float.MAX_VALUE;
        } else {
            return Float.parseFloat(str);
        }
    }

}
