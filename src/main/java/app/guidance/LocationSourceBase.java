/*
 * Base for positioning sources: holds the datum, travel mode, task queue and settings, and
 * declares the start, stop, state and route-result hooks subclasses implement. Setting a dynamic
 * setting stores a new FlagSetting built from it and hands it straight to applyDynamicSetting,
 * while starter settings are only stored. getLastLocation returns the GPS provider's last fix in
 * this source's datum and saves it to the preferences store; when no fix is available or reading
 * it fails, it falls back to the stored location, converted when it was saved under a different
 * datum.
 */
package app.guidance;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.Location;
import android.location.LocationManager;
import android.text.TextUtils;

import app.settings.FlagSetting;
import app.settings.InitialLocationSetting;
import app.settings.SettingHolder;
import app.util.log.Logger;
import com.sysazo.components.common.location.NTDatum;
import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.common.location.NTLocationUtil;
import com.sysazo.components.routesearch.route.NTRoutePosition;
import com.sysazo.components.routesearch.route.RouteResultHolder;
import com.sysazo.libra.setting.AbsLibraDynamicSetting;
import com.sysazo.libra.setting.AbsLibraStarterSetting;

public abstract class LocationSourceBase implements SettingHolder
{
    public static final String TAG = Logger.buildTag(LocationSourceBase.class);

    public final NTDatum datum;
    public final PositionTaskQueue positionState;
    public final TravelMode mode;
    public final LocationManager locationManager;
    public final LocationStore prefsStore;
    /**
     * Receives forwarded messages; assigned after construction, as the session holder's initialize
     * does.
     */
    public LocationListener2 listener;
    public boolean isActive;
    public FlagSetting dynamicSetting;
    public InitialLocationSetting starterSetting;
    public InitialLocationSetting starterCache = new InitialLocationSetting();

    public LocationSourceBase(final Context context, final TravelMode mode, final PositionTaskQueue state, final NTDatum datum)
    {
        this.locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        this.prefsStore = new LocationStore(context);
        this.mode = mode;
        this.positionState = state;
        this.datum = datum;
    }

    @Override
    public final void setStarterSetting(final AbsLibraStarterSetting setting)
    {
        // Only stored; applying it is left to applyStarterSetting, which this class does not call
        // itself.
        this.starterSetting = new InitialLocationSetting((InitialLocationSetting) setting);
    }

    public abstract void applyStarterSetting(final InitialLocationSetting setting);

    @Override
    public final void setDynamicSetting(final AbsLibraDynamicSetting setting)
    {
        this.dynamicSetting = new FlagSetting((FlagSetting) setting);
        // Applied right away with the stored object rather than the argument.
        this.applyDynamicSetting(this.dynamicSetting);
    }

    public abstract void applyDynamicSetting(final FlagSetting setting);

    @Override
    public final AbsLibraDynamicSetting getDynamicSetting()
    {
        return new FlagSetting(this.dynamicSetting);
    }

    public abstract void onRouteResult(final RouteResultHolder routeResult, final NTRoutePosition position);

    public abstract void startUpdates();

    public abstract void stopUpdates();

    public abstract boolean isRunning();

    public abstract boolean isReady();

    public abstract void clearState();

    public final NTGeoLocation getLastLocation()
    {
        try {
            // getLastKnownLocation can throw, for example SecurityException without location
            // permission; any RuntimeException is logged and the stored fallback is used.
            final Location location = this.locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);

            if (location != null) {
                NTGeoLocation position = new NTGeoLocation(location.getLatitude(), location.getLongitude());

                // A fix is converted only when this source uses the TOKYO datum; otherwise its
                // coordinates are kept as read.
                if (this.datum == NTDatum.TOKYO) {
                    position = NTLocationUtil.changedLocationTokyo(position);
                }

                // The position is saved together with this datum, so the fallback path knows which
                // datum the stored coordinates use.
                this.prefsStore.saveLocation(position);
                this.prefsStore.saveDatum(this.datum);

                return position;
            }
        } catch (final RuntimeException e) {
            Logger.warn(TAG, e);
        }

        NTGeoLocation fallback = null;

        // stored location is kept as "lat,lon" integers
        synchronized (this.prefsStore) {
            final SharedPreferences prefs = this.prefsStore.prefs;
            final String saved = prefs.getString("location", null);

            if (!TextUtils.isEmpty(saved)) {
                final String[] parts = saved.split(",");

                // Entries that are not exactly two digit-only parts are ignored; a minus sign
                // fails isDigitsOnly, so "1234,5678" is accepted while "-1,5" is not.
                if ((parts.length == 2) && TextUtils.isDigitsOnly(parts[0]) && TextUtils.isDigitsOnly(parts[1])) {
                    fallback = new NTGeoLocation(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]));
                }
            }
        }

        if (fallback != null) {
            NTDatum savedDatum;

            synchronized (this.prefsStore) {
                final SharedPreferences prefs = this.prefsStore.prefs;

                // A missing datum entry reads as TOKYO, and a stored value NTDatum.get does not
                // recognise also falls back to TOKYO.
                savedDatum = NTDatum.get(prefs.getInt("datum", NTDatum.TOKYO.getValue()));

                if (savedDatum == null) {
                    savedDatum = NTDatum.TOKYO;
                }
            }

            // Converts only when the datums differ: to TOKYO when this source uses TOKYO,
            // otherwise to WGS.
            if (this.datum != savedDatum) {
                fallback = (this.datum == NTDatum.TOKYO)
                        ? NTLocationUtil.changedLocationTokyo(fallback)
                        : NTLocationUtil.changedLocationWGS(fallback);
            }
        }

        // null when neither a live fix nor a well-formed stored location exists.
        return fallback;
    }

    public interface LocationListener2
    {
        void forwardMessage(int code, String message);
    }
}
