/*
 * Click action for the reserve corporation button row that opens the corporation's URL outside the
 * app. It parses the URL held in the list model's reserveCorporation, wraps it in an ACTION_VIEW
 * intent and starts it through BindingAdapters.startActivitySafely with the fragment's context.
 */
package sydelia;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.sysazo.local.sysazo.transportation.ui.timetable.sydelia.SydeLiaFragment;

import text.search.BindingAdapters;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReserveCorporationLinkAction extends Lambda implements Function0 {
    public final SydeLiaFragment fragment;
    public final SydeLiaListUiModel listUiModel;

    public ReserveCorporationLinkAction(SydeLiaFragment fragment, SydeLiaListUiModel listUiModel) {
        super(0);
        this.fragment = fragment;
        this.listUiModel = listUiModel;
    }

    @Override
    public final Object invoke() {
        // requireContext throws if the fragment is detached, so the click must arrive while the
        // fragment is attached.
        Context requireContext = this.fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        // StopLocationListUpdater creates this action only when reserveCorporation is non-null.
        Uri uri = Uri.parse(this.listUiModel.reserveCorporation.url);
        Intrinsics.checkNotNullExpressionValue(uri, "parse(listUiModel.reserveCorporation.url)");
        Intent intent = new Intent("android.intent.action.VIEW", uri).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Intrinsics.checkNotNullExpressionValue(intent, "Intent(Intent.ACTION_VIE\u2026t.FLAG_ACTIVITY_NEW_TASK)");
        BindingAdapters.startActivitySafely(requireContext, intent);
        return Unit.INSTANCE;
    }
}
