package app.guidance;

import android.content.Context;
import android.content.SharedPreferences;

import com.sysazo.components.common.location.NTDatum;
import com.sysazo.components.common.location.NTGeoLocation;

/**
 * Last known position of a LocationSourceBase: "location" as "lat,lon" in milliseconds and
 * "datum" as the datum code. Readers lock the store while reading prefs.
 */
public final class LocationStore {

    public final SharedPreferences prefs;

    public LocationStore(Context context) {
        this.prefs = context.getSharedPreferences("libra_location", Context.MODE_PRIVATE);
    }

    public synchronized void saveLocation(NTGeoLocation location) {
        prefs.edit().putString("location", location.getLatitudeMillSec() + "," + location.getLongitudeMillSec()).apply();
    }

    public synchronized void saveDatum(NTDatum datum) {
        prefs.edit().putInt("datum", datum.getValue()).apply();
    }
}
