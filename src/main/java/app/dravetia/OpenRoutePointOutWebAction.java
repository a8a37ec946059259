/*
 * Action that opens the route point-out page in a web view. It builds a page input argument from a
 * post-data opinion page for the stored URL and a localized title. It then has the fragment send a
 * NavigateToWebViewAction carrying that argument.
 */
package app.dravetia;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.navigation.page.Page;

public final class OpenRoutePointOutWebAction extends Lambda implements Function0 {

    public final String url;
    public final DraveTiaPageItemFragment fragment;

    public OpenRoutePointOutWebAction(String str, DraveTiaPageItemFragment draveTiaPageItemFragment) {
        super(0);
        this.url = str;
        this.fragment = draveTiaPageItemFragment;
    }

    @Override
    public final Object invoke() {
        // getString needs the fragment to be attached to a context, so run this action only while
        // it is attached.
        WebViewInputArg.PageInputArg pageInputArg = new WebViewInputArg.PageInputArg(new Page.PostDataOpinion(url), this.fragment.getString(R.string.route_contents_route_point_out), null, null, false, false, 250);
        DraveTiaPageItemFragment draveTiaPageItemFragment = this.fragment;
        draveTiaPageItemFragment.sendWithOptions(draveTiaPageItemFragment, null, new NavigateToWebViewAction(pageInputArg));
        return Unit.INSTANCE;
    }
}
