/*
 * Maps a web page input captured at construction to the receiver's external web view destination.
 */
package app.route.detail;

import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TaxiFareInfoNavigation extends Lambda<Object> implements Function1<NavigationDirections.Directions, Object> {
    public final WebViewInputArg.PageInputArg pageInput;

    public TaxiFareInfoNavigation(WebViewInputArg.PageInputArg pageInputArg) {
        super(1);
        this.pageInput = pageInputArg;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(NavigationDirections.Directions directions) {
        NavigationDirections.Directions receiver = directions;
        Intrinsics.checkNotNullParameter(receiver, "$this$navigate");
        // Uses toWebViewExternal, whereas WebViewNavigation2 uses toWebView with the same kind of
        // input. RouteDetailTaxiActions uses this class for the taxi fare explanation page.
        return receiver.toWebViewExternal(this.pageInput);
    }
}
