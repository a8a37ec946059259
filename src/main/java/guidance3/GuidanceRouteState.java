package guidance3;

import com.sysazo.components.navi.navigation.NavigationCore;
import com.sysazo.components.routesearch.guidance.NTGuidanceRouteMatchResult;
import com.sysazo.components.routesearch.guidance.NTNvGuidanceResult;

import app.util.log.Logger;

import java.util.List;

/**
 * Guide points of one guidance result, with the place of the car on them. updateStatus reads the
 * navigation's latest route match; guide points are looked up by their index in the guidance
 * result.
 */
public class GuidanceRouteState {
    public static final String TAG = Logger.buildTag(GuidanceRouteState.class);

    public final NavigationCore navigation;
    public final NTNvGuidanceResult guidanceResult;
    public final List<ForecastGuidePoint> guidePoints;
    public int currentGuidePointIndex = -1;
    public int routeIndex = -1;
    public String guidanceText;

    public GuidanceRouteState(
            final NavigationCore navigation,
            final NTNvGuidanceResult guidanceResult,
            final List<ForecastGuidePoint> guidePoints
    ) {
        this.navigation = navigation;
        this.guidanceResult = guidanceResult;
        this.guidePoints = guidePoints;
    }

    /**
     * Takes the next guide point and the sub route from the navigation's route match; without a
     * match the values stay as they were.
     */
    public final void updateStatus() {
        final NTGuidanceRouteMatchResult matchResult = navigation.matchResult;
        if (matchResult == null) {
            return;
        }
        synchronized (matchResult) {
            currentGuidePointIndex = matchResult.getNextGpIndex();
            routeIndex = matchResult.getSubRouteIndex();
        }
        final ForecastGuidePoint current = guidePointAt(currentGuidePointIndex);
        guidanceText = current != null ? current.spotName : null;
    }

    /**
     * The guide point with the given index in the guidance result, or null.
     */
    public final ForecastGuidePoint guidePointAt(final int index) {
        for (ForecastGuidePoint point : guidePoints) {
            if (point.guidePoint.index == index) {
                return point;
            }
        }
        return null;
    }

    /**
     * Index of the next named guide point (via point or destination) not yet passed, or of the
     * last guide point when none is named; -1 without guide points.
     */
    public final int estimateGuidePointIndex() {
        for (ForecastGuidePoint point : guidePoints) {
            if (!point.passed && point.guidePoint.index >= currentGuidePointIndex
                    && point.spotName != null && !point.spotName.isEmpty()) {
                return point.guidePoint.index;
            }
        }
        return guidePoints.isEmpty() ? -1 : guidePoints.get(guidePoints.size() - 1).guidePoint.index;
    }
}
