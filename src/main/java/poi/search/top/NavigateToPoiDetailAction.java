/*
 * Navigation callback that turns a ShowCurrentLocationDetail event into a POI detail direction. It
 * builds a location argument titled with the fragment's localized current-location string. The
 * location and search type come from the event.
 */
package poi.search.top;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.poi.ui.top.PoiSearchTopFragment;
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiDetailInputArg;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NavigateToPoiDetailAction extends Lambda implements Function1 {
    public final PoiSearchTopViewModel.PoiSearchTopEvent event;
    public final PoiSearchTopFragment fragment;

    public NavigateToPoiDetailAction(PoiSearchTopFragment poiSearchTopFragment, PoiSearchTopViewModel.PoiSearchTopEvent poiSearchTopEvent) {
        super(1);
        this.fragment = poiSearchTopFragment;
        this.event = poiSearchTopEvent;
    }

    @Override
    public final Object invoke(Object receiver) {
        PoiSearchTopFragmentDirections.Companion navigate = (PoiSearchTopFragmentDirections.Companion) receiver;
        Intrinsics.checkNotNullParameter(navigate, "$this$navigate");
        PoiDetailInputArg.PoiDetailInputArgFactory poiDetailInputArgFactory = PoiDetailInputArg.Companion;
        // Fragment.getString needs the fragment attached, so this must be invoked while the
        // fragment has a host.
        String string = this.fragment.getString(R.string.current_location);
        // The stored event is cast here, so an event of another type throws ClassCastException on
        // invoke.
        PoiSearchTopViewModel.PoiSearchTopEvent.ShowCurrentLocationDetail showCurrentLocationDetail = (PoiSearchTopViewModel.PoiSearchTopEvent.ShowCurrentLocationDetail) this.event;
        // Only the title, location and search type are filled in. The other arguments are passed
        // as null or false and left to the factory's defaults.
        PoiDetailInputArg.LocationArg createLocationArg = PoiDetailInputArg.PoiDetailInputArgFactory.createLocationArg$default(poiDetailInputArgFactory, string, showCurrentLocationDetail.getLocation(), showCurrentLocationDetail.getSearchType(), null, null, null, false, null, 1016);
        return new PoiSearchTopFragmentDirections.ToPoiDetailDirection(createLocationArg);
    }
}
