/*
 * Builds the navigation target for a route detail action, given a Directions receiver. When the
 * constructor flag is true, it converts the pager view model's current Route into a list of
 * OriginalRouteSection values and returns a ToOriginalRouteEdit destination. When the flag is
 * false, it returns a web view destination for the ORIGINAL_ROUTE feature page. Each RouteSection
 * subtype maps to exactly one converted section in list order, so the output has the same length
 * and order as the route's sections. Before returning the edit destination, it launches
 * PageItemOriginalRouteEditRunner in the pager view model's coroutine scope. It also requires the
 * first and last converted sections to be point sections, because their names form the title.
 */
package app.route.detail;

import app.route.detail.NavigationDirections.Directions;
import app.route.detail.NavigationDirections.ToOriginalRouteEdit;
import app.navigation.page.Page;
import app.navigation.page.ShownFeature;

import kotlin.coroutines.EmptyCoroutineContext;

import androidx.lifecycle.ViewModelKt;

import com.sysazo.local.sysazo.domainmodel.node.BaseNodeImpl;
import com.sysazo.local.sysazo.domainmodel.route.RailCongestion;
import com.sysazo.local.sysazo.domainmodel.route.Route;
import com.sysazo.local.sysazo.domainmodel.route.section.MoveType;
import com.sysazo.local.sysazo.domainmodel.route.section.RouteSection;
import com.sysazo.local.sysazo.domainmodel.route.section.RouteSectionMoveTransport;
import com.sysazo.local.sysazo.domainmodel.transport.Link;
import com.sysazo.local.sysazo.domainmodel.transport.TransportDirectionType;
import com.sysazo.local.sysazo.domainmodel.transportation.originalroute.OriginalRouteDirection;
import com.sysazo.local.sysazo.domainmodel.transportation.originalroute.OriginalRouteLink;
import com.sysazo.local.sysazo.domainmodel.transportation.originalroute.OriginalRouteLinks;
import com.sysazo.local.sysazo.domainmodel.transportation.originalroute.OriginalRoutePlatformInfo;
import com.sysazo.local.sysazo.domainmodel.transportation.originalroute.OriginalRouteRailCongestion;
import com.sysazo.local.sysazo.domainmodel.transportation.originalroute.OriginalRouteSection;
import com.sysazo.local.sysazo.domainmodel.unit.Distance;
import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.originalroute.OriginalRouteEditInputArg;
import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg;

import app.core.ConstantMappers;
import app.map.layer.CommonUtils;
import androidx.navigation.NavDirections;
import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.BuildersKt;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import java.util.ArrayList;
import java.util.List;

import org.threeten.bp.ZonedDateTime;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Intrinsics;

/**
 * A one-argument function object. The flag and fragment are captured once at construction and read
 * again on every invoke.
 */
public final class OriginalRouteEditNavigation extends Lambda implements Function1 {
    /**
     * Chooses the branch in invoke. True builds the edit screen argument from the loaded route;
     * false reads no route data and opens the web view page instead.
     */
    public final boolean $isOriginalRoute;
    /**
     * Despite its name, this holds the route detail fragment, not a view model. invoke reaches the
     * route and the coroutine scope through the fragment's pager view model.
     */
    public final RouteDetailPageFragment viewModel;

    public OriginalRouteEditNavigation(boolean isOriginalRoute, RouteDetailPageFragment fragment) {
        // Declares an arity of one, matching the single Directions argument that invoke receives.
        super(1);
        this.$isOriginalRoute = isOriginalRoute;
        this.viewModel = fragment;
    }

    @Override
    public final Object invoke(Object object) {
        Directions directions = (Directions) object;
        // The argument is the Directions receiver. A null argument fails here, before either
        // branch runs.
        Intrinsics.checkNotNullParameter(directions, "$this$navigate");
        NavDirections navDirections;
        if (this.$isOriginalRoute) {
            RouteDetailPageFragment fragment = this.viewModel;
            RouteDetailPageFragment.Companion fragmentCompanion = RouteDetailPageFragment.Companion;
            // This same pager view model supplies the route now and later owns the scope in which
            // the edit runner is launched.
            RouteDetailPageItemViewModel pagerViewModel = fragment.getPagerViewModel();
            Route route = pagerViewModel.getRoute();
            Iterable sections;
            if (route != null) {
                sections = route.getSections();
            } else {
                sections = null;
            }
            // A missing route and a route without a section list both abort here with
            // IllegalArgumentException. An empty section list passes this check but fails later at
            // the first-section check.
            if (sections == null) {
                String message = "Required value was null.".toString();
                throw new IllegalArgumentException(message);
            }
            // Presizes the output to the section count when the iterable is a collection, and to
            // 10 otherwise. Each input section adds exactly one output section.
            int sectionCount = CollectionsKt.collectionSizeOrDefault(sections, 10);
            ArrayList<OriginalRouteSection> originalSections = new ArrayList<>(sectionCount);
            for (RouteSection section : (Iterable<RouteSection>) sections) {
                OriginalRouteSection originalSection;
                // Point sections copy their times, name, node id and through flag. The constructor
                // takes arrival before departure, the reverse of the order in which they are read
                // here.
                if (section instanceof RouteSection.PointSection) {
                    String type = section.getType();
                    RouteSection.PointSection pointSection = (RouteSection.PointSection) section;
                    ZonedDateTime departureTime = pointSection.departureTime;
                    ZonedDateTime arrivalTime = pointSection.arrivalTime;
                    String name = pointSection.name;
                    String nodeId = pointSection.nodeId;
                    boolean isThroughSection = pointSection.isThroughSection;
                    originalSection = new OriginalRouteSection.PointSection(type, arrivalTime, departureTime, name, nodeId,
                            isThroughSection, 1554);
                } else if (section instanceof RouteSection.MoveSection.Transport) {
                    String type = section.getType();
                    RouteSection.MoveSection.Transport transportSection = (RouteSection.MoveSection.Transport) section;
                    MoveType move = transportSection.move;
                    RouteSectionMoveTransport transport = transportSection.transport;
                    // Every transport-derived value tolerates a null transport by falling back to
                    // null, false or an empty string. A move section without transport details
                    // therefore still converts.
                    String self = transport != null ? transport.self : null;
                    List<Link> links;
                    Link firstLink;
                    String linkName;
                    // Only the first link supplies the displayed link name. A null or empty link
                    // list gives null here.
                    if (transport != null && (links = transport.links) != null
                            && (firstLink = CollectionsKt.firstOrNull(links)) != null) {
                        linkName = firstLink.linkName;
                    } else {
                        linkName = null;
                    }
                    RouteSectionMoveTransport transportForType = transportSection.transport;
                    String transportType = transportForType != null ? transportForType.transportType : null;
                    String trainName = transportSection.trainName;
                    // Falls back to the line name when there is no train name. Both may be null,
                    // and then the train name stays null.
                    if (trainName == null) {
                        trainName = transportSection.lineName;
                    }
                    List<Link> abbreviationLinks;
                    Link abbreviationFirstLink;
                    String abbreviationLinkName;
                    // The abbreviation inputs are computed again with empty-string fallbacks, so
                    // CommonUtils.abbreviateLinkName always receives non-null strings. For
                    // example, a transport with no links and no type passes "" for both the link
                    // name and the type.
                    if (transportForType != null && (abbreviationLinks = transportForType.links) != null
                            && (abbreviationFirstLink = CollectionsKt.firstOrNull(abbreviationLinks)) != null) {
                        abbreviationLinkName = abbreviationFirstLink.linkName;
                    } else {
                        abbreviationLinkName = null;
                    }
                    if (abbreviationLinkName == null) {
                        abbreviationLinkName = "";
                    }
                    RouteSectionMoveTransport transportForAbbreviation = transportSection.transport;
                    String abbreviationTransportType;
                    if (transportForAbbreviation != null) {
                        abbreviationTransportType = transportForAbbreviation.transportType;
                    } else {
                        abbreviationTransportType = null;
                    }
                    if (abbreviationTransportType == null) {
                        abbreviationTransportType = "";
                    }
                    String abbreviationTrainName = transportSection.trainName;
                    if (abbreviationTrainName == null) {
                        abbreviationTrainName = transportSection.lineName;
                    }
                    // Unlike trainName above, this value ends as "" rather than null when both the
                    // train name and the line name are missing.
                    if (abbreviationTrainName == null) {
                        abbreviationTrainName = "";
                    }
                    String abbreviatedName = CommonUtils.abbreviateLinkName(abbreviationLinkName, abbreviationTransportType,
                            abbreviationTrainName);
                    Distance distance = transportSection.distanceMeter;
                    RouteSectionMoveTransport transportDetails = transportSection.transport;
                    String color = transportDetails != null ? transportDetails.color : null;
                    BaseNodeImpl destinationNode = transportDetails != null ? transportDetails.destinationNode : null;
                    String carComposition = transportDetails != null ? transportDetails.carComposition : null;
                    // The raw start and goal platform values are parsed by CommonUtils into
                    // platform info objects. They are parsed separately, so one side can be filled
                    // while the other is not.
                    OriginalRoutePlatformInfo startPlatform = CommonUtils.parsePlatformInfo(transportSection.startPlatform);
                    OriginalRoutePlatformInfo goalPlatform = CommonUtils.parsePlatformInfo(transportSection.goalPlatform);
                    String doorDirection = transportSection.doorDirection;
                    RouteSectionMoveTransport transportForPosition = transportSection.transport;
                    String recommendedGetOffPosition = transportForPosition != null
                            ? transportForPosition.recommendedGetOffPosition : null;
                    RailCongestion railCongestion = transportSection.railCongestionInfo;
                    OriginalRouteRailCongestion congestion;
                    // Only the congestion level is carried over. A section without congestion info
                    // yields null rather than a default level.
                    if (railCongestion != null) {
                        int level = railCongestion.level;
                        congestion = new OriginalRouteRailCongestion(level);
                    } else {
                        congestion = null;
                    }
                    List fares = CommonUtils.toOriginalRouteFares(transportSection.fares);
                    RouteSectionMoveTransport transportForPayment = transportSection.transport;
                    String paymentTiming = transportForPayment != null ? transportForPayment.paymentTiming : null;
                    // Defaults to false when the section has no transport, so the first train or
                    // bus flag is never null.
                    boolean isFirstTrainOrBus = transportForPayment != null ? transportForPayment.isFirstTrainOrBus : false;
                    List<Link> routeLinks;
                    Link routeFirstLink;
                    OriginalRouteLink originalRouteLink;
                    // The single OriginalRouteLink comes from the first link's id and name, with
                    // an empty third argument. With no first link it is null.
                    if (transportForPayment != null && (routeLinks = transportForPayment.links) != null
                            && (routeFirstLink = CollectionsKt.firstOrNull(routeLinks)) != null) {
                        String linkId = routeFirstLink.linkId;
                        String firstLinkName = routeFirstLink.linkName;
                        originalRouteLink = new OriginalRouteLink(linkId, firstLinkName, "");
                    } else {
                        originalRouteLink = null;
                    }
                    RouteSectionMoveTransport transportForLinks = transportSection.transport;
                    Iterable allLinks;
                    ArrayList<OriginalRouteLinks> originalRouteLinks;
                    // Converts every link in order, keeping id, name, direction, destination, from
                    // and to nodes, and way. A null link list stays null instead of becoming an
                    // empty list.
                    if (transportForLinks != null && (allLinks = transportForLinks.links) != null) {
                        int linkCount = CollectionsKt.collectionSizeOrDefault(allLinks, 10);
                        originalRouteLinks = new ArrayList<>(linkCount);
                        for (Link link : (Iterable<Link>) allLinks) {
                            String linkId = link.linkId;
                            String currentLinkName = link.linkName;
                            TransportDirectionType linkDirection = link.direction;
                            BaseNodeImpl linkDestinationNode = link.destinationNode;
                            BaseNodeImpl fromNode = link.fromNode;
                            BaseNodeImpl toNode = link.toNode;
                            String way = link.way;
                            originalRouteLinks.add(new OriginalRouteLinks(linkId, currentLinkName, linkDirection,
                                    linkDestinationNode, fromNode, toNode, way));
                        }
                    } else {
                        originalRouteLinks = null;
                    }
                    RouteSectionMoveTransport transportForDirection = transportSection.transport;
                    TransportDirectionType directionType;
                    OriginalRouteDirection direction;
                    // A direction is produced only when the transport reports a direction type.
                    // Its destination name defaults to "" when the destination node is missing;
                    // for example, a direction type with no destination node gives a direction
                    // whose name is "".
                    if (transportForDirection != null && (directionType = transportForDirection.getDirectionType()) != null) {
                        RouteSectionMoveTransport transportForDestination = transportSection.transport;
                        BaseNodeImpl directionNode;
                        String directionName;
                        if (transportForDestination != null && (directionNode = transportForDestination.destinationNode) != null) {
                            directionName = directionNode.getName();
                        } else {
                            directionName = null;
                        }
                        String destinationName = directionName == null ? "" : directionName;
                        direction = new OriginalRouteDirection(directionType, destinationName);
                    } else {
                        direction = null;
                    }
                    RouteSectionMoveTransport transportForStops = transportSection.transport;
                    // Boxed so that a missing transport can be carried as null instead of a count.
                    Integer sydeLiaCount = transportForStops != null
                            ? Integer.valueOf(transportForStops.sydeLiaCount) : null;
                    // Each move section is stamped with its own call to now(), so the sections of
                    // one route can carry slightly different timestamps.
                    ZonedDateTime now = ZonedDateTime.now();
                    Object companion = OriginalRouteSection.MoveSection.Transport.Companion;
                    Intrinsics.checkNotNullExpressionValue(now, "now()");
                    originalSection = new OriginalRouteSection.MoveSection.Transport(type, move, abbreviatedName, distance,
                            now, linkName, self, transportType, trainName, color, startPlatform, goalPlatform,
                            isFirstTrainOrBus, direction, originalRouteLink, originalRouteLinks, destinationNode,
                            carComposition, doorDirection, recommendedGetOffPosition, congestion, fares, paymentTiming,
                            sydeLiaCount, 2);
                } else if (section instanceof RouteSection.MoveSection.Car) {
                    Object companion = OriginalRouteSection.MoveSection.Car.Companion;
                    String type = section.getType();
                    RouteSection.MoveSection.Car car = (RouteSection.MoveSection.Car) section;
                    MoveType move = car.move;
                    ZonedDateTime now = ZonedDateTime.now();
                    Intrinsics.checkNotNullExpressionValue(now, "now()");
                    List fares = CommonUtils.toOriginalRouteFares(car.fares);
                    // Car sections take only type, move and fares from the source. They get a
                    // fixed label and nulls for the other optional fields.
                    originalSection = new OriginalRouteSection.MoveSection.Car(type, null, move, "\u8eca", null, now, fares,
                            null);
                } else if (section instanceof RouteSection.MoveSection.Walk) {
                    Object companion = OriginalRouteSection.MoveSection.Walk.Companion;
                    String type = section.getType();
                    MoveType move = ((RouteSection.MoveSection.Walk) section).move;
                    ZonedDateTime now = ZonedDateTime.now();
                    Intrinsics.checkNotNullExpressionValue(now, "now()");
                    // Walk sections keep only type and move, plus the conversion timestamp.
                    originalSection = new OriginalRouteSection.MoveSection.Walk(type, move, now);
                } else if (section instanceof RouteSection.MoveSection.Bicycle) {
                    Object companion = OriginalRouteSection.MoveSection.Bicycle.Companion;
                    String type = section.getType();
                    RouteSection.MoveSection.Bicycle bicycle = (RouteSection.MoveSection.Bicycle) section;
                    MoveType move = bicycle.move;
                    String lineName = bicycle.lineName;
                    ZonedDateTime now = ZonedDateTime.now();
                    Intrinsics.checkNotNullExpressionValue(now, "now()");
                    // Bicycle sections get a fixed label and keep the source line name. The other
                    // optional fields are null.
                    originalSection = new OriginalRouteSection.MoveSection.Bicycle(type, null, move,
                            "\u81ea\u8ee2\u8eca", lineName, null, now);
                } else {
                    // Other is the last expected subtype. Any further RouteSection subtype reaches
                    // NoWhenBranchMatchedException, so adding a subtype needs a new branch here.
                    if (!(section instanceof RouteSection.MoveSection.Other)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    Object companion = OriginalRouteSection.MoveSection.Other.Companion;
                    String type = section.getType();
                    MoveType move = ((RouteSection.MoveSection.Other) section).move;
                    ZonedDateTime now = ZonedDateTime.now();
                    Intrinsics.checkNotNullExpressionValue(now, "now()");
                    originalSection = new OriginalRouteSection.MoveSection.Other(type, move, now);
                }
                originalSections.add(originalSection);
            }
            // The launch happens before the title checks and the coroutine is not awaited. It is
            // already started even if either check below throws, and it runs apart from the
            // navigation that follows.
            BuildersKt.launch(ViewModelKt.getViewModelScope(pagerViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new PageItemOriginalRouteEditRunner(pagerViewModel).run(continuation));
            // The first converted section must be a point section. Otherwise the error message
            // names its Kotlin simple class name, or "null" when the list is empty.
            Object first = CollectionsKt.firstOrNull(originalSections);
            OriginalRouteSection.PointSection firstPoint = (OriginalRouteSection.PointSection) (!(first instanceof OriginalRouteSection.PointSection)
                    ? null : first);
            // Shared by both checks. The last-section check is reached only after the first one
            // passes, so its message also starts from "null".
            String className = "null";
            if (firstPoint == null) {
                if (first != null) {
                    String simpleName = ((ClassReference) Reflection.getOrCreateKotlinClass(first.getClass())).getSimpleName();
                    if (simpleName != null) {
                        className = simpleName;
                    }
                }
                String message = "Cast failed " + className + " to "
                        + Reflection.getOrCreateKotlinClass(OriginalRouteSection.PointSection.class);
                throw new IllegalArgumentException(message);
            }
            String startName = firstPoint.name;
            // Same requirement for the last section. A route whose only section is a point uses
            // that one name for both ends of the title.
            Object last = CollectionsKt.lastOrNull(originalSections);
            OriginalRouteSection.PointSection lastPoint = (OriginalRouteSection.PointSection) (!(last instanceof OriginalRouteSection.PointSection)
                    ? null : last);
            if (lastPoint == null) {
                if (last != null) {
                    String simpleName = ((ClassReference) Reflection.getOrCreateKotlinClass(last.getClass())).getSimpleName();
                    if (simpleName != null) {
                        className = simpleName;
                    }
                }
                String message = "Cast failed " + className + " to "
                        + Reflection.getOrCreateKotlinClass(OriginalRouteSection.PointSection.class);
                throw new IllegalArgumentException(message);
            }
            // Title shown as "start \u2192 goal"
            String title = ConstantMappers.concatThree(startName, "\u2192", lastPoint.name);
            // Wraps the converted sections and the title. The remaining two arguments are fixed at
            // null and false.
            OriginalRouteEditInputArg inputArg = new OriginalRouteEditInputArg(originalSections, title, null, false);
            navDirections = new ToOriginalRouteEdit(inputArg);
        } else {
            // This branch never touches the route. It opens the ORIGINAL_ROUTE induction page
            // through the receiver's toWebView.
            ShownFeature feature = ShownFeature.ORIGINAL_ROUTE;
            Page.Induction page = new Page.Induction(feature, null);
            navDirections = directions.toWebView(
                    new WebViewInputArg.PageInputArg(page, null, null, null, false, false, 254));
        }
        return navDirections;
    }
}
