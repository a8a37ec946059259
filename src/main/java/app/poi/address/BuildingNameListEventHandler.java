/*
 * Observer for the building-name list view model's events. Only Close has an effect: it makes the
 * fragment select its POI. Every other event type is ignored and Unit is returned.
 */
package app.poi.address;

import com.sysazo.local.sysazo.poi.ui.address.BuildingNameListFragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class BuildingNameListEventHandler extends Lambda implements Function1 {
    public final BuildingNameListFragment $fragment;

    public BuildingNameListEventHandler(BuildingNameListFragment buildingNameListFragment) {
        super(1);
        this.$fragment = buildingNameListFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        BuildingNameListViewModel.Event event = (BuildingNameListViewModel.Event) obj;
        // A null event fails here with an exception naming the parameter "it".
        Intrinsics.checkNotNullParameter(event, "it");
        if (event instanceof BuildingNameListViewModel.Event.Close) {
            BuildingNameListFragment.selectPoi(this.$fragment);
        }
        return Unit.INSTANCE;
    }
}
