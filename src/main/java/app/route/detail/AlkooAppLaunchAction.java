/*
 * Handles a tap on a route detail footer menu entry. It checks whether one particular package is
 * installed, then either opens a deep link built by AlkooLink or opens the QR image URI from the
 * pager view model, and finally logs an analytics event. invoke takes no arguments and reads
 * everything through the captured fragment, so it must run while that fragment is attached;
 * otherwise requireContext throws.
 */
package app.route.detail;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.analytics.FirebaseEvent;

import app.routelink.AlkooLink;
import text.search.BindingAdapters;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AlkooAppLaunchAction extends Lambda implements Function0 {
    public final RouteDetailPageFragment $fragment;

    @Override
    public final Object invoke() {
        RouteDetailPageFragment fragment = this.$fragment;
        Context context = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");

        boolean installed;
        PackageManager packageManager = context.getPackageManager();
        // getPackageInfo throws NameNotFoundException when the package is absent, so catching it
        // is how this code tells that the package is not installed.
        try {
            packageManager.getPackageInfo("com.sysazo.local.alkoo", 0);
            installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            installed = false;
        }

        if (installed) {
            RouteDetailPageFragment fragment1 = this.$fragment;
            Context context1 = fragment1.requireContext();
            Intrinsics.checkNotNullExpressionValue(context1, "requireContext()");

            AlkooLink alkooLink = new AlkooLink();
            Uri uri = alkooLink.buildUri();
            Intrinsics.checkNotNullParameter(uri, "uri");
            // FLAG_ACTIVITY_NEW_TASK lets the view intent start from a context that may not be an
            // Activity. The launch goes through BindingAdapters.startActivity rather than calling
            // the context directly.
            Intent intent = new Intent(Intent.ACTION_VIEW, uri).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Intrinsics.checkNotNullExpressionValue(intent, "Intent(Intent.ACTION_VIE\u2026t.FLAG_ACTIVITY_NEW_TASK)");

            BindingAdapters.startActivity(context1, intent);
        } else {
            RouteDetailPageFragment fragment1 = this.$fragment;
            Context context1 = fragment1.requireContext();
            Intrinsics.checkNotNullExpressionValue(context1, "requireContext()");

            Uri uri = fragment1.getPagerViewModel().getQrImageUri();
            Intrinsics.checkNotNullParameter(uri, "uri");
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // If no app can handle the QR URI, resolveActivity returns null and nothing starts,
            // which avoids ActivityNotFoundException. The event below is still logged.
            if (intent.resolveActivity(context1.getPackageManager()) != null) {
                context1.startActivity(intent);
            }
        }

        // Reached on both branches, so the tap is logged whether or not anything was opened.
        this.$fragment.getPagerViewModel().logFirebaseEvent(
                new FirebaseEvent.Event.RouteDetailTapBottomMenu(R.string.route_detail_footer_alkoo_analytics_event_text));

        return Unit.INSTANCE;
    }

    public AlkooAppLaunchAction(RouteDetailPageFragment $fragment) {
        super(0);
        this.$fragment = $fragment;
    }
}
