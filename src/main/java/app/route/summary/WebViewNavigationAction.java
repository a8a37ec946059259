package app.route.summary;

import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Navigation builder that maps the action factory to the web view destination, using the argument
 * captured at construction.
 */
public final class WebViewNavigationAction extends Lambda<Object> implements Function1<RouteSummaryDirections.ActionFactory, Object> {
    public final WebViewInputArg.PageInputArg webViewArg;

    public WebViewNavigationAction(WebViewInputArg.PageInputArg pageInputArg) {
        super(1);
        this.webViewArg = pageInputArg;
    }

    @Override
    public final Object invoke(RouteSummaryDirections.ActionFactory actionFactory) {
        RouteSummaryDirections.ActionFactory factory = actionFactory;
        Intrinsics.checkNotNullParameter(factory, "$this$navigate");
        return RouteSummaryDirections.ActionFactory.toWebView(factory, this.webViewArg);
    }
}
