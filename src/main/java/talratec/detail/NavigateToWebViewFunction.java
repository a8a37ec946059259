package talratec.detail;

import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg;

import coroutines.d0_2;

import s20.l_2;

import t20.k_2;

/**
 * Used by OnStateEventFunction for the detour route page. Only argument shapes the resulting web
 * view action.
 */
public final class NavigateToWebViewFunction extends k_2 implements l_2 {

    public final WebViewInputArg.PageInputArg argument;

    public NavigateToWebViewFunction(WebViewInputArg.PageInputArg pageInputArg) {
        super(1);
        this.argument = pageInputArg;
    }

    @Override
    public final Object invoke(Object obj) {
        TotalnaviTopDirections.DirectionsCompanion directionsCompanion = (TotalnaviTopDirections.DirectionsCompanion) obj;
        d0_2.S(directionsCompanion, "$this$navigate");
        return TotalnaviTopDirections.DirectionsCompanion.toWebViewAction(directionsCompanion, this.argument);
    }
}
