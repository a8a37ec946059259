package app.route.repository;

/**
 * Highway and toll flags, each with its own getter and setter.
 */
public interface RouteHighwayToggleStore {
    boolean getHighwayEnabled();

    boolean getTollEnabled();

    void setHighwayEnabled(boolean enabled);

    void setTollEnabled(boolean enabled);
}
