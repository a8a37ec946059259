/*
 * Shows one walking section of a route as a Groupie row on the route_move_section_walk_item
 * layout. WalkItemModelBuilder builds the display model lazily on the first bind, and later binds
 * of this item reuse it. Each bind hands the model, the click listener and the lifecycle owner to
 * the generated binding.
 */
package app.route.ui;

import androidx.databinding.DataBindingUtil;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.route.section.RouteSection;

import com.xwray.groupie.viewbinding.BindableItem;
import androidx.viewbinding.ViewBinding;
import kotlin.Lazy;
import app.databinding.RouteSelectBaseBinding;
import kotlin.jvm.internal.Intrinsics;
import app.common.AppUtils;

public final class RouteMoveWalkItemDelegate extends BindableItem {

    public final LifecycleOwner lifecycleOwner;
    public final Lazy uiModel;
    public final WalkItemListener listener;

    /**
     * Passed to the binding in bind as its listener variable.
     */
    public static interface WalkItemListener {
        void onCompareRouteClick();
        void onIndoorRouteClick();
    }

    public RouteMoveWalkItemDelegate(RouteSection.MoveSection.Walk walk, RouteSection.PointSection prevEndPoint, RouteSection.PointSection nextStartPoint, boolean showSectionWalkCompareRouteButton, LifecycleOwner lifecycleOwner, WalkItemListener walkItemListener) {
        super();
        // Only walk is checked here. The builder checks prevEndPoint and nextStartPoint when the
        // lazy model is first read, so a null point fails at the first bind rather than at
        // construction.
        Intrinsics.checkNotNullParameter(walk, "section");
        this.lifecycleOwner = lifecycleOwner;
        this.listener = walkItemListener;
        this.uiModel = AppUtils.unsynchronizedLazy(new WalkItemModelBuilder(walk, prevEndPoint, nextStartPoint, showSectionWalkCompareRouteButton));
    }

    @Override
    public void bind(ViewBinding binding, int position) {
        RouteSelectBaseBinding routeSelectBaseBinding = (RouteSelectBaseBinding) binding;
        Intrinsics.checkNotNullParameter(routeSelectBaseBinding, "binding");
        routeSelectBaseBinding.setSelectedItem((RouteMoveWalkItemUiModel) this.uiModel.getValue());
        routeSelectBaseBinding.setListener(this.listener);
        // With a lifecycle owner set, the binding observes lifecycle-aware data, so LiveData
        // expressions in the layout update.
        routeSelectBaseBinding.setLifecycleOwner(this.lifecycleOwner);
    }

    @Override
    public ViewBinding initializeViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        int rootIndex = RouteSelectBaseBinding.ROOT_INDEX;
        RouteSelectBaseBinding routeSelectBaseBinding = (RouteSelectBaseBinding) DataBindingUtil.bind(view);
        Intrinsics.checkNotNullExpressionValue(routeSelectBaseBinding, "bind(view)");
        return routeSelectBaseBinding;
    }

    @Override
    public int getLayout() {
        return R.layout.route_move_section_walk_item;
    }
}
