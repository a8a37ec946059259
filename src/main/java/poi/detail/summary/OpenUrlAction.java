/*
 * Opens the URL captured at construction by parsing it into a Uri and firing a VIEW intent from
 * the fragment's context. It takes no argument and does nothing when no activity resolves the
 * intent.
 */
package poi.detail.summary;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;



public final class OpenUrlAction extends Lambda<kotlin.Unit> implements Function0<kotlin.Unit> {
    public final PoiDetailSummaryFragment fragment;
    public final String url;

    public OpenUrlAction(PoiDetailSummaryFragment poiDetailSummaryFragment, String url) {
        super(0);
        this.fragment = poiDetailSummaryFragment;
        this.url = url;
    }

    @Override // kotlin.jvm.functions.Function0
    public final kotlin.Unit invoke() {
        Context requireContext = this.fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        // Uri.parse does no validation, so a malformed string still yields a Uri. Whether anything
        // opens depends only on the resolve check below.
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(this.url));
        if (intent.resolveActivity(requireContext.getPackageManager()) != null) {
            requireContext.startActivity(intent);
        }
        return Unit.INSTANCE;
    }
}
