/*
 * Maps a web page input captured at construction to the receiver's toWebView destination.
 */
package app.route.detail;

import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WebViewNavigation2 extends Lambda<Object> implements Function1<NavigationDirections.Directions, Object> {

    public final WebViewInputArg.PageInputArg webViewInput;

    public WebViewNavigation2(WebViewInputArg.PageInputArg pageInputArg) {
        super(1);
        this.webViewInput = pageInputArg;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(NavigationDirections.Directions directions) {
        NavigationDirections.Directions receiver = directions;
        Intrinsics.checkNotNullParameter(receiver, "$this$navigate");
        // Unlike TaxiFareInfoNavigation, which calls toWebViewExternal, this class uses toWebView.
        // The receiver must be non-null, or the Kotlin check above throws.
        return receiver.toWebView(this.webViewInput);
    }
}
