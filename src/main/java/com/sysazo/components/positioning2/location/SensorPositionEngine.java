/*
 * Drives positioning by starting the location controller and the motion, pressure and inertial
 * sensors, then forwarding each fix to the listener while keeping watchdog timers on a Handler.
 * start must run before dispatchLocation has any timer effect, because start creates the Handler
 * on the given looper. Each dispatched fix updates IntervalHistory, derives a delay from the
 * recent fix gaps, and pushes back message 16, which sends sensor-only updates every second once
 * fixes stop. It also pushes back message 32, which restarts running sources after 60 seconds
 * without a fix and then every 60 seconds.
 */
package com.sysazo.components.positioning2.location;

import android.content.Context;
import android.hardware.Sensor;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import ui.FusedLocationSource;
import ui.LocationController;
import app.sensor2.PressureSensor;

public final class SensorPositionEngine extends LocationManager2 {

    /**
     * Reset on each start. dispatchLocation writes lastTimestamp without a lock, and only the
     * queue is guarded by its own monitor.
     */
    public final IntervalHistory intervalHistory = new IntervalHistory();

    /**
     * null until start; dispatchLocation skips all timer scheduling while it is null.
     */
    public Handler handler = null;

    public SensorPositionEngine(Context context) {
        super(context);
    }

    @Override
    public void start(TravelMode mode, Looper looper, PositioningListener listener) {
        // Stored first; both dispatchLocation and message 16 read it.
        this.callback = listener;
        LocationController src = this.gpsSource;
        boolean startedGps = false;
        // Controller setup runs under its lock and only when the controller is not already
        // running, so a second start leaves running sources alone. The 1000 ms interval and this
        // engine as listener are set before either source starts.
        src.lock.lock();
        try {
            if (src.isRunning() == false) {
                boolean fusedNeeded = src.fusedWanted || src.gpsWanted;
                if (fusedNeeded) {
                    src.listener = this;
                    src.intervalMs = 1000;
                    src.looper = looper;
                    src.gpsListener = src.new LocationUpdateListener();
                    boolean fusedStarted = false;
                    if (src.fusedWanted) {
                        fusedStarted = src.startFused();
                    }
                    if (src.gpsWanted) {
                        // With fallback on, GPS starts only if there is no fused source or it is
                        // not running, so GPS backs up fused rather than running beside it.
                        if (src.useFallback) {
                            FusedLocationSource id = src.fusedSource;
                            if (id == null || id.isRunning() == false) {
                                startedGps = src.startGps();
                            }
                        }
                        else {
                            startedGps = src.startGps();
                        }
                    }
                    // If neither source came up, the controller is stopped to undo the partial
                    // setup.
                    if (!fusedStarted && !startedGps) {
                        src.stop();
                    }
                }
            }
        } finally {
            src.lock.unlock();
        }
        // CAR starts the motion, accelerometer and gyroscope sensors, BIKE only the motion sensor,
        // and other modes none of them; the barometer starts in every mode.
        if (mode == TravelMode.CAR) {
            this.motionSensor.start();
            accelSensor.start();
            gyroSensor.start();
        }
        else if (mode == TravelMode.BIKE) {
            this.motionSensor.start();
        }
        barometerSensor.start();
        this.running = true;
        // Clearing the history makes the first fix after start only record its time, so the delay
        // stays at 1200 ms until three gaps have been collected.
        this.intervalHistory.lastTimestamp = -1;
        synchronized (this.intervalHistory.timestamps) {
            this.intervalHistory.timestamps.clear();
        }
        // Created last, on the caller's looper, so TimerCallback runs on that looper's thread.
        this.handler = new Handler(looper, new TimerCallback());
    }

    @Override
    public void stop() {
        LocationController ls = this.gpsSource;
        ls.stop();
        {
            PressureSensor sensor = this.motionSensor;
            // motionSensor is unregistered inline under its own lock; pressure resets to 0 and
            // sensor to null, so a repeated stop skips the unregister through the null check.
            sensor.lock.lock();
            try {
                Sensor registered = sensor.sensor;
                if (registered != null) {
                    sensor.sensorManager.unregisterListener(sensor.listener, registered);
                    sensor.pressure = 0;
                    sensor.sensor = null;
                }
            } finally {
                sensor.lock.unlock();
            }
        }
        barometerSensor.stop();
        accelSensor.stop();
        gyroSensor.stop();
        this.running = false;
        // Pending 16 and 32 messages are dropped, but the Handler itself is kept.
        if (this.handler != null) {
            this.handler.removeMessages(16);
            this.handler.removeMessages(32);
        }
    }

    @Override
    public void dispatchLocation(long timestamp, Location location, NTSensorData sensorData) {
        IntervalHistory intHist = this.intervalHistory;
        long delay = 0;
        // A negative lastTimestamp means there was no earlier fix, so only the time is recorded
        // and no gap.
        if (intHist.lastTimestamp < 0) {
            intHist.lastTimestamp = timestamp;
        }
        else {
            long interval = timestamp - intHist.lastTimestamp;
            // Gaps under 950 ms are not averaged, but the time still advances. Example: fixes at
            // 0, 500 and 1500 give gaps of 500 (dropped) and 1000 (kept).
            if (interval < 950) {
                intHist.lastTimestamp = timestamp;
            }
            else {
                synchronized (intHist.timestamps) {
                    // Keeps at most three gaps by dropping the oldest before adding a new one.
                    if (intHist.timestamps.size() >= 3) {
                        intHist.timestamps.remove();
                    }
                    intHist.timestamps.offer(interval);
                }
                intHist.lastTimestamp = timestamp;
            }
        }
        // 直近の測位間隔の平均から、センサのみの通知までの待ち時間を決める
        IntervalHistory intHist2 = this.intervalHistory;
        int avg = 0;
        boolean hasAverage = false;
        synchronized (intHist2.timestamps) {
            // With fewer than three gaps the delay is a flat 1200 ms.
            if (intHist2.timestamps.size() < 3) {
                delay = 1200;
            }
            else {
                int sum = 0;
                for (long val : intHist2.timestamps) {
                    sum += val;
                }
                avg = sum / intHist2.timestamps.size();
                hasAverage = true;
            }
        }
        if (hasAverage) {
            // The delay is 1.2 times the mean gap, cut back to 1200 ms when it exceeds 2150 ms
            // (1200 + 950). Example: gaps of 1000, 1500 and 2000 average 1500 and give 1800 ms;
            // gaps of 2000 each give 2400, which becomes 1200.
            delay = (long) (1.2 * (double) avg);
            if (delay < 950) {
                delay = 1200;
            }
            else if (delay > 1200 && delay - 1200 > 950) {
                delay = 1200;
            }
        }
        // Each fix pushes message 16 back by the delay and message 32 back by 60 s, so neither
        // fires while fixes keep arriving in time.
        if (this.handler != null && delay > 0) {
            this.handler.removeMessages(16);
            Handler handlerMain = this.handler;
            handlerMain.sendMessageDelayed(handlerMain.obtainMessage(16), delay);
            this.handler.removeMessages(32);
            Handler handlerMain2 = this.handler;
            handlerMain2.sendMessageDelayed(handlerMain2.obtainMessage(32), 60000);
        }
        PositioningListener listener = this.callback;
        // Null locations still update the history and timers above but are not forwarded;
        // satellites come from cachedLocations.
        if (listener != null && location != null) {
            listener.onLocationUpdate(timestamp, location, this.cachedLocations, sensorData);
        }
    }

    @Override
    public void destroy() {
        // Stops the controller, stops the fused source and flushes it if it is available, then
        // quits the controller's looper.
        LocationController ls = this.gpsSource;
        ls.stop();
        FusedLocationSource id = ls.fusedSource;
        if (id != null) {
            id.stop();
            if (id.isAvailable()) {
                id.client.flushLocations();
            }
        }
        if (ls.looper != null) {
            ls.looper.quit();
        }
        if (this.handler != null) {
            this.handler.removeMessages(16);
            this.handler.removeMessages(32);
        }
    }

    /**
     * 16: 測位が途絶えた間のセンサ値通知, 32: 測位ソースの定期的な再起動
     */
    public final class TimerCallback implements Handler.Callback {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 16: {
                    // Sensor-only update with a null location and null satellites, the current
                    // wall-clock time and fresh sensor data; with no listener set it goes to
                    // EMPTY_CALLBACK.
                    PositioningListener listener = SensorPositionEngine.this.callback;
                    if (listener == null) {
                        listener = LocationManager2.EMPTY_CALLBACK;
                    }
                    listener.onLocationUpdate(System.currentTimeMillis(), null, null, SensorPositionEngine.this.createSensorData());
                    Handler handlerPressure = SensorPositionEngine.this.handler;
                    if (handlerPressure != null) {
                        handlerPressure.removeMessages(16);
                        Handler handlerMain = SensorPositionEngine.this.handler;
                        // Re-arms itself every 1000 ms, so sensor-only updates continue until a
                        // dispatched fix replaces the message.
                        handlerMain.sendMessageDelayed(handlerMain.obtainMessage(16), 1000);
                    }
                    return true;
                }
                default: {
                    // Unknown codes break out and return false, so the Handler's own handleMessage
                    // then runs.
                    break;
                }
                case 32: {
                    LocationController ls = SensorPositionEngine.this.gpsSource;
                    ls.lock.lock();
                    try {
                        // Restarts only the sources that are wanted and currently running, under
                        // the controller lock; a stopped controller is left alone, but the timer
                        // is still re-armed.
                        if (ls.isRunning()) {
                            if (ls.fusedWanted && ls.fusedSource != null && ls.fusedSource.isRunning()) {
                                ls.stopFused();
                                ls.startFused();
                            }
                            if (ls.gpsWanted && ls.gpsSource.isRunning()) {
                                ls.stopGps();
                                ls.startGps();
                            }
                        }
                    } finally {
                        ls.lock.unlock();
                    }
                    // Re-arms for another 60 s whether or not anything was restarted.
                    SensorPositionEngine.this.handler.removeMessages(32);
                    Handler handlerMain2 = SensorPositionEngine.this.handler;
                    handlerMain2.sendMessageDelayed(handlerMain2.obtainMessage(32), 60000);
                    return true;
                }
            }
            return false;
        }
    }
}
