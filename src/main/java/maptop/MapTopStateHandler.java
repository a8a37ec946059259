/*
 * Dispatches map top view model events for the fragment. Data-carrying events become navigation
 * lambdas passed to the fragment's value sender. Two singleton events animate the search bar
 * header up or back into place.
 */
package maptop;

import kotlin.jvm.functions.Function1;
import com.sysazo.local.sysazo.route.ui.maptop.MapTopFragment;
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchResultLayoutMode;
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchTopInputArg;
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchType;
import kotlin.jvm.internal.Intrinsics;
import app.fragment.result.FragmentValueSender;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class MapTopStateHandler extends Lambda implements Function1 {
    public final MapTopFragment fragment;

    public MapTopStateHandler(MapTopFragment $fragment) {
        super(1);
        this.fragment = $fragment;
    }

    @Override
    public final Object invoke(Object t) {
        var it = (MapTopViewModel.MapTopEvent) t;
        Intrinsics.checkNotNullParameter(it, "it");
        MapTopFragment fragment = this.fragment;
        // Singleton events are compared with areEqual; events that carry data are matched with
        // instanceof.
        if (Intrinsics.areEqual(it, MapTopViewModel.MapTopEvent.ResetEvent.INSTANCE)) {
            // A reset reopens the POI search top screen in LIST layout with no preset value.
            PoiSearchTopInputArg arg = new PoiSearchTopInputArg(new PoiSearchType.PoiSearch(null),
                    PoiSearchResultLayoutMode.LIST, null);
            FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(fragment, fragment, null, new PoiSearchTopNavigation(arg), 1, null);
        } else if (it instanceof MapTopViewModel.MapTopEvent.ShowPoiSearchResult) {
            // The event itself is handed over, and PoiSearchResultNavigation reads its input only
            // when the navigation runs.
            FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(fragment, fragment, null, new PoiSearchResultNavigation(it), 1, null);
        } else if (it instanceof MapTopViewModel.MapTopEvent.ShowPoiDetail) {
            // A ShowPoiDetail event is wrapped in SelectedRouteNavigation, which opens POI detail
            // with the event's input.
            FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(fragment, fragment, null, new SelectedRouteNavigation(it), 1, null);
        } else if (Intrinsics.areEqual(it, MapTopViewModel.MapTopEvent.ShowMapEvent.INSTANCE)) {
            // A map tap moves the search bar header 200 px up over 400 ms.
            fragment.getBinding().searchBar.animate().setDuration(400L).translationY(-200.0F);
        } else if (Intrinsics.areEqual(it, MapTopViewModel.MapTopEvent.ClearEvent.INSTANCE)) {
            // Once map moves settle, the header returns to its resting offset over the same 400 ms.
            fragment.getBinding().searchBar.animate().setDuration(400L).translationY(0.0F);
        }
        // Events that match no branch are ignored.
        return Unit.INSTANCE;
    }
}
