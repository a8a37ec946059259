/*
 * Navigation callback that turns a stored page input into the receiver's web-view direction.
 */
package poi.detail.summary;

import app.poi.detail.PoiDetailFragmentDirections;
import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WebViewDirectNavigation extends Lambda implements Function1 {
    public final WebViewInputArg.PageInputArg input;

    @Override
    public final Object invoke(Object receiver) {
        PoiDetailFragmentDirections.Companion factory = (PoiDetailFragmentDirections.Companion) receiver;
        Intrinsics.checkNotNullParameter(factory, "$this$navigate");
        WebViewInputArg input = this.input;
        // The stored input goes to toWebView unchanged, so every call with the same instance
        // targets the same page.
        return factory.toWebView(input);
    }

    /**
     * The page input is fixed at construction, and super(1) declares one argument, the directions
     * receiver.
     */
    public WebViewDirectNavigation(WebViewInputArg.PageInputArg pageInputArg) {
        super(1);
        this.input = pageInputArg;
    }
}
