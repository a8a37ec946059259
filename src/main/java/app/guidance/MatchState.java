/*
 * States of matching the position against the route: none, on route, near route, off route, and
 * error.
 */
package app.guidance;

public enum MatchState
{
    NON,
    ON_ROUTE,
    NEAR_ROUTE,
    OFF_ROUTE,
    ERROR;

    MatchState()
    {
    }
}
