/*
 * Turns a route summary page model into the full list for the summary screen and pushes it to the
 * Groupie adapter in one update. The list runs in this order: the header section, a before/after
 * time item for some search modes, one item per route chosen by route type, then footer items for
 * route comparison, original route, pro map, reservations and a taxi share row. After the update,
 * it handles any pending route index from the summary view model by reloading that route or
 * showing a notice, and then clears the index.
 */
package app.route.summary;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.route.Route;
import com.sysazo.local.sysazo.domainmodel.route.RouteReservation;
import com.sysazo.local.sysazo.domainmodel.route.constant.RouteSearchMode;
import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteSearchBaseParameter;
import com.sysazo.local.sysazo.domainmodel.route.section.RouteSection;
import com.sysazo.local.sysazo.domainmodel.route.section.TaxiInfo;
import com.xwray.groupie.viewbinding.BindableItem;
import com.xwray.groupie.GroupieAdapter;
import com.xwray.groupie.Section;
import app.route.summary2.BicycleRouteSummaryListItem;
import app.route.summary2.CarRouteSummaryListItem;
import app.route.summary2.PublicTransportListItem;
import app.route.summary2.RouteSummaryFooterInductionButtonItem;
import app.route.summary2.RouteSummaryFooterListItem;
import app.route.summary2.RouteSummaryReservationListItem;
import app.route.summary2.WalkRouteSummaryListItem;
import app.snackbar.SnackbarMessage;
import app.text.DimensionValue;
import app.text.UiText;
import text.search.BindingAdapters;
import route.top.RouteSummaryBeforeAfterDelegate;
import route2.RouteFeature2;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.builders.ListBuilder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class RouteSummaryUiModelMapper extends Lambda<Unit> implements Function1<RouteSummaryPageUiModel, Unit> {
    public final GroupieAdapter adapterCallback;
    public final RouteSummaryFragment fragment;
    /**
     * Added first, so it always heads the list.
     */
    public final Section itemBinder;

    public RouteSummaryUiModelMapper(RouteSummaryFragment routeSummaryFragment, Section headerItem, GroupieAdapter listAdapterCallback) {
        super(1);
        this.fragment = routeSummaryFragment;
        this.itemBinder = headerItem;
        this.adapterCallback = listAdapterCallback;
    }

    @Override
    public final Unit invoke(RouteSummaryPageUiModel routeSummaryPageUiModel) {
        BindableItem listItem;
        RouteSummaryPageUiModel uiModel = routeSummaryPageUiModel;
        Intrinsics.checkNotNullParameter(uiModel, "uiModel");
        RouteSummaryFragment routeSummaryFragment = this.fragment;
        Section headerItem = this.itemBinder;
        RouteSearchMode searchMode = uiModel.routeSearchMode;
        // Passed only to public transport items.
        boolean detailEnabled = uiModel.canShowDetailRailOperation;
        RouteSummaryFragment.Companion companion = RouteSummaryFragment.Companion;
        Objects.requireNonNull(routeSummaryFragment);
        ListBuilder listBuilder = new ListBuilder();
        listBuilder.add(headerItem);
        Intrinsics.checkNotNullParameter(searchMode, "<this>");
        boolean addsBeforeAfterItem = false;
        // Only TOTALNAVI, TRANSFER and BUS get the before/after time item; every other mode skips
        // it.
        switch (searchMode) {
            case TOTALNAVI:
            case TRANSFER:
            case BUS:
                addsBeforeAfterItem = true;
                break;
        }
        if (addsBeforeAfterItem) {
            // The listener holds this page model, so it works on the same model that built the
            // list.
            listBuilder.add(new RouteSummaryBeforeAfterDelegate(new RouteTimeBasisListener(routeSummaryFragment, uiModel)));
        }
        List<Route> routes = uiModel.routes;
        // Sized to the route count; collectionSizeOrDefault returns the real size for a
        // collection.
        Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(routes, 10));
        Iterator<Route> it = routes.iterator();
        int i = 0;
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Route next = it.next();
            int nextIndex = i + 1;
            // Only reached after int overflow; it comes from Kotlin's indexed loop.
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            // Read from the page model on each iteration, and the same for every route.
            RouteSearchBaseParameter.Normal baseParameter = uiModel.normalParameter.getBaseParameter();
            RouteSearchMode routeSearchMode = baseParameter.getRouteSearchMode();
            // Both actions capture the route's index i, so a tap acts on the matching route; the
            // detail action also keeps the full route list.
            RouteDetailTapAction clickAction = new RouteDetailTapAction(routeSummaryFragment, i, uiModel, routes);
            SunshineInfoAction secondaryAction = new SunshineInfoAction(routeSummaryFragment, i);
            // Each route type gets its own item class. A type outside these four throws
            // NoWhenBranchMatchedException and aborts the whole update.
            if (next instanceof Route.PublicTransport) {
                Route.PublicTransport transport = (Route.PublicTransport) next;
                listItem = new PublicTransportListItem(transport.getSummary(), transport, baseParameter, transport.routeFeatures(), uiModel.defaultTrainChargeType, uiModel.fareDisplayType, uiModel.canShowDetailHighlight, detailEnabled, false, clickAction);
            } else if (next instanceof Route.Car) {
                // The smart IC flag is true only when the car condition maps SMART_IC to TRUE; a
                // missing key or false gives false.
                listItem = new CarRouteSummaryListItem(((Route.Car) next).getSummary(), routeSearchMode, Intrinsics.areEqual(baseParameter.getCondition().getCarCondition().get(RouteFeature2.SMART_IC), Boolean.TRUE), clickAction, secondaryAction);
            } else if (next instanceof Route.Bicycle) {
                // The share-cycle flag comes from the route's subtype.
                listItem = new BicycleRouteSummaryListItem(((Route.Bicycle) next).getSummary(), routeSearchMode, next instanceof Route.Bicycle.ShareCycleRoute, clickAction, secondaryAction);
            } else if (next instanceof Route.WalkRoute) {
                listItem = new WalkRouteSummaryListItem(((Route.WalkRoute) next).getSummary(), routeSearchMode, clickAction, secondaryAction);
            } else {
                throw new NoWhenBranchMatchedException();
            }
            arrayList.add(listItem);
            i = nextIndex;
        }
        listBuilder.addAll(arrayList);
        List<Route> allRoutes = uiModel.routes;
        ListBuilder footerBuilder = new ListBuilder();
        // True when no route is international, also for an empty list.
        boolean noInternationalRoute = true;
        // The instanceof check is always true for a List, so only emptiness matters. An empty list
        // keeps the flag true and still adds the comparison button.
        if (!(allRoutes instanceof Collection) || !allRoutes.isEmpty()) {
            Iterator<Route> routeIterator = allRoutes.iterator();
            while (true) {
                if (!routeIterator.hasNext()) {
                    break;
                } else if (routeIterator.next().isInternationalRoute()) {
                    noInternationalRoute = false;
                    break;
                }
            }
        }
        // The footer order is fixed: comparison, original route, pro map, reservations, taxi
        // share.
        if (noInternationalRoute) {
            footerBuilder.add(new RouteSummaryFooterInductionButtonItem(uiModel.routeComparisonPremiumIconRes, new UiText.Resource(R.string.route_summary_route_comparison), new RouteComparisonInductionAction(routeSummaryFragment)));
        }
        if (uiModel.showOriginalRouteInduction) {
            footerBuilder.add(new RouteSummaryFooterInductionButtonItem(Integer.valueOf(R.drawable.ic_premium_plus_ribbon), new UiText.Resource(R.string.route_summary_original_route_induction), new OriginalRouteInductionAction(routeSummaryFragment)));
        }
        // A null title leaves the pro map button out; the title is also passed to its action.
        UiText proMapInductionButtonTitle = uiModel.proMapInductionButtonTitle;
        if (proMapInductionButtonTitle != null) {
            footerBuilder.add(new RouteSummaryFooterInductionButtonItem(Integer.valueOf(R.drawable.ic_pro_map), proMapInductionButtonTitle, new ProMapInductionAction(routeSummaryFragment, proMapInductionButtonTitle)));
        }
        Iterable<RouteReservation> reservations = uiModel.reservations;
        // A null reservation list adds nothing; otherwise each reservation becomes its own item
        // with the small margin dimension.
        if (reservations != null) {
            for (RouteReservation routeReservation : reservations) {
                footerBuilder.add(new RouteSummaryReservationListItem(routeReservation, new DimensionValue.ResourceDimension(R.dimen.margin_small), null, new ReservationUrlAction(routeReservation, routeSummaryFragment)));
            }
        }
        // Example: TRANSFER mode selects the transfer summary key, and every other mode selects
        // the total summary key. Only the taxi share action uses it.
        String summaryKey = uiModel.normalParameter.getBaseParameter().getRouteSearchMode() == RouteSearchMode.TRANSFER ? "Totalnavi.android_transfer_result_summary" : "Totalnavi.android_total_result_summary";
        // True when any route's taxi info has canCallTaxiForLast set.
        boolean hasTaxiCall = false;
        if (!(allRoutes instanceof Collection) || !allRoutes.isEmpty()) {
            Iterator<Route> routeIterator = allRoutes.iterator();
            while (true) {
                if (!routeIterator.hasNext()) {
                    break;
                }
                // Expects every route to have a summary and a move; only the taxi info may be
                // null.
                TaxiInfo taxiInfo = routeIterator.next().getSummary().getMove().getTaxiInfo();
                if (taxiInfo != null && Intrinsics.areEqual(taxiInfo.canCallTaxiForLast, Boolean.TRUE)) {
                    hasTaxiCall = true;
                    break;
                }
            }
        }
        if (hasTaxiCall) {
            // hasTaxiCall can only be true for a non-empty list, so last() does not throw here.
            // The sections come from the last route even if the taxi flag was found on another
            // route.
            Iterable sections = CollectionsKt.last(allRoutes).getSections();
            List<RouteSection.PointSection> pointSections = new ArrayList<>();
            for (Object obj : sections) {
                if (obj instanceof RouteSection.PointSection) {
                    pointSections.add((RouteSection.PointSection) obj);
                }
            }
            footerBuilder.add(new RouteSummaryFooterListItem(new RouteShareAction(routeSummaryFragment, pointSections, allRoutes, summaryKey), 0));
        }
        listBuilder.addAll(CollectionsKt.build(footerBuilder));
        List items = CollectionsKt.build(listBuilder);
        this.adapterCallback.update(items);
        // A pending route index is handled once, after the list update.
        Number number = routeSummaryFragment.summaryViewModelOf().getRouteIndex();
        if (number != null) {
            RouteSummaryFragment targetFragment = this.fragment;
            int intValue = number.intValue();
            // Example: index 2 with three routes reloads route 2; index 3 shows a notice snackbar
            // instead.
            if (intValue < uiModel.routes.size()) {
                RouteSummaryFragment.reloadRoute(targetFragment, intValue, uiModel.searchParameter);
            } else {
                BindingAdapters.showSnackbar(targetFragment.getActivity(), new SnackbarMessage(new UiText.Resource(R.string.route_summary_message_show_scheme_detail_notice), null, 0, 6, null));
            }
            // Cleared in both branches, so the next model update does not act on the same index
            // again.
            targetFragment.summaryViewModelOf().setRouteIndex(null);
        }
        return Unit.INSTANCE;
    }
}
