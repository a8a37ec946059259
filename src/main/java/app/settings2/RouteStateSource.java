package app.settings2;

import flows.Flow2;

import measure.CompassDirection;

/**
 * Exposes route states as a Flow2 of compass directions.
 */
public interface RouteStateSource {
    Flow2<CompassDirection> getRouteStates();
}
