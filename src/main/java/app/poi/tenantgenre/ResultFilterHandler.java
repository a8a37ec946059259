/*
 * Sends a finished GenreFilterResult back from the genre filter fragment as a fragment result.
 */
package app.poi.tenantgenre;

import com.sysazo.local.sysazo.poi.ui.detail.tenant.filter.PoiTenantGenreFilterFragment;

import kotlin.Unit;

import app.fragment.result.FragmentKeyedSender;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ResultFilterHandler extends Lambda implements Function1 {
    public final PoiTenantGenreFilterFragment fragment;

    @Override
    public final Object invoke(Object o) {
        GenreFilterResult result = (GenreFilterResult) o;
        Intrinsics.checkNotNullParameter(result, "it");
        PoiTenantGenreFilterFragment receiver;
        PoiTenantGenreFilterFragment target = receiver = fragment;
        // The same fragment is both receiver and target of the send, and the result object is
        // passed through unchanged before Unit is returned.
        FragmentKeyedSender.FragmentSendHelper.sendResult$default(receiver, target, result, null, false, null, 14, null);
        return Unit.INSTANCE;
    }

    public ResultFilterHandler(PoiTenantGenreFilterFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
