/*
 * Navigation lambda that, given the NavigationDirections.Companion receiver, returns a
 * ToValdeVanAndHistory direction carrying the stored input. TotalNaviTopEventHandler builds it for
 * NoOp events.
 */
package route.top;

import com.sysazo.local.sysazo.uicommon.parameter.route.ValdeVanAndHistoryInputArg;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ValdeVanNavigation extends Lambda implements Function1 {
    public final ValdeVanAndHistoryInputArg input;

    public ValdeVanNavigation(ValdeVanAndHistoryInputArg input) {
        super(1);
        this.input = input;
    }

    @Override
    public final Object invoke(Object obj) {
        NavigationDirections.Companion receiver = (NavigationDirections.Companion) obj;
        Intrinsics.checkNotNullParameter(receiver, "$this$navigate");
        ValdeVanAndHistoryInputArg input = this.input;
        // A null input is accepted by the constructor and only fails here, when the navigation
        // runs.
        Intrinsics.checkNotNullParameter(input, "input");

        return new NavigationDirections.ToValdeVanAndHistory(input);
    }
}
