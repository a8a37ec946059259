/*
 * Refreshes the navigation core while guidance is on the road or paused, and start always reports
 * success. stop posts a RefreshCallback.
 */
package app.guidance.action;

import com.sysazo.libra.core.LibraContext;

import app.navigation.state.GuidanceMode;

public final class RefreshAction implements NaviAction {
    public RefreshAction() {
        super();
    }

    @Override
    public final boolean isAllowedIn(GuidanceMode mode) {
        GuidanceMode guideRoad = GuidanceMode.GuideRoad;
        // Any mode other than GuideRoad or GuidePause rejects the action.
        if (mode != guideRoad && mode != GuidanceMode.GuidePause) {
            return false;
        }
        return true;
    }

    @Override
    public final boolean start(LibraContext context) {
        context.getNavigationHandler().navigation.refresh();
        return true;
    }

    @Override
    public final void stop(LibraContext context) {
        context.postNotificationCallback(new RefreshCallback());
    }
}
