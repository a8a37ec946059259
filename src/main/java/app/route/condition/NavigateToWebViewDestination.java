/*
 * Creates a web view direction from the page arguments captured at construction by handing them to
 * toWebViewDirection on the received SettingsNavDirections companion. It has the same shape as
 * NavigateToWebViewAction and differs only in the field name.
 */
package app.route.condition;

import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NavigateToWebViewDestination extends Lambda implements Function1 {
    public final WebViewInputArg.PageInputArg args;

    public NavigateToWebViewDestination(WebViewInputArg.PageInputArg pageInputArg) {
        super(1);
        this.args = pageInputArg;
    }

    @Override
    public final Object invoke(Object o) {
        SettingsNavDirections.Companion directionsCompanion = (SettingsNavDirections.Companion) o;
        Intrinsics.checkNotNullParameter(directionsCompanion, "$this$navigate");
        return directionsCompanion.toWebViewDirection(this.args);
    }
}
