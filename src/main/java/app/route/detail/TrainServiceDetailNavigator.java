/*
 * Builds the ToTalraTecDetail direction from the search-link input captured at construction, and
 * is run with navigation directions as its receiver.
 */
package app.route.detail;

import com.sysazo.local.sysazo.uicommon.parameter.transportation.trainservice.TalraTecDetailInputArg;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TrainServiceDetailNavigator extends Lambda implements Function1 {
    public final TalraTecDetailInputArg.SearchLink input;

    @Override
    public final Object invoke(Object obj) {
        // The receiver is only null-checked and not otherwise used; the result depends solely on
        // the stored input.
        Intrinsics.checkNotNullParameter((NavigationDirections.Directions) obj, "$this$navigate");
        TalraTecDetailInputArg.SearchLink searchLink = this.input;
        Intrinsics.checkNotNullParameter(searchLink, "input");
        return new NavigationDirections.ToTalraTecDetail(searchLink);
    }

    public TrainServiceDetailNavigator(TalraTecDetailInputArg.SearchLink searchLink) {
        super(1);
        this.input = searchLink;
    }
}
