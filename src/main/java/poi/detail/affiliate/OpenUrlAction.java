/*
 * Click action that opens a stored URL string in a matching viewer app through the fragment's
 * context.
 */
package poi.detail.affiliate;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;



public final class OpenUrlAction extends Lambda implements Function0 {
    public final AffiliateDetailFragment fragment;
    public final String url;

    @Override
    public final Object invoke() {
        Context context = this.fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        // Uri.parse does not validate the string; a malformed URL may simply resolve to no
        // activity.
        Uri uri = Uri.parse(this.url);
        Intrinsics.checkNotNullExpressionValue(uri, "parse(this)");
        Intent intent = new Intent("android.intent.action.VIEW", uri);
        // With no handling app the tap is ignored instead of throwing ActivityNotFoundException.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        }
        return Unit.INSTANCE;
    }
    
    public OpenUrlAction(AffiliateDetailFragment affiliateDetailFragment, String str) {
        super(0);
        this.fragment = affiliateDetailFragment;
        this.url = str;
    }
}
