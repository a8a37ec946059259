/*
 * Turns one DraveTiaResultUiModel into the items of a route-contents page and installs them into
 * two adapters, one holding a single header item and the other the page contents. The install
 * action also goes into a listener on the fragment's first list, so the same item lists can be
 * applied again later. The header is chosen by whether the target section is an arrival point or
 * an on-the-way section, and for the latter by the kind of move. Contents come from one of three
 * paths: a Section filled by observers for arrival points, a Section filled by stop-station
 * observation for transport moves, or guidance rows derived from the navigation route's guidance
 * locations. The fragment supplies the section index, view models, binding and row factories, and
 * its binding must exist when invoke runs.
 */
package app.dravetia;

import android.view.View;

import com.sysazo.components.common.location.NTLocationUtil;
import com.sysazo.components.routesearch.guidance.NTNvGuidanceResult;
import com.sysazo.components.routesearch.route.NTNvRouteResult;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.route.OpinionInformation;
import com.sysazo.local.sysazo.domainmodel.route.Route;
import com.sysazo.local.sysazo.domainmodel.route.RouteSummary;
import com.sysazo.local.sysazo.domainmodel.route.RouteSummaryMove;
import com.sysazo.local.sysazo.domainmodel.route.section.RouteSection;
import com.sysazo.local.sysazo.domainmodel.unit.Distance;
import com.sysazo.local.sysazo.route.ui.navigation.dravetia.DraveTiaPageItemViewModel;

import androidx.lifecycle.CaseDispatchingObserver;
import app.combine.FlowExtKt;
import app.di.ObserverDispatcher;
import guidance3.GuidePointFromInfo;
import navi.guidance.NavigationRoute;
import app.route.contents.CarSectionHeaderItem;
import app.route.contents.GuidanceDistanceItem;
import app.route.contents.GuidanceInfoSingleLineItem;
import app.route.contents.DraveTiaFooterGoalItem;
import app.route.contents.DraveTiaFooterViaItem;
import app.route.contents.DraveTiaSectionGoalHeaderItem;
import app.route.contents.RouteSectionHeaderItem;
import app.route.contents.TransportSectionHeaderItem;
import com.sysazo.local.sysazo.route.ui.navigation.NavigationRouteViewModel;
import app.welmeno.RoadPriority;
import app.text.ColorValue;
import app.text.UiText;
import com.xwray.groupie.viewbinding.BindableItem;
import com.xwray.groupie.GroupieAdapter;
import com.xwray.groupie.Section;
import app.ui.list.MarginListItem;
import app.ui.listitem.IconTextListItem;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.IndexedValue;
import kotlin.collections.builders.ListBuilder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Builds both halves of one route-contents page from a DraveTiaResultUiModel: a single header
 * item on top and the section's contents below. It then pushes them into the two adapter sections.
 */
public final class DraveTiaUpdater extends Lambda implements Function1 {
    /**
     * Source of the section index, binding, view models and row factories used by every builder
     * below.
     */
    public final DraveTiaPageItemFragment $fragment;
    /**
     * Receives the one-element header list.
     */
    public final GroupieAdapter $firstSectionHolder;
    /**
     * Receives the contents list built by createContentsSection.
     */
    public final GroupieAdapter $secondSectionHolder;

    public DraveTiaUpdater(DraveTiaPageItemFragment rContentsPageItemFragment,
                                GroupieAdapter firstSectionAdapter,
                                GroupieAdapter secondSectionAdapter) {
        // Arity 1 matches the single argument that invoke casts to DraveTiaResultUiModel.
        super(1);
        this.$fragment = rContentsPageItemFragment;
        this.$firstSectionHolder = firstSectionAdapter;
        this.$secondSectionHolder = secondSectionAdapter;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any argument of another type fails this cast with a ClassCastException before anything
        // is built.
        DraveTiaResultUiModel draveTiaResultUiModel =
                (DraveTiaResultUiModel) obj;
        // The header is wrapped in a one-element list so both adapters are updated in the same
        // list form by UpdateTwoItemListsAction.
        List topItemList = CollectionsKt.listOf(createHeaderSection(this.$fragment,
                draveTiaResultUiModel));
        List bottomItemList = createContentsSection(this.$fragment,
                draveTiaResultUiModel);
        UpdateTwoItemListsAction changeItemsAction = new UpdateTwoItemListsAction(this.$firstSectionHolder,
                topItemList, this.$secondSectionHolder, bottomItemList);
        // The items are applied right away; the same action instance is then wrapped so the
        // listener below can run it again with these exact lists.
        changeItemsAction.invoke();
        View recyclerView = this.$fragment.getBinding().firstList;
        InvokeActionWrapper actionWrapper = new InvokeActionWrapper(changeItemsAction);
        // The previous listener is kept as a tag on the view so a later invoke can find and remove
        // it; without the tag, each invoke would leave one more listener registered on the same
        // view.
        Object viewTagObj = recyclerView.getTag(
                R.id.tag_key_on_attach_state_change_listener);
        // A missing tag is null and fails instanceof, so the first invoke skips the removal.
        if (viewTagObj instanceof View.OnAttachStateChangeListener) {
            recyclerView.removeOnAttachStateChangeListener(
                    (View.OnAttachStateChangeListener) viewTagObj);
        }
        // The new listener replaces the old one both in the tag and on the view, so at most one
        // listener set up by this code stays attached.
        ViewAttachListener listener = new ViewAttachListener(actionWrapper);
        recyclerView.setTag(
                R.id.tag_key_on_attach_state_change_listener, listener);
        recyclerView.addOnAttachStateChangeListener(listener);
        return Unit.INSTANCE;
    }

    /**
     * Picks the header for the page: arrival points get a goal header built from their departure,
     * and on-the-way sections get a transport, car or generic route-section header depending on
     * the move. Any other SectionDataSet subtype ends in NoWhenBranchMatchedException.
     */
    private BindableItem createHeaderSection(
            DraveTiaPageItemFragment rContentsPageItemFragment,
            DraveTiaResultUiModel sContentsResultUiModel
    ) {
        BindableItem headerItem;
        SectionDataSet sectionDataSet = sContentsResultUiModel.targetSectionDataSet;
        if (sectionDataSet instanceof SectionDataSet.ArrivalPoint) {
            headerItem = new DraveTiaSectionGoalHeaderItem(((SectionDataSet.ArrivalPoint) sectionDataSet).departure);
        } else if (sectionDataSet instanceof SectionDataSet.OnTheWay) {
            // The section index is passed to every on-the-way header.
            int sectionIndex = rContentsPageItemFragment.getSectionIndex();
            RouteSummary<RouteSummaryMove> summaryMoveRouteSummary = sContentsResultUiModel.summary;
            SectionDataSet.OnTheWay onTheWay = (SectionDataSet.OnTheWay) sContentsResultUiModel.targetSectionDataSet;
            NavigationRoute route = sContentsResultUiModel.navigationRoute;
            RouteSection.MoveSection moveSec = onTheWay.move;
            if (moveSec instanceof RouteSection.MoveSection.Transport) {
                RouteSection.PointSection pointSection = onTheWay.departure;
                RouteSection.MoveSection moveSection = onTheWay.move;
                headerItem = new TransportSectionHeaderItem(sectionIndex, pointSection, (RouteSection.MoveSection.Transport) moveSection);
            } else if (moveSec instanceof RouteSection.MoveSection.Car) {
                // The car header shows a road priority built from the summary's search priority;
                // the second argument is passed as null.
                RoadPriority orNull = RoadPriority.Companion.create(summaryMoveRouteSummary.getSearchPriority(), null);
                RouteSection.PointSection departurePointSection = onTheWay.departure;
                RouteSection.MoveSection current = onTheWay.move;
                headerItem = new CarSectionHeaderItem(sectionIndex, orNull, departurePointSection, (RouteSection.MoveSection.Car) current);
            } else {
                // Non-walk moves keep the section's own departure; only walk moves may replace it
                // below.
                RouteSection.PointSection departure = onTheWay.departure;
                if (moveSec instanceof RouteSection.MoveSection.Walk) {
                    RouteSection.PointSection walkDeparture = onTheWay.departure;
                    // With no navigation route, the walk departure stays unchanged.
                    if (route != null) {
                        String originPointName = route.routeSection.getOriginSpot().sourceName;
                        // A null or empty origin name also keeps the section's departure.
                        if (originPointName == null || originPointName.length() == 0) {
                            walkDeparture = onTheWay.departure;
                        } else {
                            String spotName = route.routeSection.getOriginSpot().sourceName;
                            if (spotName == null) {
                                String errMessage = "Required value was null.".toString();
                                throw new IllegalArgumentException(errMessage);
                            }
                            // Walk sections start from the origin spot's name when one is known
                            walkDeparture = RouteSection.PointSection.copy(onTheWay.departure, null, spotName, 16777199);
                        }
                    }
                    // For a walk with a named origin spot, the header now shows that name as its
                    // departure.
                    departure = walkDeparture;
                }
                RouteSection.PointSection arrival = onTheWay.arrival;
                RouteSection.MoveSection current = onTheWay.move;
                RouteSection.MoveSection nextMove = onTheWay.nextMove;
                // The header receives this page item as its link action, built from the fragment,
                // the section index and the current section data.
                DraveTiaPageItem pageLinkAction = new DraveTiaPageItem(rContentsPageItemFragment, sectionIndex, onTheWay);
                headerItem = new RouteSectionHeaderItem(sectionIndex, departure, arrival, current, nextMove, route, pageLinkAction);
            }
        } else {
            // Reached only for a SectionDataSet that is neither ArrivalPoint nor OnTheWay.
            throw new NoWhenBranchMatchedException();
        }
        return headerItem;
    }

    /**
     * Builds the contents list for the page. Arrival points yield one Section filled later by
     * observers. On-the-way sections yield a top margin, then stop stations or guidance rows, then
     * a bottom margin, an optional footer and an optional opinion link.
     */
    private List createContentsSection(DraveTiaPageItemFragment rContentsPageItemFragment, DraveTiaResultUiModel sContentsResultUiModel) {
        List subItems;
        SectionDataSet sectionDataSet = sContentsResultUiModel.targetSectionDataSet;
        if (sectionDataSet instanceof SectionDataSet.ArrivalPoint) {
            SectionDataSet.ArrivalPoint arrivalPoint = (SectionDataSet.ArrivalPoint) sectionDataSet;
            // The Section starts empty and gets its rows only through the two observers registered
            // next, so the returned list changes after it is installed.
            Section binder = new Section();
            // The arrival-point detail flow is observed for the view's lifecycle, and each value
            // is passed to PoiDetailContentsBuilder with this binder.
            FlowExtKt.observeInViewLifecycle(rContentsPageItemFragment.getItemViewModel().getArrivalPointDetail(),
                    rContentsPageItemFragment,
                    new PoiDetailContentsBuilder(binder, rContentsPageItemFragment)
            );
            rContentsPageItemFragment.getItemViewModel().getSydeLiaLoading().observe(
                    rContentsPageItemFragment.getViewLifecycleOwner(),
                    new CaseDispatchingObserver(binder, 11));
            // Asks the item view model for this arrival point's detail; the result reaches the
            // page only through the observers above and the shared binder.
            rContentsPageItemFragment.getItemViewModel().mightFetchArrivalPointDetail(arrivalPoint);
            subItems = CollectionsKt.listOf(binder);
        } else if (sectionDataSet instanceof SectionDataSet.OnTheWay) {
            int sectionIndex = rContentsPageItemFragment.getSectionIndex();
            // The following section is looked up by key sectionIndex + 1, so a page with index 2
            // needs key 3; a missing entry throws IllegalArgumentException, meaning every
            // on-the-way page must have a successor in the map.
            Object nextSectionDataObj = sContentsResultUiModel.sectionDataSetMap.get(sectionIndex + 1, null);
            if (nextSectionDataObj == null) {
                String errMessage = "Required value was null.".toString();
                throw new IllegalArgumentException(errMessage);
            }
            SectionDataSet nextSecDataSet = (SectionDataSet) nextSectionDataObj;
            // When the following section is not on-the-way, for example an arrival point, both the
            // cast result and its move become null.
            SectionDataSet.OnTheWay targetNextSecData = nextSecDataSet instanceof SectionDataSet.OnTheWay ? (SectionDataSet.OnTheWay) nextSecDataSet : null;
            RouteSection.MoveSection nextSecMoveSection = targetNextSecData != null ? targetNextSecData.move : null;
            ListBuilder pageItems = new ListBuilder();
            // A normal margin opens the page; a matching one is added after the section rows.
            pageItems.add(new MarginListItem(R.dimen.margin_normal));
            SectionDataSet.OnTheWay onTheWay = (SectionDataSet.OnTheWay) sContentsResultUiModel.targetSectionDataSet;
            NavigationRoute navigationRoute = sContentsResultUiModel.navigationRoute;
            List sectionItems;
            if (onTheWay.move instanceof RouteSection.MoveSection.Transport) {
                // Transport pages show stop stations in a Section that stays empty until the
                // stop-stations flow emits.
                Section stopStationsBinder = new Section();
                FlowExtKt.observeInViewLifecycle(
                        rContentsPageItemFragment.getItemViewModel().getStopStations(),
                        rContentsPageItemFragment,
                        new UpdateStopStationsAction(stopStationsBinder, rContentsPageItemFragment, onTheWay));

                rContentsPageItemFragment.getItemViewModel().getRouteSectionLoading().observe(
                        rContentsPageItemFragment.getViewLifecycleOwner(),
                        new ObserverDispatcher(stopStationsBinder, 7)
                );

                DraveTiaPageItemViewModel model = rContentsPageItemFragment.getItemViewModel();
                RouteSection.PointSection departure = onTheWay.departure;
                // The fetch uses the departure node and time, the arrival node and the transport
                // move; its results come back through the observers registered above.
                model.fetchSydeLia(
                        departure.nodeId,
                        departure.departureTime,
                        onTheWay.arrival.nodeId,
                        (RouteSection.MoveSection.Transport) onTheWay.move);
                sectionItems = CollectionsKt.listOf(stopStationsBinder);
            } else {
                ListBuilder guideRows = new ListBuilder();
                // All three guidance inputs are null when there is no navigation route.
                NTNvRouteResult nVRouteResult_sysazoRouteResult = navigationRoute != null ? navigationRoute.routeResult : null;
                NTNvGuidanceResult navRouteGuidanceResult = navigationRoute != null ? navigationRoute.guidanceResult : null;
                ArrayList guidanceLocations = navigationRoute != null ? navigationRoute.guidanceLocations : null;
                // With no guidance locations (null or empty), three fallback rows are built: the
                // departure point, one distance row for the whole move, and the goal row.
                boolean contentsGuidanceLocations = guidanceLocations == null || guidanceLocations.isEmpty();
                if (contentsGuidanceLocations) {
                    guideRows.add(rContentsPageItemFragment.createPointSectionItem(
                            onTheWay.departure,
                            nVRouteResult_sysazoRouteResult));

                    RouteSection.MoveSection move = onTheWay.move;
                    ColorValue.ResourceColor lineColor = rContentsPageItemFragment.getMoveLineColor(move, null);
                    Distance distance = move.getDistanceMeter();
                    // A move with no distance shows 0 in the fallback distance row, which also
                    // gets an empty road name.
                    int distanceMeter = distance != null ? distance.unbox_impl() : 0;
                    guideRows.add(new GuidanceDistanceItem(
                            lineColor,
                            distanceMeter,
                            ""
                    ));
                    guideRows.add(new GuidanceInfoSingleLineItem(
                            Integer.valueOf(R.drawable.route_navi_direction_goal_point),
                            UiText.Companion.format(R.string.route_contents_near_spot, onTheWay.arrival.name),
                            new MoveToGoalFloorAction(rContentsPageItemFragment, nVRouteResult_sysazoRouteResult)));
                }

                // True only when the next section is a transport move; it lets the goal row show
                // the last guide point's road name instead of the arrival name.
                boolean goalHasNextStation = nextSecMoveSection instanceof RouteSection.MoveSection.Transport;
                // True for car moves; passed to every floor item built below.
                boolean intervalLoop = onTheWay.move instanceof RouteSection.MoveSection.Car;
                // Zero or one guide location produces no pairs, so the loop adds nothing; with
                // locations A, B, C the pairs are (0 A, 1 B) and (1 B, 2 C).
                if (guidanceLocations != null) {
                    // Pair each indexed guide point with the one after it
                    Iterator guidePointIterator = CollectionsKt.withIndex(guidanceLocations).iterator();
                    Iterable guidePointPairList;
                    if (!guidePointIterator.hasNext()) {
                        guidePointPairList = EmptyList.INSTANCE;
                    } else {
                        ArrayList pairList = new ArrayList<>();
                        Object currentGuidePoint = guidePointIterator.next();
                        while (guidePointIterator.hasNext()) {
                            Object nextGuidePoint = guidePointIterator.next();
                            pairList.add(new Pair(currentGuidePoint, nextGuidePoint));
                            currentGuidePoint = nextGuidePoint;
                        }
                        guidePointPairList = pairList;
                    }
                    // Running distance since the last emitted move item. It is reset whenever a
                    // guide point gets its own rows.
                    int sum = 0;
                    for (Pair guidePointPair : (Iterable<Pair>) guidePointPairList) {
                        IndexedValue firstGuidePoint = (IndexedValue) guidePointPair.getFirst();
                        IndexedValue secondGuidePoint = (IndexedValue) guidePointPair.getSecond();
                        int firstGuidePointIndex = firstGuidePoint.getIndex();
                        GuidePointFromInfo firstPointInfo = (GuidePointFromInfo) firstGuidePoint.getValue();
                        int secondGuidePointIndex = secondGuidePoint.getIndex();
                        GuidePointFromInfo secondPointInfo = (GuidePointFromInfo) secondGuidePoint.getValue();
                        // The distance to the second point is added before the branch, so a move
                        // row built in this pass already covers the leg that ends at that point.
                        sum += secondPointInfo.distanceFromPrevPoint;
                        // The first pair always takes this branch, even when its second point is
                        // the last one, so with exactly two guide locations no goal row is added.
                        if (firstGuidePointIndex == 0) {
                            guideRows.add(rContentsPageItemFragment.createPointSectionItem(
                                    onTheWay.departure,
                                    nVRouteResult_sysazoRouteResult));

                            RouteSection.PointSection departure = onTheWay.departure;
                            ColorValue.ResourceColor lineColor = rContentsPageItemFragment.getMoveLineColor(onTheWay.move, secondPointInfo);
                            // The distance from the departure to the first guide point plus the
                            // next leg is rounded to a multiple of ten with rint, which rounds
                            // halves to even: 123.4 + 57 = 180.4 gives 18.04, then 18, then 180,
                            // and a total of 185 gives 18.5, then 18, then 180.
                            double rounded = Math
                                    .rint((NTLocationUtil.getDistance(
                                            departure.location,
                                            firstPointInfo.location)
                                            + secondPointInfo.distanceFromPrevPoint) / 10.0) * 10.0;
                            // Negative results are clamped to 0 before the cast to int.
                            int i = rounded < 0.0 ? 0 : (int) rounded;
                            GuidanceDistanceItem guidanceInfo = new GuidanceDistanceItem(
                                    lineColor,
                                    i,
                                    firstPointInfo.roadName.officialName);
                            guideRows.add(guidanceInfo);
                            guideRows.add(rContentsPageItemFragment.createFloorItem(
                                    secondPointInfo,
                                    intervalLoop,
                                    nVRouteResult_sysazoRouteResult,
                                    navRouteGuidanceResult));
                            // The leg counted in sum is already shown in the distance row above,
                            // so counting starts again from zero.
                            sum = 0;
                        } else if (secondGuidePointIndex == CollectionsKt.getLastIndex(guidanceLocations)) {
                            guideRows.add(rContentsPageItemFragment.createMoveSectionItem(
                                    onTheWay.move,
                                    firstPointInfo, secondPointInfo, sum));

                            // The road name is used only when the next section is transport and
                            // the name is not empty; otherwise the text names the spot near the
                            // arrival.
                            UiText textValue = goalHasNextStation && secondPointInfo.roadName.officialName.length() > 0
                                    ? UiText.Companion.raw(secondPointInfo.roadName.officialName)
                                    : UiText.Companion.format(R.string.route_contents_near_spot, onTheWay.arrival.name);
                            guideRows.add(new GuidanceInfoSingleLineItem(
                                    Integer.valueOf(R.drawable.route_navi_direction_goal_point),
                                    textValue,
                                    new MoveToGoalFloorAction(rContentsPageItemFragment, nVRouteResult_sysazoRouteResult)));
                        } else {
                            // Decide whether this guide point gets its own move and floor rows
                            boolean first = false;
                            // Car moves: off expressways, a row is emitted when the next
                            // travelling direction is nonzero; on expressways, only when the first
                            // guide point type is 8, 3 or 4, and an empty type list gives false.
                            RouteSection.MoveSection currentMoveSection = onTheWay.move;
                            if (currentMoveSection instanceof RouteSection.MoveSection.Car) {
                                if (!secondPointInfo.isExpressWayGuide) {
                                    first = secondPointInfo.nextTravelingDirection != 0;
                                } else {
                                    List<Integer> list = secondPointInfo.guidePointTypes;
                                    Integer innerGuidePointTypeOrNull = CollectionsKt.firstOrNull(list);
                                    if (innerGuidePointTypeOrNull != null && innerGuidePointTypeOrNull == 8) {
                                        first = true;
                                    } else {
                                        List<Integer> recheckTypes = secondPointInfo.guidePointTypes;
                                        Integer recheckType = CollectionsKt.firstOrNull(recheckTypes);
                                        if (!(recheckType != null && recheckType.intValue() == 3)) {
                                            List<Integer> lastCheckTypes = secondPointInfo.guidePointTypes;
                                            Integer lastCheckType = CollectionsKt.firstOrNull(lastCheckTypes);
                                            if (!(lastCheckType != null && lastCheckType.intValue() == 4)) {
                                                first = false;
                                            } else {
                                                first = true;
                                            }
                                        } else {
                                            first = true;
                                        }
                                    }
                                }
                            } else {
                                // Bicycle moves use only the nonzero travelling-direction test.
                                if (currentMoveSection instanceof RouteSection.MoveSection.Bicycle) {
                                    first = secondPointInfo.nextTravelingDirection != 0;
                                } else {
                                    // Other moves emit when the first point is a target, unless
                                    // the second point is indoor and its first guide point type is
                                    // 0.
                                    List<Integer> guidePointTypes;
                                    boolean addFloorItem = false;
                                    if (secondPointInfo.isIndoor) {
                                        guidePointTypes = secondPointInfo.guidePointTypes;
                                        Integer firstGuidePointType = CollectionsKt.firstOrNull(guidePointTypes);
                                        if (firstGuidePointType != null && firstGuidePointType.intValue() == 0) {
                                            addFloorItem = true;
                                        }
                                    }
                                    first = firstPointInfo.isTarget && !addFloorItem;
                                }
                            }

                            // A skipped pair leaves sum growing: with legs of 40, 60 and 30 after
                            // a reset, two skipped pairs and then the last pair give a final move
                            // row of 130.
                            if (first) {
                                guideRows.add(rContentsPageItemFragment.createMoveSectionItem(
                                        onTheWay.move,
                                        firstPointInfo, secondPointInfo,
                                        sum));
                                // Reset right after the move row takes the running total, so the
                                // next row counts only later legs.
                                sum = 0;
                                guideRows.add(rContentsPageItemFragment.createFloorItem(
                                        secondPointInfo,
                                        intervalLoop,
                                        nVRouteResult_sysazoRouteResult,
                                        navRouteGuidanceResult));
                            }

                        }
                    }
                }
                // These guidance rows take the place of stop stations in the contents list.
                sectionItems = CollectionsKt.build(guideRows);
            }
            pageItems.addAll(sectionItems);
            pageItems.add(new MarginListItem(R.dimen.margin_normal));
            SectionDataSet.OnTheWay footerSectionData = (SectionDataSet.OnTheWay) sContentsResultUiModel.targetSectionDataSet;
            // Transport pages get no footer.
            if (!(footerSectionData.move instanceof RouteSection.MoveSection.Transport)) {
                BindableItem footerItem;
                // A following on-the-way section makes this a via point with a refresh-route
                // action; otherwise the arrival is the goal and gets a refresh-summary action.
                if (nextSecMoveSection != null) {
                    RouteSection.PointSection pointSection = footerSectionData.arrival;
                    RefreshRouteAction refreshRouteAction = new RefreshRouteAction(rContentsPageItemFragment);
                    footerItem = new DraveTiaFooterViaItem(pointSection, nextSecMoveSection, refreshRouteAction);
                } else {
                    RouteSection.PointSection pointSection = footerSectionData.arrival;
                    RefreshRouteSummaryAction refreshRouteSummaryAction = new RefreshRouteSummaryAction(rContentsPageItemFragment);
                    footerItem = new DraveTiaFooterGoalItem(pointSection, refreshRouteSummaryAction);
                }
                pageItems.add(footerItem);
            }

            // Only the most recent route search event is checked; an empty event list gives null
            // and no opinion item.
            NavigationRouteViewModel routeViewModel = (NavigationRouteViewModel) rContentsPageItemFragment.draveTiaViewModel.getValue();
            Route navRoute = CollectionsKt.lastOrNull(routeViewModel.routeSearchEvents.getValue());
            OpinionInformation opinionInfo = navRoute != null ? navRoute.getOpinionInfo() : null;
            if (opinionInfo != null) {
                // The opinion information is turned into a query string, which the item's action
                // receives together with the fragment.
                String opinionQuery = opinionInfo.toQueryString();
                UiText.Resource titleUiText = new UiText.Resource(R.string.route_contents_route_point_out);
                pageItems.add(new IconTextListItem(
                    titleUiText,
                    null, 0,
                    null, null,
                    null, null,
                    null, null,
                    null, null,
                    null, null,
                    null, null,
                    new OpenRoutePointOutWebAction(opinionQuery, rContentsPageItemFragment),
                    131070));
            }

            // The finished list, with margins, rows, optional footer and optional opinion item, is
            // what invoke passes to the second adapter.
            subItems = CollectionsKt.build(pageItems);
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return subItems;
    }
}
