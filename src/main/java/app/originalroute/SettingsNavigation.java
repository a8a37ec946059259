package app.originalroute;

import navigation2.NavigationDirections;

public final class SettingsNavigation extends t20.k_2 implements s20.l_2 {
    public static final SettingsNavigation instance = new SettingsNavigation();

    public SettingsNavigation() {
        super(1);
    }

    @Override
    public final Object invoke(Object receiver) {
        // The receiver is only checked; the result does not depend on it.
        d30.d0_2.S((OriginalRouteListDirections.DirectionsCompanion)receiver, "$this$navigate");
        return NavigationDirections.Companion.createDirections();
    }
}
