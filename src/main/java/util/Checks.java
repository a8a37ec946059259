package util;

import com.sysazo.local.sysazo.domainmodel.poi.address.AddressLevel;

/**
 * Checks on address levels for the address search screens.
 */
public final class Checks {

    private Checks() {
    }

    /**
     * True for LOT, the most detailed address level, which has no children to list. Null (a POI
     * that is not an address) is not a detail level.
     */
    public static boolean isDetailLevel(AddressLevel level) {
        return level == AddressLevel.LOT;
    }
}
