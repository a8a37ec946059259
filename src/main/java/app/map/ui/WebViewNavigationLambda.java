/*
 * Stateless navigation lambda. Given the navigation receiver, it creates a web view direction to
 * the house map induction page, built with the string "mapSetting". HouseMapLayerToggleLambda uses
 * it for members without the pro map plan.
 */
package app.map.ui;

import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg;

import kotlin.jvm.functions.Function1;
import navigation2.NavigationDirections;
import kotlin.jvm.internal.Lambda;
import app.navigation.page.Page;
import app.navigation.page.ShownFeature;
import kotlin.jvm.internal.Intrinsics;

public final class WebViewNavigationLambda extends Lambda implements Function1 {

    /**
     * One shared instance is enough because the lambda holds no state.
     */
    public static final WebViewNavigationLambda instance = new WebViewNavigationLambda();

    public WebViewNavigationLambda() {
        super(1);
    }

    @Override
    public final Object invoke(Object navigateReceiver) {
        // A receiver of another type fails this cast with ClassCastException.
        Intrinsics.checkNotNullParameter((MapSettingNavigation.MapSettingNavigationCompanion) navigateReceiver, "$this$navigate");
        WebViewInputArg.PageInputArg inputArg = new WebViewInputArg.PageInputArg(new Page.Induction(ShownFeature.HOUSE_MAP, "mapSetting"), null, null, null, false, false, 254);
        return NavigationDirections.Companion.createWebView(inputArg, true);
    }
}
