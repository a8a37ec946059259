/*
 * Holds the ordered NavigationRoute sections of one searched route and tracks which one is being
 * navigated. The Factory builds an instance from a single priority GuidanceRoute or from a
 * RouteSectionMap paired by position with summaries, and picks for each section the
 * RouteResultHolder that matches the requested vehicle priority. Lookup helpers map the sections
 * to guidance routes, route sections or walk sections and find the next or first pending section.
 * updateWithRoute returns a new instance whose sections take gateway data from a fresh search
 * result with the same route id. currentRoute and selectionState are the only mutable state, and
 * selectSection writes both under the instance lock.
 */
package navi.guidance;

import kotlin.jvm.internal.Intrinsics;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

import app.route.search.GuidanceRoute;
import app.route.search.RouteSectionMap;
import app.welmeno.RoadPriority;
import app.welmeno.WelmeNo;
import app.util.log.Logger;
import app.datetime.DateTimeConverter;

import com.sysazo.components.routesearch.route.NTRouteSummary;
import com.sysazo.components.routesearch.route.RouteResultHolder;
import com.sysazo.components.routesearch.search.NTBicycleSection;
import com.sysazo.components.routesearch.search.NTCarSection;
import com.sysazo.components.routesearch.search.NTRouteSection;
import com.sysazo.components.routesearch.search.NTWalkSection;
import com.sysazo.local.sysazo.domainmodel.route.Route;
import com.sysazo.local.sysazo.domainmodel.route.section.RouteSection;
import com.sysazo.local.sysazo.domainmodel.route.section.RouteSectionSpotMultipleEntranceInfo;



import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

/**
 * Holds sections that will be navigated
 *
 * @param sections Sections for navigation
 * @param ntRouteId Route id of searched route
 * @param multiEntrance Multi-gateway entrance info
 * @param tag Tag
 */
public final class NavigationRoutes {
    /**
     * Shared factory instance; createFromMultiRoute also calls selectRouteSummary through it.
     */
    public static final Factory Companion = new Factory();

    /**
     * Compared with Route summary ids in updateWithRoute to find the matching fresh search result.
     */
    public final String ntRouteId;
    public final DateTimeConverter tag;
    /**
     * Null when built by the Factory; updateWithRoute sets it from the last PointSection of the
     * matched search result.
     */
    public final RouteSectionSpotMultipleEntranceInfo multiEntrance;
    /**
     * Order matters: positions line up with getRouteSections, with the section pairs in
     * updateWithRoute and with the indexes passed to findFirstPending.
     */
    public final LinkedList<NavigationRoute> sections;

    /**
     * Currently navigated section
     */
    public volatile NavigationRoute currentRoute = null;

    /**
     * Selection state of currentRoute
     * 0: RouteSection not selected, 1: Selected, -1: Not found
     */
    public int selectionState = 0;

    /**
     * Keeps the given list itself rather than a copy, so later changes the caller makes to it show
     * through here.
     */
    public NavigationRoutes(LinkedList<NavigationRoute> sections, String ntRouteId, RouteSectionSpotMultipleEntranceInfo multiEntrance, DateTimeConverter tag) {
        this.sections = sections;
        this.ntRouteId = ntRouteId;
        this.multiEntrance = multiEntrance;
        this.tag = tag;
    }

    /**
     * Find first section satisfies following condition
     *   - in indexes passed to arg
     *   - not arrived yet
     */
    public static final NavigationRoute findFirstPending(List<Integer> indexes, final NavigationRoutes navigationRoutes) {
        // The sequence is lazy, so sections are fetched by index only until the first one not yet
        // arrived, in the order of indexes rather than list order. Example: indexes [2, 0], with
        // section 2 arrived and section 0 pending, return section 0. An index outside the list
        // throws once it is reached.
        Sequence<NavigationRoute> sequence = SequencesKt.map(CollectionsKt.asSequence(indexes), new Function1<Integer, NavigationRoute>() {
            @Override
            public NavigationRoute invoke(Integer index) {
                return navigationRoutes.sections.get(index);
            }
        });
        Iterator<NavigationRoute> iterator = sequence.iterator();
        while (iterator.hasNext()) {
            NavigationRoute route = iterator.next();
            if (!route.arrived) {
                return route;
            }
        }
        // Null when every indexed section has arrived or the index list is empty.
        return null;
    }

    /**
     * Linear scan by equals that returns the first NavigationRoute holding that section, or null
     * when none does.
     */
    public final NavigationRoute findBySection(NTRouteSection routeSection) {
        Iterator<NavigationRoute> it = sections.iterator();
        while (true) {
            if (!it.hasNext()) {
                return null;
            }
            NavigationRoute next = it.next();
            if (Intrinsics.areEqual(next.routeSection, routeSection)) {
                return next;
            }
        }
    }

    /**
     * Builds a new list on each call, in section order; an element is null where a section has no
     * GuidanceRoute, which createFromMultiRoute allows.
     */
    public final List<GuidanceRoute> getRoutes() {
        Iterable iterable = sections;
        Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            arrayList.add(((NavigationRoute) it.next()).guidanceRoute);
        }
        return (List<GuidanceRoute>) arrayList;
    }

    /**
     * A fresh ArrayList with the same positions as sections. getNextRoute and selectSection rely
     * on both the matching positions and the ArrayList type for their casts.
     */
    public final List<NTRouteSection> getRouteSections() {
        Iterable iterable = sections;
        Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            arrayList.add(((NavigationRoute) it.next()).routeSection);
        }
        return (List<NTRouteSection>) arrayList;
    }

    /**
     * Filters getRouteSections down to NTWalkSection entries and keeps their relative order.
     */
    public final List<NTRouteSection> getWalkSections() {
        List<NTRouteSection> list = getRouteSections();
        Collection arrayList = new ArrayList();
        for (NTRouteSection nTRouteSection : list) {
            if (nTRouteSection instanceof NTWalkSection) {
                arrayList.add(nTRouteSection);
            }
        }
        return (List<NTRouteSection>) arrayList;
    }

    /**
     * Finds r by the index of its section in getRouteSections and returns the entry after it; a
     * null r looks up a null section. With duplicate sections indexOf uses the first one. Example:
     * with three sections, r at index 1 gives index 2, and r at index 2 equals the last index and
     * gives null.
     */
    public final NavigationRoute getNextRoute(NavigationRoute r) {
        int i;
        NTRouteSection nTRouteSection;
        if (r == null || (nTRouteSection = r.routeSection) == null) {
            nTRouteSection = null;
        }
        List<NTRouteSection> list = getRouteSections();
        return (i = ((ArrayList) list).indexOf(nTRouteSection)) == CollectionsKt.getLastIndex(sections) ? null : this.sections.get(i + 1);
    }

    /**
     * Transform the list and set nulls on elements not satisfies condition
     *
     * @return List transformed with element or null
     */
    public final <T> List<T> mapIfMatching(List<? extends T> items, Function1<? super T, Boolean> predicate) {
        // Keeps the size and positions of items, and every element that fails the predicate
        // becomes null. Example: [a, b, c] with only b matching gives [null, b, null].
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
        for (Object t : items) {
            if (!predicate.invoke((T) t).booleanValue()) {
                t = null;
            }
            arrayList.add(t);
        }
        return arrayList;
    }

    /**
     * Returns this unchanged when searchedRoutes is null or no route summary id equals ntRouteId.
     * Otherwise it builds a new instance and leaves this one untouched, apart from sharing its
     * tag.
     */
    public final NavigationRoutes updateWithRoute(List<? extends Route> searchedRoutes, boolean avoidRecalculate) {
        if (searchedRoutes == null) {
            return this;
        }
        Iterator<? extends Route> it = searchedRoutes.iterator();
        while (true) {
            if (it.hasNext()) {
                Route route = it.next();
                // The first route whose summary id matches wins; later matches are ignored.
                if (Intrinsics.areEqual((Object) route.getSummary().getId(), (Object) this.ntRouteId)) {
                    Route matchedRoute = route;
                    if (matchedRoute == null) {
                        return this;
                    }
                    // Search sections are grouped in pairs, and the second element of pair i is
                    // used as the move section of navigation section i. Example: [P0, W1, P2, W3,
                    // P4] chunks to [[P0, W1], [P2, W3], [P4]], so section 0 gets W1, section 1
                    // gets W3 and section 2 gets nothing.
                    List sectionPairs = CollectionsKt.chunked(matchedRoute.getSections(), 2);
                    Iterable iterable = this.sections;
                    Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    int i = 0;
                    Iterator sectionIterator = iterable.iterator();
                    while (sectionIterator.hasNext()) {
                        Object next = sectionIterator.next();
                        int nextIndex = i + 1;
                        if (i < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        NavigationRoute navigationRoute = (NavigationRoute) next;
                        // getOrNull yields null for a missing pair or a one-element pair, so
                        // surplus navigation sections get null gateway data.
                        List sectionPair = (List) CollectionsKt.getOrNull(sectionPairs, i);
                        RouteSection routeSection = sectionPair != null ? (RouteSection) CollectionsKt.getOrNull(sectionPair, 1) : null;
                        // The previous gateway and walk direction are dropped for the first
                        // section when avoidRecalculate is set. The next gateway is taken whenever
                        // the paired section is a Walk, and both values become null for any other
                        // section type.
                        arrayList.add(NavigationRoute.copy(navigationRoute, false, ((avoidRecalculate && i == 0) || !(routeSection instanceof RouteSection.MoveSection.Walk)) ? null : ((RouteSection.MoveSection.Walk) routeSection).prevGatewayAndWalkDirection, !(routeSection instanceof RouteSection.MoveSection.Walk) ? null : ((RouteSection.MoveSection.Walk) routeSection).nextGateway, 31));
                        i = nextIndex;
                    }
                    LinkedList linkedList = new LinkedList((List<? extends NavigationRoute>) arrayList);
                    String str = this.ntRouteId;
                    // The last search section must be a PointSection, and its entrance info
                    // becomes multiEntrance. Any other type, or an empty list, throws
                    // IllegalArgumentException naming the actual class or null.
                    Object lastOrNull = CollectionsKt.lastOrNull(matchedRoute.getSections());
                    if (lastOrNull instanceof RouteSection.PointSection) {
                        return new NavigationRoutes(linkedList, str, ((RouteSection.PointSection) lastOrNull).spotMultipleEntranceInfo, this.tag);
                    }
                    String className;
                    if (lastOrNull == null || (className = Reflection.getOrCreateKotlinClass(lastOrNull.getClass()).getSimpleName()) == null) {
                        className = "null";
                    }
                    String message = "Cast failed " + className + " to " + Reflection.getOrCreateKotlinClass(RouteSection.PointSection.class);
                    throw new IllegalArgumentException(message.toString());
                }
            } else {
                break;
            }
        }
        return this;
    }

    /**
     * Synchronized so currentRoute and selectionState change together. An unknown section sets
     * selectionState to -1 and leaves currentRoute as it was; a known one picks the first matching
     * position.
     */
    public final synchronized void selectSection(NTRouteSection nTRouteSection) {
        if (((ArrayList) getRouteSections()).contains(nTRouteSection)) {
            int indexOf = ((ArrayList) getRouteSections()).indexOf(nTRouteSection);
            this.currentRoute = this.sections.get(indexOf);
            this.selectionState = 1;
        } else {
            this.selectionState = -1;
        }
    }

    public static final class Factory {

        /**
         * Wraps one GuidanceRoute into a single-section instance. The route's section must be
         * non-null, the holder comes from selectRouteSummary with the given vehicle type, and
         * multiEntrance starts null.
         */
        public final NavigationRoutes createFromPriorityRoute(GuidanceRoute route, String vehicleType, String routeId, DateTimeConverter log, NavigationRouteSummary summary, Boolean dontUseNoAvoidRoad) {
            Intrinsics.checkNotNullParameter(route, "priorityRoute");
            Intrinsics.checkNotNullParameter(routeId, "routeId");
            Intrinsics.checkNotNullParameter(log, "tag");
            Intrinsics.checkNotNullParameter(summary, "routeSummary");
            NTRouteSection nTRouteSection = route.section;
            Intrinsics.checkNotNullExpressionValue(nTRouteSection, "priorityRoute.routeSection");
            return new NavigationRoutes(new LinkedList((List<? extends NavigationRoute>) CollectionsKt.listOf(new NavigationRoute(nTRouteSection, route, selectRouteSummary(route, vehicleType, dontUseNoAvoidRoad), summary))), routeId, (RouteSectionSpotMultipleEntranceInfo) null, log);
        }

        public final NavigationRoutes createFromMultiRoute(RouteSectionMap routeSectionMap, String routeId, DateTimeConverter logger, List<NavigationRouteSummary> list) {
            RouteResultHolder routeResultHolder;
            Intrinsics.checkNotNullParameter(routeSectionMap, "multiRoute");
            Intrinsics.checkNotNullParameter(routeId, "routeId");
            Intrinsics.checkNotNullParameter(logger, "tag");
            Intrinsics.checkNotNullParameter(list, "routeSummaryList");
            // Sections are taken from the key set of sectionResults, so their order follows the
            // map's iteration order.
            Collection collectionUnmodifiableList = Collections.unmodifiableList(new ArrayList(routeSectionMap.sectionResults.keySet()));
            Intrinsics.checkNotNullExpressionValue(collectionUnmodifiableList, "multiRoute.sections");
            Iterator it = ((Iterable) collectionUnmodifiableList).iterator();
            Iterator summaryIterator = ((Iterable) list).iterator();
            // Pairs sections with summaries by position and stops at the shorter list. Example:
            // three sections and two summaries give two NavigationRoutes, and the third section is
            // left out.
            int iMin = Math.min(CollectionsKt.collectionSizeOrDefault(collectionUnmodifiableList, 10), CollectionsKt.collectionSizeOrDefault(list, 10));
            ArrayList arrayList = new ArrayList(iMin);
            while (it.hasNext() && summaryIterator.hasNext()) {
                Object next = it.next();
                NavigationRouteSummary navigationRouteSummary = (NavigationRouteSummary) summaryIterator.next();
                NTRouteSection nTRouteSection = (NTRouteSection) next;
                GuidanceRoute guidanceRoute = (GuidanceRoute) routeSectionMap.sectionResults.get(nTRouteSection);
                Intrinsics.checkNotNullExpressionValue(nTRouteSection, "ntSection");
                // A section with no GuidanceRoute in the map gets a null holder. Otherwise the
                // holder is chosen with no vehicle type, which yields the route's first entry.
                if (guidanceRoute != null) {
                    routeResultHolder = NavigationRoutes.Companion.selectRouteSummary(guidanceRoute, (String) null, (Boolean) null);
                } else {
                    routeResultHolder = null;
                }
                arrayList.add(new NavigationRoute(nTRouteSection, guidanceRoute, routeResultHolder, navigationRouteSummary));
            }
            return new NavigationRoutes(new LinkedList((List<? extends NavigationRoute>) arrayList), routeId, (RouteSectionSpotMultipleEntranceInfo) null, logger);
        }

        /**
         * Returns null when the route has no entry list and the first entry when vehicleType is
         * null. Otherwise it returns the first holder whose search priority matches the vehicle,
         * or the first entry when none matches. A non-null but empty entry list makes first throw
         * NoSuchElementException.
         */
        public final RouteResultHolder selectRouteSummary(GuidanceRoute guidanceRoute, String vehicleType, Boolean dontUseNoAvoidRoad) {
            int iIndexOf;
            Object obj;
            List<RouteResultHolder> entries = guidanceRoute.getEntries();
            if (entries == null) {
                return null;
            }
            if (vehicleType == null) {
                return CollectionsKt.first(entries);
            }
            Iterator<RouteResultHolder> it = entries.iterator();
            int i = 0;
            while (true) {
                if (!it.hasNext()) {
                    iIndexOf = -1;
                    break;
                }
                RouteResultHolder holder = it.next();
                NTRouteSection routeSection = holder.getRouteSection();
                boolean z = true;
                // A car holder matches when the requested priority is among the priorities of all
                // identifiers treated as the same route as its own identifier, or equals its own
                // priority. A holder without an identifier never matches.
                if (routeSection instanceof NTCarSection) {
                    NTRouteSummary.RouteSearchIdentifier routeIdentifier = holder.getRouteIdentifier();
                    if (routeIdentifier != null) {
                        List arrayList = null;
                        // A zero holder count is logged as a destroyed route; the identifier list
                        // then stays null and only the holder's own priority is compared.
                        if (guidanceRoute.lock.getHolderCount() != 0) {
                            arrayList = new ArrayList();
                            // Collects the identifiers treated as the same route as routeIdentifier
                            collect:
                            {
                                // Looks for a summary whose own identifier, or one of its
                                // same-route identifiers, equals routeIdentifier, then adds that
                                // summary's identifier and its whole same-route list. If no
                                // summary matches, only routeIdentifier itself is added.
                                for (NTRouteSummary next : guidanceRoute.summaries) {
                                    List<NTRouteSummary.RouteSearchIdentifier> sameRouteSearchIdentifierList = next.getSameRouteSearchIdentifierList();
                                    if (next.getIdentifier().equals(routeIdentifier)) {
                                        arrayList.add(next.getIdentifier());
                                        arrayList.addAll(sameRouteSearchIdentifierList);
                                        break collect;
                                    }
                                    for (NTRouteSummary.RouteSearchIdentifier sameIdentifier : sameRouteSearchIdentifierList) {
                                        if (sameIdentifier.equals(routeIdentifier)) {
                                            arrayList.add(next.getIdentifier());
                                            arrayList.addAll(sameRouteSearchIdentifierList);
                                            break collect;
                                        }
                                    }
                                }
                                arrayList.add(routeIdentifier);
                            }
                        } else {
                            Logger.warn(GuidanceRoute.TAG, "already destroyed");
                        }
                        Collection collectionMap = null;
                        if (arrayList != null) {
                            collectionMap = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
                            Iterator identifierIterator = arrayList.iterator();
                            while (identifierIterator.hasNext()) {
                                collectionMap.add(Integer.valueOf(((NTRouteSummary.RouteSearchIdentifier) identifierIterator.next()).getPriority()));
                            }
                        }
                        // The requested priority comes from vehicle type plus the avoid-road flag
                        // and is compared with identifier getPriority values. Example: priorities
                        // [1, 4] with iRaw 4 match; with iRaw 2 the holder matches only if its own
                        // priority is 2.
                        int iRaw = RoadPriority.Companion.create(vehicleType, dontUseNoAvoidRoad).getSearchPriority().value;
                        if (collectionMap == null || !collectionMap.contains(Integer.valueOf(iRaw))) {
                            NTRouteSummary.RouteSearchIdentifier routeIdentifier2 = holder.getRouteIdentifier();
                            if (!(routeIdentifier2 != null && iRaw == routeIdentifier2.getPriority())) {
                                z = false;
                            }
                        }
                    } else {
                        z = false;
                    }
                } else {
                    // A bicycle holder matches when its identifier priority equals the priority
                    // derived from vehicleType alone; every other section type never matches.
                    z = routeSection instanceof NTBicycleSection ? (obj = holder.getRouteIdentifier()) != null && WelmeNo.Companion.fromRaw(vehicleType).searchPriority.value == ((NTRouteSummary.RouteSearchIdentifier) obj).getPriority() : false;
                }
                if (!z) {
                    i++;
                } else {
                    iIndexOf = i;
                    break;
                }
            }
            // The bounds test keeps an index of -1 or out of range away from get, and those cases
            // fall back to the first entry.
            return iIndexOf >= 0 && iIndexOf <= CollectionsKt.getLastIndex(entries) ? entries.get(iIndexOf) : CollectionsKt.first(entries);
        }
    }
}
