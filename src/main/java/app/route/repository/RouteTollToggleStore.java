package app.route.repository;

/**
 * Seven transport flags for transfer search: no car, taxi or bicycle entries here.
 */
public interface RouteTollToggleStore {
    boolean getUseAirplane();

    boolean getUseBulletTrain();

    boolean getUseBus();

    boolean getUseExpressBus();

    boolean getUseExpressTrain();

    boolean getUseFerry();

    boolean getUseShareCycle();

    void setUseAirplane(boolean enabled);

    void setUseBulletTrain(boolean enabled);

    void setUseBus(boolean enabled);

    void setUseExpressBus(boolean enabled);

    void setUseExpressTrain(boolean enabled);

    void setUseFerry(boolean enabled);

    void setUseShareCycle(boolean enabled);
}
