/*
 * Navigation builder that turns a prepared PoiSearchInput into a POI search result destination.
 * When invoked with the directions companion, it reads the search type from the parent-scoped
 * PoiDetailViewModel's input argument at that moment, not at construction, and combines it with
 * the stored input.
 */
package app.poi.detail2;

import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchInput;
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchResultInputArg;
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchResultLayoutMode;
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchType;

import app.poi.detail.PoiDetailFragmentDirections;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

public final class NavigateToPoiSearch extends Lambda implements Function1 {

    public final PoiDetailAroundFragment fragment;

    public final PoiSearchInput poiSearchInput;

    public NavigateToPoiSearch(PoiDetailAroundFragment fragment, PoiSearchInput poiSearchInput) {
        super(1);
        this.fragment = fragment;
        this.poiSearchInput = poiSearchInput;
    }

    @Override
    public final Object invoke(Object o) {
        PoiDetailFragmentDirections.Companion navigate = (PoiDetailFragmentDirections.Companion) o;
        Intrinsics.checkNotNullParameter(navigate, "$this$navigate");
        PoiDetailAroundFragment poiFragment = this.fragment;
        KProperty<Object>[] properties = PoiDetailAroundFragment.delegatedProperties;
        PoiSearchType searchType = poiFragment.getPoiDetailViewModel().inputArg.getSearchType();
        // CARD is fixed here, so every category search started from this screen opens as cards,
        // whatever layout the caller used.
        return navigate.toPoiSearchResult(new PoiSearchResultInputArg(searchType, this.poiSearchInput, PoiSearchResultLayoutMode.CARD));
    }
}
