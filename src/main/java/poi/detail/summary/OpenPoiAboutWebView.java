/*
 * Opens a web page for giving an opinion about a place. It turns the detail's opinion info into a
 * query string, builds a page input with a post-data opinion page and a localized title, and sends
 * it through the fragment's sendWithOptions.
 */
package poi.detail.summary;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.poi.detail.PoiDetail;
import com.sysazo.local.sysazo.domainmodel.route.OpinionInformation;
import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg;

import app.navigation.page.Page;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class OpenPoiAboutWebView extends Lambda implements Function0 {

    public final PoiDetail detail;
    public final PoiDetailSummaryFragment fragment;

    public OpenPoiAboutWebView(PoiDetail PoiDetail, PoiDetailSummaryFragment PoiDetailSummaryFragment) {
        super(0);
        this.detail = PoiDetail;
        this.fragment = PoiDetailSummaryFragment;
    }

    @Override
    public final Object invoke() {
        String str;
        // The detail must be a PoiDetail.Address. Any other subtype throws ClassCastException
        // here.
        OpinionInformation poiAboutOpinionInfo = ((PoiDetail.Address) detail).opinionInfo;
        WebViewInputArg.PageInputArg input = null;
        if (poiAboutOpinionInfo != null) {
            str = poiAboutOpinionInfo.toQueryString();
        } else {
            str = null;
        }
        // Missing opinion info becomes an empty query string rather than null, so the page is
        // still opened.
        if (str == null) {
            str = "";
        }
        // The title comes from the fragment's getString, which throws if the fragment is not
        // attached. The remaining arguments are fixed literals.
        input = new WebViewInputArg.PageInputArg(
                new Page.PostDataOpinion(
                        str
                ),
                this.fragment.getString(R.string.route_point_out_about_poi),
                null,
                null,
                false,
                false,
                250
        );
        PoiDetailSummaryFragment summaryFragment = this.fragment;
        summaryFragment.sendWithOptions(summaryFragment, null, new WebViewDirectNavigation(input));
        return Unit.INSTANCE;
    }
}
