/*
 * Click action that opens the phone dialer with a stored number, using the fragment's context at
 * the moment of the tap.
 */
package poi.detail.affiliate;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import text.search.BindingAdapters;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;



public final class DialPhoneAction extends Lambda implements Function0 {
    public final AffiliateDetailFragment fragment;
    public final String phoneNumber;

    @Override
    public final Object invoke() {
        // requireContext throws if the fragment is detached when the action runs, so it must be
        // invoked only while attached.
        Context context = this.fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        // A null number is rejected here before the URI is built.
        Intrinsics.checkNotNullParameter(this.phoneNumber, "phoneNumber");
        // ACTION_DIAL with a tel: URI fills in the dialer without placing the call, so no call
        // permission is needed.
        Uri uri = Uri.parse("tel:" + this.phoneNumber);
        Intrinsics.checkNotNullExpressionValue(uri, "parse(this)");
        Intent intent = new Intent("android.intent.action.DIAL", uri);
        BindingAdapters.startActivitySafely(context, intent);
        return Unit.INSTANCE;
    }

    public DialPhoneAction(AffiliateDetailFragment affiliateDetailFragment, String str) {
        super(0);
        this.fragment = affiliateDetailFragment;
        this.phoneNumber = str;
    }
}
