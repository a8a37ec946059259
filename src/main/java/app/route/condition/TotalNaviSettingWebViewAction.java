package app.route.condition;

import com.sysazo.local.sysazo.route.ui.condition.RouteSearchConditionSettingsFragment;
import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg;
import app.navigation.page.Page;
import app.navigation.page.ShownFeature;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TotalNaviSettingWebViewAction extends Lambda implements Function0 {
    public final RouteSearchConditionSettingsFragment fragment;

    @Override
    public final Object invoke() {
        // Handles a tap on the TOTALNAVI setting entry. It builds a web-view page input for a
        // Page.Induction of TOTALNAVI_SETTING. It then asks the fragment to navigate with a
        // ShinkansenFilterWebViewAction, which turns that input into the web-view direction.
        WebViewInputArg.PageInputArg webViewInput = new WebViewInputArg.PageInputArg(new Page.Induction(ShownFeature.TOTALNAVI_SETTING, null), null, null, null, false, false, 254);
        RouteSearchConditionSettingsFragment fragment = this.fragment;
        // A new page input is built on every tap, so no navigation state carries over between
        // taps.
        fragment.sendWithOptions(fragment, null, new ShinkansenFilterWebViewAction(webViewInput));
        return Unit.INSTANCE;
    }

    public TotalNaviSettingWebViewAction(RouteSearchConditionSettingsFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
