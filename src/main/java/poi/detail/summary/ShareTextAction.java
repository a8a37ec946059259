/*
 * Shares the text captured at construction through the system chooser. It wraps a SEND intent of
 * type text/plain, carrying the text as EXTRA_TEXT, and starts it from the fragment's context.
 */
package poi.detail.summary;

import android.content.Context;
import android.content.Intent;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;



public final class ShareTextAction extends Lambda<kotlin.Unit> implements Function0<kotlin.Unit> {
    public final PoiDetailSummaryFragment fragment;
    public final String text;

    public ShareTextAction(PoiDetailSummaryFragment poiDetailSummaryFragment, String text) {
        super(0);
        this.fragment = poiDetailSummaryFragment;
        this.text = text;
    }

    @Override // kotlin.jvm.functions.Function0
    public final kotlin.Unit invoke() {
        Context requireContext = this.fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        String text = this.text;
        // The context is fetched first, so a detached fragment fails before this null check. A
        // null text throws IllegalArgumentException and nothing is started.
        if (text != null) {
            requireContext.startActivity(Intent.createChooser(new Intent("android.intent.action.SEND").putExtra("android.intent.extra.TEXT", text).setType("text/plain"), null));
            return Unit.INSTANCE;
        }
        throw new IllegalArgumentException("Required value was null.".toString());
    }
}
