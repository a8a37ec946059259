/*
 * Renders a RouteComparisonResultUiModel into the Groupie adapter. It adds one row per comparison,
 * then a description caption, then optional taxi and share cycle notes. Each note is added only
 * when a comparison of that type has a route result. The adapter receives the full list in a
 * single update, replacing its previous contents.
 */
package app.route.comparison;

import com.xwray.groupie.GroupieAdapter;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.route.RouteComparison;
import com.sysazo.local.sysazo.domainmodel.route.RouteComparisonRouteType;
import com.sysazo.local.sysazo.domainmodel.route.condition.CarCustom;
import com.sysazo.local.sysazo.domainmodel.route.constant.RouteTimeBasis;
import com.sysazo.local.sysazo.route.ui.comparison.RouteComparisonFragment;

import app.route.summary2.RouteComparisonListItem;

import app.ui.listitem.TextListItem;

import app.text.DimensionValue;

import app.text.UiText;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Lambda;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class RouteComparisonUiBuilder extends Lambda implements Function1 {
    public final GroupieAdapter adapter;
    public final RouteComparisonFragment fragment;

    public RouteComparisonUiBuilder(GroupieAdapter adapter, RouteComparisonFragment fragment) {
        super(1);
        this.adapter = adapter;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        UiText taxiAnnotation;
        boolean hasTaxi = false;
        boolean hasShareCycle = false;
        RouteComparisonResultUiModel uiModel = (RouteComparisonResultUiModel) obj;
        Intrinsics.checkNotNullParameter(uiModel, "uiModel");
        RouteComparisonFragment fragment = this.fragment;
        kotlin.collections.builders.ListBuilder listBuilder = new kotlin.collections.builders.ListBuilder<>();
        // Computed once from the nav-arg condition and the pro-plus flag, then shared by every
        // row.
        CarCustom createUsingCarCustom = RouteComparisonFragment.getNavArgs(fragment).input.getNormalParameter().getBaseParameter().getCondition().createUsingCarCustom(uiModel.canUseProPlusFunctions);
        // Rows keep the model's order, and each row gets an open action bound to its own
        // comparison.
        for (RouteComparison routeComparison : uiModel.routeComparisonList) {
            listBuilder.add(new RouteComparisonListItem(routeComparison, createUsingCarCustom, new RouteComparisonOpenAction(fragment, routeComparison)));
        }
        // Always added, so an empty model still shows this caption alone.
        listBuilder.add(new TextListItem(new UiText.Resource(R.string.route_comparison_description), new DimensionValue.ResourceDimension(R.dimen.margin_normal), R.attr.textAppearanceCaption2, null, 0, 24));
        // Taxi fare note is shown only when a taxi route was found
        List<RouteComparison> list = uiModel.routeComparisonList;
        // Stops at the first TAXI comparison that has a route result. A TAXI without a result does
        // not count.
        if (!(list instanceof Collection) || !list.isEmpty()) {
            Iterator<RouteComparison> it = list.iterator();
            do {
                if (!it.hasNext()) {
                    hasTaxi = false;
                    break;
                }
                RouteComparison taxiCandidate = it.next();
                if (taxiCandidate.getRouteType() == RouteComparisonRouteType.TAXI && taxiCandidate.getHasRouteResult()) {
                    hasTaxi = true;
                    break;
                }
            } while (!hasTaxi);
        } else {
            hasTaxi = false;
        }
        if (hasTaxi) {
            RouteTimeBasis routeTimeBasis = ((RouteComparisonFragmentArgs) fragment.navArgs.getValue()).input.getNormalParameter().getBaseParameter().getRouteTimeBasis();
            // FIRST and LAST time bases get their own fare wording. Every other basis uses the
            // general note.
            if (routeTimeBasis == RouteTimeBasis.FIRST || routeTimeBasis == RouteTimeBasis.LAST) {
                taxiAnnotation = new UiText.Resource(R.string.route_comparison_taxi_fare_first_last_annotation);
            } else {
                taxiAnnotation = new UiText.Resource(R.string.route_comparison_taxi_fare_annotation);
            }
            listBuilder.add(new TextListItem(taxiAnnotation, null, R.attr.textAppearanceCaption2, null, 0, 26));
        }
        // Share cycle note is shown only when a share cycle route was found
        List<RouteComparison> comparisonList = uiModel.routeComparisonList;
        // Same search for SHARECYCLE. hasShareCycle starts false, so an empty list adds no note.
        if (!(comparisonList instanceof Collection) || !comparisonList.isEmpty()) {
            Iterator<RouteComparison> it = comparisonList.iterator();
            do {
                if (it.hasNext()) {
                    RouteComparison shareCycleCandidate = it.next();
                    if (shareCycleCandidate.getRouteType() == RouteComparisonRouteType.SHARECYCLE && shareCycleCandidate.getHasRouteResult()) {
                        hasShareCycle = true;
                        break;
                    }
                } else {
                    break;
                }
            } while (true);
        }
        if (hasShareCycle) {
            listBuilder.add(new TextListItem(new UiText.Resource(R.string.route_comparison_share_cycle_annotation), null, R.attr.textAppearanceCaption2, null, 0, 26));
        }
        // Example: for [TRAIN, TAXI without result, SHARECYCLE with result] the update holds three
        // rows, the description and the share cycle note, five items in all.
        this.adapter.update(CollectionsKt.build(listBuilder));
        return Unit.INSTANCE;
    }
}
