package com.sysazo.local.sysazo.engine;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.routesearch.guidance.NTGpInfo;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands for the device-only native route engine's guide point (NTGpInfo's natives), over StandInRouteEngine: a guide
 * point of the stand-in walk, where it is, the link it ends, its distance from the one before, and its type and
 * direction in the codes the app's guide view reads (type 1 the goal; direction 3 left and 5 right, as GuideIcons
 * draws them). The rest of a guide point (names, lanes, landmarks, ...) the stand-in walk does not have.
 */
@Implements(NTGpInfo.class)
public class NvGpInfoEngine {

    private static StandInRouteEngine.GuidePoint point(long handle) {
        return StandInRouteEngine.find(handle, StandInRouteEngine.GuidePoint.class);
    }

    @Implementation
    protected NTGeoLocation ndkNvGpInfoGetLocation(long handle) {
        StandInRouteEngine.GuidePoint point = point(handle);
        return point == null ? null : new NTGeoLocation(point.at[0], point.at[1]);
    }

    @Implementation
    protected int[] ndkNvGpInfoGetGuidePointTypes(long handle) {
        StandInRouteEngine.GuidePoint point = point(handle);
        return point == null ? null : point.kind.equals("goal") ? new int[] {1} : new int[0];
    }

    @Implementation
    protected int ndkNvGpInfoGetGuideDirection(long handle) {
        StandInRouteEngine.GuidePoint point = point(handle);
        return point == null ? 0 : point.kind.equals("left") ? 3 : point.kind.equals("right") ? 5 : 0;
    }

    @Implementation
    protected int ndkNvGpInfoGetSubRouteIndex(long handle) {
        return 0;
    }

    @Implementation
    protected int ndkNvGpInfoGetLinkIndex(long handle) {
        StandInRouteEngine.GuidePoint point = point(handle);
        return point == null ? 0 : point.link;
    }

    @Implementation
    protected int ndkNvGpInfoGetDistance(long handle) {
        StandInRouteEngine.GuidePoint point = point(handle);
        return point == null ? 0 : point.meters;
    }
}
