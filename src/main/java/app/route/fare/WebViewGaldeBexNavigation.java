/*
 * Stateless navigation lambda, shared through its single instance, that builds a web view
 * direction for a fixed About page; its receiver must be the discount toll directions companion
 * and is only null-checked.
 */
package app.route.fare;

import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg;

import navigation2.NavigationDirections;
import app.navigation.page.Page;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WebViewGaldeBexNavigation extends Lambda implements Function1 {
    public static final WebViewGaldeBexNavigation instance = new WebViewGaldeBexNavigation();

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((RouteHighwayDiscountTollDirections.Companion) obj, "$this$navigate");
        WebViewInputArg.PageInputArg pageInputArg = new WebViewInputArg.PageInputArg(new Page.About(4), null, null, null, false, false, 254);
        return NavigationDirections.Companion.createWebView(pageInputArg, true);
    }

    public WebViewGaldeBexNavigation() {
        super(1);
    }
}
