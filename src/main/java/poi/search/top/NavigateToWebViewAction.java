/*
 * Navigation callback that turns a ShowWebView event into a web-view direction.
 */
package poi.search.top;

import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg;

import navigation2.NavigationDirections;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NavigateToWebViewAction extends Lambda implements Function1 {
    public final PoiSearchTopViewModel.PoiSearchTopEvent event;

    public NavigateToWebViewAction(PoiSearchTopViewModel.PoiSearchTopEvent poiSearchTopEvent) {
        super(1);
        this.event = poiSearchTopEvent;
    }

    @Override
    public final Object invoke(Object receiver) {
        PoiSearchTopFragmentDirections.Companion navigate = (PoiSearchTopFragmentDirections.Companion) receiver;
        Intrinsics.checkNotNullParameter(navigate, "$this$navigate");
        // The stored event must be a ShowWebView, or the cast throws ClassCastException.
        WebViewInputArg input = ((PoiSearchTopViewModel.PoiSearchTopEvent.ShowWebView) this.event).getInput();
        Intrinsics.checkNotNullParameter(input, "input");
        // The direction comes from NavigationDirections, not PoiSearchTopFragmentDirections, and
        // is created with the second argument set to true.
        return NavigationDirections.Companion.createWebView(input, true);
    }
}
