/*
 * State action that hands the list of routes captured at construction to the guidance state's
 * onGuidancePoints when applied.
 */
package app.guidance;

import app.navigation.state.GuidanceState;

import java.util.ArrayList;

public final class RouteListDispatch implements LibraStateMachine.StateAction
{
    public final ArrayList routes;

    public RouteListDispatch(final ArrayList routes)
    {
        this.routes = routes;
    }

    @Override
    public final void apply(final GuidanceState state)
    {
        state.onGuidancePoints(this.routes);
    }
}
