/*
 * Handles a tap on an external link with no argument. It reads the captured link's type ordinal
 * and acts on it. Ordinal 0 navigates inside the app to a web view for the link's URL and title.
 * Ordinal 1 hands the URL to another app through an Android VIEW intent. Any other ordinal does
 * nothing, and every path returns Unit.
 */
package poi.detail.summary;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.fragment.result.FragmentValueSender;
import app.poi.detail.PoiDetailFragmentDirections;
import com.sysazo.local.sysazo.domainmodel.poi.detail.ExternalLink;
import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ExternalLinkClickAction extends Lambda implements Function0 {
    public final ExternalLink link;
    public final PoiDetailSummaryFragment fragment;

    @Override
    public final Object invoke() {
        // The first link type opens in the in-app web view, the second in an external app.
        int i = link.type.ordinal();
        if (i == 0) {
            // The callback given to sendWithOptions receives a
            // PoiDetailFragmentDirections.Companion and returns the direction that toWebView
            // builds from the link.
            fragment.sendWithOptions(fragment, null, new Function1() {
                @Override
                public final Object invoke(Object receiver) {
                    PoiDetailFragmentDirections.Companion factory = (PoiDetailFragmentDirections.Companion) receiver;
                    Intrinsics.checkNotNullParameter(factory, "$this$navigate");
                    // Only the URL and title come from the link. The false and 124 arguments are
                    // passed as they stand.
                    WebViewInputArg.UrlInputArg input = new WebViewInputArg.UrlInputArg(link.url, link.title, false, 124);
                    return factory.toWebView(input);
                }
            });
        } else if (i == 1) {
            Context requireContext = fragment.requireContext();
            Context context = requireContext;
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            String url = link.url;
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
            // resolveActivity returns null when no installed activity can handle the VIEW intent.
            // The tap is then ignored rather than letting startActivity throw
            // ActivityNotFoundException.
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                context.startActivity(intent);
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * The link and fragment are captured here and read on every invoke. super(0) marks the
     * function as taking no arguments.
     */
    public ExternalLinkClickAction(ExternalLink externalLink, PoiDetailSummaryFragment fragment) {
        super(0);
        this.link = externalLink;
        this.fragment = fragment;
    }
}
