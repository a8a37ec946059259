/*
 * Answers the route link's natives from StandInRouteEngine's Link records: two coordinates per
 * link, written into the caller's Point cast to NTGeoLocation, and a length measured between them.
 */
package com.sysazo.local.sysazo.engine;

import android.graphics.Point;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.common.location.NTLocationUtil;
import com.sysazo.components.routesearch.route.NTNvRouteLink;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands for the device-only native route engine's route link (NTNvRouteLink's natives), over StandInRouteEngine: a
 * street of the stand-in walk, its two ends and its length.
 */
@Implements(NTNvRouteLink.class)
public class NvRouteLinkEngine {

    @Implementation
    protected int ndkNvRouteLinkGetCoordNum(long routeLinkHandle) {
        return StandInRouteEngine.find(routeLinkHandle, StandInRouteEngine.Link.class) == null ? 0 : 2;
    }

    @Implementation
    protected boolean ndkNvRouteLinkGetCoord(long routeLinkHandle, int coordIndex, Point coord) {
        StandInRouteEngine.Link link = StandInRouteEngine.find(routeLinkHandle, StandInRouteEngine.Link.class);
        if (link == null || coordIndex < 0 || coordIndex > 1) return false;
        int[] at = coordIndex == 0 ? link.from : link.to;
        ((NTGeoLocation) coord).set(at[0], at[1]);
        return true;
    }

    @Implementation
    protected int ndkNvRouteLinkGetLength(long routeLinkHandle) {
        StandInRouteEngine.Link link = StandInRouteEngine.find(routeLinkHandle, StandInRouteEngine.Link.class);
        return link == null ? 0 : NTLocationUtil.getDistance(new NTGeoLocation(link.from[0], link.from[1]), new NTGeoLocation(link.to[0], link.to[1]));
    }
}
