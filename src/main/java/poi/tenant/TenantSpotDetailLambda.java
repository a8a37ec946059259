/*
 * Click action for one tenant spot. It builds a POI detail argument from the spot and the current
 * search type of the fragment's PoiDetailViewModel, then sends a DetailNavigation through the
 * fragment. The view model's value is read on each invocation, so it must be available when the
 * click happens.
 */
package poi.tenant;

import app.poi.detail.PoiDetailViewModel;

import com.sysazo.local.sysazo.domainmodel.poi.detail.TenantSpot;
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiDetailInputArg;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TenantSpotDetailLambda extends Lambda implements Function0 {
    public final TenantSpot spot;
    public final TenantListFragment viewModel;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Only the spot and the search type are supplied; every other argument is left null or
        // false.
        PoiDetailInputArg.PoiArg poiArg = PoiDetailInputArg.PoiDetailInputArgFactory.createPoiArg$default(
                PoiDetailInputArg.Companion, this.spot, ((PoiDetailViewModel) this.viewModel.genreViewModel.getValue()).inputArg.getSearchType(), null, false, false, null, null, null, null, false, null,
                null, null, null, null, false, null, null, null, null, 1048572);
        TenantListFragment tenantListFragment = this.viewModel;
        tenantListFragment.sendWithOptions(tenantListFragment, null, new DetailNavigation(poiArg));
        return Unit.INSTANCE;
    }

    public TenantSpotDetailLambda(TenantSpot tenantSpot, TenantListFragment tenantListFragment) {
        super(0);
        this.spot = tenantSpot;
        this.viewModel = tenantListFragment;
    }
}
