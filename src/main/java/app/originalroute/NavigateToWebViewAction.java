package app.originalroute;

import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg;
import navigation2.NavigationDirections;

/**
 * Navigation step that opens a web page.
 */
public final class NavigateToWebViewAction extends t20.k_2 implements s20.l_2 {
    public final WebViewInputArg.PageInputArg input;

    @Override
    public final Object invoke(Object value) {
        // The receiver is checked but not used. The direction depends only on the captured input.
        d30.d0_2.S((Defaults.DefaultsCompanion) value, "$this$navigate");
        WebViewInputArg.PageInputArg input = this.input;
        d30.d0_2.S(input, "input");
        return NavigationDirections.Companion.toWebView(input, true);
    }

    public NavigateToWebViewAction(WebViewInputArg.PageInputArg input) {
        super(1);
        this.input = input;
    }
}
