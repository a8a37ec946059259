package app.route.repository;

/**
 * Ferry, highway and toll avoidance flags, each set independently.
 */
public interface RouteAvoidanceStore {
    boolean getAvoidFerry();

    boolean getAvoidHighway();

    boolean getAvoidToll();

    void setAvoidFerry(boolean enabled);

    void setAvoidHighway(boolean enabled);

    void setAvoidToll(boolean enabled);
}
