/*
 * Builds a compressed public-transport query from the segments of a PublicTransportSection. The
 * constructor can replace params with a UrlBuilder seeded from the waypoints string. Both entry
 * points return null for other section types and otherwise run appendCompressedParams. That method
 * walks each segment once, collecting its name, an up or down direction and its station pairs, and
 * then writes comp, datum and each non-empty list as parameters. Only the section is read, and the
 * remaining entry-point arguments are ignored.
 */
package com.sysazo.components.routesearch.search;

import android.text.TextUtils;

import app.network.headers.RouteRequestContext;
import app.util3.UrlBuilder;

import com.sysazo.components.common.location.NTDatum;
import com.sysazo.components.routesearch.guidance.NTGuideLanguage;

import java.util.ArrayList;
import java.util.List;

/**
 * 公共交通機関の短縮フォームを作成するUrlBuilder
 */
public final class CompressedUrlParamBuilder extends RouteUrlBuilder {

    /**
     * A null or empty waypoints string keeps the params created by the base class.
     */
    public CompressedUrlParamBuilder(RouteRequestContext context, String waypoints) {
        super(context);
        if (!TextUtils.isEmpty(waypoints)) {
            this.params = new UrlBuilder(waypoints);
        }
    }

    @Override
    public final String buildQuery(NTRouteSection section, SectionSearchRequest prevSection,
                      RouteGuidanceDispatcher.RouteCheckType searchType, int dummy1, boolean dummy2, boolean dummy3,
                      boolean dummy4, boolean dummy5, NTGuideLanguage dummy6, NTDatum dummy7) {
        if (!(section instanceof PublicTransportSection)) {
            return null;
        }
        appendCompressedParams(section);
        return this.params.query;
    }

    @Override
    public final String buildQueryString(NTRouteSection section, SectionSearchRequest prevSection,
                            RouteGuidanceDispatcher.RouteCheckType searchType, int dummy1, boolean dummy2, boolean dummy3,
                            boolean dummy4, boolean dummy5, NTGuideLanguage dummy6, NTDatum dummy7) {
        if (!(section instanceof PublicTransportSection)) {
            return null;
        }
        appendCompressedParams(section);
        return this.params.toString();
    }

    /**
     * Precondition: section is a PublicTransportSection. Link and direction get one entry per
     * segment. Sections gets one joined entry for each segment that has pairs, plus ':' for each
     * pairless segment, but only when there is more than one segment.
     */
    public final void appendCompressedParams(NTRouteSection section) {
        this.params.query = "";

        PublicTransportSection transitSection = (PublicTransportSection) section;
        List<String> linkParamList = new ArrayList<>();
        List<String> directionParamList = new ArrayList<>();
        List<String> sectionParamList = new ArrayList<>();

        List<String> nodeParamList = new ArrayList<>();
        List<PublicTransportSection.TransitSegment> segments = transitSection.segments;
        int pairListCount;
        int segmentCount = segments.size();
        for (int segmentIndex = 0; segmentIndex < segmentCount; ++segmentIndex) {
            PublicTransportSection.TransitSegment segment = segments.get(segmentIndex);
            linkParamList.add(segment.name);
            // Type 1 is sent as up, and every other type value is sent as down.
            directionParamList.add((segment.type == 1) ? "up" : "down");

            pairListCount = segment.pairs.size();
            if (segmentCount > 1 && pairListCount == 0) {
                // ペアのない区間は空の区間として追加する
                sectionParamList.add(":");
            }

            // nodeParamList is reused for every segment, so it must be cleared before that
            // segment's pairs are collected, or earlier pairs would be joined in again.
            nodeParamList.clear();
            for (int pairIndex = 0; pairIndex < pairListCount; pairIndex++) {
                KeyValuePair pair = null;
                if (segment.pairs.size() > pairIndex) {
                    pair = segment.pairs.get(pairIndex);
                }

                // 前後の駅IDがnullの場合を許容する必要がある
                String fromId = (pair.key != null) ? pair.key : "";
                String toId = (pair.value != null) ? pair.value : "";
                // Each pair becomes a level-3 from/to entry, and a segment's entries are joined at
                // level 4 into one sections item.
                nodeParamList.add(UrlBuilder.buildSuffixedKey(fromId, toId, 3));
            }
            if (nodeParamList.size() > 0) {
                sectionParamList.add(UrlBuilder.joinStrings(nodeParamList, 4));
            }
        }

        this.params.query = "";

        this.params.appendParam("comp", "compress");
        // datum is fixed to wgs84 here, whatever datum argument the entry point received.
        this.params.appendParam("datum", "wgs84");
        if (linkParamList.size() > 0) {
            this.params.appendParam("link", UrlBuilder.joinStrings(linkParamList, 2));
        }
        if (directionParamList.size() > 0) {
            this.params.appendParam("direction", UrlBuilder.joinStrings(directionParamList, 2));
        }
        if (sectionParamList.size() > 0) {
            this.params.appendParam("sections", UrlBuilder.joinStrings(sectionParamList, 2));
        }
    }

}
