/*
 * Stores route position samples through a content provider and uploads them in batches. newRecord
 * starts a session by building a header and resetting the shared SessionState, and store inserts
 * that header and one detail row per sample, keyed by the session's start timestamp. trySend reads
 * every stored header, lets flush cut each session into LogBatch lists, and hands them to a
 * LogUploader. A repeating timer, guarded by the FlushListener that also serves as lock, posts
 * RetryTask to the handler so that trySend runs again. batchIndex is shared state: reset sets it
 * to 1, newRecord copies it, and flush stamps and advances it once per batch.
 */
package app.jaltator;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import app.map.layer.CommonUtils;
import app.core.ConstantMappers;
import app.core.EnumHelpers;
import app.http.HttpClient;
import app.util3.AppUtils;
import app.util3.DelayedTask;
import app.util3.TaskTarget;

import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;

public class RouteLogger implements LogUploader.UploadListener {
    public final Context context;
    /**
     * Divisor of flushIntervalMs when flush sizes retry batches, and also written to each header's
     * tag; it must not be zero on that path, because the int division would throw.
     */
    public int metersPerUnit;
    public int batchIndex;
    public int transportation;
    public int modeFlags;
    public short defaultFlags;
    public int mode;
    public final SessionState sessionState;
    /**
     * Built lazily by trySend once endpoint is set, then reused; while its sending flag is true,
     * trySend backs off.
     */
    public LogUploader sender;
    public DelayedTask flushTimer;
    public final Handler handler;
    public boolean sending;
    public HttpClient.Timeouts connectionConfig;
    public HttpClient.ConnectionHolder sendOptions;
    /**
     * Picks the retry batch limit in flush and lets RetryTask re-arm the timer after an attempt
     * that sent nothing.
     */
    public boolean retryPending;
    public HandlerThread worker;
    public String endpoint;
    /**
     * Timer period in milliseconds; a value of zero or less turns startTimer and stopTimer into
     * no-ops.
     */
    public int flushIntervalMs;
    public final FlushListener lock;
    public boolean flushed;

    /**
     * Must run on a thread that has a Looper, because the no-argument Handler binds to the calling
     * thread's Looper and every posted RetryTask runs there.
     */
    public RouteLogger(Context context) {
        this.endpoint = null;
        this.flushIntervalMs = 300000;
        this.sending = false;
        this.lock = new FlushListener();
        this.retryPending = false;
        this.metersPerUnit = 1000;
        this.batchIndex = 0;
        this.flushed = false;
        this.transportation = 2;
        this.modeFlags = 2;
        this.defaultFlags = (short) 256;
        this.mode = 4;
        this.sessionState = new SessionState();
        this.handler = new Handler();
        this.context = context;
        if (worker != null) {
            worker.quit();
        }
        // The worker thread is started here and later handed to the LogUploader when it is built.
        worker = new HandlerThread(getClass().getSimpleName());
        worker.start();
    }

    /**
     * For each header, counts its detail rows, deletes sessions with none, and splits the rest
     * into LogBatch lists, advancing batchIndex once per batch. consumeBatches picks the per-batch
     * row limit. If the stored row count exceeds what was batched, everything stored is deleted
     * and an empty list is returned.
     */
    public final List<LogBatch> flush(List<LogRecord> records, boolean consumeBatches) {
        ArrayList<LogBatch> arrayList = new ArrayList<>();
        Iterator<LogRecord> it = records.iterator();
        int total = 0;
        while (it.hasNext()) {
            LogRecord logRecord = it.next();
            long j = logRecord.timestamp;
            int countRecordsBySessionId = 0;
            Uri contentUri = GpsLogProvider.contentUri();
            if (contentUri != null) {
                // The count query passes a raw WHERE clause built from the timestamp instead of
                // selection args. The count stays 0 if the cursor is null, has no columns or no
                // row, or throws.
                String where = new StringBuilder().append("WHERE start_time_stamp = ").append(String.valueOf(j))
                        .toString();
                Cursor cursor = context.getContentResolver()
                        .query(GpsLogDao.appendPath(contentUri, "d_q_distinct_count"), GpsLogDao.dataColumns, where, null, null);
                if (cursor != null) {
                    try {
                        if (cursor.getColumnCount() != 0 && cursor.moveToNext()) {
                            countRecordsBySessionId = cursor.getInt(0);
                        }
                    } catch (Exception e) {
                        AppUtils.logWarningWithException("e", e);
                    } finally {
                        cursor.close();
                    }
                }
            }
            // A failed count query also lands here, so such a session's rows are deleted unless it
            // is the last header in the list.
            if (countRecordsBySessionId <= 0) {
                // an empty session is dropped unless it is the newest one
                if (logRecord.timestamp != records.get(records.size() - 1).timestamp) {
                    Uri headerUri = GpsLogProvider.contentUri();
                    if (headerUri != null) {
                        String[] args = {String.valueOf(j)};
                        context.getContentResolver().delete(GpsLogDao.appendPath(headerUri, "h_default"), "start_time_stamp=?", args);
                    }
                    Uri detailUri = GpsLogProvider.contentUri();
                    if (detailUri != null) {
                        String[] args = {String.valueOf(j)};
                        context.getContentResolver().delete(GpsLogDao.appendPath(detailUri, "d_default"), "start_time_stamp=?", args);
                    }
                }
            } else {
                // Detail rows come back ordered by time. An empty result or an exception leaves
                // the list null, and the session then yields no batches and adds nothing to total.
                List<GpsLogRecord> arrayList2 = null;
                Uri detailUri = GpsLogProvider.contentUri();
                if (detailUri != null) {
                    String[] args = {String.valueOf(j)};
                    Cursor cursor = context.getContentResolver()
                            .query(GpsLogDao.appendPath(detailUri, "d_default"), GpsLogDao.dataColumns, "start_time_stamp=?", args, "time");
                    if (cursor != null) {
                        try {
                            if (cursor.getColumnCount() != 0) {
                                arrayList2 = new ArrayList<>();
                                while (cursor.moveToNext()) {
                                    arrayList2.add(GpsLogDao.isNotEmpty(cursor));
                                }
                                if (arrayList2.size() == 0) {
                                    arrayList2 = null;
                                }
                            }
                        } catch (Exception e) {
                            AppUtils.logWarningWithException("e", e);
                            arrayList2 = null;
                        } finally {
                            cursor.close();
                        }
                    }
                }
                if (arrayList2 != null) {
                    ArrayList<LogBatch> arrayList3 = new ArrayList<>();
                    // With consumeBatches, the limit is flushIntervalMs / metersPerUnit in int
                    // division, times 1.2, clamped to 300..1800; the defaults give 300000 / 1000 =
                    // 300, times 1.2 = 360. Without consumeBatches the limit is 1800.
                    int limit = 300;
                    if (consumeBatches) {
                        int scaled = (int) (flushIntervalMs / metersPerUnit * 1.2);
                        if (scaled >= 300) {
                            if (scaled <= 1800) {
                                limit = scaled;
                            } else {
                                limit = 1800;
                            }
                        }
                    } else {
                        limit = 1800;
                    }
                    // split the session into batches; each following batch starts with a copy of the previous batch's last row
                    int chunk = Math.min(countRecordsBySessionId, limit);
                    int start = 0;
                    int remaining = countRecordsBySessionId;
                    GpsLogRecord gpsLogRecord = null;
                    // Example with 800 rows and a limit of 360: the first batch holds rows 0-359,
                    // the second a carry of row 359 plus rows 360-719, and the third a carry of
                    // row 719 plus rows 720-799. The loop ends when remaining equals chunk. The
                    // number of batches follows the queried count, not the size of the loaded
                    // list.
                    while (remaining > 0) {
                        List<GpsLogRecord> arrayList5 = new ArrayList<>();
                        if (gpsLogRecord != null) {
                            arrayList5.add(gpsLogRecord);
                        }
                        int end = start + chunk;
                        arrayList5.addAll(arrayList2.subList(start, Math.min(end, arrayList2.size())));
                        LogRecord logRecord3 = new LogRecord();
                        logRecord3.kind = logRecord.kind;
                        logRecord3.size = logRecord.size;
                        logRecord3.flag = logRecord.flag;
                        logRecord3.tag = logRecord.tag;
                        logRecord3.index = logRecord.index;
                        logRecord3.timestamp = logRecord.timestamp;
                        logRecord3.status = logRecord.status;
                        logRecord3.subStatus = logRecord.subStatus;
                        logRecord3.count = logRecord.count;
                        logRecord3.sequence = logRecord.sequence;
                        logRecord3.code = logRecord.code;
                        // The header is a field-by-field copy of the session header, whose
                        // sequence, size and count are then overwritten.
                        logRecord3.setPayload(logRecord.payload);
                        logRecord3.sequence = this.batchIndex;
                        // size counts the carry row but count does not: each row adds 80 and the
                        // base is 128, so the second batch in the example has size 361 * 80 + 128
                        // = 29008 and count 360.
                        logRecord3.size = ((gpsLogRecord != null ? 1 : 0) + chunk) * 80 + 128;
                        logRecord3.count = chunk;
                        arrayList3.add(new LogBatch(logRecord3, arrayList5, gpsLogRecord != null));
                        this.batchIndex++;
                        if (remaining == chunk) {
                            break;
                        }
                        // The carry is a new copy of this batch's last row, marked with
                        // routeMatchType -1; the original row in the loaded list is left
                        // unchanged.
                        GpsLogRecord gpsLogRecord2 = arrayList2.get(end - 1);
                        GpsLogRecord gpsLogRecord3 = new GpsLogRecord();
                        gpsLogRecord3.startTimeStamp = gpsLogRecord2.startTimeStamp;
                        gpsLogRecord3.time = gpsLogRecord2.time;
                        gpsLogRecord3.lon = gpsLogRecord2.lon;
                        gpsLogRecord3.lat = gpsLogRecord2.lat;
                        gpsLogRecord3.altitude = gpsLogRecord2.altitude;
                        gpsLogRecord3.routeMatchType = gpsLogRecord2.routeMatchType;
                        gpsLogRecord3.accuracy = gpsLogRecord2.accuracy;
                        gpsLogRecord3.rssi = gpsLogRecord2.rssi;
                        gpsLogRecord3.sensorLon = gpsLogRecord2.sensorLon;
                        gpsLogRecord3.sensorLat = gpsLogRecord2.sensorLat;
                        gpsLogRecord3.positionType = gpsLogRecord2.positionType;
                        gpsLogRecord3.roadType = gpsLogRecord2.roadType;
                        gpsLogRecord3.distance = gpsLogRecord2.distance;
                        gpsLogRecord3.direction = gpsLogRecord2.direction;
                        gpsLogRecord3.positionError = gpsLogRecord2.positionError;
                        gpsLogRecord3.setMfProvider(gpsLogRecord2.mfProvider);
                        gpsLogRecord3.mfUpdateMonth = gpsLogRecord2.mfUpdateMonth;
                        gpsLogRecord3.mfReleaseNumber = gpsLogRecord2.mfReleaseNumber;
                        gpsLogRecord3.mfConvertNumber = gpsLogRecord2.mfConvertNumber;
                        gpsLogRecord3.mBinaryMeshCode = gpsLogRecord2.mBinaryMeshCode;
                        gpsLogRecord3.mLinkId = gpsLogRecord2.mLinkId;
                        gpsLogRecord3.setRouteUniqId(gpsLogRecord2.routeUniqId);
                        gpsLogRecord3.rerouteCause = gpsLogRecord2.rerouteCause;
                        gpsLogRecord3.routeSearchDevice = gpsLogRecord2.routeSearchDevice;
                        gpsLogRecord3.unixTime = gpsLogRecord2.unixTime;
                        gpsLogRecord3.routeMatchType = -1;
                        gpsLogRecord = gpsLogRecord3;
                        remaining -= chunk;
                        chunk = Math.min(remaining, limit);
                        start = end;
                    }
                    arrayList.addAll(arrayList3);
                    total += countRecordsBySessionId;
                }
            }
        }
        // more rows stored than batched: discard all stored logs
        if (GpsLogDao.countRecords(this.context) > total) {
            Uri headerUri = GpsLogProvider.contentUri();
            if (headerUri != null) {
                context.getContentResolver().delete(GpsLogDao.appendPath(headerUri, "h_default"), null, null);
            }
            Uri detailUri = GpsLogProvider.contentUri();
            if (detailUri != null) {
                context.getContentResolver().delete(GpsLogDao.appendPath(detailUri, "d_default"), null, null);
            }
            arrayList.clear();
            SessionState.reset(this.sessionState);
        }
        return arrayList;
    }

    /**
     * Starts a session by building the header for a RouteInfo and resetting SessionState, so later
     * store calls key their detail rows to info.timestamp. sequence takes batchIndex before reset
     * sets it to 1. size 128 is the header-only size, the base of flush's size formula when there
     * are no rows.
     */
    public final LogRecord newRecord(RouteInfo info) {
        LogRecord record = new LogRecord();
        record.kind = 5;
        record.size = 128;
        record.flag = 0;
        record.tag = metersPerUnit;
        record.index = -1;
        record.timestamp = info.timestamp;
        // transportation and modeFlags are unboxed enum values (ordinal + 1); the codes are their
        // ordinals, as in TransportationMapper.
        record.status = (byte) (transportation - 1);
        record.subStatus = (byte) (modeFlags - 1);
        record.count = 1;
        record.sequence = batchIndex;
        record.code = info.category;
        SessionState.reset(sessionState);
        sessionState.startTime = info.timeSeconds;
        sessionState.endTime = info.lengthMeters;
        // Setting baseTime to 0 makes isValid true, unless startTime or endTime is -1.
        sessionState.baseTime = 0L;
        // routeKey and key are both final 16-byte arrays, so this copy always fits.
        System.arraycopy(info.routeKey, 0, sessionState.key, 0, 16);
        sessionState.lastTimestamp = info.timestamp;
        return record;
    }

    /**
     * Inserts the header only when fullRecord is true and a record is given, then always inserts
     * one detail row; insert failures are swallowed. Requires newRecord to have run first,
     * otherwise lastTimestamp is -1 and the row is keyed to start time -1.
     */
    public final synchronized void store(RouteInfo info, boolean fullRecord, LogRecord logRecord) {
        if (fullRecord && logRecord != null) {
            Uri contentUri = GpsLogProvider.contentUri();
            if (contentUri != null) {
                try {
                    Uri inserted = this.context.getContentResolver().insert(GpsLogDao.appendPath(contentUri, "h_default"), GpsLogDao.toHeaderValues(logRecord));
                    if (inserted != null) {
                        ContentUris.parseId(inserted);
                    }
                } catch (Exception e) {
                }
            }
        }
        GpsLogRecord gpsLogRecord = new GpsLogRecord();
        long j = this.sessionState.lastTimestamp;
        // The delta truncates each timestamp to whole seconds before subtracting, so a session
        // start at 10999 ms and a sample at 12001 ms give 12 - 10 = 2.
        fillDetail(gpsLogRecord, info, j, (int) (info.timestamp / 1000L) - (int) (j / 1000L), fullRecord);
        Uri contentUri = GpsLogProvider.contentUri();
        if (contentUri != null) {
            try {
                Uri inserted = this.context.getContentResolver().insert(GpsLogDao.appendPath(contentUri, "d_default"), GpsLogDao.isEmpty(gpsLogRecord));
                if (inserted != null) {
                    ContentUris.parseId(inserted);
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Returns false when the uploader is busy, nothing is stored, no batches result, or no
     * endpoint is set. Returns true once the batches are handed to the uploader, even if send
     * threw. It shares this object's monitor with store, so no row is inserted while batches are
     * being cut.
     */
    public final synchronized boolean trySend() {
        if (this.sender != null && this.sender.sending) {
            return false;
        }
        // retryPending is cleared while querying and flushing and then set back to its earlier
        // value, and that earlier value chooses flush's batch limit.
        boolean willRetry = this.retryPending;
        this.retryPending = false;
        List<LogRecord> queryRecords = GpsLogDao.queryRecords(this.context);
        if (queryRecords == null || queryRecords.size() <= 0) {
            this.retryPending = willRetry;
            return false;
        }
        List<LogBatch> flush = flush(queryRecords, willRetry);
        this.retryPending = willRetry;
        if (flush.isEmpty()) {
            return false;
        }
        if (this.sender == null) {
            if (TextUtils.isEmpty(this.endpoint)) {
                return false;
            }
            URL url = CommonUtils.buildUrl(this.endpoint, "android");
            // The sender is built once and reused; it receives the worker thread and reports back
            // to this logger as its UploadListener.
            this.sender = new LogUploader(url, this.connectionConfig, this.sendOptions, this.worker);
        }
        AppUtils.logDebug("Jaltator", "send");
        try {
            this.sender.send(flush, this);
        } catch (LogSendException e) {
        }
        return true;
    }

    /**
     * Copies a sample into a detail row, and startTimeStamp is what ties the row to its header in
     * flush's queries. With the defaults, positionType is 256 | (4 - 1) = 259. distance takes
     * lastFlag, which reset sets to 65535, so it is stored as (short) -1.
     */
    public final void fillDetail(GpsLogRecord gpsLogRecord, RouteInfo info, long time, int time_delta, boolean isFirstRecord) {
        gpsLogRecord.startTimeStamp = time;
        gpsLogRecord.time = time_delta;
        gpsLogRecord.lon = info.lengthMeters;
        gpsLogRecord.lat = info.timeSeconds;
        gpsLogRecord.routeMatchType = EnumHelpers.toShortCode(info.fromIndex);
        gpsLogRecord.accuracy = (byte) (info.nodeId - 1);
        gpsLogRecord.altitude = info.toIndex;
        gpsLogRecord.rssi = ConstantMappers.toByteIndex(info.linkId);
        gpsLogRecord.sensorLon = info.laneCount;
        gpsLogRecord.sensorLat = info.speedLimit;
        gpsLogRecord.positionType = (short) (this.defaultFlags | (this.mode != 0 ? (short) (this.mode - 1) : (short) 0));
        gpsLogRecord.roadType = info.roadType;
        gpsLogRecord.distance = (short) this.sessionState.lastFlag;
        gpsLogRecord.direction = info.turnType;
        gpsLogRecord.positionError = info.signalCount;
        gpsLogRecord.setMfProvider(info.hashKey);
        gpsLogRecord.mfUpdateMonth = info.gradient;
        gpsLogRecord.mfReleaseNumber = info.startFlag;
        gpsLogRecord.mfConvertNumber = info.endFlag;
        gpsLogRecord.mBinaryMeshCode = info.tollCode;
        gpsLogRecord.mLinkId = info.facilityCode;
        gpsLogRecord.setRouteUniqId(info.routeKey);
        // The fixed value 48 replaces sourceType - 1 only for a first record whose sourceType is
        // 1.
        if (!isFirstRecord || 1 != info.sourceType) {
            gpsLogRecord.rerouteCause = (byte) (info.sourceType - 1);
        } else {
            gpsLogRecord.rerouteCause = 48;
        }
        gpsLogRecord.unixTime = (int) (info.timestamp / 1000L);
        gpsLogRecord.routeSearchDevice = (byte) (info.extraValue - 1);
    }

    /**
     * Builds a new DelayedTask on every start, because stopTimer cancels its Timer and a cancelled
     * Timer cannot schedule again. The first run comes after one interval, then runs repeat with
     * that same fixed delay. Does nothing if a timer already exists or the interval is not
     * positive.
     */
    public final void startTimer() {
        synchronized (lock) {
            if (flushIntervalMs > 0 && flushTimer == null) {
                DelayedTask task = new DelayedTask(lock, flushIntervalMs);
                flushTimer = task;
                Timer timer = task.timer;
                long interval = task.delayMillis;
                timer.schedule(task, interval, interval);
            }
        }
    }

    /**
     * Cancels the whole Timer and clears the field, so the next startTimer builds a fresh one;
     * RetryTask calls this before each send attempt.
     */
    public final void stopTimer() {
        synchronized (lock) {
            if (flushIntervalMs > 0) {
                if (flushTimer != null) {
                    flushTimer.timer.cancel();
                    flushTimer = null;
                }
            }
        }
    }

    /**
     * Per-session values shared by newRecord, store and fillDetail; -1 marks a field that is not
     * set.
     */
    public final class SessionState {
        public int startTime;
        public int endTime;
        public int lastFlag;
        public short rank = (short) 255;
        public long baseTime = -1;
        public final byte[] key = new byte[16];
        public int lastIndex = -1;
        public long lastTimestamp = -1;

        /**
         * Clears every tracked field to -1, sets lastFlag to 65535, and sets the outer logger's
         * batchIndex to 1; rank and key are left as they are.
         */
        public static void reset(SessionState sessionState) {
            sessionState.startTime = -1;
            sessionState.endTime = -1;
            sessionState.baseTime = -1;
            sessionState.lastIndex = -1;
            sessionState.lastFlag = 65535;
            sessionState.lastTimestamp = -1;
            sessionState.getRouteLogger().batchIndex = 1;
        }

        private RouteLogger getRouteLogger() {
            return RouteLogger.this;
        }

        /**
         * False after reset; true once newRecord sets baseTime to 0, provided startTime and
         * endTime are not -1.
         */
        public final boolean isValid() {
            return (this.startTime == -1 || this.endTime == -1 || this.baseTime == -1) ? false : true;
        }
    }

    /**
     * Serves as both the timer target and the lock. onTimer ignores its state argument and only
     * posts a RetryTask, which moves the send attempt onto the handler's thread.
     */
    public final class FlushListener implements TaskTarget {
        final RouteLogger routeLogger = RouteLogger.this;

        @Override
        public final void onTimer(int state) {
            routeLogger.handler.post(new RetryTask(this));
        }
    }
}
