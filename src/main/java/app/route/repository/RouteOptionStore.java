package app.route.repository;

/**
 * Per-transport on/off flags, each with a getter and a boolean setter.
 */
public interface RouteOptionStore {
    Object getUseAirplane();

    Object getUseBus();

    Object getUseExpressBus();

    Object getUseFerry();

    /**
     * Highway bus, local train and toll appear here but not in RouteTollToggleStore.
     */
    Object getUseHighwayBus();

    Object getUseLimitedExpress();

    Object getUseLocalTrain();

    Object getUseShinkansen();

    Object getUseSleeperTrain();

    Object getUseToll();

    void setUseAirplane(boolean enabled);

    void setUseBus(boolean enabled);

    void setUseExpressBus(boolean enabled);

    void setUseFerry(boolean enabled);

    void setUseLimitedExpress(boolean enabled);

    void setUseHighwayBus(boolean enabled);

    void setUseLocalTrain(boolean enabled);

    void setUseShinkansen(boolean enabled);

    void setUseSleeperTrain(boolean enabled);

    void setUseToll(boolean enabled);
}
