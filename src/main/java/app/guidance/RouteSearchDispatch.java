/*
 * State action that passes the section search request captured at construction to the guidance
 * state's onRouteSearchResult when applied.
 */
package app.guidance;

import app.navigation.state.GuidanceState;
import com.sysazo.components.routesearch.search.SectionSearchRequest;

public final class RouteSearchDispatch implements LibraStateMachine.StateAction
{
    public final SectionSearchRequest searchSession;

    public RouteSearchDispatch(final SectionSearchRequest searchSession)
    {
        this.searchSession = searchSession;
    }

    @Override
    public final void apply(final GuidanceState state)
    {
        state.onRouteSearchResult(this.searchSession);
    }
}
