/*
 * Holds one search link from construction and, on each invoke, wraps it unchanged in a detail
 * direction. The receiver is used only for its null check.
 */
package route.top;

import com.sysazo.local.sysazo.uicommon.parameter.transportation.trainservice.TalraTecDetailInputArg;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Navigation lambda that turns the stored search link into a ToTalraTecDetail direction.
 */
public final class TalraTecDetailAction extends Lambda<NavigationDirections.ToTalraTecDetail> implements Function1<NavigationDirections.Companion, NavigationDirections.ToTalraTecDetail> {
    public final TalraTecDetailInputArg.SearchLink input;

    public TalraTecDetailAction(TalraTecDetailInputArg.SearchLink searchLink) {
        super(1);
        this.input = searchLink;
    }

    @Override // kotlin.jvm.functions.Function1
    public NavigationDirections.ToTalraTecDetail invoke(NavigationDirections.Companion directionsFactory) {
        Intrinsics.checkNotNullParameter(directionsFactory, "$this$navigate");
        TalraTecDetailInputArg.SearchLink searchLink = this.input;
        // The link is checked for null here, at navigation time. A null link given to the
        // constructor only fails when the direction is built.
        Intrinsics.checkNotNullParameter(searchLink, "input");
        return new NavigationDirections.ToTalraTecDetail(searchLink);
    }
}
