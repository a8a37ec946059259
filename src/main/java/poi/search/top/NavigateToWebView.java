/*
 * Function that ignores its receiver and builds a web-view navigation for a page induction tied to
 * the stored feature source.
 */
package poi.search.top;

import app.navigation.page.Page;
import app.navigation.page.ShownFeature;
import navigation2.NavigationDirections;
import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NavigateToWebView extends Lambda implements Function1 {
    public final ShownFeature source;

    public NavigateToWebView(ShownFeature source) {
        super(1);
        this.source = source;
    }

    @Override
    public final Object invoke(Object receiver) {
        // Only the induction built from source is supplied; the other parameters are null or
        // false, and the final integer is passed through unchanged.
        WebViewInputArg.PageInputArg arg = new WebViewInputArg.PageInputArg(new Page.Induction(source, null), null, null, null, false, false, 254);
        return NavigationDirections.Companion.createWebView(arg, true);
    }
}
