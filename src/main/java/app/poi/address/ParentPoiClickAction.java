/*
 * Click handler for the parent row of the building name list. Invoking it calls the fragment's
 * selectPoi with no POI argument and returns Unit; the fragment decides what to select.
 */
package app.poi.address;

import com.sysazo.local.sysazo.poi.ui.address.BuildingNameListFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ParentPoiClickAction extends Lambda implements Function0 {
    public final /* synthetic */ BuildingNameListFragment $fragment;

    public ParentPoiClickAction(BuildingNameListFragment buildingNameListFragment) {
        super(0);
        this.$fragment = buildingNameListFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        BuildingNameListFragment.selectPoi(this.$fragment);
        return Unit.INSTANCE;
    }
}
