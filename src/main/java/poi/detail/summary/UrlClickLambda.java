package poi.detail.summary;

import app.fragment.result.FragmentValueSender;
import app.poi.detail.PoiDetailDirections;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg;

/**
 * Takes one argument, the clicked URL string. Any other type fails the cast.
 */
public final class UrlClickLambda extends t20.k_2 implements s20.l_2 {
    public final PoiDetailSummaryFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        String url = (String) obj;
        d30.d0_2.S(url, "url");
        // Opens the URL in the in-app web view. The fragment is both sender and navigation source.
        FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(this.fragment, this.fragment, null, new s20.l_2() {
            @Override
            public final Object invoke(Object receiver) {
                PoiDetailDirections.NavigationActionFactory factory = (PoiDetailDirections.NavigationActionFactory) receiver;
                d30.d0_2.S(factory, "$this$navigate");
                String str = url;
                // The caution title is read from the fragment at click time, not when this lambda
                // is built.
                String caution = fragment.getString(R.string.caution);
                return PoiDetailDirections.NavigationActionFactory.toWebView(factory, new WebViewInputArg.UrlInputArg(str, caution, false, 124));
            }
        }, 1, null);
        return h20.s_2.a;
    }

    public UrlClickLambda(PoiDetailSummaryFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
