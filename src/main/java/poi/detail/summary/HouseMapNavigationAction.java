/*
 * Opens the house-map page in a web view when invoked with no argument. It builds a page input
 * aimed at ShownFeature.HOUSE_MAP, with "poiDetail" as the second Page.Induction argument, and
 * hands a direction builder to the fragment's sendWithOptions.
 */
package poi.detail.summary;

import app.navigation.page.Page;
import app.navigation.page.ShownFeature;
import app.poi.detail.PoiDetailFragmentDirections;
import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg;
import navigation2.NavigationDirections;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HouseMapNavigationAction extends Lambda implements Function0 {
    public final PoiDetailSummaryFragment fragment;

    @Override
    public final Object invoke() {
        // The input is built once per invoke, before the callback exists, and the callback
        // captures it.
        WebViewInputArg.PageInputArg input = new WebViewInputArg.PageInputArg(new Page.Induction(ShownFeature.HOUSE_MAP, "poiDetail"), null, null, null, false, false, 254);
        this.fragment.sendWithOptions(this.fragment, null, new Function1() {
            @Override
            public final Object invoke(Object receiver) {
                Intrinsics.checkNotNullParameter((PoiDetailFragmentDirections.Companion) receiver, "$this$navigate");
                Intrinsics.checkNotNullParameter(input, "input");
                // The receiver is only checked for null. The direction comes from
                // NavigationDirections.Companion.createWebView with true, not from the receiver's
                // toWebView.
                return NavigationDirections.Companion.createWebView(input, true);
            }
        });
        return Unit.INSTANCE;
    }
    public HouseMapNavigationAction(PoiDetailSummaryFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
