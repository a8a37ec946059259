/*
 * Function object that holds a prepared web view page argument and returns the companion's web
 * view direction for it on each call.
 */
package app.mypage;

import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NavigateToWebView extends Lambda implements Function1 {
    public final WebViewInputArg.PageInputArg webViewInput;

    public NavigateToWebView(WebViewInputArg.PageInputArg webViewInput) {
        super(1);
        this.webViewInput = webViewInput;
    }

    @Override
    public final Object invoke(Object o) {
        NavigationActions.Companion $this$navigate = (NavigationActions.Companion) o;
        Intrinsics.checkNotNullParameter($this$navigate, "$this$navigate");
        // The argument set at construction is reused unchanged for every call.
        return NavigationActions.Companion.toWebView(webViewInput);
    }
}
