/*
 * Reads the follow mode through currentFollowMode, typed Object, and sets it from a FollowMode.
 */
package app.settings2;

import app.map.constant.FollowMode;

public interface RouteSettings {
    Object currentFollowMode();

    void setFollowMode(FollowMode followMode);
}
