package app.timetable.detail;

import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg;

import navigation2.NavigationDirections;

/**
 * Builds the web view navigation target for $input. The receiver is only null-checked and
 * otherwise unused.
 */
public final class NavigateToWebView extends t20.k_2 implements s20.l_2 {
    public final WebViewInputArg.PageInputArg $input;

    public NavigateToWebView(WebViewInputArg.PageInputArg input) {
        super(1);
        this.$input = input;
    }

    @Override
    public final Object invoke(Object receiver) {
        d30.d0_2.S((ArgsHolder.Companion) receiver, "$this$navigate");
        WebViewInputArg.PageInputArg input = this.$input;
        d30.d0_2.S(input, "input");
        return NavigationDirections.Companion.toWebView(input, true);
    }
}
