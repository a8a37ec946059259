/*
 * A navigation builder that captures a web page input. When invoked, it asks the settings
 * directions companion it receives for web view directions to that page.
 */
package app.route.condition;

import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WebViewNavigation extends Lambda<Object> implements Function1<SettingsNavDirections.Companion, Object> {
    public final WebViewInputArg.PageInputArg $webViewInputArg;

    public WebViewNavigation(WebViewInputArg.PageInputArg pageInputArg) {
        super(1);
        this.$webViewInputArg = pageInputArg;
    }

    @Override
    public final Object invoke(SettingsNavDirections.Companion directionsCompanion) {
        Intrinsics.checkNotNullParameter(directionsCompanion, "$this$navigate");
        // Unlike OpenWebViewAction, the directions here come from the companion passed in.
        return directionsCompanion.toWebViewDirection(this.$webViewInputArg);
    }
}
