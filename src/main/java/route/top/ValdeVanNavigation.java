package route.top;

import com.sysazo.local.sysazo.uicommon.parameter.route.ValdeVanAndHistoryInputArg;

/**
 * Opens the bookmark and history screen with the input captured at construction. The input is
 * checked before the directions object is built.
 */
public final class ValdeVanNavigation extends t20.k_2 implements s20.l_2 {
    public final ValdeVanAndHistoryInputArg input;

    public ValdeVanNavigation(ValdeVanAndHistoryInputArg input) {
        super(1);
        this.input = input;
    }

    @Override
    public final Object invoke(Object obj) {
        TotalNaviTopDirections.DirectionsFactory receiver = (TotalNaviTopDirections.DirectionsFactory) obj;
        d30.d0_2.S(receiver, "$this$navigate");
        ValdeVanAndHistoryInputArg input = this.input;
        d30.d0_2.S(input, "input");

        return new TotalNaviTopDirections.ToValdeVanAndHistory(input);
    }
}
