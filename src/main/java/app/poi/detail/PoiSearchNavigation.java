/*
 * Builds the POI search result navigation for a given search input. The invoke argument must be
 * PoiDetailFragmentDirections.Companion. The search type comes from the POI detail fragment's
 * current map state, not from the captured input, and the result screen is always requested in
 * card layout.
 */
package app.poi.detail;

import com.sysazo.local.sysazo.poi.ui.detail.PoiDetailFragment;
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchInput;
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchResultInputArg;
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchResultLayoutMode;
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchType;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PoiSearchNavigation extends Lambda implements Function1 {
    public final PoiDetailFragment fragment;
    public final PoiSearchInput input;

    public PoiSearchNavigation(PoiDetailFragment poiDetailFragment, PoiSearchInput poiSearchInput) {
        super(1);
        this.fragment = poiDetailFragment;
        this.input = poiSearchInput;
    }

    @Override
    public final Object invoke(Object obj) {
        // A directions object of any other type makes this cast throw ClassCastException.
        PoiDetailFragmentDirections.Companion navigator = (PoiDetailFragmentDirections.Companion) obj;
        PoiDetailFragment poiDetailFragment = this.fragment;
        PoiDetailFragment.Companion companion = PoiDetailFragment.Companion;
        // This is read when invoke runs, so it reflects the map state at the moment the navigation
        // is sent.
        PoiSearchType searchType = poiDetailFragment.getMapState().input.getSearchType();
        PoiSearchInput poiSearchInput = this.input;
        PoiSearchResultLayoutMode poiSearchResultLayoutMode = PoiSearchResultLayoutMode.CARD;
        return navigator.toPoiSearchResult(new PoiSearchResultInputArg(searchType, poiSearchInput, poiSearchResultLayoutMode));
    }
}
