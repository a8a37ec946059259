/*
 * One-argument callback run when an around-category is picked for a route's arrival point. It
 * resolves the arrival point's country and location and builds a POI result from the category
 * using the fragment's context. It then starts a nearby search there through the page fragment and
 * logs an analytics tap tagged with the category's name resource.
 */
package app.route.detail;

import android.content.Context;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.local.sysazo.domainmodel.analytics.FirebaseEvent;
import com.sysazo.local.sysazo.domainmodel.common.CountryCode;
import com.sysazo.local.sysazo.domainmodel.route.Route;

import app.maptop.around.AroundCategory;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ArrivalPoiSelectionAction extends Lambda implements Function1 {
    public final RouteDetailPageFragment pagerFragment;
    public final Route route;

    public ArrivalPoiSelectionAction(RouteDetailPageFragment routeDetailPageFragment, Route route) {
        super(1);
        this.pagerFragment = routeDetailPageFragment;
        this.route = route;
    }

    @Override
    public final Object invoke(Object obj) {
        AroundCategory aroundCategory = (AroundCategory) obj;
        Intrinsics.checkNotNullParameter(aroundCategory, "it");
        RouteDetailPageFragment routeDetailPageFragment = this.pagerFragment;
        CountryCode countryCode = this.route.getArrivalPoint().country.toCountryCode();
        NTGeoLocation nTGeoLocation = this.route.getArrivalPoint().location;
        // A null arrival location throws here, before the context is fetched, the search starts or
        // the tap is logged.
        if (nTGeoLocation == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }

        // requireContext throws IllegalStateException when the fragment is not attached, so this
        // callback only works while the page fragment is attached.
        Context requireContext = this.pagerFragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        RouteDetailPageFragment.searchPoiNearby(routeDetailPageFragment, countryCode, nTGeoLocation, aroundCategory.createPoiResult(requireContext));
        this.pagerFragment.getPagerViewModel().logFirebaseEvent(new FirebaseEvent.Event.RouteDetailTapAroundArvPoi(aroundCategory.nameRes));
        return Unit.INSTANCE;
    }
}
