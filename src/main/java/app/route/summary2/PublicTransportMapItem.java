/*
 * Map-card version of the route summary row. It builds the same
 * PublicTransportRouteSummaryItemUiModel lazily, with RouteSummaryLayoutMode.MAP and
 * highlightFirstTransport fixed to false. bind attaches the model to the map item layout and
 * reports a click through a callback that receives the adapter position.
 */
package app.route.summary2;

import kotlin.Lazy;
import android.view.View;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.route.Route;
import com.sysazo.local.sysazo.domainmodel.route.RouteFeature;
import com.sysazo.local.sysazo.domainmodel.route.RouteSummary;
import com.sysazo.local.sysazo.domainmodel.route.RouteSummaryMove;
import com.sysazo.local.sysazo.domainmodel.route.constant.FareDisplayType;
import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteSearchBaseParameter;
import com.sysazo.local.sysazo.uicommon.parameter.route.RouteSummaryLayoutMode;

import androidx.databinding.DataBindingUtil;
import app.databinding.RouteSummaryPublicTransportMapItemBinding;
import app.common.AppUtils;
import com.xwray.groupie.viewbinding.BindableItem;
import androidx.viewbinding.ViewBinding;
import route2.ReservationStatus;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PublicTransportMapItem extends BindableItem {


    public PublicTransportMapItem(RouteSummary<? extends RouteSummaryMove.PublicTransportMove> summary,
                                  Route.PublicTransport route,
                                  RouteSearchBaseParameter.Normal request,
                                  List<? extends RouteFeature> routeFeatures,
                                  ReservationStatus defaultTrainChargeType,
                                  FareDisplayType fareDisplayType,
                                  final boolean canShowDetailHighlight,
                                  final boolean useCondition,
                                  Function1<? super Integer, Unit> onMapClick) {
        Intrinsics.checkNotNullParameter(summary, "summary");
        Intrinsics.checkNotNullParameter(route, "route");
        // request is not checked here, but create checks it, so a null request is rejected only
        // when uiModel is first read in bind.
        Intrinsics.checkNotNullParameter(routeFeatures, "routeFeatures");
        Intrinsics.checkNotNullParameter(defaultTrainChargeType, "defaultTrainChargeType");
        Intrinsics.checkNotNullParameter(fareDisplayType, "fareDisplayType");
        // The cast narrows the declared wildcard type; it holds because the callback is only ever
        // given an Integer position. A null callback is allowed and is tested in bind.
        this.onMapClick = (Function1<Integer, Unit>) onMapClick;

        uiModel = (Lazy) AppUtils.unsynchronizedLazy(new Function0<PublicTransportRouteSummaryItemUiModel>() {
            @Override
            public PublicTransportRouteSummaryItemUiModel invoke() {
                // Passing false means map cards never get the pale first-transport background, and
                // their list highlights are not suppressed by that flag.
                return PublicTransportRouteSummaryItemUiModel.Companion.create(summary, route, request, routeFeatures, defaultTrainChargeType, fareDisplayType, RouteSummaryLayoutMode.MAP, canShowDetailHighlight, useCondition, false);
            }
        });
    }

    /**
     * Computed on first getValue in bind and unchanged afterwards, so repeated binds reuse one
     * model.
     */
    public final Lazy uiModel;

    public final Function1<Integer, Unit> onMapClick;

    public static final int LAYOUT_VERSION = 0;

    @Override
    public final int getLayout() {
        return R.layout.route_summary_public_transport_map_item;
    }

    @Override
    public final void bind(ViewBinding viewBinding,
                                      final int position) {
        final RouteSummaryPublicTransportMapItemBinding binding = (RouteSummaryPublicTransportMapItemBinding) viewBinding;
        Intrinsics.checkNotNullParameter(binding, "viewBinding");
        binding.setViewModel((PublicTransportRouteSummaryItemUiModel) uiModel.getValue());
        // position is the value given to this bind call and is captured by the lambda. If the item
        // moves without being bound again, the callback still receives the earlier position.
        binding.getRoot().setOnClickListener(v -> {
            if (onMapClick != null) {
                onMapClick.invoke(position);
            }
        });
        // Pushes the model into the views immediately so a recycled card does not show stale route
        // data for a frame.
        binding.executePendingBindings();
    }

    @Override
    public final ViewBinding initializeViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Valid only for a view inflated from the layout that getLayout names.
        return (RouteSummaryPublicTransportMapItemBinding) DataBindingUtil.bind(view);
    }
}
