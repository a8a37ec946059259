/*
 * Defines the fixed set of category buttons for the around sheet, each carrying an icon resource,
 * an icon color, a name string and a background color, and turns a chosen button into a search
 * filter. createPoiResult picks the filter by the constant's ordinal. STATION and BUS_STOP become
 * POI-type filters, and five categories become category filters built through
 * createCategoryResult. POPULAR_SPOT and TRENDING_SPOT become tag-only filters, HOTEL through
 * SHOPPING become interest filters, and MORE and OTHER give null. Callers must handle that null,
 * and the constant order must stay in step with the switch.
 */
package app.maptop.around;

import android.content.Context;

import app.spot.tag.SpotTagFilter;
import app.text.ColorValue;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.category.Category;
import com.sysazo.local.sysazo.domainmodel.poi.parameter.PoiResultType;
import com.sysazo.local.sysazo.domainmodel.poi.spot.SpotTag;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

/**
 * Declaration order matters because createPoiResult switches on ordinal(), so inserting or moving
 * a constant shifts every case after it. For example, a new constant placed before PARKING would
 * make PARKING ordinal 3, and PARKING would then get the convenience category code.
 */
public enum AroundCategory {
    STATION(R.drawable.ic_train_front, new ColorValue.AttributeColor(R.attr.colorPrimary), R.string.station, new ColorValue.ResourceColor(R.color.pale_primary)),
    BUS_STOP(R.drawable.ic_bus, new ColorValue.AttributeColor(R.attr.colorPrimary), R.string.bus_stop, new ColorValue.ResourceColor(R.color.pale_primary)),
    PARKING(R.drawable.ic_poi_category_parking, new ColorValue.AttributeColor(R.attr.colorPrimary), R.string.poi_category_parking, new ColorValue.ResourceColor(R.color.pale_primary)),
    CONVENIENCE(R.drawable.ic_poi_category_convenience, new ColorValue.AttributeColor(R.attr.colorPrimary), R.string.poi_category_convenience, new ColorValue.ResourceColor(R.color.pale_primary)),
    CAFE(R.drawable.ic_cafe, new ColorValue.AttributeColor(R.attr.colorPrimary), R.string.poi_category_cafe, new ColorValue.ResourceColor(R.color.pale_primary)),
    COIN_LOCKER(R.drawable.ic_poi_category_coin_locker, new ColorValue.AttributeColor(R.attr.colorPrimary), R.string.poi_category_coin_locker, new ColorValue.ResourceColor(R.color.pale_primary)),
    NOODLE(R.drawable.ic_noodle, new ColorValue.AttributeColor(R.attr.colorPrimary), R.string.poi_category_noodle, new ColorValue.ResourceColor(R.color.pale_primary)),
    /**
     * The two spot constants use a yellow icon and a pale yellow background instead of the primary
     * pair that the searchable categories share.
     */
    POPULAR_SPOT(R.drawable.ic_popular_spot, new ColorValue.ResourceColor(R.color.yellow), R.string.poi_category_popular_spot, new ColorValue.ResourceColor(R.color.pale_yellow)),
    TRENDING_SPOT(R.drawable.ic_trending_spot, new ColorValue.ResourceColor(R.color.yellow), R.string.poi_category_trending_spot, new ColorValue.ResourceColor(R.color.pale_yellow)),
    HOTEL(R.drawable.ic_poi_category_hotel, new ColorValue.AttributeColor(R.attr.colorPrimary), R.string.poi_category_hotel, new ColorValue.ResourceColor(R.color.pale_primary)),
    LEISURE(R.drawable.ic_poi_category_leisure, new ColorValue.AttributeColor(R.attr.colorPrimary), R.string.poi_category_leisure, new ColorValue.ResourceColor(R.color.pale_primary)),
    GOURMET(R.drawable.ic_poi_category_gourmet, new ColorValue.AttributeColor(R.attr.colorPrimary), R.string.poi_category_gourmet, new ColorValue.ResourceColor(R.color.pale_primary)),
    SIGHTSEEING(R.drawable.ic_poi_category_travel, new ColorValue.AttributeColor(R.attr.colorPrimary), R.string.poi_category_sightseeing, new ColorValue.ResourceColor(R.color.pale_primary)),
    SHOPPING(R.drawable.ic_poi_category_shopping, new ColorValue.AttributeColor(R.attr.colorPrimary), R.string.poi_category_shopping, new ColorValue.ResourceColor(R.color.pale_primary)),
    /**
     * MORE and OTHER share one icon and neutral theme colors, and both map to no filter in
     * createPoiResult, so a tap on either must not be treated as a category search.
     */
    MORE(R.drawable.ic_more_horizontal, new ColorValue.AttributeColor(R.attr.colorOnSurfaceSecond), R.string.see_more, new ColorValue.AttributeColor(R.attr.colorBackground)),
    OTHER(R.drawable.ic_more_horizontal, new ColorValue.AttributeColor(R.attr.colorOnSurfaceSecond), R.string.other, new ColorValue.AttributeColor(R.attr.colorBackground));
    
    /**
     * Either a theme attribute or a color resource, depending on the constant, so it must be
     * resolved against a themed context before use.
     */
    public final ColorValue backgroundColor;
    public final int iconRes;
    public final ColorValue iconColor;
    public final int nameRes;

    /**
     * Parameter order (icon, icon color, name, background) matches the argument order in every
     * constant above, not the field declaration order.
     */
    private AroundCategory(int iconRes, ColorValue iconColor, int nameRes, ColorValue backgroundColor) {
        this.iconRes = iconRes;
        this.iconColor = iconColor;
        this.nameRes = nameRes;
        this.backgroundColor = backgroundColor;
    }

    /**
     * The Context is used only to resolve label strings for category and tag filters. POI-type and
     * interest filters keep the raw string resource id instead. Returns null for MORE and OTHER.
     */
    public final SpotTagFilter createPoiResult(Context context) {
        switch (ordinal()) {
            case 0:
                return new SpotTagFilter.PoiTypeFilter(PoiResultType.STATION_AIRPORT_PORT, this.nameRes, null);
            case 1:
                return new SpotTagFilter.PoiTypeFilter(PoiResultType.BUS_STOP, this.nameRes, null);
            case 2:
                // Category filters get the resolved label text. For example, PARKING gives a
                // CategoryFilter whose Category has code 0805001 and the parking string as its
                // label.
                String string = context.getString(this.nameRes);
                Intrinsics.checkNotNullExpressionValue(string, "context.getString(nameRes)");
                return createCategoryResult("0805001", string);
            case 3:
                String string2 = context.getString(this.nameRes);
                Intrinsics.checkNotNullExpressionValue(string2, "context.getString(nameRes)");
                return createCategoryResult("0201", string2);
            case 4:
                String string3 = context.getString(this.nameRes);
                Intrinsics.checkNotNullExpressionValue(string3, "context.getString(nameRes)");
                return createCategoryResult("0301", string3);
            case 5:
                // COIN_LOCKER takes its label from a separate resource rather than nameRes, so the
                // filter label can differ from the button text.
                String string4 = context.getString(R.string.poi_category_coin_locker_without_new_line);
                Intrinsics.checkNotNullExpressionValue(string4, "context.getString(R.stri…_locker_without_new_line)");
                return createCategoryResult("0506027001", string4);
            case 6:
                String string5 = context.getString(this.nameRes);
                Intrinsics.checkNotNullExpressionValue(string5, "context.getString(nameRes)");
                return createCategoryResult("0304", string5);
            case 7:
                String string6 = context.getString(this.nameRes);
                Intrinsics.checkNotNullExpressionValue(string6, "context.getString(nameRes)");
                // The popular and trending spot constants filter by a single SpotTag built from a
                // fixed id and the resolved name, not by category.
                return new SpotTagFilter.TagOnly(new SpotTag("000362", string6));
            case 8:
                String string7 = context.getString(this.nameRes);
                Intrinsics.checkNotNullExpressionValue(string7, "context.getString(nameRes)");
                return new SpotTagFilter.TagOnly(new SpotTag("000390", string7));
            case 9:
                // HOTEL through SHOPPING map in declaration order to interest values 1 to 5. For
                // example, GOURMET (ordinal 11) gives 3.
                return new SpotTagFilter.InterestFilter(1, this.nameRes, null);
            case 10:
                return new SpotTagFilter.InterestFilter(2, this.nameRes, null);
            case 11:
                return new SpotTagFilter.InterestFilter(3, this.nameRes, null);
            case 12:
                return new SpotTagFilter.InterestFilter(4, this.nameRes, null);
            case 13:
                return new SpotTagFilter.InterestFilter(5, this.nameRes, null);
            case 14:
            case 15:
                // MORE and OTHER have no search filter
                return null;
            default:
                // Reached only by an ordinal with no case above, which the current sixteen
                // constants never produce.
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Used by the five category constants; the filter's second argument is always passed as null.
     */
    public final SpotTagFilter.CategoryFilter createCategoryResult(String code, String label) {
        return new SpotTagFilter.CategoryFilter(new Category(code, label), null);
    }
}
