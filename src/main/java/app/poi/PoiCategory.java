/*
 * Resolves a drawable for a POI category code string by prefix matching against the enum's codes,
 * where longer codes such as "0303002" nest under shorter ones such as "0303" and "03".
 * Companion.getIconRes sorts a copy of values() longest code first and takes the first code that
 * prefixes the input. It then may substitute a spot icon, or fall back to a generic one when
 * nothing matched.
 */
package app.poi;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import kotlin.text.StringsKt;

import com.sysazo.local.sysazo.R;

import java.util.Arrays;

public enum PoiCategory {
    LEISURE_HOBBY("01", R.drawable.ic_poi_category_leisure),
    SHOPPING("02", R.drawable.ic_poi_category_shopping),
    CONVENIENCE("0201", R.drawable.ic_poi_category_convenience),
    GOURMET_ALCOHOL("03", R.drawable.ic_poi_category_gourmet),
    CAFE("0301", R.drawable.ic_cafe),
    FAST_FOOD("0303", R.drawable.ic_poi_category_fast_food),
    DON("0303002", R.drawable.ic_poi_category_don),
    NOODLE("0304", R.drawable.ic_noodle),
    DELIVERY("0309", R.drawable.ic_poi_category_delivery),
    FASHION("04", R.drawable.ic_poi_category_fashion),
    LIFE("05", R.drawable.ic_poi_category_life),
    HOSPITAL("0503", R.drawable.ic_poi_category_hospital),
    MEDICINE("0503023", R.drawable.ic_poi_category_medicine),
    TOILET("0515", R.drawable.ic_poi_category_toilet),
    HOTEL_SPA("06", R.drawable.ic_poi_category_hotel),
    TRAVEL("07", R.drawable.ic_poi_category_travel),
    TRANSPORTATION("08", R.drawable.ic_poi_category_transportation),
    GAS_STATION("0801", R.drawable.ic_poi_category_gas_station),
    PARKING("0805", R.drawable.ic_poi_category_parking);

    public final String code;

    @DrawableRes
    public final int iconRes;

    PoiCategory(final String code, @DrawableRes final int iconRes) {
        this.code = code;
        this.iconRes = iconRes;
    }

    @NonNull
    public static final PoiCategory.Companion Companion = new PoiCategory.Companion();

    public static final class Companion {
        @DrawableRes
        public final int getIconRes(@NonNull final String categoryCode, final boolean useSpotIcon) {
            // values() returns a fresh array on each call, so sorting it here leaves the enum's
            // declared order untouched.
            final PoiCategory[] values = PoiCategory.values();
            // Longest codes first, so the most specific prefix matches.
            if (values.length > 1) {
                Arrays.sort(values, new CategoryCodeLengthComparator());
            }

            PoiCategory result = null;
            for (final PoiCategory category : values) {
                // The prefix test is case-sensitive. "0303002001" hits DON before FAST_FOOD or
                // GOURMET_ALCOHOL, while "0305" matches no four-digit code and falls to
                // GOURMET_ALCOHOL.
                if (StringsKt.startsWith(categoryCode, category.code, false)) {
                    result = category;
                    break;
                }
            }

            // Only a direct match counts: "0510" resolves to LIFE and qualifies, while "0503..."
            // resolves to HOSPITAL and keeps its own icon.
            final boolean isHikingMountain = (result == PoiCategory.LIFE || result == PoiCategory.FASHION || result == PoiCategory.TRAVEL);
            if (useSpotIcon && isHikingMountain) {
                return R.drawable.ic_spot;
            }

            // The result is null for inputs like "09" or an empty string, which then get the
            // generic icon.
            return result != null ? result.iconRes : R.drawable.ic_poi_category;
        }
    }
}
