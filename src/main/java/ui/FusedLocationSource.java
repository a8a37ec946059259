/*
 * Wraps the fused location client. start checks Play services and permission, records the sink,
 * and requests high-accuracy updates on the given looper; stop removes those updates and clears
 * the sink. A fair lock guards the sink, and the inner callback takes the same lock before
 * forwarding availability changes and the latest location to the sink's controller. Running only
 * means a sink is held. A failure listener attached in start clears the sink again if the request
 * later fails.
 */
package ui;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.google.android.gms.location.Priority;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.sysazo.components.positioning2.location.LocationManager2;
import com.sysazo.components.positioning2.location.PositionProvider;

import androidx.core.content.ContextCompat;

import java.util.concurrent.locks.ReentrantLock;

public final class FusedLocationSource
{
    public final Context context;
    /**
     * Marker type with no methods; the callbacks cast it to the controller's update listener, so a
     * sink handed to start must be of that type.
     */
    public interface LocationSink {}

    /**
     * Reentrant, so start and stop can call isRunning while already holding it; fair, so waiting
     * threads get it in arrival order.
     */
    public final ReentrantLock lock = new ReentrantLock(true);
    public final FusedLocationProviderClient client;
    /**
     * A single callback object per source, so the removal in stop matches the registration made in
     * start.
     */
    public FusedLocationCallback locationCallback = new FusedLocationCallback();
    public LocationSink listener;

    public FusedLocationSource(Context context)
    {
        this.context = context;

        this.client = LocationServices.getFusedLocationProviderClient(context);
    }

    public final boolean isAvailable()
    {
        if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this.context) != ConnectionResult.SUCCESS) {
            return false;
        }

        // Two checks: the permission must be declared in the manifest, and then granted at
        // runtime.
        if (!PermissionChecker.hasPermission(this.context, Manifest.permission.ACCESS_FINE_LOCATION)) {
            return false;
        }

        return ContextCompat.checkSelfPermission(this.context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    public final boolean isRunning()
    {
        this.lock.lock();
        try {
            return this.listener != null;
        }
        finally {
            this.lock.unlock();
        }
    }

    public final void stop()
    {
        this.lock.lock();
        try {
            if (isRunning()) {
                // 通知を停止した場合は補助用のインスタンス以外はnullにする
                this.client.removeLocationUpdates(this.locationCallback);
                // Clearing the sink is what makes isRunning false and lets a later start proceed;
                // the callback object is kept and reused.
                this.listener = null;
            }
        }
        finally {
            this.lock.unlock();
        }
    }

    public final boolean start(long intervalMs, Looper looper, LocationSink sink)
    {
        this.lock.lock();
        try {
            if (!isAvailable()) {
                return false;
            }
            // 既に実行中の場合はfalse
            if (isRunning()) {
                return false;
            }
            // 通知先を保持
            this.listener = sink;

            LocationRequest.Builder builder = new LocationRequest.Builder(intervalMs);
            builder = builder.setPriority(Priority.PRIORITY_HIGH_ACCURACY);

            // The sink is stored before the request, so callbacks arriving on the looper already
            // find it. True means the request was sent, not that it succeeded; a later failure
            // arrives asynchronously through the failure listener.
            this.client.requestLocationUpdates(builder.build(), this.locationCallback, looper)
                    .addOnFailureListener(new FusedFailureListener(this));

            return true;
        }
        finally {
            this.lock.unlock();
        }
    }

    public final class FusedLocationCallback extends LocationCallback
    {
        @Override
        public final void onLocationAvailability(LocationAvailability locationAvailability)
        {
            // Read before locking; the state is forwarded tagged as FUSED so the provider can tell
            // it apart from GPS state.
            boolean isAvail = locationAvailability.isLocationAvailable();

            lock.lock();
            try {
                if (listener != null) {
                    PositionProvider provider = ((LocationController.LocationUpdateListener) listener).getController().listener;
                    if (provider != null) {
                        ((LocationManager2) provider).dispatchState(LocationController.ProviderType.FUSED, isAvail);
                    }
                }
            }
            finally {
                lock.unlock();
            }
        }

        @Override
        public final void onLocationResult(LocationResult locationResult)
        {
            lock.lock();
            try {
                // Only the last location of a batched result is forwarded; results arriving after
                // stop find no sink and are dropped.
                if (listener != null) ((LocationController.LocationUpdateListener) listener).onLocationChanged(locationResult.getLastLocation());
            }
            finally {
                lock.unlock();
            }
        }
    }
}
