/*
 * Lifecycle contract for a location source: start with a travel mode, looper and listener, then
 * stop, destroy, and query the running state and the last fix.
 */
package com.sysazo.components.positioning2.location;

import android.location.Location;
import android.os.Looper;

/**
 * 測位結果の取得を担当する.
 */
public interface PositionProvider {
    void start(TravelMode mode, Looper looper, PositioningListener listener);
    void stop();
    void destroy();
    boolean isRunning();
    Location getLastLocation();
}
