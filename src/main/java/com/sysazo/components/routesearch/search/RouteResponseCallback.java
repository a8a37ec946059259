/*
 * Handles a successful route response. The section waiting on the response's timestamp is removed
 * from the searcher and handed to the OnlineRouteSearch receive method chosen by the search type.
 * For car sections fetched without the cache, the mainnet time header is parsed onto the section
 * first, and a parse failure turns the whole response into an ONLINE_ERROR. Whatever branch runs,
 * the searcher's worker is woken once a section was found.
 */
package com.sysazo.components.routesearch.search;

import android.text.TextUtils;

import net.rentarex.NetworkRequest;
import app.util3.AppUtils;

import java.io.InputStream;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

public final class RouteResponseCallback extends NetworkRequest.SuccessListener {

    public final OnlineRouteSearch searcher;
    public final RouteGuidanceDispatcher.RouteCheckType searchType;

    public RouteResponseCallback(OnlineRouteSearch onlineRouteSearch, RouteGuidanceDispatcher.RouteCheckType searchType) {
        this.searcher = onlineRouteSearch;
        this.searchType = searchType;
    }

    @Override
    public final void onSuccess(Object obj) {
        CachedResult cachedResult = (CachedResult) obj;

        // The timestamp serves as the request id; if no section is pending under it, the response
        // is dropped and wakeWorker is not called.
        NTRouteSection section = this.searcher.removeSectionByRequestId(cachedResult.timestamp);
        if (section != null) {
            try {
                Map headers = cachedResult.headers;

                String mainMetTime = (String) headers.get("x-ntj-content-mainnet-time");
                boolean isArgsEnable = true;
                // Parsing happens only for an NTCarSection with a non-empty header while useCache
                // is false; otherwise isArgsEnable stays true and the body is processed with no
                // time set.
                if ((section instanceof NTCarSection) && (!TextUtils.isEmpty(mainMetTime)) && !searcher.useCache) {
                    // Expects fourteen digits, year through second, with no separators.
                    DateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss", Locale.JAPAN);
                    try {
                        NTCarSection carSection = (NTCarSection) section;
                        Date parseDate = dateFormat.parse(mainMetTime);
                        carSection.setCurrentMainNetTime(parseDate);
                    } catch (ParseException e) {
                        AppUtils.logErrorWithException(OnlineRouteSearch.TAG, e);
                        isArgsEnable = false;
                    }
                }
                if (!isArgsEnable) {
                    searcher.notifyError(section, SearchErrorType.ONLINE_ERROR);
                } else {
                    String routeId = (String) headers.get("x-ntj-content-route-id");
                    // 検索種別の序数で応答の処理を振り分ける
                    switch (searchType.ordinal()) {
                        // Ordinals 0, 1 and 4 share one path, 2 and 5 go to route check, and 3
                        // goes to follow-road. Any other ordinal falls through with no receiver
                        // called, yet finally still wakes the worker. Reordering the
                        // RouteCheckType constants changes this routing.
                        case 0:
                        case 1:
                        case 4:
                            // Public transport sections use their own receiver, which does not
                            // take the route id.
                            if (section instanceof PublicTransportSection) {
                                OnlineRouteSearch.receivePublicTransSearch(this.searcher, (InputStream) cachedResult.value, this.searchType, (PublicTransportSection) section);
                                return;
                            }
                            OnlineRouteSearch.receiveNormalSearchResponse(this.searcher, (InputStream) cachedResult.value, this.searchType, section, routeId);
                            return;
                        case 2:
                            OnlineRouteSearch.receiveRouteCheckResponse(this.searcher, (InputStream) cachedResult.value, this.searchType, section, routeId);
                            return;
                        case 3:
                            OnlineRouteSearch.receiveFollowRoadResponse(this.searcher, (InputStream) cachedResult.value, section);
                            return;
                        case 5:
                            OnlineRouteSearch.receiveRouteCheckResponse(this.searcher, (InputStream) cachedResult.value, this.searchType, section, routeId);
                            return;
                    }
                    return;
                }

                return;
            } finally {
                // Runs on every exit from the try, including the early returns and an exception
                // from a receiver, so the worker is woken whenever a section was found.
                this.searcher.wakeWorker();
            }
        }
    }
}
