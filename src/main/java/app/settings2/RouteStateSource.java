/*
 * Supplies route state as a flow of compass directions.
 */
package app.settings2;

import kotlinx.coroutines.flow.Flow;

import measure.CompassDirection;

public interface RouteStateSource {
    Flow<CompassDirection> directionFlow();
}
