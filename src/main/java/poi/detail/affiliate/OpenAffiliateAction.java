/*
 * Click action that opens an affiliate's URL in an app that handles ACTION_VIEW for it, using the
 * fragment's context at the moment of the tap.
 */
package poi.detail.affiliate;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.sysazo.local.sysazo.domainmodel.poi.spot.Affiliate;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;



public final class OpenAffiliateAction extends Lambda implements Function0 {
    public final AffiliateDetailFragment fragment;
    public final Affiliate affiliate;

    @Override
    public final Object invoke() {
        Context context = this.fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        // The URL is read from the affiliate when the action runs, not when it is created.
        Uri uri = Uri.parse(this.affiliate.url);
        Intrinsics.checkNotNullExpressionValue(uri, "parse(this)");
        Intent intent = new Intent("android.intent.action.VIEW", uri);
        // When no installed app can handle the URI the tap does nothing, which avoids
        // ActivityNotFoundException from startActivity.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        }
        return Unit.INSTANCE;
    }
    
    public OpenAffiliateAction(AffiliateDetailFragment affiliateDetailFragment, Affiliate affiliate) {
        super(0);
        this.fragment = affiliateDetailFragment;
        this.affiliate = affiliate;
    }
}
