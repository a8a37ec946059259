/*
 * Opens the Uri passed as its single argument by firing a VIEW intent from the bound fragment's
 * context. It does nothing when no installed activity can handle the Uri.
 */
package poi.detail.summary;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;



public final class OpenUriAction extends Lambda implements Function1 {
    public final PoiDetailSummaryFragment fragment;

    public OpenUriAction(PoiDetailSummaryFragment poiDetailSummaryFragment) {
        super(1);
        fragment = poiDetailSummaryFragment;
    }

    @Override
    public final Object invoke(Object value) {
        Uri uri;
        Context context;
        Intent intent;
        // The argument must be a non-null Uri: another type throws ClassCastException, and null
        // fails the parameter check.
        uri = (Uri) value;
        Intrinsics.checkNotNullParameter(uri, "uri");
        // requireContext throws IllegalStateException when the fragment is not attached.
        context = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        intent = new Intent("android.intent.action.VIEW", uri);
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        }
        return Unit.INSTANCE;
    }
}
