/*
 * Applied to the WelcomeAppNavRoutes companion, this returns a welcome web view route whose page
 * argument targets the FIRST_LAUNCH induction feature and whose flag is true. Because the function
 * keeps no fields, the single static instance is reused, while every call creates a new route
 * object.
 */
package app.ui.welcome;

import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg;

import app.navigation.page.Page;
import app.navigation.page.ShownFeature;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;


public final class ToFirstLaunchWebViewActionAlt extends Lambda implements Function1 {
    public static final ToFirstLaunchWebViewActionAlt instance = new ToFirstLaunchWebViewActionAlt();

    public ToFirstLaunchWebViewActionAlt() {
        super(1);
    }

    @Override
    public final Object invoke(Object o1) {
        Intrinsics.checkNotNullParameter((WelcomeAppNavRoutes.Companion) o1, "$this$navigate");
        WebViewInputArg.PageInputArg pageInputArg = new WebViewInputArg.PageInputArg(new Page.Induction(ShownFeature.FIRST_LAUNCH, null), null, null, null, false, false, 254);
        return new WelcomeAppNavRoutes.ToWelcomeAppWebView(pageInputArg, true);
    }
}
