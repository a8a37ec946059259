package app.solmeza;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.viewbinding.ViewBinding;

import app.databinding.TitleSubtitleBinding;
import app.dateformat.DateFormatPattern;
import app.text.DimensionValue;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.route.Route;
import com.sysazo.local.sysazo.domainmodel.route.constant.FareDisplayType;
import com.sysazo.local.sysazo.domainmodel.route.section.RouteSection;

import com.xwray.groupie.Item;
import com.xwray.groupie.viewbinding.BindableItem;

import java.util.Collection;

import kotlin.jvm.internal.Intrinsics;

import org.threeten.bp.ZonedDateTime;

/**
 * The last row of a clipped route's section list: the goal point, with no move after it. Its fare
 * background takes the same height as the point rows above it, so the fare column runs on to the
 * goal.
 */
public final class SolmeZaSectionsGoalItem extends BindableItem {
    public final RouteSection.PointSection pointSection;
    public final Route route;
    public final FareDisplayType fareDisplayType;
    public final RoutePointUiModel uiModel;

    public SolmeZaSectionsGoalItem(RouteSection.PointSection pointSection, Route route, FareDisplayType fareDisplayType) {
        Intrinsics.checkNotNullParameter(pointSection, "pointSection");
        Intrinsics.checkNotNullParameter(route, "route");
        this.pointSection = pointSection;
        this.route = route;
        this.fareDisplayType = fareDisplayType;
        ZonedDateTime arrivalTime = pointSection.arrivalTime;
        String time = arrivalTime != null ? app.map.layer.CommonUtils.formatZonedDateTime(arrivalTime, DateFormatPattern.HHmm_colon) : null;
        // Transit routes with amount fares and taxi routes show a fare column; the goal row keeps
        // its background at the plain fare height. Other routes have no fare column.
        DimensionValue background = null;
        if (route instanceof Route.PublicTransport) {
            Collection amountFares = ((Route.PublicTransport) route).getSummary().getMove().getAmountFares();
            if (amountFares != null && !amountFares.isEmpty()) {
                background = new DimensionValue.ResourceDimension(R.dimen.route_clip_list_point_fare_background_height);
            }
        } else if (route instanceof Route.Car.TaxiRoute) {
            background = new DimensionValue.ResourceDimension(R.dimen.route_clip_list_point_taxi_fare_background_height);
        }
        this.uiModel = new RoutePointUiModel(time, pointSection.name, background);
    }

    @Override
    public final void bind(ViewBinding viewBinding, int position) {
        Intrinsics.checkNotNullParameter(viewBinding, "viewBinding");
        ((TitleSubtitleBinding) viewBinding).setItem(this.uiModel);
    }

    @Override
    public final boolean hasSameContentAs(Item other) {
        Intrinsics.checkNotNullParameter(other, "other");
        return (other instanceof SolmeZaSectionsGoalItem) && Intrinsics.areEqual(((SolmeZaSectionsGoalItem) other).uiModel, this.uiModel);
    }

    @Override
    public final boolean isSameAs(Item other) {
        Intrinsics.checkNotNullParameter(other, "other");
        // A card has one goal row only.
        return other instanceof SolmeZaSectionsGoalItem;
    }

    @Override
    public final ViewBinding initializeViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        TitleSubtitleBinding bind = (TitleSubtitleBinding) DataBindingUtil.bind(view);
        Intrinsics.checkNotNullExpressionValue(bind, "bind(view)");
        return bind;
    }

    @Override
    public final int getLayout() {
        return R.layout.route_clip_sections_goal_section;
    }
}
