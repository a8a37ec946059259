/*
 * A navigation factory that turns the captured page argument into web view directions.
 */
package route.top;

import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WebViewNavigationAction extends Lambda implements Function1 {

    public final WebViewInputArg.PageInputArg input;

    public WebViewNavigationAction(WebViewInputArg.PageInputArg pageInputArg) {
        super(1);
        this.input = pageInputArg;
    }

    @Override
    public final Object invoke(Object obj) {
        NavigationDirections.Companion directionsFactory = (NavigationDirections.Companion) obj;
        Intrinsics.checkNotNullParameter(directionsFactory, "$this$navigate");
        // The receiver is null-checked and then builds the directions; the captured input is
        // passed through unchanged.
        return directionsFactory.toWebView(this.input);
    }
}
