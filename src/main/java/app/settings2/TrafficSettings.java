package app.settings2;

import flows.Flow2;

/**
 * Congestion, incident and traffic alert toggles, each with a setter, a Flow2 and an untyped
 * current read.
 */
public interface TrafficSettings {
    void setCongestionVisible(boolean visible);

    Object currentCongestionVisible();

    Flow2<Boolean> getCongestionVisible();

    Object currentIncidentsVisible();

    Flow2<Boolean> getIncidentsVisible();

    Flow2<Boolean> getTrafficAlertsEnabled();

    void setIncidentsVisible(boolean visible);

    Object currentTrafficAlertsEnabled();

    void setTrafficAlertsEnabled(boolean enabled);
}
