package app.area;

import com.sysazo.local.sysazo.domainmodel.common.CountryCode;
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchInput;

/**
 * Search areas of the POI search.
 */
public final class AreaUtils {

    private AreaUtils() {
    }

    /**
     * The search area whose country is the given one. A country with no area of its own, or none,
     * searches Japan.
     */
    public static PoiSearchInput.Area toPoiRegion(CountryCode country) {
        for (PoiSearchInput.Area area : PoiSearchInput.Area.values()) {
            if (area.getCode() == country) {
                return area;
            }
        }
        return PoiSearchInput.Area.JAPAN;
    }
}
