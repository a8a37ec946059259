/*
 * Pager adapter for the POI search top screen that maps each tab model to a page. Titles come from
 * each model's string resource, and the page count is the list size. getItem creates a fresh
 * fragment chosen by the ordinal of the tab's category, passing along the search type or, for the
 * route tab, the route search mode. The mode is derived once in the constructor from the search
 * type.
 */
package poi.search.top;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.sysazo.local.sysazo.domainmodel.route.constant.RouteSearchMode;
import com.sysazo.local.sysazo.route.ui.maptop.sheet.lanrazo.MyFolderTopFragment;
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchType;

import app.sydatra.daily.SydaTraDailyFolderFragment;

import java.util.List;
import java.util.Objects;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class PoiSearchPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {
    public final Context context;
    public final RouteSearchMode routeSearchMode;
    public final PoiSearchType searchType;
    /**
     * Order defines page positions, so index i here is page i for title, fragment and count.
     */
    public final List<PoiSearchTopTabUiModel> tabUiModelList;

    public PoiSearchPagerAdapter(androidx.fragment.app.FragmentManager fragmentManager, Context context, List<PoiSearchTopTabUiModel> tabUiModelList, PoiSearchType searchType) {
        super(fragmentManager, 1);
        Intrinsics.checkNotNullParameter(tabUiModelList, "tabUiModelList");
        Intrinsics.checkNotNullParameter(searchType, "searchType");
        this.context = context;
        this.tabUiModelList = tabUiModelList;
        this.searchType = searchType;
        // Only a route search carries a route search mode.
        PoiSearchType.RouteSearch routeSearch = searchType instanceof PoiSearchType.RouteSearch
                ? (PoiSearchType.RouteSearch) searchType : null;
        // Any search type other than RouteSearch leaves the mode null. The route tab then stores
        // null under its mode key.
        this.routeSearchMode = routeSearch != null ? routeSearch.getRouteSearchMode() : null;
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        // position must be a valid index into tabUiModelList. The title is the context string for
        // that model's tabNameRes.
        String string = this.context.getString(this.tabUiModelList.get(position).tabNameRes);
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(tabUiM\u2026ist[position].tabNameRes)");
        return string;
    }

    @Override
    public final Fragment getItem(int position) {
        Fragment fragment;
        // Pages are chosen by the ordinal of the tab category, so reordering that enum changes
        // which fragment each tab gets. For example, ordinal 2 yields a SearchResultFragment
        // holding this.searchType under "poi_search_type".
        int tabIndex = this.tabUiModelList.get(position).tabType.ordinal();
        if (tabIndex == 0) {
            PoiSearchRouteFragment.Companion companion = PoiSearchRouteFragment.Companion;
            RouteSearchMode routeSearchMode = this.routeSearchMode;
            Objects.requireNonNull(companion);
            PoiSearchRouteFragment routeFragment = new PoiSearchRouteFragment();
            // The mode, possibly null, is handed over through the arguments bundle under
            // "key_route_search_mode".
            routeFragment.setArguments(androidx.core.os.BundleKt.bundleOf(new kotlin.Pair<>("key_route_search_mode", routeSearchMode)));
            fragment = routeFragment;
        } else if (tabIndex == 1) {
            fragment = SydaTraDailyFolderFragment.Companion.newInstance(false, true, this.searchType);
        } else if (tabIndex == 2) {
            SearchResultFragment.Companion companion = SearchResultFragment.Companion;
            PoiSearchType searchType = this.searchType;
            Objects.requireNonNull(companion);
            Intrinsics.checkNotNullParameter(searchType, "searchType");
            SearchResultFragment mapSearchTemplate = new SearchResultFragment();
            mapSearchTemplate.setArguments(androidx.core.os.BundleKt.bundleOf(new kotlin.Pair<>("poi_search_type", searchType)));
            fragment = mapSearchTemplate;
        } else if (tabIndex == 3) {
            fragment = MyFolderTopFragment.Companion.newInstance(this.searchType);
        } else if (tabIndex != 4) {
            // Ordinals other than 0 to 4 reach this throw, so a category beyond the fifth needs a
            // branch here.
            throw new NoWhenBranchMatchedException();
        } else {
            fragment = new PoiSearchTopChildFragment();
        }
        return fragment;
    }

    @Override
    public final int getCount() {
        // Matches the list size, so getItem and getPageTitle are only asked for positions inside
        // the list.
        return this.tabUiModelList.size();
    }
}
