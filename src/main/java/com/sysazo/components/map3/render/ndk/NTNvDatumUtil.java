package com.sysazo.components.map3.render.ndk;

import com.sysazo.components.common.location.NTDatum;
import com.sysazo.components.common.location.NTGeoLocation;

/**
 * 測地系変換<br>
 * Conversions between the Tokyo datum and WGS84 done by native code, and the datum code that the
 * native renderers take. Each conversion returns a new location and leaves its argument as it is.
 */
public final class NTNvDatumUtil {

    private NTNvDatumUtil() {
    }

    private static native boolean ndkToTokyo(int latMs, int lonMs, boolean option, NTGeoLocation out);

    private static native boolean ndkToWgs84(int latMs, int lonMs, boolean option, NTGeoLocation out);

    /**
     * The datum code passed to the native renderers.
     */
    public static int getNvDatumType(final NTDatum datum) {
        return datum.getValue();
    }

    public static NTGeoLocation toTokyo(final NTGeoLocation location, final boolean option) {
        NTGeoLocation out = new NTGeoLocation();
        ndkToTokyo(location.getLatitudeMillSec(), location.getLongitudeMillSec(), option, out);
        return out;
    }

    public static NTGeoLocation toWgs84(final NTGeoLocation location, final boolean option) {
        NTGeoLocation out = new NTGeoLocation();
        ndkToWgs84(location.getLatitudeMillSec(), location.getLongitudeMillSec(), option, out);
        return out;
    }

    /**
     * Same datum on both sides gives a copy of the location.
     */
    public static NTGeoLocation convert(final NTGeoLocation location, final NTDatum from, final NTDatum to, final boolean option) {
        if (from == to) {
            return new NTGeoLocation(location);
        }
        return to == NTDatum.TOKYO ? toTokyo(location, option) : toWgs84(location, option);
    }
}
