/*
 * On invoke, produces a map from each of four place categories to the icon button drawn for it
 * under a route point. A tapped category is routed to the item's listener together with the
 * point's country and location. RoutePointSectionItem creates this provider with itself and the
 * point section, holds it in a Lazy, and reads the map in bind.
 */
package app.route.ui;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.common.CountryCode;
import com.sysazo.local.sysazo.domainmodel.route.section.RouteSection;

import app.maptop.around.AroundCategory;

import app.text.DimensionValue;
import app.text.UiText;

import app.util.UtilsKt;
import kotlin.collections.CollectionsKt;


import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;


import status.model.IconButtonUiModel;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Builds the category buttons shown for a route point, keyed by category.
 */
public final class CategoryItemsProvider extends Lambda implements Function0 {
    public final RoutePointSectionItem routePointItem;
    public final RouteSection.PointSection section;

    /**
     * Arity 0 for the Lambda base, matching Function0's no-argument invoke.
     */
    public CategoryItemsProvider(RoutePointSectionItem routePointSectionItem, RouteSection.PointSection pointSection) {
        super(0);
        this.routePointItem = routePointSectionItem;
        this.section = pointSection;
    }

    /**
     * OTHER reports only country and location through onLocationSelected, and every other category
     * also passes itself through onCategorySelected. Both paths throw IllegalArgumentException
     * when the section has no location, before the listener is called.
     */
    public static void handleCategoryClick(AroundCategory aroundCategory, RoutePointSectionItem routePointSectionItem, RouteSection.PointSection pointSection) {
        Intrinsics.checkNotNullParameter(aroundCategory, "$type");
        Intrinsics.checkNotNullParameter(routePointSectionItem, "this$0");
        Intrinsics.checkNotNullParameter(pointSection, "$section");
        if (aroundCategory == AroundCategory.OTHER) {
            RoutePointSectionItem.Listener listener = routePointSectionItem.listener;
            CountryCode countryCode = pointSection.country.toCountryCode();
            NTGeoLocation location = pointSection.location;
            if (location == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            listener.onLocationSelected(countryCode, location);
        } else {
            RoutePointSectionItem.Listener listener = routePointSectionItem.listener;
            CountryCode countryCode = pointSection.country.toCountryCode();
            NTGeoLocation location = pointSection.location;
            if (location == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            listener.onCategorySelected(aroundCategory, countryCode, location);
        }
    }

    @Override
    public final Object invoke() {
        // This list only filters; the output order comes from the enum.
        List<AroundCategory> shownCategories = CollectionsKt.listOf(new AroundCategory[]{AroundCategory.POPULAR_SPOT, AroundCategory.HOTEL, AroundCategory.CONVENIENCE, AroundCategory.OTHER});
        RoutePointSectionItem routePointSectionItem = this.routePointItem;
        RouteSection.PointSection pointSection = this.section;
        AroundCategory[] values = AroundCategory.values();
        ArrayList<AroundCategory> arrayList = new ArrayList<>();
        // Walking values() keeps enum declaration order, whatever the order of the list above.
        for (AroundCategory category : values) {
            if (shownCategories.contains(category)) {
                arrayList.add(category);
            }
        }
        // EnumMap also iterates by ordinal, so the buttons appear in enum order.
        EnumMap<AroundCategory, IconButtonUiModel> enumMap = new EnumMap<>(AroundCategory.class);
        for (AroundCategory aroundCategory : arrayList) {
            // Every button uses the category's icon, icon color, name text and background color,
            // the wide route icon width, and a RoutePointClickAction bound to this category, item
            // and section.
            enumMap.put(aroundCategory, new IconButtonUiModel(aroundCategory.iconRes, aroundCategory.iconColor, new UiText.Resource(aroundCategory.nameRes), aroundCategory.backgroundColor, 1, new DimensionValue.ResourceDimension(R.dimen.route_category_icon_width_wide), new RoutePointClickAction(aroundCategory, routePointSectionItem, pointSection)));
        }
        return enumMap;
    }
}
