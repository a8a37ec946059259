/*
 * Groupie row for a walking route summary in map layout. The constructor stores a segment-click
 * callback and wraps a WalkMapModelProvider in a lazy. On each bind, the lazy model is set on the
 * binding, a row click listener capturing this item and the bound position is attached, and
 * pending binding expressions are applied. getLayout and initializeViewBinding must agree, because
 * bind casts to RouteSummaryWalkMapItemBinding.
 */
package app.route.summary2;

import androidx.databinding.DataBindingUtil;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.common.AppUtils;
import app.databinding.RouteSummaryWalkMapItemBinding;
import dress.customsetting.ui.WebviewClickListener;

import kotlin.jvm.functions.Function1;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.route.RouteSummary;
import com.sysazo.local.sysazo.domainmodel.route.RouteSummaryMove;
import com.sysazo.local.sysazo.domainmodel.route.constant.RouteSearchMode;

import androidx.viewbinding.ViewBinding;
import kotlin.Lazy;
import com.xwray.groupie.viewbinding.BindableItem;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class WalkRouteSummaryMapItem extends BindableItem {
    public static final int CLASS_INIT;
    public final Function1<Integer, Unit> onSegmentClick;
    public final Lazy uiModel$delegate;

    static {
        CLASS_INIT = 0;
    }

    public WalkRouteSummaryMapItem(RouteSummary<RouteSummaryMove.Walk> summary,
                                   RouteSearchMode routeSearchMode,
                                   Function1<? super Integer, Unit> onSegmentClick) {
        Intrinsics.checkNotNullParameter(summary, "summary");
        Intrinsics.checkNotNullParameter(routeSearchMode, "routeSearchMode");
        // The cast only narrows the generic type of the callback; the object is stored as is.
        this.onSegmentClick = (Function1<Integer, Unit>) onSegmentClick;
        // The model is built on the first getValue in bind and the cached value is reused on later
        // binds of this item.
        this.uiModel$delegate = AppUtils.unsynchronizedLazy(new WalkMapModelProvider(summary, routeSearchMode));
    }

    @Override
    public final void bind(ViewBinding binding, final int position) {
        RouteSummaryWalkMapItemBinding viewBinding = (RouteSummaryWalkMapItemBinding) binding;
        Intrinsics.checkNotNullParameter(viewBinding, "viewBinding");
        viewBinding.setViewModel((WalkRouteSummaryItemUiModel) this.uiModel$delegate.getValue());
        // The position is captured at bind time, so a recycled view rebound for another position
        // gets a listener carrying the new value.
        viewBinding.getRoot().setOnClickListener(new WebviewClickListener(this, position, 2));
        // Applies the new view model to the views right away instead of waiting for the next
        // frame. This avoids showing the previous item's values on a recycled row.
        viewBinding.executePendingBindings();
    }

    @Override
    public final ViewBinding initializeViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The layout here must match getLayout, or the cast to RouteSummaryWalkMapItemBinding fails.
        RouteSummaryWalkMapItemBinding viewBinding = (RouteSummaryWalkMapItemBinding) DataBindingUtil.bind(view);
        // Fails at once if DataBindingUtil.bind returns null.
        Intrinsics.checkNotNullExpressionValue(viewBinding, "bind(view)");
        return viewBinding;
    }

    @Override
    public final int getLayout() {
        return R.layout.route_summary_walk_map_item;
    }
}
