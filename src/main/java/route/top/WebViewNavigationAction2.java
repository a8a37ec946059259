/*
 * A navigation lambda that opens the web view page described by the captured page input arg.
 */
package route.top;

import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class WebViewNavigationAction2 extends Lambda implements Function1 {

    public final WebViewInputArg.PageInputArg webViewArg;

    public WebViewNavigationAction2(WebViewInputArg.PageInputArg pageInputArg) {
        super(1);
        this.webViewArg = pageInputArg;
    }

    @Override
    public final Object invoke(Object obj) {
        NavigationDirections.Companion directionsFactory = (NavigationDirections.Companion) obj;
        // The receiver must be non-null because, unlike the other actions here, it is used to
        // build the direction.
        Intrinsics.checkNotNullParameter(directionsFactory, "$this$navigate");
        // Delegates to the receiver's toWebView with the stored argument, rather than constructing
        // the direction itself.
        return directionsFactory.toWebView(this.webViewArg);
    }
}
