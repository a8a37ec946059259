/*
 * Receives geofence transition intents sent through the PendingIntent from createPendingIntent.
 * Enter and exit transitions are re-sent as local broadcasts built by OneWalkService, and each
 * intent is handled on the IntentService worker thread.
 */
package com.sysazo.onewalk.geofence;

import android.app.IntentService;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingEvent;
import com.sysazo.onewalk.OneWalkService;
import com.sysazo.onewalk.event.OneWalkAction;

/**
 * Geofenceのイベントを受け取るためのサービス。
 */

public class GeoFenceService extends IntentService {

    public GeoFenceService() {
        super(GeoFenceService.class.getName());
    }

    /**
     * The fixed request code 0 and FLAG_UPDATE_CURRENT mean every call yields the same
     * PendingIntent, so geofences added or removed with it refer to one target.
     */
    public static PendingIntent createPendingIntent(Context context) {
        Intent intent = new Intent(context, GeoFenceService.class);
        return PendingIntent.getService(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        GeofencingEvent event = GeofencingEvent.fromIntent(intent);
        Intent geoFenceIntent = null;
        // Other transitions, such as dwell, leave the intent null and nothing is broadcast.
        switch (event.getGeofenceTransition()) {
            case Geofence.GEOFENCE_TRANSITION_ENTER:
                geoFenceIntent = OneWalkService.createGeoFenceIntent(OneWalkAction.GeoFenceEvent.ENTER);
                break;
            case Geofence.GEOFENCE_TRANSITION_EXIT:
                geoFenceIntent = OneWalkService.createGeoFenceIntent(OneWalkAction.GeoFenceEvent.EXIT);
                break;
            default:
                break;
        }

        if (geoFenceIntent != null) {
            LocalBroadcastManager.getInstance(this).sendBroadcast(geoFenceIntent);
        }
    }

}
