/*
 * Callback with no arguments for the "other" choice around a route's arrival point. It reads the
 * arrival point's country and location from the route and asks the page fragment to observe that
 * location. It then logs an analytics tap event tagged with the "other" string resource.
 */
package app.route.detail;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.analytics.FirebaseEvent;
import com.sysazo.local.sysazo.domainmodel.common.CountryCode;
import com.sysazo.local.sysazo.domainmodel.route.Route;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ArrivalPoiOtherAction extends Lambda implements Function0 {
    public final RouteDetailPageFragment pagerFragment;
    public final Route route;

    public ArrivalPoiOtherAction(RouteDetailPageFragment routeDetailPageFragment, Route route) {
        super(0);
        this.pagerFragment = routeDetailPageFragment;
        this.route = route;
    }

    @Override
    public final Object invoke() {
        RouteDetailPageFragment routeDetailPageFragment = this.pagerFragment;
        CountryCode countryCode = this.route.getArrivalPoint().country.toCountryCode();
        NTGeoLocation nTGeoLocation = this.route.getArrivalPoint().location;
        // A null arrival location throws IllegalArgumentException before anything else runs, so
        // neither the observing nor the analytics log happens for such a route.
        if (nTGeoLocation == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        RouteDetailPageFragment.observeLocation(routeDetailPageFragment, countryCode, nTGeoLocation);
        this.pagerFragment.getPagerViewModel().logFirebaseEvent(new FirebaseEvent.Event.RouteDetailTapAroundArvPoi(R.string.other));
        return Unit.INSTANCE;
    }
}
