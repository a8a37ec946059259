/*
 * Handles events while route guidance is paused. Route-set events are ignored. A section change
 * ends guidance: it stops any secondary simulation, deletes the saved halfway route section,
 * returns to Normal mode and notifies listeners. An index change resumes GuideRoad mode and
 * reports the new index as a speed change.
 */
package app.navigation.state;

import android.content.Context;

import com.sysazo.libra.core.LibraContext;
import app.guidance.GuidanceRoadType;
import app.route.search.GuidanceRoute;
import app.util.log.Logger;

import java.util.Objects;

public final class GuidePauseState extends GuidanceState {

    public GuidePauseState(LibraContext context) {
        super(GuidanceMode.GuidePause, context);
    }

    @Override
    public void onRouteSet(GuidanceRoadType type) {
        /* IGNORES */
    }

    @Override
    public void onSectionChange(int section) {
        super.onSectionChange(section);

        final GuidanceRoute result = context.getPrimaryRequest();

        // These two checks repeat GuideRouteState.requireGuidanceRoute: only a non-null primary
        // route that is not a follow-road result is valid here.
        if (result == null) {
            throw new IllegalStateException("unexpected sequence!"
                    + " guidance route object is null.");
        }

        if (result.secondary) {
            throw new IllegalStateException("unexpected sequence!"
                    + " it's follow road route result.");
        }

        if (context.isSecondaryActive()) {
            context.getRouteSimulationHandler().stop();
            context.releaseSecondaryResource();
        }

        // 半端経路依存の NTRouteSection オブジェクトを削除.
        ((Context) context.getNavigationHandler().adapter.obj)
                .deleteFile("component_navigation_halfway_route_section");

        // The mode switches before listeners are notified, so they observe Normal mode.
        changeState(GuidanceMode.Normal);

        context.postNotificationCallback(instance -> {
            instance.onLinkPassed(result, section);

            if (!result.guidanceEnabled) {
                return;
            }

            // The route is destroyed only after onLinkPassed has received it, and only when
            // guidance is enabled for it.
            result.destroy();
        });
    }

    @Override
    public void onIndexChanged(int index) {
        Objects.toString(state);
        Logger logger = Logger.instance;

        changeState(GuidanceMode.GuideRoad);

        context.postNotificationCallback(
                instance -> instance.onSpeedChanged(index));
    }

}
