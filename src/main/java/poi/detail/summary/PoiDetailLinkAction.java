/*
 * Opens a stored URL in the in-app web view when invoked with no argument. The title of the web
 * view is the point-of-interest name. The fragment's sendWithOptions receives a callback that
 * builds the toWebView direction.
 */
package poi.detail.summary;

import app.fragment.result.FragmentValueSender;
import app.poi.detail.PoiDetailFragmentDirections;
import com.sysazo.local.sysazo.domainmodel.poi.detail.PoiDetail;
import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PoiDetailLinkAction extends Lambda implements Function0 {
    public final PoiDetail detail;
    public final String url;
    public final PoiDetailSummaryFragment fragment;

    @Override
    public final Object invoke() {
        this.fragment.sendWithOptions(this.fragment, null, new Function1() {
            @Override
            public final Object invoke(Object receiver) {
                PoiDetailFragmentDirections.Companion factory = (PoiDetailFragmentDirections.Companion) receiver;
                Intrinsics.checkNotNullParameter(factory, "$this$navigate");
                // The URL and the detail's name are read when the callback runs, not when this
                // action is constructed.
                String str = url;
                String name = detail.getName();
                return factory.toWebView(new WebViewInputArg.UrlInputArg(str, name, false, 124));
            }
        });
        return Unit.INSTANCE;
    }

    /**
     * The parameter order (fragment, URL, detail) differs from the field order, so callers must
     * pass the URL second.
     */
    public PoiDetailLinkAction(PoiDetailSummaryFragment fragment, String str, PoiDetail poiDetail) {
        super(0);
        this.fragment = fragment;
        this.url = str;
        this.detail = poiDetail;
    }
}
