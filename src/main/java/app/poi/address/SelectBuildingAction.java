package app.poi.address;

import androidx.navigation.fragment.NavHostFragment;

import com.sysazo.local.sysazo.domainmodel.poi.BasePoi;
import com.sysazo.local.sysazo.uicommon.parameter.poi.BuildingNameListInputArg;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Click action of the "select building" row: opens the building name list under the address list's
 * current parent POI, keeping the screen's search type. Without a parent POI the click does nothing.
 */
public final class SelectBuildingAction extends Lambda implements Function0 {
    public final BaseAddressListFragment fragment;

    public SelectBuildingAction(BaseAddressListFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        BasePoi parentPoi = fragment.getViewModel().getParentPoiFlow().getValue();
        if (parentPoi != null) {
            BuildingNameListInputArg arg = new BuildingNameListInputArg(parentPoi, false);
            NavHostFragment.findNavController(fragment)
                    .navigate(new AddressNavDirections.ToBuildingNameListAction(fragment.getSearchType(), arg));
        }
        return Unit.INSTANCE;
    }
}
