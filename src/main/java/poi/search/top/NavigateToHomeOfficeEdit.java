/*
 * Function that ignores its receiver and builds a direction to the home-and-office edit map from a
 * stored search-top event.
 */
package poi.search.top;

import com.sysazo.local.sysazo.uicommon.parameter.mypage.HomeAndOfficeEditMapInputArg;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NavigateToHomeOfficeEdit extends Lambda implements Function1 {
    public final PoiSearchTopViewModel.PoiSearchTopEvent event;

    public NavigateToHomeOfficeEdit(PoiSearchTopViewModel.PoiSearchTopEvent event) {
        super(1);
        this.event = event;
    }

    @Override
    public final Object invoke(Object receiver) {
        // The event must be a ShowHomeAndOfficeEditMap, or the cast throws; only its type is
        // passed on, and the other two arguments are fixed at null and false.
        HomeAndOfficeEditMapInputArg arg = new HomeAndOfficeEditMapInputArg(((PoiSearchTopViewModel.PoiSearchTopEvent.ShowHomeAndOfficeEditMap) this.event).getType(), null, false);
        return new PoiSearchTopFragmentDirections.ToHomeAndOfficeEditMapDirection(arg);
    }
}
