/*
 * Action that opens the stored URL in whichever installed app handles viewing it. It parses the
 * text into a Uri, builds a VIEW intent and starts that intent from the fragment's context.
 */
package app.dravetia;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OpenUrlAction extends Lambda implements Function0 {

    public final DraveTiaPageItemFragment fragment;
    public final String url;

    public OpenUrlAction(DraveTiaPageItemFragment draveTiaPageItemFragment, String str) {
        super(0);
        this.fragment = draveTiaPageItemFragment;
        this.url = str;
    }

    @Override
    public final Object invoke() {
        String str = url;
        DraveTiaPageItemFragment draveTiaPageItemFragment = this.fragment;
        // requireContext throws IllegalStateException if the fragment is not attached, so this
        // must run while it is attached.
        Context requireContext = draveTiaPageItemFragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        Uri uri = Uri.parse(str);
        Intrinsics.checkNotNullExpressionValue(uri, "parse(this)");
        Intent intent = new Intent("android.intent.action.VIEW", uri);
        // only start the viewer when some activity can handle the link
        if (intent.resolveActivity(requireContext.getPackageManager()) != null) {
            requireContext.startActivity(intent);
        }
        return Unit.INSTANCE;
    }
}
