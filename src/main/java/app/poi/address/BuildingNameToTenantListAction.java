/*
 * Builds the navigation direction from the building-name list to the building tenant list. It
 * turns the captured BuildingNameItem into a new BasePoi using the item's fixed name and location.
 * That POI is paired with the parent POI from the fragment's arguments, and both go into a
 * ToBuildingTenantList direction together with the fragment's search type. The received directions
 * receiver is only null-checked.
 */
package app.poi.address;

import com.sysazo.local.sysazo.domainmodel.common.CountryCode;
import com.sysazo.local.sysazo.domainmodel.poi.BasePoi;
import com.sysazo.local.sysazo.domainmodel.poi.BasePoiImpl;
import com.sysazo.local.sysazo.domainmodel.poi.BasePoiType;
import com.sysazo.local.sysazo.domainmodel.zenrin.BuildingNameItem;
import com.sysazo.local.sysazo.poi.ui.address.BuildingNameListFragment;
import com.sysazo.local.sysazo.uicommon.parameter.poi.BuildingTenantListInputArg;
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchType;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Intrinsics;

public final class BuildingNameToTenantListAction extends Lambda implements Function1 {
    public final BuildingNameListFragment $fragment;
    public final BuildingNameItem $item;

    public BuildingNameToTenantListAction(BuildingNameListFragment buildingNameListFragment, BuildingNameItem buildingNameItem) {
        super(1);
        this.$fragment = buildingNameListFragment;
        this.$item = buildingNameItem;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((BuildingNavDirections.Companion) obj, "$this$navigate");
        BuildingNameListFragment fragment = this.$fragment;
        KProperty<Object>[] kPropertyArr = BuildingNameListFragment.bindingPropertyRefs;
        // The search type is read from the fragment's navigation arguments, so the tenant list
        // keeps the search mode the building list was opened with.
        PoiSearchType searchType = fragment.getArgs().searchType;
        BasePoi.BasePoiFactory companion = BasePoi.Companion;
        String fixName = this.$item.getFixName();
        // An item without a fixed name cannot become a POI. Navigation therefore stops with
        // IllegalArgumentException instead of building a POI with a null name.
        if (fixName == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        // The new POI gets an empty string as its second value, the Japan country code, the parent
        // POI's address name and null as the last argument. Its location comes straight from the
        // item.
        BasePoiImpl poi = companion.create(fixName, "", this.$item.getLocation(), CountryCode.JAPAN, BasePoiType.ZENRIN,
                this.$fragment.getArgs().input.getParentPoi().getAddressName(), null);
        BasePoi parentPoi = this.$fragment.getArgs().input.getParentPoi();
        // The new building POI and the original parent POI travel together, so the next screen
        // receives both.
        BuildingTenantListInputArg arg = new BuildingTenantListInputArg(poi, parentPoi);
        Intrinsics.checkNotNullParameter(searchType, "searchType");
        return new BuildingNavDirections.ToBuildingTenantList(searchType, arg);
    }
}
