package com.sysazo.local.sysazo;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.SettingsClient;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import app.location.LocationManagerFusedClient;
import app.location.LocationManagerSettingsClient;

/**
 * Play services' location on the host (robolectric.properties registers it): the host has no Play
 * services app, so the served fused client's calls end in API_NOT_CONNECTED (17). Its fused client here is
 * the stand-in that answers from the device's LocationManager, and so is its settings client (stubs/host/app/location).
 */
@Implements(LocationServices.class)
public class PlayServicesLocation {
    @Implementation
    protected static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new LocationManagerFusedClient(context);
    }

    /** Its location settings client is the stand-in that checks the device's LocationManager (stubs/host/app/location). */
    @Implementation
    protected static SettingsClient getSettingsClient(Activity activity) {
        return new LocationManagerSettingsClient(activity);
    }

    @Implementation
    protected static SettingsClient getSettingsClient(Context context) {
        return new LocationManagerSettingsClient(context);
    }
}
