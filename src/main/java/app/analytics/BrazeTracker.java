/*
 * Declares calls to read state and user id, prepare, track and flush events, and set a token.
 */
package app.analytics;

import com.sysazo.local.sysazo.domainmodel.analytics.IBrazeEvent;

public interface BrazeTracker {
    Object getBrazeState();

    Object getBrazeUserId();

    Object prepareBrazeEvent(IBrazeEvent event);

    void flushBrazeEvents();

    void setBrazeToken(String token);

    void trackBrazeEvent(IBrazeEvent event, String error);
}
