/*
 * Navigation lambda for a web view page. It casts its receiver to DirectionsCompanion, null-checks
 * it and delegates to toWebViewAction with the stored argument.
 */
package talratec.detail;

import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

public final class NavigateToWebViewFunction extends Lambda implements Function1 {

    /**
     * Kept for the lambda's whole life. toWebViewAction throws NullPointerException if it is null.
     */
    public final WebViewInputArg.PageInputArg argument;

    public NavigateToWebViewFunction(WebViewInputArg.PageInputArg pageInputArg) {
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
