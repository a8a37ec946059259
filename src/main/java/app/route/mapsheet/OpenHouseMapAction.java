/*
 * Dialog action that opens the house map induction page in a web view through the fragment's
 * sendWithOptions and WebViewNavLambdaCopy, passing ShownFeature.HOUSE_MAP with the "mapLayer"
 * value.
 */
package app.route.mapsheet;

import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg;

import app.navigation.page.Page;
import app.navigation.page.ShownFeature;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OpenHouseMapAction extends Lambda implements Function0 {
    public final MapTopBottomSheetLayerFragment this$0;

    public OpenHouseMapAction(MapTopBottomSheetLayerFragment fragment) {
        super(0);
        this.this$0 = fragment;
    }

    @Override
    public final Object invoke() {
        // The argument is built anew on each invoke, so every tap gets a fresh one.
        WebViewInputArg.PageInputArg webViewArg = new WebViewInputArg.PageInputArg(new Page.Induction(ShownFeature.HOUSE_MAP, "mapLayer"), null, null, null, false, false, 254);
        this.this$0.sendWithOptions(this.this$0, null, new WebViewNavLambdaCopy(webViewArg));
        return Unit.INSTANCE;
    }
}
