package app.dress4;

import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg;

import coroutines.d0_2;

import navigation2.NavigationDirections;

/**
 * Navigation callback that turns the navigation receiver into a web-view direction for the page
 * input captured at construction.
 */
public final class DressManageNavigateToWebView extends t20.k_2 implements s20.l_2 {
    public final WebViewInputArg.PageInputArg input;

    public DressManageNavigateToWebView(WebViewInputArg.PageInputArg pageInputArg) {
        super(1);
        this.input = pageInputArg;
    }

    @Override
    public final Object invoke(Object obj) {
        DressNavigationArgs.NavigationCompanion navigationCompanion = (DressNavigationArgs.NavigationCompanion) obj;
        d0_2.S(navigationCompanion, "$this$navigate");
        WebViewInputArg.PageInputArg pageInputArg = this.input;
        d0_2.S(pageInputArg, "input");
        return NavigationDirections.Companion.toWebView(pageInputArg, true);
    }
}
