/*
 * A stateless singleton that returns web view directions built by NavigationDirections for the
 * route condition page, and passes true to createWebView.
 */
package app.route.condition;

import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import navigation2.NavigationDirections;
import app.navigation.page.Page;

public final class OpenWebViewAction extends Lambda<Object> implements Function1<SettingsNavDirections.Companion, Object> {
    public static final OpenWebViewAction INSTANCE = new OpenWebViewAction();

    public OpenWebViewAction() {
        super(1);
    }

    @Override
    public final Object invoke(SettingsNavDirections.Companion directionsCompanion) {
        Intrinsics.checkNotNullParameter(directionsCompanion, "$this$navigate");
        // Unlike WebViewNavigation, the companion passed in is only null-checked and is not used
        // to build the directions.
        return NavigationDirections.Companion.createWebView(new WebViewInputArg.PageInputArg(Page.RouteConditionPage.INSTANCE, null, null, null, false, false, 254), true);
    }
}
