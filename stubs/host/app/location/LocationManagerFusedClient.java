/*
 * Maps Play services' fused location calls onto the platform LocationManager, keeping a map from
 * each LocationCallback to the platform listener registered for it so that a later removal or
 * re-request for the same callback unregisters that listener first.
 */
package app.location;

import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import androidx.core.location.LocationListenerCompat;
import androidx.core.location.LocationManagerCompat;
import androidx.core.location.LocationRequestCompat;
import androidx.core.os.CancellationSignal;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.internal.ApiKey;
import com.google.android.gms.location.CurrentLocationRequest;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LastLocationRequest;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.Priority;
import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

/**
 * Stand-in for Play services' fused location client where Play services cannot be had (the
 * Robolectric host has no Play services, so the served client's calls fail with API_NOT_CONNECTED (17)).
 * It answers from the device's own LocationManager: the last location is the newest last-known fix
 * of its enabled providers, a current location is one fix from the provider the priority asks for
 * (GPS for high accuracy, else the network provider when it is on), and location updates are the
 * provider's updates handed to the callback as location results. The host hands it out as Play
 * services' client (see the README); the members the app does not call answer API_NOT_CONNECTED (17).
 */
@SuppressLint("MissingPermission")
public final class LocationManagerFusedClient implements FusedLocationProviderClient {
    private final LocationManager locationManager;
    private final Map<LocationCallback, LocationListenerCompat> listeners = new ConcurrentHashMap<>();

    public LocationManagerFusedClient(Context context) {
        this.locationManager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
    }

    /** The provider for a priority: GPS for high accuracy, passive for no power, else network when it is on. */
    private String providerFor(int priority) {
        if (priority == Priority.PRIORITY_PASSIVE) return LocationManager.PASSIVE_PROVIDER;
        if (priority != Priority.PRIORITY_HIGH_ACCURACY && locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            return LocationManager.NETWORK_PROVIDER;
        }
        return LocationManager.GPS_PROVIDER;
    }

    @Override
    public Task<Location> getLastLocation() {
        Location newest = null;
        for (String provider : locationManager.getProviders(true)) {
            Location fix = locationManager.getLastKnownLocation(provider);
            if (fix != null && (newest == null || fix.getElapsedRealtimeNanos() > newest.getElapsedRealtimeNanos())) newest = fix;
        }
        return Tasks.forResult(newest);
    }

    @Override
    public Task<Location> getCurrentLocation(int priority, CancellationToken cancellationToken) {
        TaskCompletionSource<Location> source = cancellationToken != null ? new TaskCompletionSource<>(cancellationToken) : new TaskCompletionSource<>();
        String provider = providerFor(priority);
        if (!locationManager.isProviderEnabled(provider)) {
            // No provider to ask: Play services answers a null location.
            source.trySetResult(null);
            return source.getTask();
        }
        CancellationSignal signal = new CancellationSignal();
        if (cancellationToken != null) cancellationToken.onCanceledRequested(signal::cancel);
        LocationManagerCompat.getCurrentLocation(locationManager, provider, signal, Runnable::run, source::trySetResult);
        return source.getTask();
    }

    @Override
    public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        removeLocationUpdates(callback);
        // Each platform fix reaches the callback as a one-location LocationResult, whereas Play
        // services can batch several locations into one result.
        LocationListenerCompat listener = location -> callback.onLocationResult(LocationResult.create(Collections.singletonList(location)));
        listeners.put(callback, listener);
        // Only the interval, minimum interval and minimum distance carry over; other request
        // fields, such as duration, maximum update count or maximum update delay, are dropped.
        LocationRequestCompat compat = new LocationRequestCompat.Builder(request.getIntervalMillis())
                .setMinUpdateDistanceMeters(request.getMinUpdateDistanceMeters())
                .setMinUpdateIntervalMillis(request.getMinUpdateIntervalMillis())
                .build();
        LocationManagerCompat.requestLocationUpdates(locationManager, providerFor(request.getPriority()), compat, listener,
                looper != null ? looper : Looper.getMainLooper());
        return Tasks.forResult(null);
    }

    @Override
    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        LocationListenerCompat listener = listeners.remove(callback);
        if (listener != null) LocationManagerCompat.removeUpdates(locationManager, listener);
        return Tasks.forResult(null);
    }

    /**
     * The overloads that return this fail with API_NOT_CONNECTED instead of doing what Play
     * services does, so for example flushLocations flushes nothing and setMockMode sets no mock
     * mode.
     */
    private static <T> Task<T> unavailable() {
        return Tasks.forException(new ApiException(new Status(CommonStatusCodes.API_NOT_CONNECTED)));
    }

    @Override
    public ApiKey<com.google.android.gms.common.api.Api.ApiOptions.NoOptions> getApiKey() {
        // Throws, unlike Play services, whose clients return their API key.
        throw new UnsupportedOperationException("no Play services API here");
    }

    @Override
    public Task<Void> flushLocations() {
        return unavailable();
    }

    @Override
    public Task<Location> getCurrentLocation(CurrentLocationRequest request, CancellationToken cancellationToken) {
        return unavailable();
    }

    @Override
    public Task<Location> getLastLocation(LastLocationRequest request) {
        return unavailable();
    }

    @Override
    public Task<LocationAvailability> getLocationAvailability() {
        return unavailable();
    }

    @Override
    public Task<Void> removeLocationUpdates(PendingIntent pendingIntent) {
        return unavailable();
    }

    @Override
    public Task<Void> removeLocationUpdates(LocationListener listener) {
        return unavailable();
    }

    @Override
    public Task<Void> requestLocationUpdates(LocationRequest request, PendingIntent pendingIntent) {
        return unavailable();
    }

    @Override
    public Task<Void> requestLocationUpdates(LocationRequest request, LocationListener listener, Looper looper) {
        return unavailable();
    }

    @Override
    public Task<Void> requestLocationUpdates(LocationRequest request, Executor executor, LocationCallback callback) {
        return unavailable();
    }

    @Override
    public Task<Void> requestLocationUpdates(LocationRequest request, Executor executor, LocationListener listener) {
        return unavailable();
    }

    @Override
    public Task<Void> setMockLocation(Location location) {
        return unavailable();
    }

    @Override
    public Task<Void> setMockMode(boolean isMockMode) {
        return unavailable();
    }
}
