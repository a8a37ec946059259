/*
 * Owns a dedicated positioning thread and the OverlayBridge bound to it, together with the engine,
 * run-state flags and the enums and settings shared across the positioning package. The
 * constructor starts a HandlerThread, takes its Looper and builds the OverlayBridge on that
 * Looper, so messages sent to handler run on the positioning thread; RouteMatcher later builds its
 * own Handler from the same looper. ErrorCode values carry explicit numeric codes, with NONE at 0
 * declared last.
 */
package com.sysazo.components.positioning2.location;

import android.content.Context;
import android.os.HandlerThread;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.sysazo.components.common.location.NTDatum;

public final class LocationController {
    public boolean isRunning = false;
    public boolean isStarted = false;
    public boolean isPaused = false;
    public final PositionProvider engine;
    public Looper looper;
    public OverlayBridge handler;
    public boolean isProcessing;

    public final LogReplayLocationProvider listener;

    public enum ErrorCode {
        GPS_ERROR(2),
        CHANGE_ROAD_NOT_FOUND(3),
        CHANGE_ROAD_PROCESSING(4),
        CHANGE_ROAD_DISABLE(5),
        FAILED_MFORMAT_REQUEST(6),
        FAILED_MFORMAT_RECEIVE_RESPONCE(7),
        SUSPEND_MFORMAT_REQUEST(8),
        FAILED_SAVE_MFORMAT_CACHE_REASON_SQLITE_FULL(9),
        FAILED_ACCESS_MFORMAT_CACHE_REASON_SQLITE_NO_MEM(10),
        FAILED_ACCESS_MFORMAT_CACHE_REASON_SQLITE_IOERR(11),
        FAILED_ACCESS_MFORMAT_CACHE_REASON_SQLITE_CANTOPEN(12),
        FAILED_ACCESS_MFORMAT_CACHE_REASON_SQLITE_NOTFOUND(13),
        FAILED_ACCESS_MFORMAT_CACHE_REASON_SQLITE_CORRUPT(14),
        FAILED_ACCESS_MFORMAT_CACHE_REASON_SQLITE_NOTADB(15),
        FAILED_ACCESS_MFORMAT_CACHE_REASON_SQLITE_UNKNOWN(16),
        NONE(0);

        public final int code;

        ErrorCode(int code) {
            this.code = code;
        }
    }

    public interface Listener {

    }

    public enum LoadResult {
        SUCCESS,
        FILE_ERROR,
        ERROR
    }

    public interface Callback {
        void onResult(LoadResult result);
    }

    /**
     * Defaults select CAR travel with GPS on, and turn map matching, sensors, cache, debug log,
     * recording and every road exclusion off.
     */
    public static final class LocationSettings {
        public TravelMode mode = TravelMode.CAR;
        public boolean enableMapMatch = false;
        public boolean enableGps = true;
        public boolean enableSensors = false;
        public boolean enableMformatCache = false;
        public boolean enableDebugLog = false;
        public boolean enableRecording = false;
        public boolean expressExcluded = false;
        public boolean generalExcluded = false;
        public boolean carOnlyLinkExcluded = false;

        public final OverlayBridge handler;
        public final NTDatum datum;

        public LocationSettings(
                @NonNull OverlayBridge handler,
                @NonNull NTDatum datum
        ) {
            this.handler = handler;
            this.datum = datum;
        }
    }

    public LocationController(
            @NonNull Context context,
            @NonNull PositionProvider provider,
            @NonNull NTDatum datum
    ) {
        engine = provider;
        HandlerThread locationThread = new HandlerThread("positioning" + this.hashCode());
        // start must come before getLooper: HandlerThread.getLooper waits for the started thread
        // to prepare its Looper and returns null for a thread that is not alive.
        locationThread.start();
        this.looper = locationThread.getLooper();
        this.handler = new OverlayBridge(
                context,
                looper,
                datum
        );
        listener = new LogReplayLocationProvider();
        isProcessing = false;
    }
}
