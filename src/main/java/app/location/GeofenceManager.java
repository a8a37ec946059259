/*
 * Turns a position into a single 200 m enter geofence and republishes entries as LiveData events.
 * updatePosition registers the region with a broadcast PendingIntent. The receiver that
 * startTracking registers filters that broadcast by action, drops errored events and posts Unit on
 * an enter transition. connect and disconnect remove geofences through an equal PendingIntent, and
 * disconnect also unregisters the receiver, so startTracking must run before any entry can be
 * observed.
 */
package app.location;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingClient;
import com.google.android.gms.location.GeofencingEvent;
import com.google.android.gms.location.GeofencingRequest;

import java.util.Collections;
import java.util.Objects;

import kotlin.Unit;

import location.LocationTracker;

public final class GeofenceManager implements LocationTracker {
    public static final Companion Companion = new Companion();
    /**
     * Registered only between startTracking and disconnect; geofence broadcasts sent outside that
     * window are not observed.
     */
    public final BroadcastReceiver geofenceReceiver;
    public final MutableLiveData<Unit> transitionLiveData;
    public final Context context;
    public final GeofencingClient geofencingClient;

    public static final class Companion {
    }

    public GeofenceManager(Context context, GeofencingClient geofencingClient) {
        this.context = context;
        this.geofencingClient = geofencingClient;
        this.transitionLiveData = new MutableLiveData<>();
        this.geofenceReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Matches the action set in createPendingIntent; any other intent is ignored.
                if (Objects.equals(intent.getAction(), "action_key_geofence")) {
                    GeofencingEvent event = GeofencingEvent.fromIntent(intent);
                    boolean valid = false;
                    // fromIntent returns null when the intent carries no geofencing data, so both
                    // null events and errored events leave valid false.
                    if (event != null && !event.hasError()) {
                        valid = true;
                    }
                    if (valid && event.getGeofenceTransition() == Geofence.GEOFENCE_TRANSITION_ENTER) {
                        // postValue coalesces values: two entries posted before the main thread
                        // dispatches reach observers as one event.
                        GeofenceManager.this.transitionLiveData.postValue(Unit.INSTANCE);
                    }
                }
            }
        };
    }

    @Override
    public void connect() {
        // Removing by PendingIntent clears every geofence added with an equal intent, so tracking
        // starts with no region left over.
        this.geofencingClient.removeGeofences(createPendingIntent());
    }

    @Override
    public void startTracking() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("action_key_geofence");
        // 4: receiver not exported
        ContextCompat.registerReceiver(this.context, this.geofenceReceiver, intentFilter, 4);
    }

    @Override
    public void updatePosition(double latitude, double longitude) {
        GeofencingClient client = this.geofencingClient;
        GeofencingRequest.Builder builder = new GeofencingRequest.Builder();
        // Dwell is not among the transition types, so being inside the
        // region at registration fires nothing; only a later entry does.
        builder.setInitialTrigger(GeofencingRequest.INITIAL_TRIGGER_DWELL);
        // Reusing the request id replaces the previous geofence, so at most one exists. The region
        // has a 200 m radius, never expires, and fires on enter.
        Geofence geofence = new Geofence.Builder()
                .setRequestId("key_tracking_geofence")
                .setCircularRegion(latitude, longitude, 200)
                .setExpirationDuration(Geofence.NEVER_EXPIRE)
                .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER)
                .build();
        builder.addGeofences(Collections.singletonList(geofence));
        GeofencingRequest request = builder.build();
        client.addGeofences(request, createPendingIntent());
    }

    @Override
    public void disconnect() {
        GeofencingClient client = this.geofencingClient;
        PendingIntent pendingIntent = createPendingIntent();
        client.removeGeofences(pendingIntent);
        try {
            // unregisterReceiver throws IllegalArgumentException when the receiver is not
            // registered, such as a disconnect without startTracking or a second disconnect; that
            // case is ignored.
            this.context.unregisterReceiver(this.geofenceReceiver);
        } catch (IllegalArgumentException e) {
        }
    }

    @Override
    public LiveData<Unit> getUpdateEvent() {
        // LiveData keeps the latest value, so a newly attached observer receives the last entry at
        // once.
        return this.transitionLiveData;
    }

    public final PendingIntent createPendingIntent() {
        Intent intent = new Intent("action_key_geofence");
        // Setting the package keeps the implicit broadcast inside this app, where the unexported
        // receiver can receive it.
        intent.setPackage(this.context.getPackageName());
        // FLAG_UPDATE_CURRENT, plus FLAG_MUTABLE from API 31
        int i = PendingIntent.FLAG_UPDATE_CURRENT;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            i = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE;
        }
        // The request code, action and package are the same on every call, so each call resolves
        // to the same PendingIntent; that lets removeGeofences match the one given to
        // addGeofences. From API 31 it must be mutable so the platform can add the geofencing
        // event extras.
        PendingIntent broadcast = PendingIntent.getBroadcast(this.context, 750, intent, i);
        return broadcast;
    }
}
