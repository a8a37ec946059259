package app.guidance.action;

import com.sysazo.components.positioning2.location.NTPositioningResult;
import com.sysazo.components.positioning2.location.NTRouteMatchResult;
import com.sysazo.libra.core.LibraContext;

import app.guidance.NavigationController;
import app.navigation.state.GuidanceMode;

/**
 * Hands the latest positioning result and its route match to the navigation controller. The
 * positioning provider and the route simulation post one for every fix; match is null when no
 * route matcher is running.
 */
public final class PositioningResultAction implements NaviAction {
    public final NTPositioningResult result;
    public final NTRouteMatchResult match;

    public PositioningResultAction(NTPositioningResult result, NTRouteMatchResult match) {
        super();
        this.result = result;
        this.match = match;
    }

    @Override
    public final boolean isAllowedIn(GuidanceMode mode) {
        // The posters already skip stopped sessions, so every mode takes the fix.
        return true;
    }

    @Override
    public final boolean start(LibraContext context) {
        NavigationController controller = context.getNavigationHandler();
        controller.positioningResult = this.result;
        controller.routeMatchResult = this.match;
        return true;
    }

    @Override
    public final void stop(LibraContext context) {
    }
}
