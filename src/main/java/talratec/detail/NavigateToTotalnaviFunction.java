package talratec.detail;

import coroutines.d0_2;

import s20.l_2;

import t20.k_2;

/**
 * Stateless shared INSTANCE. It navigates to to_navTotalnavi with a null input argument.
 */
public final class NavigateToTotalnaviFunction extends k_2 implements l_2 {

    public static final NavigateToTotalnaviFunction INSTANCE = new NavigateToTotalnaviFunction();

    public NavigateToTotalnaviFunction() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        d0_2.S((TotalnaviTopDirections.DirectionsCompanion) obj, "$this$navigate");
        return new TotalnaviTopDirections.ToNavTotalnaviAction(null);
    }
}
