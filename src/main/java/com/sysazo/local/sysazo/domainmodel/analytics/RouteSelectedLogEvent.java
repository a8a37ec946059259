/*
 * Maps route-selection events to fixed event names through getEventName. The name may differ from
 * the constant: SHARE gives ShareRoute, MAP gives RouteMap.
 */
package com.sysazo.local.sysazo.domainmodel.analytics;

public enum RouteSelectedLogEvent {
    SHARE("ShareRoute"),
    MAP("RouteMap"),
    ROUTE_BOOKMARK("ValdeVan"),
    BEFORE_SEARCH("BeforeSearch"),
    AFTER_SEARCH("AfterSearch"),
    SUMMARY_ROUTE_CLICK("SummaryRouteClick"),
    SECTION_MOVE_SLIDE("SectionMoveSlide"),
    SET_ALARM("SetAlarm"),
    ;

    /**
     * Set once by the constructor and never changed.
     */
    private final String eventName;

    RouteSelectedLogEvent(String eventName) {
        this.eventName = eventName;
    }

    public final String getEventName() {
        return eventName;
    }
}
