/*
 * Stateless destination function shared through INSTANCE. It turns a
 * NotificationSettingArgs.Companion argument into navigation directions for a web view showing an
 * About page.
 */
package talratec.setting.ui;

import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg;

import navigation2.NavigationDirections;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.navigation.page.Page;

public final class WebViewNavigation extends Lambda implements Function1 {

    public static final WebViewNavigation INSTANCE = new WebViewNavigation();

    public WebViewNavigation() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        Intrinsics.checkNotNullParameter((NotificationSettingArgs.Companion) o, "$this$navigate");
        // The directions come from NavigationDirections.createWebView, given the page argument and
        // a true flag; the function's own argument is not used.
        return NavigationDirections.Companion.createWebView(new WebViewInputArg.PageInputArg(new Page.About(3), null, null, null, false, false, 254), true);
    }
}
