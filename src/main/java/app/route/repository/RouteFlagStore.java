package app.route.repository;

/**
 * A single boolean flag.
 */
public interface RouteFlagStore {
    boolean getFlagEnabled();

    void setFlagEnabled(boolean enabled);
}
