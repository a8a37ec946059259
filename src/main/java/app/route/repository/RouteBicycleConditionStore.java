package app.route.repository;

/**
 * Bicycle and share-cycle flags, each with its own getter and setter.
 */
public interface RouteBicycleConditionStore {
    boolean getUseShareCycle();

    boolean getUseBicycle();

    void setUseShareCycle(boolean enabled);

    void setUseBicycle(boolean enabled);
}
