/*
 * Two-valued enum; DEPARTURE has ordinal 0 and ARRIVAL ordinal 1.
 */
package app.settings.result;

public enum DepartureArrivalType {
    DEPARTURE,
    ARRIVAL
}
