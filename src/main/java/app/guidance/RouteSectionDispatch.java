/*
 * State action that passes the route section captured at construction to the guidance state's
 * onRouteSection when applied.
 */
package app.guidance;

import app.navigation.state.GuidanceState;
import com.sysazo.components.routesearch.search.NTRouteSection;

public final class RouteSectionDispatch implements LibraStateMachine.StateAction
{
    public final NTRouteSection section;

    public RouteSectionDispatch(final NTRouteSection section)
    {
        this.section = section;
    }

    @Override
    public final void apply(final GuidanceState state)
    {
        state.onRouteSection(this.section);
    }
}
