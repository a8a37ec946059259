package app.route.summary2;

import android.view.View;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.route.Route;
import com.sysazo.local.sysazo.domainmodel.route.RouteFeature;
import com.sysazo.local.sysazo.domainmodel.route.RouteSummary;
import com.sysazo.local.sysazo.domainmodel.route.RouteSummaryMove;
import com.sysazo.local.sysazo.domainmodel.route.constant.FareDisplayType;
import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteSearchBaseParameter;
import com.sysazo.local.sysazo.uicommon.parameter.route.RouteSummaryLayoutMode;

import databinding.RouteSummaryBinding;
import lazyutil.LazyUtils;
import listitem.BindingItem;
import route2.ReservationStatus;

import java.util.List;

public final class PublicTransportMapItem extends BindingItem {


    public PublicTransportMapItem(RouteSummary<? extends RouteSummaryMove.PublicTransportMove> summary,
                                  Route.PublicTransport route,
                                  RouteSearchBaseParameter.Normal request,
                                  List<? extends RouteFeature> routeFeatures,
                                  ReservationStatus defaultTrainChargeType,
                                  FareDisplayType fareDisplayType,
                                  final boolean canShowDetailHighlight,
                                  final boolean useCondition,
                                  s20.l_2<? super Integer, h20.s_2> onMapClick) {
        d30.d0_2.S(summary, "summary");
        d30.d0_2.S(route, "route");
        d30.d0_2.S(routeFeatures, "routeFeatures");
        d30.d0_2.S(defaultTrainChargeType, "defaultTrainChargeType");
        d30.d0_2.S(fareDisplayType, "fareDisplayType");
        // The cast only narrows the generic type, and the same callback object is stored.
        this.onMapClick = (s20.l_2<Integer, h20.s_2>) onMapClick;

        // The model is built inside invoke() rather than in the constructor, so summary, route and
        // request stay captured until the first bind reads it.
        uiModel = (h20.k_2) LazyUtils.unsynchronizedLazy(new s20.a_2<PublicTransportRouteSummaryItemUiModel>() {
            @Override
            public PublicTransportRouteSummaryItemUiModel invoke() {
                // Passing false for highlightFirstTransport skips the first-transport test, so the
                // background is always colorSurface and showRouteHighlightInListMode is always
                // true. MAP mode means only the map free-pass icon flag can be set.
                return PublicTransportRouteSummaryItemUiModel.Companion.create(summary, route, request, routeFeatures, defaultTrainChargeType, fareDisplayType, RouteSummaryLayoutMode.MAP, canShowDetailHighlight, useCondition, false);
            }
        });
    }

    public final h20.k_2 uiModel;

    public final s20.l_2<Integer, h20.s_2> onMapClick;

    public static final int LAYOUT_VERSION = 0;

    @Override
    public final int getLayoutId() {
        return R.layout.route_summary_public_transport_map_item;
    }

    @Override
    public final void bindViewBinding(f2.a_2 viewBinding,
                                      final int position) {
        final RouteSummaryBinding binding = (RouteSummaryBinding) viewBinding;
        d30.d0_2.S(binding, "viewBinding");
        binding.setUiModel((PublicTransportRouteSummaryItemUiModel) uiModel.getValue());
        // The listener captures the position passed to this bind, so it is replaced on every bind
        // to keep that position current. A null onMapClick makes the click do nothing.
        binding.e.setOnClickListener(v -> {
            if (onMapClick != null) {
                onMapClick.invoke(position);
            }
        });
        binding.h();
    }

    @Override
    public final f2.a_2 createBinding(View view) {
        d30.d0_2.S(view, "view");
        return RouteSummaryBinding.bind(view);
    }
}
