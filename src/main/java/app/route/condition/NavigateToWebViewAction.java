/*
 * Turns the captured web page arguments into a web view direction by calling toWebViewDirection on
 * the SettingsNavDirections companion it receives. As in NavigateToWebViewDestination, the
 * received companion itself builds the result.
 */
package app.route.condition;

import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NavigateToWebViewAction extends Lambda implements Function1 {
    public final WebViewInputArg.PageInputArg $args;

    public NavigateToWebViewAction(WebViewInputArg.PageInputArg pageInputArg) {
        super(1);
        this.$args = pageInputArg;
    }

    @Override
    public final Object invoke(Object o) {
        SettingsNavDirections.Companion directionsCompanion = (SettingsNavDirections.Companion) o;
        Intrinsics.checkNotNullParameter(directionsCompanion, "$this$navigate");
        return directionsCompanion.toWebViewDirection(this.$args);
    }
}
