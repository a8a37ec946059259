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

import databinding.RouteSummaryItemBinding;
import lazyutil.LazyUtils;
import listitem.BindingItem;
import route2.ReservationStatus;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * This is the list-layout row. It always builds its model in RouteSummaryLayoutMode.LIST and
 * forwards highlightFirstTransport, so the first-transport background and hidden list highlights
 * can apply here.
 */
public final class PublicTransportListItem extends BindingItem {

    public final Function0<Unit> onItemClick;

    public PublicTransportListItem(RouteSummary<? extends RouteSummaryMove.PublicTransportMove> summary,
                                   Route.PublicTransport route,
                                   RouteSearchBaseParameter.Normal request,
                                   List<? extends RouteFeature> routeFeatures,
                                   ReservationStatus defaultTrainChargeType,
                                   FareDisplayType fareDisplayType,
                                   final boolean canShowDetailHighlight,
                                   final boolean useCondition,
                                   final boolean highlightFirstTransport,
                                   Function0<Unit> onItemClick) {
        Intrinsics.checkNotNullParameter(summary, "summary");
        Intrinsics.checkNotNullParameter(route, "route");
        Intrinsics.checkNotNullParameter(request, "request");
        Intrinsics.checkNotNullParameter(routeFeatures, "routeFeatures");
        Intrinsics.checkNotNullParameter(defaultTrainChargeType, "defaultTrainChargeType");
        Intrinsics.checkNotNullParameter(fareDisplayType, "fareDisplayType");

        this.onItemClick = onItemClick;

        // The create call sits inside invoke(), so the constructor never builds the model itself.
        // The constructor arguments stay captured until the model is first read in
        // bindViewBinding.
        uiModel = (h20.k_2) LazyUtils.unsynchronizedLazy(new Function0<PublicTransportRouteSummaryItemUiModel>() {
            @Override
            public PublicTransportRouteSummaryItemUiModel invoke() {
                return PublicTransportRouteSummaryItemUiModel.Companion.create(summary, route, request, routeFeatures, defaultTrainChargeType, fareDisplayType, RouteSummaryLayoutMode.LIST, canShowDetailHighlight, useCondition, highlightFirstTransport);
            }
        });
    }

    public final h20.k_2 uiModel;

    public static final int LAYOUT_VERSION = 0;

    @Override
    public final void bindViewBinding(f2.a_2 viewBinding,
                                      final int position) {
        final RouteSummaryItemBinding binding = (RouteSummaryItemBinding) viewBinding;
        Intrinsics.checkNotNullParameter(binding, "viewBinding");
        binding.setUiModel((PublicTransportRouteSummaryItemUiModel) uiModel.getValue());
        // A listener is set on every bind, replacing the one left on a recycled view. A null
        // onItemClick makes the click do nothing.
        binding.e.setOnClickListener(v -> {
            if (onItemClick != null) {
                onItemClick.invoke();
            }
        });
        binding.h();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.route_summary_public_transport_list_item;
    }

    @Override
    public final f2.a_2 createBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        return RouteSummaryItemBinding.bind(view);
    }
}
