/*
 * Stores a POI, an optional customer summary, a location and a location list, and on invoke builds
 * a PoiArg through the PoiDetailInputArg factory for a ToPoiDetail direction. It keeps the result
 * fragment so the search type is read from the fragment's condition when the block runs, not when
 * showPoiDetail constructs it.
 */
package com.sysazo.local.sysazo.poi.ui.result;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.local.sysazo.domainmodel.poi.BasePoi;
import com.sysazo.local.sysazo.domainmodel.poi.sydatra.SydaTraCustomerSummary;
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiDetailInputArg;
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchType;

import app.poi.result.NavDirections;

import kotlin.jvm.functions.Function1;

import java.util.List;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;


public final class PoiDetailDestination extends Lambda implements Function1 {
    public final PoiSearchResultFragment fragment;
    public final SydaTraCustomerSummary summary;
    public final NTGeoLocation location;
    public final List<NTGeoLocation> locations;
    public final BasePoi poi;

    public PoiDetailDestination(BasePoi poi, PoiSearchResultFragment fragment, SydaTraCustomerSummary sydaTraCustomerSummary, NTGeoLocation nTGeoLocation, List<? extends NTGeoLocation> list) {
        super(1);
        this.poi = poi;
        this.fragment = fragment;
        this.summary = sydaTraCustomerSummary;
        this.location = nTGeoLocation;
        // The cast only changes the static element type; the same list object is stored.
        this.locations = (List<NTGeoLocation>) list;
    }

    @Override
    public final Object invoke(Object o) {
        Intrinsics.checkNotNullParameter((NavDirections.Companion) o, "$this$navigate");
        PoiDetailInputArg.PoiDetailInputArgFactory poiDetailInputArgFactory = PoiDetailInputArg.Companion;
        PoiSearchType poiSearchType = fragment.getCondition().input.getSearchType();
        SydaTraCustomerSummary sydaTraCustomerSummary = this.summary;
        // The flag passed as sydaTraCustomerSummary == null is true exactly when no summary was
        // given: a plain POI with a null summary yields true, and the summary itself is passed
        // further along either way.
        PoiDetailInputArg.PoiArg poiArg = PoiDetailInputArg.PoiDetailInputArgFactory.createPoiArg$default(poiDetailInputArgFactory, poi, poiSearchType, null, false, false, null, null, null, null, sydaTraCustomerSummary == null, null, this.location, null, null, null, false, null, null, sydaTraCustomerSummary, this.locations, 259580);
        return new NavDirections.ToPoiDetail(poiArg);
    }
}
