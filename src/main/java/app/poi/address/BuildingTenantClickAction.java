/*
 * Click handler for the building row on the tenant list. Invoking it calls the fragment's
 * selectPoi with the building POI captured at construction and returns Unit. It takes no
 * arguments, so each row binds its POI when the row is created.
 */
package app.poi.address;

import com.sysazo.local.sysazo.domainmodel.poi.BasePoi;
import com.sysazo.local.sysazo.poi.ui.address.BuildingTenantListFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class BuildingTenantClickAction extends Lambda implements Function0 {
    public final /* synthetic */ BasePoi $buildingPoi;
    public final /* synthetic */ BuildingTenantListFragment $fragment;

    public BuildingTenantClickAction(BuildingTenantListFragment buildingTenantListFragment, BasePoi basePoi) {
        super(0);
        this.$fragment = buildingTenantListFragment;
        this.$buildingPoi = basePoi;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        BuildingTenantListFragment.selectPoi(this.$fragment, this.$buildingPoi);
        return Unit.INSTANCE;
    }
}
