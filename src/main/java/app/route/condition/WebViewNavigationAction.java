/*
 * Builds the navigation direction to the web view screen for the page argument captured when the
 * lambda was created.
 */
package app.route.condition;

import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WebViewNavigationAction extends Lambda implements Function1 {
    public final WebViewInputArg.PageInputArg webViewInput;

    public WebViewNavigationAction(WebViewInputArg.PageInputArg pageInputArg) {
        super(1);
        this.webViewInput = pageInputArg;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is the navigation companion; the lambda casts it and uses it to create the
        // direction.
        SettingsNavDirections.Companion directions = (SettingsNavDirections.Companion) obj;
        Intrinsics.checkNotNullParameter(directions, "$this$navigate");
        // Returns the direction object and does not navigate itself; the caller performs the
        // navigation.
        return directions.toWebViewDirection(this.webViewInput);
    }
}
