/*
 * Callback run with the spot tag filter the user picked. It starts a nearby POI search on the
 * captured fragment, using the country code and location fixed when the callback was created. A
 * null filter throws before any search starts.
 */
package app.route.detail;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.local.sysazo.domainmodel.common.CountryCode;

import app.spot.tag.SpotTagFilter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RouteDetailLocationResultAction extends Lambda implements Function1 {
    public final RouteDetailPageFragment viewModel;
    public final CountryCode countryCode;
    public final NTGeoLocation location;

    @Override
    public final Object invoke(Object obj) {
        SpotTagFilter spotTagFilter = (SpotTagFilter) obj;
        Intrinsics.checkNotNullParameter(spotTagFilter, "it");
        // Country and location are captured at construction, so a search started later still uses
        // the position from that moment.
        RouteDetailPageFragment.searchPoiNearby(this.viewModel, this.countryCode, this.location, spotTagFilter);
        return Unit.INSTANCE;
    }

    public RouteDetailLocationResultAction(RouteDetailPageFragment routeDetailPageFragment, CountryCode countryCode2, NTGeoLocation nTGeoLocation) {
        super(1);
        this.viewModel = routeDetailPageFragment;
        this.countryCode = countryCode2;
        this.location = nTGeoLocation;
    }
}
