/*
 * Opens a URL passed at call time in the in-app web view, titled with the R.string.caution text.
 * It reaches the web view through the fragment's sendWithOptions and the receiver's toWebView.
 */
package poi.detail.summary;

import app.fragment.result.FragmentValueSender;
import app.poi.detail.PoiDetailFragmentDirections;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UrlClickLambda extends Lambda implements Function1 {
    public final PoiDetailSummaryFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a String. A non-String throws ClassCastException at the cast, and
        // null fails the check on the next line.
        String url = (String) obj;
        Intrinsics.checkNotNullParameter(url, "url");
        this.fragment.sendWithOptions(this.fragment, null, new Function1() {
            @Override
            public final Object invoke(Object receiver) {
                PoiDetailFragmentDirections.Companion factory = (PoiDetailFragmentDirections.Companion) receiver;
                Intrinsics.checkNotNullParameter(factory, "$this$navigate");
                String str = url;
                // The caution title is read from resources when the navigation callback runs, so
                // it follows the current locale.
                String caution = fragment.getString(R.string.caution);
                return factory.toWebView(new WebViewInputArg.UrlInputArg(str, caution, false, 124));
            }
        });
        return Unit.INSTANCE;
    }

    public UrlClickLambda(PoiDetailSummaryFragment fragment) {
        // super(1) marks this function as taking exactly one argument, the URL.
        super(1);
        this.fragment = fragment;
    }
}
