/*
 * Ten transport flags, airplane through taxi, each read by a getter and written by a matching
 * setter. These are plain synchronous methods that take no Continuation and return the value
 * directly, so they can be called outside a coroutine.
 */
package app.route.repository;

/**
 * Per-transport on/off flags for total navi search, each with a getter and a boolean setter.
 */
public interface RouteOptionStore {
    boolean getUseAirplane();

    boolean getUseBicycle();

    boolean getUseBulletTrain();

    boolean getUseBus();

    boolean getUseCar();

    boolean getUseExpressBus();

    boolean getUseExpressTrain();

    boolean getUseFerry();

    boolean getUseShareCycle();

    boolean getUseTaxi();

    void setUseAirplane(boolean enabled);

    void setUseBicycle(boolean enabled);

    void setUseBulletTrain(boolean enabled);

    void setUseBus(boolean enabled);

    void setUseCar(boolean enabled);

    void setUseExpressBus(boolean enabled);

    void setUseExpressTrain(boolean enabled);

    void setUseFerry(boolean enabled);

    void setUseShareCycle(boolean enabled);

    void setUseTaxi(boolean enabled);
}
