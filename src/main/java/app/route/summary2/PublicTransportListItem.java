/*
 * Turns one public-transport route summary into a Groupie list row. The constructor checks its
 * inputs, keeps the click callback and wraps a
 * PublicTransportRouteSummaryItemUiModel.Companion.create call in LIST mode inside a Lazy. bind
 * reads that Lazy, gives the model to the data-binding layout and wires the row click. The model
 * is built only when uiModel is first read, so the fare, caution and highlight work runs on the
 * first bind rather than when the item is created.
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
import app.databinding.RouteSummaryPublicTransportListItemBinding;
import app.common.AppUtils;
import com.xwray.groupie.viewbinding.BindableItem;
import androidx.viewbinding.ViewBinding;
import route2.ReservationStatus;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class PublicTransportListItem extends BindableItem {

    /**
     * May be null: it is the only reference argument the constructor does not check, and the
     * listener set in bind tests it before calling it.
     */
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
        // These are checked here so that a null argument fails when the item is built, not later
        // inside the deferred factory call that captures them.
        Intrinsics.checkNotNullParameter(summary, "summary");
        Intrinsics.checkNotNullParameter(route, "route");
        Intrinsics.checkNotNullParameter(request, "request");
        Intrinsics.checkNotNullParameter(routeFeatures, "routeFeatures");
        Intrinsics.checkNotNullParameter(defaultTrainChargeType, "defaultTrainChargeType");
        Intrinsics.checkNotNullParameter(fareDisplayType, "fareDisplayType");

        this.onItemClick = onItemClick;

        // The anonymous Function0 captures every constructor argument until the Lazy first
        // computes the model; the three booleans are forwarded unchanged.
        uiModel = (Lazy) AppUtils.unsynchronizedLazy(new Function0<PublicTransportRouteSummaryItemUiModel>() {
            @Override
            public PublicTransportRouteSummaryItemUiModel invoke() {
                return PublicTransportRouteSummaryItemUiModel.Companion.create(summary, route, request, routeFeatures, defaultTrainChargeType, fareDisplayType, RouteSummaryLayoutMode.LIST, canShowDetailHighlight, useCondition, highlightFirstTransport);
            }
        });
    }

    /**
     * By the Lazy contract the value does not change once it is computed, so every later bind of
     * this item reuses the same model and new route data needs a new item.
     */
    public final Lazy uiModel;

    public static final int LAYOUT_VERSION = 0;

    @Override
    public final void bind(ViewBinding viewBinding,
                                      final int position) {
        // The cast runs before the check, so a null binding passes the cast and is rejected by
        // checkNotNullParameter.
        final RouteSummaryPublicTransportListItemBinding binding = (RouteSummaryPublicTransportListItemBinding) viewBinding;
        Intrinsics.checkNotNullParameter(binding, "viewBinding");
        binding.setViewModel((PublicTransportRouteSummaryItemUiModel) uiModel.getValue());
        // The listener is set again on every bind so that a recycled view calls this item's
        // callback and not the one from the item it showed before.
        binding.getRoot().setOnClickListener(v -> {
            if (onItemClick != null) {
                onItemClick.invoke();
            }
        });
        // Applies the new model at once instead of on the next frame, so a recycled row does not
        // briefly show the previous route.
        binding.executePendingBindings();
    }

    @Override
    public final int getLayout() {
        return R.layout.route_summary_public_transport_list_item;
    }

    @Override
    public final ViewBinding initializeViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The cast holds only for a view inflated from the layout returned by getLayout.
        return (RouteSummaryPublicTransportListItemBinding) DataBindingUtil.bind(view);
    }
}
