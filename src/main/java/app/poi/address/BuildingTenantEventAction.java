/*
 * Handles events from the tenant list view model on behalf of the fragment. A SelectPoi event
 * forwards its POI to the fragment's selectPoi, and Unit is returned in every case.
 */
package app.poi.address;

import com.sysazo.local.sysazo.poi.ui.address.BuildingTenantListFragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class BuildingTenantEventAction extends Lambda implements Function1 {
    public final /* synthetic */ BuildingTenantListFragment $fragment;

    public BuildingTenantEventAction(BuildingTenantListFragment buildingTenantListFragment) {
        super(1);
        this.$fragment = buildingTenantListFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        BuildingTenantListViewModel.ViewModelEvent event = (BuildingTenantListViewModel.ViewModelEvent) obj;
        Intrinsics.checkNotNullParameter(event, "it");
        // Any other event type falls through with no effect, so each new event kind needs its own
        // branch here.
        if (event instanceof BuildingTenantListViewModel.ViewModelEvent.SelectPoi) {
            BuildingTenantListFragment.selectPoi(this.$fragment, ((BuildingTenantListViewModel.ViewModelEvent.SelectPoi) event).poi);
        }
        return Unit.INSTANCE;
    }
}
