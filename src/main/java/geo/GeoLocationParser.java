package geo;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.common.location.NTLocationUtil;

/**
 * Reads the lat, lon and datum query values of a deep link into a location.
 */
public final class GeoLocationParser {

    private GeoLocationParser() {
    }

    /**
     * Latitude and longitude are in degrees. A missing or unreadable value gives null. A "tokyo"
     * datum is converted to WGS84; any other datum, or none, is taken as WGS84 already.
     */
    public static NTGeoLocation parse(String lat, String lon, String datum) {
        if (lat == null || lon == null) {
            return null;
        }
        double latitude;
        double longitude;
        try {
            latitude = Double.parseDouble(lat);
            longitude = Double.parseDouble(lon);
        } catch (NumberFormatException e) {
            return null;
        }
        NTGeoLocation location = new NTGeoLocation(latitude, longitude);
        return "tokyo".equalsIgnoreCase(datum) ? NTLocationUtil.changedLocationWGS(location) : location;
    }
}
