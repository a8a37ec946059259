package com.sysazo.local.sysazo.engine;

import com.sysazo.components.navi.navigation.NTNvGuidance;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands for the device-only native navigation guidance engine (the NvGuidanceEngine library behind NTNvGuidance;
 * robolectric.properties registers it). Only what a navigation start calls that answers: the route set, which the
 * engine takes (0) when it is given a route result and a guidance result, both native records (nonzero handles),
 * and refuses (-1) otherwise. The engine's other calls on the start (reset, goal distance, start position, the
 * start's voice phrase) answer nothing and stay as Robolectric leaves them.
 */
@Implements(NTNvGuidance.class)
public class NvGuidanceEngine {
    @Implementation
    protected int ndkSetRoute(long handle, long routeResult, long guidanceResult, boolean recalculateManual, boolean reroute) {
        return routeResult != 0L && guidanceResult != 0L ? 0 : -1;
    }
}
