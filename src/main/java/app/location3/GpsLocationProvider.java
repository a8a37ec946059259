/*
 * Runs GPS location through Android's LocationManager, starting a fused-provider request or a
 * single network fix as an early fallback, chosen by locationMode. startLocationUpdates registers
 * the GPS listener and the satellite callback under the write lock. Their presence is what isReady
 * reports, and stopLocationUpdates removes them. Fixes from all three sources pass through
 * GpsLocationListener, which hands a ParcelableLocation to the current GpsEventListener and, on a
 * real GPS fix, stops the fallbacks. rwLock guards gpsListener and satelliteCallback; lock guards
 * session and networkListener.
 */
package app.location3;

import android.content.Context;
import android.location.GnssStatus;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;

import app.location4.BaseLocationManager;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;

import java.util.ArrayList;
import java.util.concurrent.locks.ReentrantLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class GpsLocationProvider extends BaseLocationManager {
    
    public final LocationManager locationManager;
    public SatelliteStatusCallback satelliteCallback;
    /**
     * Writers are start and stop; readers go through getGpsListener, which isReady also uses.
     */
    public final ReentrantReadWriteLock rwLock = new ReentrantReadWriteLock();
    public GpsLocationListener gpsListener;
    public final FusedLocationCallback fusedCallback;
    /**
     * Non-null exactly while a fused request is active, and always mirrored in
     * fusedCallback.session.
     */
    public LocationSession session;
    public final ReentrantLock lock = new ReentrantLock();
    /**
     * Written by GpsLocationListener on every accepted fix and by FusedLocationCallback in mode 3,
     * where it is used to measure the gap between fused fixes.
     */
    public Location lastLocation;
    /**
     * Values 1 and 3 start fused updates and 2 starts a network fix. Mode 3 additionally holds
     * back the GPS request while a fused session exists. Any other value starts no fallback.
     */
    public int locationMode = 1;
    /**
     * Counts consecutive fused fixes less than 2000 ms apart; maintained by FusedLocationCallback.
     */
    public int fixCount = 0;
    public NetworkLocationListener networkListener;

    public final class SatelliteStatusCallback extends GnssStatus.Callback {
        public SatelliteStatusCallback() {
        }

        @Override
        public final void onSatelliteStatusChanged(GnssStatus status) {
            super.onSatelliteStatusChanged(status);
            // Status reports that arrive after stopLocationUpdates are dropped.
            if (!isReady()) {
                return;
            }
            GpsEventListener updateListener = getCurrentUpdate();
            if (updateListener == null) {
                return;
            }
            ArrayList<GnssSatelliteInfo> list = new ArrayList<>();
            int count = status.getSatelliteCount();
            for (int i = 0; i < count; i++) {
                list.add(new GnssSatelliteInfo(status, i));
            }
            list.trimToSize();
            // The listener is not called when the status lists no satellites.
            if (list.size() > 0) {
                updateListener.onSatellitesChanged(list);
            }
        }
    }

    /**
     * Receives direct GPS fixes and also fixes forwarded from FusedLocationCallback and
     * NetworkLocationListener, so every source reaches the event listener through this one path.
     */
    public final class GpsLocationListener implements LocationListener {

        public GpsLocationListener() {
        }

        @Override
        public final void onLocationChanged(Location loc) {
            // Fixes arriving after stop, or null fixes, are ignored, and lastLocation is left
            // unchanged.
            if (isReady() && loc != null) {
                lastLocation = loc;
                // The provider string separates real GPS fixes from forwarded fused or network
                // ones.
                boolean isGps = TextUtils.equals(loc.getProvider(), "gps");
                BaseLocationManager manager = GpsLocationProvider.this;
                ParcelableLocation snapshot = new ParcelableLocation(loc);
                GpsEventListener updateListener = manager.getCurrentUpdate();
                if (updateListener != null) {
                    if (isGps) {
                        // Once set, oneShot stops later calls to startLocationUpdates from
                        // starting any fallback.
                        manager.oneShot = true;
                        manager.beginGpsNotification();
                    }
                    updateListener.onLocationUpdated(snapshot);
                    if (isGps) {
                        manager.endGpsNotification();
                    }
                }
                // A real GPS fix makes the fused and network fallbacks unnecessary.
                if (isGps) {
                    stopFusedUpdates();
                    stopNetworkUpdates();
                    // startLocationUpdates sets timeoutNotify back to false whenever it starts the
                    // fallbacks.
                    timeoutNotify = true;
                }
            }
        }

        @Override
        public final void onProviderDisabled(String provider) {}

        @Override
        public final void onProviderEnabled(String provider) {}

        @Override
        public final void onStatusChanged(String provider, int i, Bundle extras) {}
    }

    public GpsLocationProvider(Context context) {
        locationManager = (LocationManager) context.getSystemService("location");
        fusedCallback = new FusedLocationCallback(context);
    }

    @Override
    public final boolean startLocationUpdates(Looper looper) {
        // Returns false if the device has no "gps" provider, and true at once if updates are
        // already running.
        if (!hasProvider("gps")) {
            return false;
        }
        
        if (isReady()) {
            return true;
        }

        boolean success = false;
        rwLock.writeLock().lock();
        try {
            // The mode is read once, so the fallback choice and the GPS deferral below use the
            // same value.
            int mode = locationMode;
            if (!oneShot) {
                if (mode == 1 || mode == 3) {
                    startFusedUpdates(looper);
                } else if (mode == 2 && hasProvider("network")) {
                    // lock is taken inside the write lock here; stopLocationUpdates takes them one
                    // after the other and never nests them the other way round.
                    lock.lock();
                    try {
                        // The null check keeps a repeated start from requesting a second network
                        // fix while one is pending.
                        if (networkListener == null) {
                            networkListener = new NetworkLocationListener(this);
                            locationManager.requestSingleUpdate("network", networkListener, looper);
                        }
                    } finally {
                        lock.unlock();
                    }
                }
                timeoutNotify = false;
            }
            gpsListener = new GpsLocationListener();
            satelliteCallback = new SatelliteStatusCallback();
            locationManager.registerGnssStatusCallback(satelliteCallback);
            
            // In mode 3 with an active fused session, GPS is requested later by
            // FusedLocationCallback. With no session, for example once oneShot skipped the
            // fallbacks, GPS is requested at once.
            if (mode != 3 || session == null) {
                locationManager.requestLocationUpdates("gps", 0L, 0.0f, gpsListener, looper);
            }
            success = true;
        } finally {
            // If a step throws, the listener and the satellite callback are dropped so isReady
            // stays false. The exception still propagates to the caller.
            if (!success) {
                if (satelliteCallback != null) {
                    locationManager.unregisterGnssStatusCallback(satelliteCallback);
                    satelliteCallback = null;
                }
                gpsListener = null;
            }
            rwLock.writeLock().unlock();
        }
        return success;
    }

    @Override
    public final void stopLocationUpdates() {
        // The reverse of startLocationUpdates: the fallbacks stop first, then the GPS listener and
        // the satellite callback are removed under the write lock, so isReady turns false.
        stopFusedUpdates();
        stopNetworkUpdates();
        rwLock.writeLock().lock();
        try {
            if (gpsListener != null) {
                locationManager.removeUpdates(gpsListener);
                gpsListener = null;
            }
            if (satelliteCallback != null) {
                locationManager.unregisterGnssStatusCallback(satelliteCallback);
                satelliteCallback = null;
            }
        } finally {
            rwLock.writeLock().unlock();
        }
    }

    public final GpsLocationListener getGpsListener() {
        rwLock.readLock().lock();
        try {
            return gpsListener;
        } finally {
            rwLock.readLock().unlock();
        }
    }

    /**
     * Does nothing when a session already exists, so repeated calls never stack fused requests.
     */
    public final void startFusedUpdates(Looper looper) {
        lock.lock();
        try {
            if (session == null) {
                LocationSession newSession = new LocationSession(this, looper);
                session = newSession;
                FusedLocationCallback callback = fusedCallback;
                // The session is attached to the callback before the request, so the first result
                // already finds it.
                callback.session = newSession;
                
                if (callback.fusedClient != null) {
                    LocationRequest request = LocationRequest.create();
                    request.setPriority(100);
                    // Asks for a fix every 1000 ms, which matches the sub-2000 ms spacing test in
                    // FusedLocationCallback.
                    request.setInterval(1000L);
                    
                    // An asynchronous failure is handed to LocationFailureHandler, which calls
                    // stopFusedUpdates.
                    callback.fusedClient.requestLocationUpdates(request, callback, looper)
                            .addOnFailureListener(new LocationFailureHandler(callback));
                }
            }
        } finally {
            lock.unlock();
        }
    }

    public final void stopFusedUpdates() {
        lock.lock();
        try {
            if (session != null) {
                FusedLocationCallback callback = fusedCallback;
                FusedLocationProviderClient client = callback.fusedClient;
                if (client != null) {
                    client.removeLocationUpdates(callback);
                }
                session = null;
                // Both references are cleared together, so late fused results are ignored.
                fusedCallback.session = null;
            }
        } finally {
            lock.unlock();
        }
    }

    public final void stopNetworkUpdates() {
        lock.lock();
        try {
            if (networkListener != null) {
                // Removing the listener cancels the single network request if it is still pending.
                locationManager.removeUpdates(networkListener);
                networkListener = null;
            }
        } finally {
            lock.unlock();
        }
    }

    @Override
    public final boolean isReady() {
        return getGpsListener() != null;
    }

    public final boolean hasProvider(String provider) {
        // getAllProviders lists providers whether or not they are enabled, so this check does not
        // prove the provider is switched on.
        return locationManager.getAllProviders().contains(provider);
    }
}
