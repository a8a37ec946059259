/*
 * Opens one external link chosen on the route detail external links screen. Invoking it branches
 * on the captured InfoUrl variant. A Url is handed to another app through a VIEW intent. An Html
 * value is forwarded to in-app navigation through the fragment's value sender. Any other variant
 * falls through both branches and does nothing.
 */
package app.route.detail;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.sysazo.local.sysazo.domainmodel.route.section.RouteSectionExternalLink;
import com.sysazo.local.sysazo.route.ui.detail.RouteDetailExternalLinksFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.fragment.result.FragmentValueSender;

public final class ExternalLinkOpenAction extends Lambda implements Function0 {
    public final RouteSectionExternalLink.Dialog.Info.InfoUrl infoUrl;
    public final RouteDetailExternalLinksFragment fragment;

    public ExternalLinkOpenAction(RouteSectionExternalLink.Dialog.Info.InfoUrl infoUrl, RouteDetailExternalLinksFragment routeDetailExternalLinksFragment) {
        super(0);
        this.infoUrl = infoUrl;
        this.fragment = routeDetailExternalLinksFragment;
    }

    @Override
    public final Object invoke() {
        RouteSectionExternalLink.Dialog.Info.InfoUrl infoUrl = this.infoUrl;
        if (infoUrl instanceof RouteSectionExternalLink.Dialog.Info.InfoUrl.Url) {
            // requireContext throws if the fragment is no longer attached, so this callback must
            // only run while the fragment is attached.
            Context context = this.fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            Uri parse = Uri.parse(((RouteSectionExternalLink.Dialog.Info.InfoUrl.Url) this.infoUrl).value);
            Intrinsics.checkNotNullExpressionValue(parse, "parse(this)");
            Intent intent = new Intent("android.intent.action.VIEW", parse);
            // Starting the intent only when some activity resolves it avoids an
            // ActivityNotFoundException on a device with no app able to view the URI; in that case
            // the click silently does nothing.
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                context.startActivity(intent);
            }
        } else if (infoUrl instanceof RouteSectionExternalLink.Dialog.Info.InfoUrl.Html) {
            RouteDetailExternalLinksFragment fragment = this.fragment;
            // The whole InfoUrl is passed on rather than a string, so the navigation receives the
            // Html variant itself.
            FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(fragment, fragment, null, new RouteSectionInfoUrlNavigation(infoUrl), 1, null);
        }
        return Unit.INSTANCE;
    }
}
