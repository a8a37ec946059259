package com.sysazo.components.positioning.location;

/**
 * Receives each positioning data that a positioning source produces (for example the route
 * simulation, on its simulation thread).
 */
public interface PositioningDataListener {

    void onPositioningDataUpdated(NTPositioningData positioningData);

    void onStart();

    void onResume();

    void onEnabledChanged(boolean enabled);

    void onPause();
}
