package com.sysazo.local.sysazo;

import android.content.Context;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import app.location.LocationManagerFusedClient;

/**
 * Play services' location on the host (robolectric.properties registers it): the host has no Play
 * services app, so the served fused client's calls end in API_NOT_CONNECTED (17). Its fused client here is
 * the stand-in that answers from the device's LocationManager (stubs/app/location).
 */
@Implements(LocationServices.class)
public class PlayServicesLocation {
    @Implementation
    protected static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new LocationManagerFusedClient(context);
    }
}
