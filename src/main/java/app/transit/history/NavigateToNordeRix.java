package app.transit.history;

import com.sysazo.local.sysazo.R;

import coroutines.d0_2;

import transportnav.TrafficInformationDirections;

/**
 * Stateless navigation to the road history destination, shared as one instance. The navigator must
 * be a NavDirectionsFactory.
 */
public final class NavigateToNordeRix extends t20.k_2 implements s20.l_2 {
    public static final NavigateToNordeRix INSTANCE = new NavigateToNordeRix();

    public NavigateToNordeRix() {
        super(1);
    }

    @Override
    public final Object invoke(Object navigator) {
        d0_2.S((TrafficInformationDirections.NavDirectionsFactory) navigator, "$this$navigate");
        return new m1.a_2(R.id.to_trafficInformationNordeRix);
    }
}
