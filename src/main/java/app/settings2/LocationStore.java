/*
 * Holds the last known location, which can be set and read back as an NTGeoLocation.
 */
package app.settings2;

import com.sysazo.components.common.location.NTGeoLocation;

public interface LocationStore {
    void setLastLocation(NTGeoLocation location);
    NTGeoLocation getLastLocation();
}
