/*
 * Lists the quick actions on the POI search top screen. Each pairs a title string and an icon
 * resource with a savedPlace flag.
 */
package poi.search.top;

import com.sysazo.local.sysazo.R;

public enum QuickActionType {
    CURRENT_LOCATION(R.string.current_location, R.drawable.ic_current_location, false),
    MY_HOME(R.string.my_home, R.drawable.ic_home, true),
    MY_OFFICE(R.string.office_school, R.drawable.ic_office, true),
    RAIL_MAP(R.string.poi_search_from_rail_map, R.drawable.ic_rail_map, false),
    MAP(R.string.poi_search_from_map, R.drawable.ic_map, false),
    ADDRESS(R.string.poi_search_from_address, R.drawable.ic_address, false),
    CATEGORY(R.string.poi_search_from_category, R.drawable.ic_poi_category, false);

    public final int titleResId;

    public final int iconResId;

    /**
     * True only for MY_HOME and MY_OFFICE; the other five entries pass false.
     */
    public final boolean savedPlace;

    private QuickActionType(int $titleResId, int $iconResId, boolean $savedPlace) {
        this.titleResId = $titleResId;
        this.iconResId = $iconResId;
        this.savedPlace = $savedPlace;
    }

}
