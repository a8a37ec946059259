package talratec.detail;

import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg;

import coroutines.d0_2;

import s20.l_2;

import t20.k_2;

/**
 * Used by OpenResumptionWebFunction. It maps the directions receiver to a web view action carrying
 * argument.
 */
public final class NavigateToWebFunction extends k_2 implements l_2 {

    public final WebViewInputArg.PageInputArg argument;

    public NavigateToWebFunction(WebViewInputArg.PageInputArg pageInputArg) {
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
