package app.route.repository;

/**
 * Seven transport flags. There are no highway bus, local train or toll entries here.
 */
public interface RouteTollToggleStore {
    Object getUseAirplane();

    Object getUseBus();

    Object getUseExpressBus();

    Object getUseFerry();

    Object getUseLimitedExpress();

    Object getUseShinkansen();

    Object getUseSleeperTrain();

    void setUseAirplane(boolean enabled);

    void setUseBus(boolean enabled);

    void setUseExpressBus(boolean enabled);

    void setUseFerry(boolean enabled);

    void setUseLimitedExpress(boolean enabled);

    void setUseShinkansen(boolean enabled);

    void setUseSleeperTrain(boolean enabled);
}
