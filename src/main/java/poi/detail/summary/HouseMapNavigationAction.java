package poi.detail.summary;

import app.navigation.page.Page;
import app.navigation.page.ShownFeature;
import app.poi.detail.PoiDetailDirections;
import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg;
import navigation2.NavigationDirections;

public final class HouseMapNavigationAction extends t20.k_2 implements s20.a_2 {
    public final PoiDetailSummaryFragment fragment;

    @Override
    public final Object invoke() {
        // Web view page for the house map feature, with "poiDetail" as the induction value. The
        // other arguments are left null or false.
        WebViewInputArg.PageInputArg input = new WebViewInputArg.PageInputArg(new Page.Induction(ShownFeature.HOUSE_MAP, "poiDetail"), null, null, null, false, false, 254);
        this.fragment.navigate(this.fragment, null, new s20.l_2() {
            @Override
            public final Object invoke(Object receiver) {
                d30.d0_2.S((PoiDetailDirections.NavigationActionFactory) receiver, "$this$navigate");
                d30.d0_2.S(input, "input");
                // The receiver factory is not used to build the action. It comes from
                // NavigationDirections, with true as the second argument.
                return NavigationDirections.Companion.actionToWebView(input, true);
            }
        });
        return h20.s_2.a;
    }
    public HouseMapNavigationAction(PoiDetailSummaryFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
