package app.location;

import android.content.Context;
import android.location.LocationManager;

import androidx.core.location.LocationManagerCompat;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.ApiKey;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStates;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Stand-in for Play services' location settings client where Play services cannot be had (the
 * Robolectric host has no Play services, so the served client's check fails with API_NOT_CONNECTED (17)).
 * It answers from the device's own LocationManager: the settings are met when the device's location
 * is on and its GPS provider is enabled (the app asks for high accuracy); else the check fails with
 * SETTINGS_CHANGE_UNAVAILABLE. The host hands it out as Play services' client (see the README).
 */
public final class LocationManagerSettingsClient implements SettingsClient {
    private final LocationManager locationManager;

    public LocationManagerSettingsClient(Context context) {
        this.locationManager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
    }

    @Override
    public Task<LocationSettingsResponse> checkLocationSettings(LocationSettingsRequest request) {
        boolean on = LocationManagerCompat.isLocationEnabled(locationManager);
        boolean gps = on && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network = on && locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        if (!gps) return Tasks.forException(new ApiException(new Status(LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE)));
        LocationSettingsStates states = new LocationSettingsStates(true, network, false, true, true, false);
        return Tasks.forResult(new LocationSettingsResponse(new LocationSettingsResult(Status.RESULT_SUCCESS, states)));
    }

    @Override
    public ApiKey<com.google.android.gms.common.api.Api.ApiOptions.NoOptions> getApiKey() {
        throw new UnsupportedOperationException("no Play services API here");
    }
}
