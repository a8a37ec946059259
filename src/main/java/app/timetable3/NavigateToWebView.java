package app.timetable3;

import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.navigation.NavDirections;
import kotlin.jvm.internal.Intrinsics;

/**
 * Navigation lambda that opens the web view with the page arguments given at construction.
 */
public final class NavigateToWebView extends Lambda implements Function1 {
    public final WebViewInputArg.PageInputArg args;

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        NavDirections.NavDirectionsFactory navDirectionsFactory = (NavDirections.NavDirectionsFactory) obj;
        Intrinsics.checkNotNullParameter(navDirectionsFactory, "$this$navigate");
        // The arguments are passed on as held, so the caller decides which page opens.
        return NavDirections.NavDirectionsFactory.toWebView(navDirectionsFactory, this.args);
    }

    public NavigateToWebView(WebViewInputArg.PageInputArg pageInputArg) {
        super(1);
        this.args = pageInputArg;
    }
}
