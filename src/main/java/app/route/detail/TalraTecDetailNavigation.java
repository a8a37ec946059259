/*
 * Wraps a search-link input captured at construction into the destination for the TalraTec detail
 * screen.
 */
package app.route.detail;

import com.sysazo.local.sysazo.uicommon.parameter.transportation.trainservice.TalraTecDetailInputArg;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TalraTecDetailNavigation extends Lambda<Object> implements Function1<NavGraphDirections.Companion, Object> {
    public final TalraTecDetailInputArg.SearchLink inputArg;

    public TalraTecDetailNavigation(TalraTecDetailInputArg.SearchLink searchLink) {
        super(1);
        this.inputArg = searchLink;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(NavGraphDirections.Companion navCompanion) {
        NavGraphDirections.Companion receiver = navCompanion;
        Intrinsics.checkNotNullParameter(receiver, "$this$navigate");
        TalraTecDetailInputArg.SearchLink searchLink = this.inputArg;
        Intrinsics.checkNotNullParameter(searchLink, "input");
        // The receiver is only null-checked. The input is checked again before it is wrapped, so a
        // null search link fails here instead of reaching the destination.
        return new NavGraphDirections.ToTalraTecDetail(searchLink);
    }
}
