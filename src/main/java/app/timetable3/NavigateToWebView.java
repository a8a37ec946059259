/*
 * Navigation lambda that opens the web view with page arguments captured at construction,
 * delegating to toWebView. TimetableTopEventHandler creates one per RefreshEvent.
 */
package app.timetable3;

import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import transportation.TransportationDirections;
import transportation.TransportationDirectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class NavigateToWebView extends Lambda implements Function1 {
    public final WebViewInputArg.PageInputArg args;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        TransportationDirections.Companion navDirectionsFactory = (TransportationDirections.Companion) obj;
        Intrinsics.checkNotNullParameter(navDirectionsFactory, "$this$navigate");
        // The factory is passed through as the receiver of toWebView; the same args object is
        // reused on every invocation.
        return TransportationDirectionsKt.toWebView(navDirectionsFactory, this.args);
    }

    public NavigateToWebView(WebViewInputArg.PageInputArg pageInputArg) {
        super(1);
        this.args = pageInputArg;
    }
}
