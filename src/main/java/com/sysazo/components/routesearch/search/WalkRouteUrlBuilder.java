/*
 * Builds the walking-route query. Both public builders reject non-walk sections with null;
 * addWalkParams then resets params, appends the common parameters and walk_guidance_version, and
 * packs every walk-specific and section key into one rsp1 parameter. buildQuery returns the query
 * field of params, while buildQueryString returns params.toString().
 */
package com.sysazo.components.routesearch.search;

import app.util3.UrlBuilder;
import app.network.headers.RouteRequestContext;
import com.sysazo.components.common.location.NTDatum;
import com.sysazo.components.routesearch.guidance.NTGuideLanguage;

import java.util.ArrayList;
import java.util.List;

public final class WalkRouteUrlBuilder extends RouteUrlBuilder {

    public WalkRouteUrlBuilder(RouteRequestContext routeRequestContext) {
        super(routeRequestContext);
    }

    @Override
    public final String buildQuery(NTRouteSection sectionOption, SectionSearchRequest request, RouteGuidanceDispatcher.RouteCheckType requestType, int searchOption, boolean isSubModeRequiredFormatFn, boolean isSubModeRequired, boolean isRouteCache, boolean isSubModeWithModeChanges, NTGuideLanguage swipeGesture, NTDatum datum) {
        // Any section other than an NTWalkSection gets null before params is touched.
        if (!(sectionOption instanceof NTWalkSection)) {
            return null;
        }
        addWalkParams(sectionOption, request, requestType, searchOption, isSubModeRequiredFormatFn, isSubModeRequired, isRouteCache, isSubModeWithModeChanges, swipeGesture, datum);
        return this.params.query;
    }

    @Override
    public final String buildQueryString(NTRouteSection sectionOption, SectionSearchRequest request, RouteGuidanceDispatcher.RouteCheckType requestType, int searchOption, boolean isSubModeRequiredFormatFn, boolean isSubModeRequired, boolean isRouteCache, boolean isSubModeWithModeChanges, NTGuideLanguage swipeGesture, NTDatum datum) {
        if (!(sectionOption instanceof NTWalkSection)) {
            return null;
        }
        addWalkParams(sectionOption, request, requestType, searchOption, isSubModeRequiredFormatFn, isSubModeRequired, isRouteCache, isSubModeWithModeChanges, swipeGesture, datum);
        return this.params.toString();
    }

    public final void addWalkParams(NTRouteSection sectionOption, SectionSearchRequest request, RouteGuidanceDispatcher.RouteCheckType requestType, int searchOption, boolean isSubModeRequiredFormatFn, boolean isSubModeRequired, boolean isRouteCache, boolean isSubModeWithModeChanges, NTGuideLanguage swipeGesture, NTDatum datum) {
        // Each build empties the shared query before writing, because params lives on the builder
        // and is reused across calls.
        this.params.query = "";
        super.addCommonParams(sectionOption, requestType, isSubModeRequiredFormatFn, isSubModeRequired, isRouteCache, isSubModeWithModeChanges, swipeGesture, datum);
        this.params.appendParam("walk_guidance_version", "1");
        NTWalkSection walkSection = (NTWalkSection) sectionOption;
        List<String> paramList = new ArrayList<>();
        // trans is always 2, and the priority list falls back to RoadPriority.DISTANCE when empty;
        // priorityParam is kept in a variable so it can be removed again below.
        paramList.add(UrlBuilder.buildKey("trans", 2, 3));
        String priorityParam = UrlBuilder.buildSuffixedKey("priority", joinEnumValues(walkSection.getPriorityList(), RoadPriority.DISTANCE), 3);
        paramList.add(priorityParam);
        NTWalkSection.RainAvoidance raiAvoidance = walkSection.getRainAvoidance();
        // Rain, stairs, escalator, elevator and pedestrian keys are sent only when they differ
        // from STANDARD or NORMAL, while speed and speed unit are always sent.
        if (raiAvoidance != NTWalkSection.RainAvoidance.STANDARD) {
            paramList.add(UrlBuilder.buildKey("rain", raiAvoidance.value, 3));
        }
        NTWalkSection.StairsAvoidance stairsAvoidance = walkSection.getStairsAvoidance();
        if (stairsAvoidance != NTWalkSection.StairsAvoidance.STANDARD) {
            paramList.add(UrlBuilder.buildKey("stairs", stairsAvoidance.value, 3));
        }
        NTWalkSection.EscalatorPreference escalatorPreference = walkSection.getEscalator();
        if (escalatorPreference != NTWalkSection.EscalatorPreference.STANDARD) {
            paramList.add(UrlBuilder.buildKey("escalator", escalatorPreference.value, 3));
        }
        NTWalkSection.ElevatorPreference elevatorPreference = walkSection.getElevator();
        if (elevatorPreference != NTWalkSection.ElevatorPreference.STANDARD) {
            paramList.add(UrlBuilder.buildKey("elevator", elevatorPreference.value, 3));
        }
        paramList.add(UrlBuilder.buildKey("speed", walkSection.getSpeed(), 3));
        paramList.add(UrlBuilder.buildKey("speedunit", walkSection.getSpeedUnit().value, 3));
        if (walkSection.isIndoorEnable()) {
            paramList.add(UrlBuilder.buildKey("indoor", 1, 3));
        }
        NTWalkSection.PedestrianType pedestrianType = walkSection.getPedestrianType();
        if (pedestrianType != NTWalkSection.PedestrianType.NORMAL) {
            paramList.add(UrlBuilder.buildKey("pedestrian", pedestrianType.value, 3));
        }
        addRoundRouteParams(paramList, walkSection.getRoundRouteParam());

        // Shade routes are numbered only for priorities with a shade setting other than NONE, so
        // with priorities A, B, C and none for B, A becomes shaderoute1 and C shaderoute2;
        // shadeRouteIndex ends one past the last number used.
        int shadeRouteIndex = 1;
        for (RoadPriority priorityFn : walkSection.getPriorityList()) {
            ReferenceWithFlag shadeRouteParam = walkSection.getShadeRouteParam(priorityFn);
            if (shadeRouteParam != null && shadeRouteParam.ref != ShadeLevel.NONE) {
                String shadeRouteText = "shaderoute" + shadeRouteIndex;

                paramList.add(UrlBuilder.buildKey(shadeRouteText + "_shadepriority", shadeRouteParam.ref.value, 3));
                // An _indoor key of 1 is added when the shade setting's flag is false.
                if (!shadeRouteParam.flag) {
                    paramList.add(UrlBuilder.buildKey(shadeRouteText + "_indoor", 1, 3));
                }

                paramList.add(UrlBuilder.buildKey(shadeRouteText + "_priority", priorityFn.code, 3));
                shadeRouteIndex++;
            }
        }
        // Shade routes carry their own priorities, so the plain priority is dropped outside normal searches.
        if (requestType != RouteGuidanceDispatcher.RouteCheckType.NORMAL && shadeRouteIndex > 1) {
            // remove drops the first string equal to priorityParam, the one added near the top of
            // the list.
            paramList.remove(priorityParam);
        }

        if (walkSection.isOutputShadeRate()) {
            paramList.add(UrlBuilder.buildSuffixedKey("display_shade_rate", "1", 3));
        }

        // Section keys come last, and the whole list is then joined into the single rsp1 value.
        addSectionParams(paramList, sectionOption, request, isSubModeRequiredFormatFn);
        this.params.appendParam("rsp1", UrlBuilder.joinStrings(paramList, 2));
    }
}
