package route.top;

public final class ResetRouteFunction extends t20.k_2 implements s20.a_2 {
    public final RouteViaViewModel viewModel;

    /**
     * Clears the use section first, so it is already null when the recalculation event goes out.
     */
    @Override
    public final Object invoke() {
        viewModel.setUseSection(null);
        g30.d1 routeCalcEvents = viewModel.routeCalcEvents;
        h20.s_2 unit = h20.s_2.a;
        routeCalcEvents.d(unit);
        return unit;
    }

    public ResetRouteFunction(RouteViaViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }
}
