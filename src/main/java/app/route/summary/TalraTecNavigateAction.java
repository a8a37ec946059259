/*
 * Turns a stored search link into the direction that opens the TalraTec detail screen. The
 * navigation receiver is only null-checked, and the direction is built directly from the link.
 */
package app.route.summary;

import com.sysazo.local.sysazo.uicommon.parameter.transportation.trainservice.TalraTecDetailInputArg;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TalraTecNavigateAction extends Lambda implements Function1 {
    public final TalraTecDetailInputArg.SearchLink input;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((RouteNavDirections.ActionFactory) obj, "$this$navigate");
        TalraTecDetailInputArg.SearchLink searchLink = this.input;
        // Repeats a null check on the captured link. A null link fails here, when the lambda runs,
        // not when it is built.
        Intrinsics.checkNotNullParameter(searchLink, "input");
        return new RouteNavDirections.ToTalraTecDetail(searchLink);
    }

    public TalraTecNavigateAction(TalraTecDetailInputArg.SearchLink searchLink) {
        super(1);
        this.input = searchLink;
    }
}
