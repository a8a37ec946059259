package app.route.repository;

/**
 * A single boolean flag whose getter returns Object rather than boolean.
 */
public interface RouteFlagStore {
    Object getFlagEnabled();

    void setFlagEnabled(boolean enabled);
}
