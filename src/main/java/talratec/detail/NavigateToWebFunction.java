/*
 * Navigation lambda holding a web page argument. On invoke it null-checks the DirectionsCompanion
 * receiver and returns the web view direction that toWebViewAction builds from that argument.
 */
package talratec.detail;

import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

public final class NavigateToWebFunction extends Lambda implements Function1 {

    /**
     * Passed unchanged to toWebViewAction, which rejects null with checkNotNullParameter.
     */
    public final WebViewInputArg.PageInputArg argument;

    public NavigateToWebFunction(WebViewInputArg.PageInputArg pageInputArg) {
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
