/*
 * Click callback for one building-name list entry. When invoked, it asks the fragment to send a
 * navigation produced by BuildingNameToTenantListAction for the captured item, with null passed as
 * the options argument.
 */
package app.poi.address;

import com.sysazo.local.sysazo.domainmodel.zenrin.BuildingNameItem;
import com.sysazo.local.sysazo.poi.ui.address.BuildingNameListFragment;

import app.fragment.result.FragmentValueSender;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class BuildingNameItemClickAction extends Lambda implements Function0 {
    public final BuildingNameListFragment $fragment;
    public final BuildingNameItem $item;

    public BuildingNameItemClickAction(BuildingNameListFragment buildingNameListFragment, BuildingNameItem buildingNameItem) {
        super(0);
        this.$fragment = buildingNameListFragment;
        this.$item = buildingNameItem;
    }

    @Override
    public final Object invoke() {
        BuildingNameListFragment buildingNameListFragment = this.$fragment;
        // The direction is built by the Function1 passed in. The item's name and the fragment's
        // arguments are therefore read only when that function runs, not at click time.
        buildingNameListFragment.sendWithOptions(buildingNameListFragment, null, new BuildingNameToTenantListAction(buildingNameListFragment, this.$item));
        return Unit.INSTANCE;
    }
}
