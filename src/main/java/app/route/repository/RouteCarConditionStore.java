package app.route.repository;

/**
 * Car, taxi and custom-car flags, each set independently.
 */
public interface RouteCarConditionStore {
    boolean getUseCarCustom();

    boolean getUseTaxi();

    boolean getUseCar();

    void setUseCarCustom(boolean enabled);

    void setUseTaxi(boolean enabled);

    void setUseCar(boolean enabled);
}
