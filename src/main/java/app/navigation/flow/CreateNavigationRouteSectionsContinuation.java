/*
 * Turns a route's flat list of sections into navigation search sections and returns them as an
 * ArrayList. invokeSuspend slides a three-item window over the sections and checks that each
 * window is point, move, point. From each window it builds one public transport, walk, car or
 * bicycle search section, using the points' times and spots and the search parameter; an arrival
 * point with an indoor route adds an extra walk section. The flattened list is then folded so that
 * each via section is merged into the section before it. create and invoke let a coroutine builder
 * run the lambda with fresh copies of the captured values.
 */
package app.navigation.flow;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.routesearch.route.RouteSpotRequest;
import com.sysazo.local.sysazo.domainmodel.route.Route;
import com.sysazo.local.sysazo.domainmodel.route.RouteSummary;
import com.sysazo.local.sysazo.domainmodel.route.condition.CarCustom;
import com.sysazo.local.sysazo.domainmodel.route.condition.RouteSearchCondition;
import com.sysazo.local.sysazo.domainmodel.route.constant.RouteOrder;
import com.sysazo.local.sysazo.domainmodel.route.constant.WalkOrder;
import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteSearchParameter;
import com.sysazo.local.sysazo.domainmodel.route.section.CallingAt;
import com.sysazo.local.sysazo.domainmodel.route.section.RouteIndoorInfo;
import com.sysazo.local.sysazo.domainmodel.route.section.RouteSection;
import com.sysazo.local.sysazo.domainmodel.route.section.RouteSectionMoveTransport;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.threeten.bp.ZonedDateTime;

import app.navigation.model.SearchSection;
import app.navigation.model.SearchSection.BicycleSearchSection;
import app.navigation.model.SearchSection.CarSearchSection;
import app.navigation.model.SearchSection.PublicTransportSearchSection;
import app.navigation.model.SearchSection.WalkSearchSection;
import app.welmeno.WelmeNo;
import app.welmeno.RoadPriority;
import route3.WalkSpeed2;
import route2.RouteFeature2;
import converter.SearchPriorityConverter;
import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.IndexedValue;
import kotlin.collections.MapsKt;
import kotlin.collections.builders.ListBuilder;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.Reflection;

/*
ルートをナビゲーション用セクションへ変換する
 */
@DebugMetadata(
    c = "com.sysazo.local.sysazo.ntcomponent.usecase.navigation.NavigationRouteSearchUseCase$createNavigationRouteSections$2",
    f = "NavigationRouteSearchUseCase.kt",
    l = {},
    m = "invokeSuspend"
)
public final class CreateNavigationRouteSectionsContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final NavigationRouteSearchUseCase useCase;
    // Supplies the sections to convert and the summary whose search priority sets the walk, road
    // and bicycle priorities.
    public final Route route;
    // Source of the search condition (car flags, car custom, bicycle speed) and of the route order
    // given to walk sections.
    public final RouteSearchParameter.Normal parameter;
    // Handed unchanged to every walk search section, including the indoor one; the use case in
    // this document passes null here.
    public final List<WalkOrder> walkOrders;
    // Passed to createUsingCarCustom when a car section is built; other move types do not read it.
    public final boolean customized;

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows the failure if the coroutine was resumed with one; the body has no suspension
        // point, so it runs to the end in one call.
        ResultKt.throwOnFailure(result);

        // 出発地点・移動・到着地点の3区間ずつに分割
        List regroupingSections = CollectionsKt.windowed(route.getSections(), 3, 2, false);
        Iterable indexedSections = CollectionsKt.withIndex(regroupingSections);
        // The index map is sized for the window count but never below 16; as a LinkedHashMap it
        // keeps the windows in route order for the loop below.
        int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(indexedSections, 10));
        LinkedHashMap<Integer, List> sectionMap = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
        for (Object element : indexedSections) {
            IndexedValue indexedValue = (IndexedValue) element;
            sectionMap.put(indexedValue.getIndex(), (List) indexedValue.getValue());
        }

        // Holds one list per window: its search section, plus the indoor walk section when there
        // is one.
        List<List> convertedSections = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sectionMap.entrySet(), 10));

        for (Map.Entry<Integer, List> entry : sectionMap.entrySet()) {
            List sections = entry.getValue();
            // Each window has exactly three items because partial windows were dropped, so these
            // gets cannot go out of range.
            RouteSection departureSection = (RouteSection) sections.get(0);
            RouteSection moveSection = (RouteSection) sections.get(1);
            RouteSection arrivalSection = (RouteSection) sections.get(2);
            // Any window that is not point, move, point stops the whole conversion with
            // IllegalArgumentException, and no partial result is returned.
            if (!(departureSection instanceof RouteSection.PointSection)) {
                throw new IllegalArgumentException("Failed requirement.".toString());
            }
            if (!(moveSection instanceof RouteSection.MoveSection)) {
                throw new IllegalArgumentException("Failed requirement.".toString());
            }
            if (!(arrivalSection instanceof RouteSection.PointSection)) {
                throw new IllegalArgumentException("Failed requirement.".toString());
            }
            RouteSection.PointSection departurePoint = (RouteSection.PointSection) departureSection;
            RouteSection.MoveSection movingSection = (RouteSection.MoveSection) moveSection;
            RouteSection.PointSection arrivalPoint = (RouteSection.PointSection) arrivalSection;

            // 公共交通区間のみ出発地点・停車駅・到着地点の位置を集める
            List nodeLocations;
            // Walk, car and bicycle sections carry an empty node list.
            if (!(movingSection instanceof RouteSection.MoveSection.Transport)) {
                nodeLocations = EmptyList.INSTANCE;
            } else {
                // Order is the departure location, then each calling-at location, then the arrival
                // location, and a null end-point location is left out; for example, a train with
                // two stops and both ends known yields four locations.
                ListBuilder builder = new ListBuilder();
                NTGeoLocation departureLocation = departurePoint.location;
                if (departureLocation != null) {
                    builder.add(departureLocation);
                }
                RouteSectionMoveTransport moveTransport = ((RouteSection.MoveSection.Transport) movingSection).transport;
                Iterable callingAtList;
                ArrayList<NTGeoLocation> callingAtLocations;
                // A missing transport or a missing calling-at list adds no intermediate stops, but
                // the end points are still added.
                if (moveTransport != null && (callingAtList = moveTransport.callingAt) != null) {
                    callingAtLocations = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(callingAtList, 10));
                    for (CallingAt callingAt : (Iterable<CallingAt>) callingAtList) {
                        callingAtLocations.add(callingAt.location);
                    }
                } else {
                    callingAtLocations = null;
                }
                if (callingAtLocations != null) {
                    builder.addAll(callingAtLocations);
                }
                NTGeoLocation arrivalLocation = arrivalPoint.location;
                if (arrivalLocation != null) {
                    builder.add(arrivalLocation);
                }
                nodeLocations = CollectionsKt.build(builder);
            }

            // ナビゲーションセクションに変換
            SearchSection[] searchSections = new SearchSection[1];
            // All four branches below take the departure time from the departure point and the
            // arrival time from the arrival point, and they throw IllegalArgumentException when
            // either one is null.
            SearchSection.SearchSectionFactory factory = SearchSection.Companion;
            RouteSummary summary = route.getSummary();
            // Only a transport section whose departure point is a through point is flagged as via;
            // the loop at the end merges flagged sections into the one before.
            boolean isViaSection = moveSection instanceof RouteSection.MoveSection.Transport && departurePoint.isThroughSection;
            SearchSection searchSection;
            if (movingSection instanceof RouteSection.MoveSection.Transport) {
                RouteSection.MoveSection.Transport transport = (RouteSection.MoveSection.Transport) movingSection;
                ZonedDateTime departureTime = departurePoint.departureTime;
                if (departureTime == null) {
                    throw new IllegalArgumentException("Required value was null.".toString());
                }
                ZonedDateTime arrivalTime = arrivalPoint.arrivalTime;
                if (arrivalTime == null) {
                    throw new IllegalArgumentException("Required value was null.".toString());
                }
                // Transport, car and bicycle spots come from toRouteSpot, while walk spots use
                // toRouteSpotWithFloor; all of them start with an empty via list that merging may
                // fill.
                RouteSpotRequest departureSpot = SearchSection.SearchSectionFactory.toRouteSpot(factory, departurePoint);
                RouteSpotRequest arrivalSpot = SearchSection.SearchSectionFactory.toRouteSpot(factory, arrivalPoint);
                boolean isDomestic = SearchSection.SearchSectionFactory.isBothDomestic(factory, departurePoint, arrivalPoint);
                RouteSectionMoveTransport moveTransport = transport.transport;
                // The section's single transport, or an empty list when it has none; merging
                // appends the transports of following via sections.
                List transports = moveTransport != null ? CollectionsKt.listOf(moveTransport) : EmptyList.INSTANCE;
                searchSection = new PublicTransportSearchSection(departureTime, arrivalTime, departureSpot, EmptyList.INSTANCE,
                        arrivalSpot, isDomestic, isViaSection, nodeLocations, transport, transports);
            } else if (movingSection instanceof RouteSection.MoveSection.Walk) {
                ZonedDateTime departureTime = departurePoint.departureTime;
                if (departureTime == null) {
                    throw new IllegalArgumentException("Required value was null.".toString());
                }
                ZonedDateTime arrivalTime = arrivalPoint.arrivalTime;
                if (arrivalTime == null) {
                    throw new IllegalArgumentException("Required value was null.".toString());
                }
                RouteSpotRequest departureSpot = SearchSection.SearchSectionFactory.toRouteSpotWithFloor(factory, departurePoint);
                RouteSpotRequest arrivalSpot = SearchSection.SearchSectionFactory.toRouteSpotWithFloor(factory, arrivalPoint);
                boolean isDomestic = SearchSection.SearchSectionFactory.isBothDomestic(factory, departurePoint, arrivalPoint);
                RouteSearchCondition condition = parameter.getBaseParameter().getCondition();
                RouteOrder routeOrder = parameter.getRouteOrder();
                // Walk priority is derived from the route summary's search priority, not from the
                // parameter.
                int walkPriority = SearchPriorityConverter.INSTANCE.toWalkPriority(summary.getSearchPriority());
                searchSection = new WalkSearchSection(departureTime, arrivalTime, departureSpot, arrivalSpot, isDomestic,
                        isViaSection, condition, routeOrder, walkOrders, walkPriority);
            } else if (movingSection instanceof RouteSection.MoveSection.Car) {
                ZonedDateTime departureTime = departurePoint.departureTime;
                if (departureTime == null) {
                    throw new IllegalArgumentException("Required value was null.".toString());
                }
                ZonedDateTime arrivalTime = arrivalPoint.arrivalTime;
                if (arrivalTime == null) {
                    throw new IllegalArgumentException("Required value was null.".toString());
                }
                RouteSpotRequest departureSpot = SearchSection.SearchSectionFactory.toRouteSpot(factory, departurePoint);
                RouteSpotRequest arrivalSpot = SearchSection.SearchSectionFactory.toRouteSpot(factory, arrivalPoint);
                boolean isDomestic = SearchSection.SearchSectionFactory.isBothDomestic(factory, departurePoint, arrivalPoint);
                CarCustom custom = parameter.getBaseParameter().getCondition().createUsingCarCustom(customized);
                // Each car flag defaults to false when the car condition has no entry for it.
                Boolean trafficJam = parameter.getBaseParameter().getCondition().getCarCondition().get(RouteFeature2.TRAFFIC_JAM);
                boolean useTrafficJam = trafficJam != null ? trafficJam.booleanValue() : false;
                Boolean smartIc = parameter.getBaseParameter().getCondition().getCarCondition().get(RouteFeature2.SMART_IC);
                boolean useSmartIc = smartIc != null ? smartIc.booleanValue() : false;
                Boolean ferryRoute = parameter.getBaseParameter().getCondition().getCarCondition().get(RouteFeature2.FERRY_ROUTE);
                boolean useFerryRoute = ferryRoute != null ? ferryRoute.booleanValue() : false;
                // Road priority combines the summary's search priority with the raw toll road
                // entry, which may be null.
                RoadPriority roadPriority = RoadPriority.Companion.create(summary.getSearchPriority(),
                        parameter.getBaseParameter().getCondition().getCarCondition().get(RouteFeature2.TOLL_ROAD));
                searchSection = new CarSearchSection(departureTime, arrivalTime, departureSpot, EmptyList.INSTANCE, arrivalSpot,
                        isDomestic, isViaSection, custom, useTrafficJam, useSmartIc, useFerryRoute, roadPriority);
            } else {
                // A move section of any other subtype ends the conversion with "unknown move
                // type".
                if (!(movingSection instanceof RouteSection.MoveSection.Bicycle)) {
                    throw new IllegalArgumentException("unknown move type");
                }
                ZonedDateTime departureTime = departurePoint.departureTime;
                if (departureTime == null) {
                    throw new IllegalArgumentException("Required value was null.".toString());
                }
                ZonedDateTime arrivalTime = arrivalPoint.arrivalTime;
                if (arrivalTime == null) {
                    throw new IllegalArgumentException("Required value was null.".toString());
                }
                RouteSpotRequest departureSpot = SearchSection.SearchSectionFactory.toRouteSpot(factory, departurePoint);
                RouteSpotRequest arrivalSpot = SearchSection.SearchSectionFactory.toRouteSpot(factory, arrivalPoint);
                boolean isDomestic = SearchSection.SearchSectionFactory.isBothDomestic(factory, departurePoint, arrivalPoint);
                WalkSpeed2 bicycleSpeed = parameter.getBaseParameter().getCondition().getBicycleSpeed();
                // Bicycle priority is built from the raw search priority of the route summary.
                WelmeNo bicyclePriority = WelmeNo.Companion.fromRaw(summary.getSearchPriority());
                searchSection = new BicycleSearchSection(departureTime, arrivalTime, departureSpot, EmptyList.INSTANCE, arrivalSpot,
                        isDomestic, isViaSection, bicycleSpeed, bicyclePriority);
            }
            searchSections[0] = searchSection;
            // A mutable list, so the indoor walk section can be appended after the main section.
            List sectionItems = CollectionsKt.mutableListOf(searchSections);

            // 到着地点に屋内ルートがある場合は徒歩区間を追加
            if (arrivalPoint.hasIndoorRoute) {
                RouteSummary summary1 = route.getSummary();
                // The indoor walk happens at the arrival point itself, from its arrival time to
                // its departure time, so both times must be set.
                ZonedDateTime arrivalTime = arrivalPoint.arrivalTime;
                if (arrivalTime == null) {
                    throw new IllegalArgumentException("Required value was null.".toString());
                }
                ZonedDateTime departureTime = arrivalPoint.departureTime;
                if (departureTime == null) {
                    throw new IllegalArgumentException("Required value was null.".toString());
                }
                RouteSpotRequest arrivalSpot = SearchSection.SearchSectionFactory.toRouteSpotWithFloor(factory, arrivalPoint);
                List<RouteIndoorInfo> indoorInfo = arrivalPoint.indoorInfo;
                // The indoor end spot is built from the arrival point and its first indoor info,
                // or from null when that list is null or empty.
                RouteSpotRequest spot = factory.buildRouteSpot(arrivalPoint,
                        indoorInfo != null ? CollectionsKt.firstOrNull(indoorInfo) : null);
                // Domestic is taken from the arrival point's country alone, since both ends lie at
                // the same point.
                boolean isDomestic = arrivalPoint.country.isJapan();
                RouteSearchCondition condition = parameter.getBaseParameter().getCondition();
                RouteOrder routeOrder = parameter.getRouteOrder();
                int walkPriority = SearchPriorityConverter.INSTANCE.toWalkPriority(summary1.getSearchPriority());
                // Via is passed as false, so this section is never merged into the one before it.
                sectionItems.add(new WalkSearchSection(arrivalTime, departureTime, arrivalSpot, spot, isDomestic, false,
                        condition, routeOrder, walkOrders, walkPriority));
            }
            convertedSections.add(sectionItems);
        }

        // Flattening keeps the window order, with each main section followed by its indoor walk
        // when present.
        List flatSections = CollectionsKt.flatten((Iterable) convertedSections);
        ArrayList<SearchSection> destination = new ArrayList<>();

        // 経由区間は直前の区間に結合する
        for (SearchSection sectionItem : (List<SearchSection>) flatSections) {
            // A via section with nothing before it in the result is dropped, because merged stays
            // null and the loop moves on.
            if (sectionItem.isViaSection()) {
                SearchSection previous = CollectionsKt.lastOrNull(destination);
                SearchSection merged;
                if (previous != null) {
                    // The via section's departure spot is appended to the previous section's via
                    // spots, and its arrival spot becomes the new arrival; for example, A to B
                    // followed by a via section B to C becomes A to C via [B].
                    List elements = CollectionsKt.toMutableList((Collection) previous.getViaRouteSpotList());
                    RouteSpotRequest departureSpot = sectionItem.getDepartureRouteSpot();
                    elements.add(departureSpot);
                    List viaSpotList = CollectionsKt.toList(elements);
                    RouteSpotRequest arrivalSpot = sectionItem.getArrivalRouteSpot();
                    // Walk, bicycle and car sections are copied with the longer via list and the
                    // new arrival spot; a subtype other than these and public transport throws
                    // NoWhenBranchMatchedException.
                    if (previous instanceof WalkSearchSection) {
                        merged = WalkSearchSection.copy((WalkSearchSection) previous, null, viaSpotList, arrivalSpot, 2023);
                    } else if (previous instanceof BicycleSearchSection) {
                        merged = BicycleSearchSection.copy((BicycleSearchSection) previous, null, viaSpotList, arrivalSpot, 487);
                    } else if (previous instanceof CarSearchSection) {
                        merged = CarSearchSection.copy((CarSearchSection) previous, null, viaSpotList, arrivalSpot, 4071);
                    } else {
                        if (!(previous instanceof PublicTransportSearchSection)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        PublicTransportSearchSection publicTransportSearchSection = (PublicTransportSearchSection) previous;
                        // For public transport, the transports of both sections are joined in
                        // order, the previous section's first.
                        List transports = CollectionsKt.toMutableList((Collection) publicTransportSearchSection.transport);
                        PublicTransportSearchSection nextSection = sectionItem instanceof PublicTransportSearchSection
                                ? (PublicTransportSearchSection) sectionItem : null;
                        if (nextSection != null) {
                            List<RouteSectionMoveTransport> nextTransports = nextSection.transport;
                            if (nextTransports != null) {
                                transports.addAll(nextTransports);
                            }
                        }
                        List nodeLocations = publicTransportSearchSection.nodeLocations;
                        // A via item that is not a public transport section cannot be merged here,
                        // and it throws with its simple class name and the target class in the
                        // message.
                        if (nextSection == null) {
                            String className = ((ClassReference) Reflection.getOrCreateKotlinClass(sectionItem.getClass())).getSimpleName();
                            String message = ("Cast failed " + (className == null ? "null" : className)
                                    + " to " + Reflection.getOrCreateKotlinClass(PublicTransportSearchSection.class)).toString();
                            throw new IllegalArgumentException(message);
                        }
                        // Node locations are concatenated, so when both sections record the shared
                        // point's location it appears twice, once as the previous arrival and once
                        // as the via section's departure.
                        merged = PublicTransportSearchSection.copy(
                                publicTransportSearchSection,
                                null,
                                viaSpotList,
                                arrivalSpot,
                                CollectionsKt.plus((Collection) nodeLocations, (Iterable) nextSection.nodeLocations),
                                transports,
                                359
                        );
                    }
                } else {
                    merged = null;
                }
                if (merged != null) {
                    // The merged copy replaces the last result entry, so the result never grows
                    // for a via section.
                    destination.set(CollectionsKt.getLastIndex(destination), merged);
                }
                continue;
            }
            destination.add(sectionItem);
        }

        // The result is shorter than the flattened list by the number of via sections merged or
        // dropped.
        return destination;
    }

    // completion may be null when the instance serves only as a template that create copies.
    public CreateNavigationRouteSectionsContinuation(NavigationRouteSearchUseCase useCase, Route route,
            RouteSearchParameter.Normal parameter, List<? extends WalkOrder> walkOrders, boolean customized,
            Continuation<? super CreateNavigationRouteSectionsContinuation> completion) {
        // Arity 2 matches Function2: a receiver and a continuation.
        super(2, (Continuation) completion);
        this.useCase = useCase;
        this.route = route;
        this.parameter = parameter;
        this.walkOrders = (List<WalkOrder>) walkOrders;
        this.customized = customized;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Builds a fresh instance with the same captured values, bound to the given completion;
        // the value argument is ignored.
        return (Continuation<Unit>) (Continuation) new CreateNavigationRouteSectionsContinuation(
                useCase, route, parameter, walkOrders, customized, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Runs the new instance at once with Unit as its resume value; since invokeSuspend never
        // suspends, the result is the section list itself.
        return ((CreateNavigationRouteSectionsContinuation) (Object) create(scope, (Continuation) completion))
                .invokeSuspend(Unit.INSTANCE);
    }
}
