/*
 * Opens the stored URL in whichever activity handles a VIEW intent for it.
 */
package poi.detail.summary;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class OpenUrlAction2 extends Lambda implements Function0 {

    public final PoiDetailSummaryFragment fragment;
    public final String url;

    public OpenUrlAction2(PoiDetailSummaryFragment PoiDetailSummaryFragment, String str) {
        super(0);
        this.fragment = PoiDetailSummaryFragment;
        this.url = str;
    }

    @Override
    public final Object invoke() {
        // requireContext throws IllegalStateException when the fragment is not attached.
        Context requireContext = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        // Uri.parse does not validate the string.
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
        // If no installed activity resolves the intent, the call does nothing instead of letting
        // startActivity throw ActivityNotFoundException.
        if (intent.resolveActivity(requireContext.getPackageManager()) != null) {
            requireContext.startActivity(intent);
        }
        return Unit.INSTANCE;
    }
}
