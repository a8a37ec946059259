package app.talratec.top;

import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.navigation.NavDirections;

/**
 * Navigation builder run against the sender's NavDirectionsFactory. It maps the factory to a web
 * view destination for the captured argument.
 */
public final class ToWebViewNavigation extends Lambda implements Function1 {
    public final WebViewInputArg.Standard inputArg;

    @Override
    public final Object invoke(Object value) {
        NavDirections.NavDirectionsFactory factory = (NavDirections.NavDirectionsFactory) value;
        Intrinsics.checkNotNullParameter(factory, "$this$navigate");
        return NavDirections.NavDirectionsFactory.toWebView(factory, inputArg);
    }

    public ToWebViewNavigation(WebViewInputArg.Standard inputArg) {
        super(1);
        this.inputArg = inputArg;
    }
}
