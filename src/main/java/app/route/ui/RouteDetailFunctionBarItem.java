/*
 * Groupie list row for the route detail function bar. The constructor only wraps a factory in a
 * lazy holder, so the model is built when bind first reads it. Each bind then pushes that model,
 * the header listener and the lifecycle owner into the layout named by getLayout.
 */
package app.route.ui;

import androidx.databinding.DataBindingUtil;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.databinding.RouteSheetBinding;

import com.sysazo.local.sysazo.R;

import androidx.lifecycle.LifecycleOwner;
import com.xwray.groupie.viewbinding.BindableItem;
import androidx.viewbinding.ViewBinding;
import app.common.AppUtils;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

public final class RouteDetailFunctionBarItem extends BindableItem {

    public final RouteDetailHeaderItem.Listener listener;
    public final Lazy uiModel;
    public final LifecycleOwner lifecycleOwner;
    
    public RouteDetailFunctionBarItem(
            boolean hideRouteCapture, 
            LifecycleOwner lifecycleOwner,
            RouteDetailHeaderItem.Listener listener) {
        this.lifecycleOwner = lifecycleOwner;
        this.listener = listener;
        // The factory is not run here; bind reads the value on demand.
        this.uiModel = AppUtils.unsynchronizedLazy(new FunctionBarUiModelFactory(hideRouteCapture));
    }

    @Override
    public final ViewBinding initializeViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The check below throws if bind gives back null, so a layout that does not match this
        // binding class fails at view creation.
        RouteSheetBinding bind = (RouteSheetBinding) DataBindingUtil.bind(view);
        Intrinsics.checkNotNullExpressionValue(bind, "bind(view)");
        return bind;
    }

    @Override
    public final void bind(ViewBinding binding, int position) {
        RouteSheetBinding viewBinding = (RouteSheetBinding) binding;
        Intrinsics.checkNotNullParameter(viewBinding, "viewBinding");
        // The same model instance is handed over on every bind, since the lazy holder keeps its
        // first result.
        viewBinding.setContent((RouteDetailFunctionBarUiModel) uiModel.getValue());
        viewBinding.setHeader(listener);
        // The lifecycle owner lets LiveData expressions in the layout observe and refresh.
        viewBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final int getLayout() {
        return R.layout.route_detail_function_bar;
    }
}
