package poi.detail.summary;

import app.poi.detail.PoiDetailDirections;
import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Navigation lambda that always targets the web view with the page input given at construction. It
 * takes one argument, the factory receiver.
 */
public final class WebViewDirectNavigation extends Lambda implements Function1 {
    public final WebViewInputArg.PageInputArg input;

    @Override
    public final Object invoke(Object receiver) {
        PoiDetailDirections.NavigationActionFactory factory = (PoiDetailDirections.NavigationActionFactory) receiver;
        Intrinsics.checkNotNullParameter(factory, "$this$navigate");
        WebViewInputArg input = this.input;
        return PoiDetailDirections.NavigationActionFactory.toWebView(factory, input);
    }

    public WebViewDirectNavigation(WebViewInputArg.PageInputArg pageInputArg) {
        super(1);
        this.input = pageInputArg;
    }
}
