/*
 * Groupie row for a point that the route passes through between two transport moves. The
 * constructor hands the section and both moves to a factory in a lazy holder, so the name and line
 * colours are resolved when bind first reads the value. Each bind hands that model and the
 * lifecycle owner to the layout.
 */
package app.route.ui;

import androidx.databinding.DataBindingUtil;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.databinding.RouteDividerBinding;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.route.section.RouteSection;

import androidx.lifecycle.LifecycleOwner;
import com.xwray.groupie.viewbinding.BindableItem;
import androidx.viewbinding.ViewBinding;
import app.common.AppUtils;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

public final class RoutePointSectionThroughItem extends BindableItem {

    public final Lazy uiModel;
    public final LifecycleOwner lifecycleOwner;
    
    public RoutePointSectionThroughItem(
            RouteSection.PointSection section,
            RouteSection.MoveSection.Transport prevMove,
            RouteSection.MoveSection.Transport nextMove,
            LifecycleOwner lifecycleOwner) {
        super();
        // Only the section is checked at construction. Null moves surface later, when the factory
        // runs during the first bind.
        Intrinsics.checkNotNullParameter(section, "section");
        this.lifecycleOwner = lifecycleOwner;
        this.uiModel = AppUtils.unsynchronizedLazy(new ThroughItemUiModelFactory(
                section,
                prevMove,
                nextMove));
    }

    @Override
    public final ViewBinding initializeViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The check below throws if bind gives back null, so a layout mismatch fails at view
        // creation.
        RouteDividerBinding bind = (RouteDividerBinding) DataBindingUtil.bind(view);
        Intrinsics.checkNotNullExpressionValue(bind, "bind(view)");
        return bind;
    }

    @Override
    public final void bind(ViewBinding binding, int position) {
        RouteDividerBinding viewBinding = (RouteDividerBinding) binding;
        Intrinsics.checkNotNullParameter(viewBinding, "binding");
        viewBinding.setItem((RoutePointSectionThroughItemUiModel) uiModel.getValue());
        // The lifecycle owner lets LiveData expressions in the layout observe and refresh.
        viewBinding.setLifecycleOwner(this.lifecycleOwner);
    }

    @Override
    public final int getLayout() {
        return R.layout.route_point_section_through_item;
    }
}
