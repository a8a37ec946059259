/*
 * Builds the navigation direction from the POI search top screen to the address list, starting at
 * the prefecture level and carrying over the search type from the fragment's navigation arguments.
 */
package poi.search.top;

import com.sysazo.local.sysazo.poi.ui.top.PoiSearchTopFragment;
import com.sysazo.local.sysazo.uicommon.parameter.poi.AddressListInput;
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchType;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AddressListNavigation extends Lambda implements Function1 {
    public final PoiSearchTopFragment fragment;

    public AddressListNavigation(PoiSearchTopFragment poiSearchTopFragment) {
        super(1);
        this.fragment = poiSearchTopFragment;
    }

    @Override
    public final Object invoke(Object directionsCompanion) {
        // The receiver is only checked for null; the direction is built from the fragment's state,
        // not from the receiver.
        Intrinsics.checkNotNullParameter((PoiSearchTopFragmentDirections.Companion) directionsCompanion, "$this$navigate");
        PoiSearchType.ScreenType.PoiSearch searchType = this.fragment.getNavArgs().input.getSearchType();
        AddressListInput.Prefecture prefecture = AddressListInput.Prefecture.INSTANCE;
        return new PoiSearchTopFragmentDirections.ToAddressListDirection(searchType, prefecture);
    }
}
