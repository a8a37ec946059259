/*
 * Writes one positioning record, with its optional match result, to the event log session supplied
 * by OverlayBridge's session holder. It picks a route type from the bridge state, stamps the
 * record with the original GPS data's timestamp, and writes up to two records: one to the session
 * while it is recording and one queued on the secondary log when that log has storage.
 */
package com.sysazo.components.positioning2.location;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.dump.ValroRioFactory;
import app.positioning.log2.LogData;
import app.positioning.log2.RouteType;

public final class RouteStatusTask implements OverlayBridge.PendingTask {
    public final OverlayBridge handler;
    public final NTPositioningResult result;
    public final NTRouteMatchResult matchResult;

    public RouteStatusTask(
            @NonNull OverlayBridge handler,
            @NonNull NTPositioningResult result,
            @Nullable NTRouteMatchResult matchResult
    ) {
        this.handler = handler;
        this.result = result;
        this.matchResult = matchResult;
    }

    @Override
    public final void execute() {
        handler.sessionHolder.runWithSession(
                session -> {
                    NTLocationData source = result.getOrgGpsData();
                    // Without original GPS data there is no timestamp to use, so nothing is logged
                    // at all.
                    if (source == null) {
                        return;
                    }
                    // routeステータス合成
                    RouteType routeStatus;
                    // A route on the bridge wins, giving NORMAL even when the match result is
                    // null; FOLLOW_ROAD needs no route but a match result; otherwise NONE.
                    if (handler.route != null) {
                        routeStatus = RouteType.NORMAL;
                    } else if (matchResult != null) {
                        routeStatus = RouteType.FOLLOW_ROAD;
                    } else {
                        routeStatus = RouteType.NONE;
                    }
                    long timestamp = source.getTimeStamp();
                    // 記録ログ書き出し
                    NTPositioningResult positioning = result;
                    NTRouteMatchResult maching = matchResult;
                    if (session.isRecording()) {
                        session.record(new LogData[] {
                            ValroRioFactory.createRecord(
                                    timestamp, positioning, maching,
                                    routeStatus, false)
                        });
                    }
                    // This check is independent of recording, so the secondary log can receive its
                    // record, built with the last flag true, while the session is not recording.
                    if (session.secondaryLog.hasStorage()) {
                        session.secondaryLog.enqueueLogs(new LogData[] {
                            ValroRioFactory.createRecord(
                                    timestamp, positioning, maching,
                                    routeStatus, true)
                        });
                    }
                }
        );
    }
}
