/*
 * Coordinates GPS and fused location sources for one position provider and switches between them
 * based on the quality of incoming locations. Its update listener receives locations from both
 * sources, may stop fused updates or fall back to GPS, and forwards throttled locations to the
 * provider. Running is defined by a held update listener. The per-type wanted flags decide whether
 * pause and resume actually stop or start a source. Failures to start are reported to the provider
 * as a stop. The update listener reads shared state without the controller lock and only tries the
 * lock before switching.
 */
package ui;

import android.content.Context;
import android.location.GnssStatus;
import android.location.GpsStatus;
import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;

import com.sysazo.components.positioning2.location.LocationManager2;
import com.sysazo.components.positioning2.location.PositionProvider;

import java.util.ArrayList;
import java.util.concurrent.locks.ReentrantLock;

public final class LocationController
{
    public final Context context;
    public final ReentrantLock lock = new ReentrantLock(true);
    /**
     * Receives dispatched locations, states and satellite lists; it is cast to LocationManager2
     * wherever it is used.
     */
    public PositionProvider listener;
    /**
     * Null means stopped; this one object serves as both the GPS location listener and the fused
     * sink.
     */
    public LocationUpdateListener gpsListener;
    public long intervalMs;
    public Looper looper;
    public final GpsLocationSource gpsSource;
    public FusedLocationSource fusedSource;
    /**
     * Previous location from either source, used to compute the gap between consecutive locations.
     */
    public Location lastLocation;
    /**
     * Pause and resume use these flags so a source already stopped is not stopped again, and one
     * already running is not started again.
     */
    public boolean gpsWanted = true;
    public boolean fusedWanted = true;
    /**
     * Picks the switching rule: false lets an accurate GPS location stop fused updates, true lets
     * a steady run of fused locations stop fused updates and start GPS.
     */
    public boolean useFallback = false;
    /**
     * Number of consecutive fused locations arriving 1 to 1999 ms apart; reset when fused updates
     * start and on any gap outside that range.
     */
    public int fusedGoodCount = 0;

    public LocationController(Context context)
    {
        this.context = context;
        gpsSource = new GpsLocationSource(this.context);
    }

    /**
     * Stops the source only if the controller is running and the source was wanted, so pausing
     * twice stops it once; the flag is cleared even when the controller is stopped.
     */
    public final void pauseProvider(LocationController.ProviderType providerType)
    {
        this.lock.lock();
        try {
            switch (providerType) {
                case GPS:
                    if (isRunning() && gpsWanted) {
                        stopGps();
                    }
                    gpsWanted = false;
                    break;
                case FUSED:
                    if (isRunning() && fusedWanted) {
                        stopFused();
                    }
                    fusedWanted = false;
                    break;
            }
        }
        finally {
            this.lock.unlock();
        }
    }

    /**
     * Mirror of pause: the source starts only when the controller is running and the source was
     * unwanted; when the controller is stopped, only the flag changes.
     */
    public final void resumeProvider(LocationController.ProviderType providerType)
    {
        this.lock.lock();
        try {
            switch (providerType) {
                case GPS:
                    if (isRunning() && !gpsWanted) {
                        startGps();
                    }
                    gpsWanted = true;
                    break;
                case FUSED:
                    if (isRunning() && !fusedWanted) {
                        startFused();
                    }
                    fusedWanted = true;
                    break;
            }
        }
        finally {
            this.lock.unlock();
        }
    }

    public final boolean isRunning()
    {
        this.lock.lock();
        try {
            // コールバックが存在する場合は実行中のためtrue
            return this.gpsListener != null;
        }
        finally {
            this.lock.unlock();
        }
    }

    /**
     * Fused is stopped before GPS, then the listener, provider and looper are cleared; clearing
     * the listener makes isRunning false and makes both start methods refuse to run.
     */
    public final boolean stop()
    {
        this.lock.lock();
        try {
            // 既に停止済みの場合はfalseを返す
            if (!isRunning()) {
                return false;
            }

            stopFused();
            stopGps();

            this.gpsListener = null;
            this.listener = null;
            this.looper = null;
            return true;
        }
        finally {
            this.lock.unlock();
        }
    }

    /**
     * Creates the fused source on first use and passes it the stored interval, looper and update
     * listener. Success resets the fused counter so fallback counting starts afresh; failure is
     * dispatched to the provider as a stop.
     */
    public final boolean startFused()
    {
        this.lock.lock();
        try {
            // FusedLocationSourceが未生成の場合は生成する
            if (this.fusedSource == null) {
                this.fusedSource = new FusedLocationSource(this.context);
            }
            // コールバック復元用(nullの場合はfalseを返す)
            if (this.gpsListener == null) {
                return false;
            }
            // 実行
            boolean isSuccess = this.fusedSource.start(this.intervalMs, this.looper, this.gpsListener);
            if (isSuccess) {
                this.fusedGoodCount = 0;
            } else if (this.listener != null) {
                ((LocationManager2) this.listener).dispatchStop();
            }
            return isSuccess;
        }
        finally {
            this.lock.unlock();
        }
    }

    /**
     * Unlike startFused, this takes no controller lock: it copies the listener and looper first
     * and holds only the GPS source's lock while registering. Nothing is registered if GPS is
     * unavailable or already running, and the provider is then sent a stop.
     */
    public final boolean startGps()
    {
        // コールバック復元用(nullの場合はfalseを返す)
        LocationUpdateListener gpsListener = this.gpsListener;
        if (gpsListener == null) {
            return false;
        }
        boolean isSuccess = false;
        GpsLocationSource source = this.gpsSource;
        Looper looper = this.looper;
        // Created before locking but attached only when registration goes ahead.
        SatelliteStatusCallback satelliteCallback = new SatelliteStatusCallback();
        source.lock.lock();
        try {
            if (source.isAvailable() && !source.isRunning()) {
                source.locationListener = gpsListener;
                source.gnssCallback = satelliteCallback;
                source.locationManager.registerGnssStatusCallback(satelliteCallback);
                source.injectAssistData();
                // Zero minimum time and distance let the platform deliver every GPS location; the
                // update listener's 500 ms check does the throttling.
                source.locationManager.requestLocationUpdates("gps", 0L, 0.0f, gpsListener, looper);
                isSuccess = true;
            }
        }
        finally {
            source.lock.unlock();
        }
        if (!isSuccess && this.listener != null) {
            ((LocationManager2) this.listener).dispatchStop();
        }
        return isSuccess;
    }

    public final void stopFused()
    {
        // Does nothing when no fused source has been created yet.
        if (this.fusedSource != null) {
            this.fusedSource.stop();
        }
    }

    /**
     * Unregisters the satellite callback, status listener and location listener under the source
     * lock, nulling each one so the source reports not running and a later startGps can register
     * again.
     */
    public final void stopGps()
    {
        GpsLocationSource source = this.gpsSource;
        source.lock.lock();
        try {
            if (source.isRunning()) {
                GnssStatus.Callback gnssCallback = source.gnssCallback;
                if (gnssCallback != null) {
                    source.locationManager.unregisterGnssStatusCallback(gnssCallback);
                }
                source.gnssCallback = null;
                GpsStatus.Listener statusListener = source.statusListener;
                if (statusListener != null) {
                    source.locationManager.removeGpsStatusListener(statusListener);
                }
                source.statusListener = null;
                LocationListener locationListener = source.locationListener;
                if (locationListener != null) {
                    source.locationManager.removeUpdates(locationListener);
                }
                source.locationListener = null;
            }
        }
        finally {
            source.lock.unlock();
        }
    }

    /**
     * The tag is compared with Location.getProvider() and with the provider names passed to the
     * enable and disable callbacks.
     */
    public enum ProviderType
    {
        GPS("gps"),
        FUSED("fused");

        public final String tag;

        ProviderType(String tag) {
            this.tag = tag;
        }
    }

    /**
     * Turns every satellite in a status report into a SatelliteInfo and replaces the provider's
     * cached list under the provider's monitor; reports arriving while no provider is set are
     * dropped.
     */
    public final class SatelliteStatusCallback extends GnssStatus.Callback
    {
        @Override
        public final void onSatelliteStatusChanged(GnssStatus gnssStatus)
        {
            super.onSatelliteStatusChanged(gnssStatus);
            PositionProvider provider = listener;
            if (provider != null) {
                int count = gnssStatus.getSatelliteCount();
                // Filled in index order, so a report with 12 satellites gives 12 entries.
                ArrayList<SatelliteInfo> list = new ArrayList(count);
                for (int i = 0; i < count; i++) {
                    list.add(new SatelliteInfo(gnssStatus, i));
                }
                LocationManager2 manager = (LocationManager2) provider;
                synchronized (manager) {
                    manager.cachedLocations = list;
                }
            }
        }
    }

    /**
     * One listener shared by both sources: the platform calls it for GPS and the fused callback
     * forwards to it, so all switching and forwarding runs here.
     */
    public final class LocationUpdateListener implements LocationListener, FusedLocationSource.LocationSink
    {
        public LocationController getController()
        {
            return LocationController.this;
        }

        @Override
        public final void onLocationChanged(Location location)
        {
            // Null locations are ignored and leave lastLocation and the counter untouched.
            if (location == null) {
                return;
            }

            // 現在位置通知間隔を算出
            long delta = 0;
            if (lastLocation != null) {
                // Uses the locations' own timestamps: stamps of 10000 and 11500 ms give a delta of
                // 1500. The first location gives 0, and the previous location may have come from
                // the other source.
                delta = location.getTime() - lastLocation.getTime();
            }
            lastLocation = location;

            // 種別を判別
            LocationController.ProviderType providerType = null;
            final String provider = location.getProvider();
            // Any other provider name leaves the type null, so that location never triggers a
            // switch.
            if (TextUtils.equals(provider, LocationController.ProviderType.GPS.tag)) {
                providerType = LocationController.ProviderType.GPS;
            } else if (TextUtils.equals(provider, LocationController.ProviderType.FUSED.tag)) {
                providerType = LocationController.ProviderType.FUSED;
            }

            // 有効時のみpause/resume判定を実施
            if (gpsWanted && fusedSource != null && fusedSource.isRunning()) {
                // 条件を確認
                boolean pause = false;
                if (providerType == LocationController.ProviderType.GPS) {
                    // Without fallback, a GPS location more accurate than 100 m (for example 35 m)
                    // stops fused updates; 100 m or worse keeps both running.
                    pause = !useFallback && location.getAccuracy() < 100.0f;
                } else if (providerType == LocationController.ProviderType.FUSED) {
                    if (useFallback) {
                        // With fallback, the count must exceed 5: gaps of 1000 ms raise it from 1
                        // to 6, and the sixth such location triggers the switch; a gap of 0 or
                        // 2000 ms resets it.
                        if (0L < delta && delta < 2000L) {
                            fusedGoodCount++;
                        } else {
                            fusedGoodCount = 0;
                        }
                        pause = 5 < fusedGoodCount;
                    }
                }

                // 一時停止/再開を実行
                if (pause && lock.tryLock()) {
                    // The controller lock is taken only when free, so stopFused and startGps do not
                    // interleave with pause, resume or stop. Otherwise a later location retries.
                    try {
                        // Fused is stopped in both modes, but GPS is started only in fallback
                        // mode; a failed GPS start is dispatched as a stop by startGps.
                        stopFused();
                        if (useFallback) {
                            startGps();
                        }
                    }
                    finally {
                        lock.unlock();
                    }
                }
            }

            // リスナへ転送(500ms未満の間隔の通知は間引く)
            PositionProvider positionProvider = listener;
            if (positionProvider != null) {
                LocationManager2 manager = (LocationManager2) positionProvider;
                // The check and the update share the provider's monitor, so locations arriving
                // together from both sources cannot both pass.
                synchronized (manager) {
                    long now = System.currentTimeMillis();
                    if (now - manager.lastFixTime >= 500L) {
                        manager.dispatchLocation(now, location, manager.createSensorData());
                        manager.lastFixTime = now;
                    }
                }
            }
        }

        @Override
        public final void onStatusChanged(String provider, int status, Bundle bundle)
        {
        }

        @Override
        public final void onProviderEnabled(String provider)
        {
            // Only GPS events are forwarded, as GPS state; other provider names are ignored.
            if (listener != null && TextUtils.equals(provider, LocationController.ProviderType.GPS.tag)) {
                ((LocationManager2) listener).dispatchState(LocationController.ProviderType.GPS, true);
            }
        }

        @Override
        public final void onProviderDisabled(String provider)
        {
            if (listener != null && TextUtils.equals(provider, LocationController.ProviderType.GPS.tag)) {
                ((LocationManager2) listener).dispatchState(LocationController.ProviderType.GPS, false);
            }
        }

    }
}
