/*
 * Navigation callback that reads the search type from the fragment's navigation arguments and
 * returns a direction to the next screen carrying it.
 */
package poi.search.top;

import com.sysazo.local.sysazo.poi.ui.top.PoiSearchTopFragment;
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchType;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NavigateToSearchTypeAction extends Lambda implements Function1 {
    public final PoiSearchTopFragment fragment;

    public NavigateToSearchTypeAction(PoiSearchTopFragment poiSearchTopFragment) {
        super(1);
        this.fragment = poiSearchTopFragment;
    }

    @Override
    public final Object invoke(Object receiver) {
        PoiSearchTopFragmentDirections.Companion navigate = (PoiSearchTopFragmentDirections.Companion) receiver;
        Intrinsics.checkNotNullParameter(navigate, "$this$navigate");
        // The type is read when the action runs, not when it is constructed, so it reflects the
        // fragment's arguments at navigation time.
        PoiSearchType.ScreenType.PoiSearch searchType = this.fragment.getNavArgs().input.getSearchType();
        Intrinsics.checkNotNullParameter(searchType, "searchType");
        return new PoiSearchTopFragmentDirections.ToSelvoNexDirection(searchType);
    }
}
