/*
 * Handles a tap on a spot tag by starting a POI search for that tag around the current POI. It
 * builds a PoiSearchInput with an empty keyword, the region derived from the POI's country, the
 * POI's location as a specific centre and a tag-only filter. It then reads the search type from
 * the parent-scoped PoiDetailViewModel and navigates through the fragment's sendWithOptions with
 * no navigation options.
 */
package app.poi.detail2;

import app.area.AreaUtils;
import app.fragment.result.FragmentValueSender;
import app.spot.tag.SpotTagFilter;

import com.sysazo.local.sysazo.domainmodel.poi.detail.PoiDetail;
import com.sysazo.local.sysazo.domainmodel.poi.spot.SpotTag;
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchInput;
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchResultInputArg;
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchResultLayoutMode;
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

public final class SpotTagSearchAction extends Lambda implements Function1 {

    public final PoiDetail poiDetail;

    public final PoiDetailAroundFragment fragment;

    public SpotTagSearchAction(PoiDetail poiDetail, PoiDetailAroundFragment fragment) {
        super(1);
        this.poiDetail = poiDetail;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        SpotTag it = (SpotTag) o;
        Intrinsics.checkNotNullParameter(it, "it");
        // Keyword, region and centre are built the same way as for a category search; only the
        // filter differs, wrapping the tapped tag.
        PoiSearchInput poiSearchInput = new PoiSearchInput("", AreaUtils.toPoiRegion(this.poiDetail.getCountry()), new PoiSearchInput.CenterLocation.Specific(this.poiDetail.getLocation(), true), new SpotTagFilter.TagOnly(it));
        PoiDetailAroundFragment poiFragment = this.fragment;
        KProperty<Object>[] properties = PoiDetailAroundFragment.delegatedProperties;
        PoiSearchType searchType = poiFragment.getPoiDetailViewModel().inputArg.getSearchType();
        PoiDetailAroundFragment sender = this.fragment;
        // The argument is built here, before navigation, so the search type is fixed at tap time,
        // and results always use the CARD layout.
        sender.sendWithOptions(sender, null, new NavigateToSearchResult(new PoiSearchResultInputArg(searchType, poiSearchInput, PoiSearchResultLayoutMode.CARD)));
        return Unit.INSTANCE;
    }
}
