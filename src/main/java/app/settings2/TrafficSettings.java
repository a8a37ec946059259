/*
 * Traffic preferences for congestion, incidents and traffic alerts, each with a Flow of values, a
 * current value typed Object and a setter.
 */
package app.settings2;

import kotlinx.coroutines.flow.Flow;

public interface TrafficSettings {
    void setCongestionVisible(boolean visible);

    Object currentCongestionVisible();

    Flow<Boolean> getCongestionVisible();

    Object currentIncidentsVisible();

    Flow<Boolean> getIncidentsVisible();

    Flow<Boolean> getTrafficAlertsEnabled();

    void setIncidentsVisible(boolean visible);

    Object currentTrafficAlertsEnabled();

    void setTrafficAlertsEnabled(boolean enabled);
}
