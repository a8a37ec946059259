package app.deeplink;

import com.sysazo.local.sysazo.domainmodel.category.Category;

import app.core.EnumHelpers;
import app.maptop.around.AroundCategory;
import app.spot.tag.SpotTagFilter;

/**
 * Builds the spot tag filter of a POI search link from its query values. An interest name
 * (aroundSearchCategory: HOTEL, LEISURE, GOURMET, SIGHTSEEING or SHOPPING) gives an interest
 * filter labelled like the around-search button; otherwise a category code and name give a
 * category filter. Anything else gives no filter.
 */
public final class DeepLinkSpotTagFilter {
    private DeepLinkSpotTagFilter() {
    }

    public static SpotTagFilter create(String aroundSearchCategory, String categoryCode, String categoryName) {
        if (aroundSearchCategory != null) {
            try {
                return new SpotTagFilter.InterestFilter(EnumHelpers.parseCategoryType(aroundSearchCategory), AroundCategory.valueOf(aroundSearchCategory).nameRes, null);
            } catch (IllegalArgumentException unknownName) {
                // An unknown interest name falls through to the category values.
            }
        }
        if (categoryCode != null && categoryName != null) {
            return new SpotTagFilter.CategoryFilter(new Category(categoryCode, categoryName), null);
        }
        return null;
    }
}
