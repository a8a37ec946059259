/*
 * Extracts reroute data from a guide summary: a comparison result when the reroute carries a
 * difference, and the voice phrases to announce.
 */
package com.sysazo.components.routesearch.route;

import com.sysazo.components.routesearch.guidance.NTTtsPhraseData;

import java.util.Collections;
import java.util.List;

/**
 * @exclude
 */
public final class RerouteInfo {

    public List<NTTtsPhraseData> voicePhrases;

    public NTRouteCompareResult compareResult;

    public RerouteInfo(NTGuideSummary guideSummary) {
        // Each link in the chain is null-checked, so a missing guide summary, reroute or
        // difference leaves compareResult null. Otherwise the result is marked CHANGED with the
        // difference's distance, time and tolls, and a branch whose two values are both
        // Integer.MIN_VALUE.
        if (guideSummary != null && guideSummary.getReroute() != null && guideSummary.getReroute().getDifference() != null) {
            compareResult = new NTRouteCompareResult(
                    NTRouteCompareResult.RouteValidity.CHANGED,
                    guideSummary.getReroute().getDifference().getDistance(),
                    guideSummary.getReroute().getDifference().getTime(),
                    guideSummary.getReroute().getDifference().getTolls(),
                    new NTRouteCompareResult.BranchInfo(Integer.MIN_VALUE, Integer.MIN_VALUE));
        } else {
            compareResult = null;
        }

        // The change reason and factor of the reroute are not kept.

        voicePhrases =
                (guideSummary != null && guideSummary.getReroute() != null && guideSummary.getReroute().getVoice() != null)
                        ? guideSummary.getReroute().getVoice().getPhraseDataList() : Collections.<NTTtsPhraseData>emptyList();
    }
}
