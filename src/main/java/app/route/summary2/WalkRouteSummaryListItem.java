/*
 * Shows one walk route summary as a Groupie list row. The constructor keeps two click callbacks
 * and defers building the UI model, with its layout fixed to LIST, until the first bind. bind()
 * hands the cached model to the binding, routes root taps through ClickDispatcher kind 0 to
 * onPrimaryClick, and gives the action button a ClickForwarder of kind 23.
 */
package app.route.summary2;

import androidx.databinding.DataBindingUtil;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBinding;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.route.RouteSummary;
import com.sysazo.local.sysazo.domainmodel.route.RouteSummaryMove;
import com.sysazo.local.sysazo.domainmodel.route.constant.RouteSearchMode;
import com.sysazo.local.sysazo.uicommon.parameter.route.RouteSummaryLayoutMode;

import app.databinding.RouteInfoBinding;
import com.xwray.groupie.viewbinding.BindableItem;
import app.poi.result.ClickForwarder;
import app.common.AppUtils;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class WalkRouteSummaryListItem extends BindableItem {
    public static final int VIEW_TYPE = 0;
    /**
     * ClickDispatcher kind 0 calls this when the row's root view is tapped.
     */
    public final Function0<Unit> onPrimaryClick;
    public final Function0<Unit> onSecondaryClick;
    public final Lazy uiModel$delegate;

    public WalkRouteSummaryListItem(final RouteSummary<RouteSummaryMove.Walk> summary, final RouteSearchMode routeSearchMode, final Function0<Unit> onPrimaryClick, final Function0<Unit> onSecondaryClick) {
        Intrinsics.checkNotNullParameter(summary, "summary");
        Intrinsics.checkNotNullParameter(routeSearchMode, "routeSearchMode");
        this.onPrimaryClick = onPrimaryClick;
        this.onSecondaryClick = onSecondaryClick;
        this.uiModel$delegate = (Lazy) AppUtils.unsynchronizedLazy(new Function0<WalkRouteSummaryItemUiModel>() {
            @Override
            public WalkRouteSummaryItemUiModel invoke() {
                final WalkRouteSummaryItemUiModel.Factory companion = WalkRouteSummaryItemUiModel.Companion;
                final RouteSummary<RouteSummaryMove.Walk> walkSummary = summary;
                final RouteSearchMode searchMode = routeSearchMode;
                // With LIST fixed here, the model's showPriority ends up true exactly when the
                // search mode is WALK.
                final RouteSummaryLayoutMode layoutMode = RouteSummaryLayoutMode.LIST;
                return companion.create(walkSummary, searchMode, layoutMode);
            }
        });
    }

    @Override
    public final void bind(final ViewBinding viewBinding, int position) {
        final RouteInfoBinding binding = (RouteInfoBinding) viewBinding;
        Intrinsics.checkNotNullParameter(binding, "viewBinding");
        // The first getValue() builds the model; later binds reuse it.
        binding.setInfoModel((WalkRouteSummaryItemUiModel) this.uiModel$delegate.getValue());
        // Kind 0 must stay paired with this class, because ClickDispatcher casts its target to
        // WalkRouteSummaryListItem for that kind.
        binding.getRoot().setOnClickListener(new ClickDispatcher(this, 0));
        // Unlike the bicycle map item, this bind does not call executePendingBindings(), so the
        // model reaches the views on the binding's next scheduled pass.
        binding.actionButton.setOnClickListener(new ClickForwarder(this, 23));
    }

    @Override
    public final ViewBinding initializeViewBinding(final View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The not-null check throws if the inflated view has no data-binding layout behind it.
        final RouteInfoBinding binding = (RouteInfoBinding) DataBindingUtil.bind(view);
        Intrinsics.checkNotNullExpressionValue(binding, "bind(view)");
        return binding;
    }

    @Override
    public final int getLayout() {
        return R.layout.route_summary_walk_list_item;
    }
}
