/*
 * A Kotlin no-argument action that builds a tenant POI from a parent POI, a tenant name and a
 * building attribute, then selects it on the BuildingTenantListFragment. The new name joins the
 * parent POI name, the tenant name and the fix name with spaces, skipping absent parts. The
 * location comes from the fragment's view model, or from the parent POI when that is null.
 */
package app.poi.address;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.local.sysazo.domainmodel.common.CountryCode;
import com.sysazo.local.sysazo.domainmodel.poi.BasePoi;
import com.sysazo.local.sysazo.domainmodel.poi.BasePoiImpl;
import com.sysazo.local.sysazo.domainmodel.poi.BasePoiType;
import com.sysazo.local.sysazo.domainmodel.zenrin.BuildingPosAttribute;
import com.sysazo.local.sysazo.poi.ui.address.BuildingTenantListFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;

public final class TenantPoiCreateAction extends Lambda implements Function0 {

    public final String name;
    public final BasePoi poi;
    public final BuildingPosAttribute attribute;
    public final BuildingTenantListFragment fragment;

    public TenantPoiCreateAction(String name, BasePoi poi, BuildingPosAttribute attribute, BuildingTenantListFragment fragment) {
        super(0);
        this.name = name;
        this.poi = poi;
        this.attribute = attribute;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // The fix name can be left out only when name is empty and kotlin.text.StringsKt.equals holds for the POI
        // name and the fix name.
        String fixName = name.length() == 0 && kotlin.text.StringsKt.equals(poi.getName(), attribute.getFixName(), false) ? null : attribute.getFixName();

        BasePoi.BasePoiFactory factory = BasePoi.Companion;
        // A null part is skipped, as is an empty tenant name, and a limit of -1 means no
        // truncation. Parent "Tower", name "" and fix name "B1" give "Tower B1"; parent "Tower",
        // name "3F" and fix name "B1" give "Tower 3F B1".
        String poiName = CollectionsKt.joinToString(kotlin.collections.ArraysKt.filterNotNull(new String[]{this.poi.getName(), name.length() > 0 ? name : null, fixName}), " ", "", "", -1, "...", null);
        // The view model's location takes precedence; the parent POI's location is used only when
        // it is null.
        NTGeoLocation parentLocation = fragment.getViewModel().location;
        // The country is always Japan and the type always ZENRIN, and the parent POI's address
        // name is carried over.
        BasePoiImpl poi = factory.create(
                poiName,
                "",
                parentLocation == null ? this.poi.getLocation() : parentLocation,
                CountryCode.JAPAN,
                BasePoiType.ZENRIN,
                this.poi.getAddressName(),
                null
        );
        BuildingTenantListFragment.selectPoi(fragment, poi);
        return Unit.INSTANCE;
    }
}
