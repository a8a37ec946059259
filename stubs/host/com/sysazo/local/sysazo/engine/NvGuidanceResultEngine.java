package com.sysazo.local.sysazo.engine;

import com.sysazo.components.routesearch.guidance.NTNvGuidanceResult;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands for the device-only native route engine's guidance result (NTNvGuidanceResult's natives), over
 * StandInRouteEngine: the guidance made from the stand-in's walk guide text (the response's GUIDE entry) over its
 * route result, its guide points and the walking time between them.
 */
@Implements(NTNvGuidanceResult.class)
public class NvGuidanceResultEngine {

    @Implementation
    protected static long ndkNvGuidanceResultCreateFromProtobuf(byte[] guide, long routeResultPointer) {
        return StandInRouteEngine.createGuide(guide, routeResultPointer);
    }

    @Implementation
    protected boolean ndkNvGuidanceResultDestroy(long handle) {
        StandInRouteEngine.destroyGuide(handle);
        return true;
    }

    @Implementation
    protected int ndkNvGuidanceResultGetGpCount(long handle) {
        StandInRouteEngine.Guide guide = StandInRouteEngine.find(handle, StandInRouteEngine.Guide.class);
        return guide == null ? 0 : guide.points.size();
    }

    @Implementation
    protected long ndkNvGuidanceResultGetGpInfo(long handle, int gpIndex) {
        StandInRouteEngine.Guide guide = StandInRouteEngine.find(handle, StandInRouteEngine.Guide.class);
        return guide == null || gpIndex < 0 || gpIndex >= guide.handles.length ? 0 : guide.handles[gpIndex];
    }

    /** Seconds walked from one guide point to a later one (from -1: from the start). */
    @Implementation
    protected int ndkNvGuidanceResultGetTravelTime(long handle, int fromGpIndex, int toGpIndex) {
        StandInRouteEngine.Guide guide = StandInRouteEngine.find(handle, StandInRouteEngine.Guide.class);
        if (guide == null) return 0;
        int seconds = 0;
        for (int i = Math.max(0, fromGpIndex + 1); i <= toGpIndex && i < guide.points.size(); i++) seconds += guide.points.get(i).seconds;
        return seconds;
    }
}
