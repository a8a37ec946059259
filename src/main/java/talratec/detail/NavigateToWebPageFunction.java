/*
 * Holds one page argument and, when invoked with a DirectionsCompanion, returns the web view
 * direction that toWebViewAction creates from it.
 */
package talratec.detail;

import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

public final class NavigateToWebPageFunction extends Lambda implements Function1 {

    /**
     * Fixed at construction, so every invocation navigates to the same page. A null value fails
     * the check in toWebViewAction.
     */
    public final WebViewInputArg.PageInputArg argument;

    public NavigateToWebPageFunction(WebViewInputArg.PageInputArg pageInputArg) {
        super(1);
        this.argument = pageInputArg;
    }

    @Override
    public final Object invoke(Object obj) {
        TotalnaviTopDirections.DirectionsCompanion directionsCompanion = (TotalnaviTopDirections.DirectionsCompanion) obj;
        Intrinsics.checkNotNullParameter(directionsCompanion, "$this$navigate");
        return TotalnaviTopDirections.DirectionsCompanion.toWebViewAction(directionsCompanion, this.argument);
    }
}
