package poi.detail.summary;

import app.poi.detail.PoiDetailDirections;
import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg;

/**
 * Navigation lambda that always targets the web view with the page input given at construction. It
 * takes one argument, the factory receiver.
 */
public final class WebViewDirectNavigation extends t20.k_2 implements s20.l_2 {
    public final WebViewInputArg.PageInputArg input;

    @Override
    public final Object invoke(Object receiver) {
        PoiDetailDirections.NavigationActionFactory factory = (PoiDetailDirections.NavigationActionFactory) receiver;
        d30.d0_2.S(factory, "$this$navigate");
        WebViewInputArg input = this.input;
        return PoiDetailDirections.NavigationActionFactory.toWebView(factory, input);
    }

    public WebViewDirectNavigation(WebViewInputArg.PageInputArg pageInputArg) {
        super(1);
        this.input = pageInputArg;
    }
}
