package poi.search.top;

import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg;

import webview.WebViewDirections;

/**
 * Navigation lambda for a ShowWebView event that builds the web-view direction from the event's
 * input.
 */
public final class NavigateToWebViewAction extends t20.k_2 implements s20.l_2 {
    public final PoiSearchTopViewModel.PoiSearchTopEvent event;

    public NavigateToWebViewAction(PoiSearchTopViewModel.PoiSearchTopEvent poiSearchTopEvent) {
        super(1);
        this.event = poiSearchTopEvent;
    }

    @Override
    public final Object invoke(Object receiver) {
        PoiSearchNavDirections2.Companion navigate = (PoiSearchNavDirections2.Companion) receiver;
        d30.d0_2.S(navigate, "$this$navigate");
        // The cast throws ClassCastException for any other event kind.
        WebViewInputArg input = ((PoiSearchTopViewModel.PoiSearchTopEvent.ShowWebView) this.event).input;
        d30.d0_2.S(input, "input");
        // The second argument, true, is passed for every web-view request from this screen.
        return WebViewDirections.Companion.toWebView(input, true);
    }
}
