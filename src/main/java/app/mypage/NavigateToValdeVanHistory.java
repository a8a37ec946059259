/*
 * Function object for the ROUTE menu entry; it wraps a prepared input argument and returns a
 * direction to the matching history screen carrying it.
 */
package app.mypage;

import com.sysazo.local.sysazo.uicommon.parameter.route.ValdeVanAndHistoryInputArg;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NavigateToValdeVanHistory extends Lambda implements Function1 {
    public final ValdeVanAndHistoryInputArg input;

    public NavigateToValdeVanHistory(ValdeVanAndHistoryInputArg input) {
        super(1);
        this.input = input;
    }

    @Override
    public final Object invoke(Object $this$navigate) {
        Intrinsics.checkNotNullParameter((NavigationActions.Companion) $this$navigate, "$this$navigate");
        ValdeVanAndHistoryInputArg input = this.input;
        // input is stored without a check, so a null one fails only here, when the direction is
        // requested.
        Intrinsics.checkNotNullParameter(input, "input");
        return new NavigationActions.ToValdeVanAndHistory(input);
    }
}
