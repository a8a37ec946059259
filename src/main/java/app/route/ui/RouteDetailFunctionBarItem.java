package app.route.ui;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import app.databinding.RouteSheetBinding;

import com.sysazo.local.sysazo.R;

import androidx.lifecycle.LifecycleOwner;
import items.BindingItem;
import androidx.viewbinding.ViewBinding;
import lazyinit.LazyKt;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

/**
 * Function bar row. Its model decides which buttons show, and clicks go to the listener.
 */
public final class RouteDetailFunctionBarItem extends BindingItem {

    /**
     * The listener and lifecycleOwner are not null-checked and are passed to the binding as given.
     */
    public final RouteDetailHeaderItem.Listener listener;
    public final Lazy uiModel;
    public final LifecycleOwner lifecycleOwner;
    
    public RouteDetailFunctionBarItem(
            boolean hideRouteCapture, 
            LifecycleOwner lifecycleOwner,
            RouteDetailHeaderItem.Listener listener) {
        this.lifecycleOwner = lifecycleOwner;
        this.listener = listener;
        // hideRouteCapture is fixed when the item is created, so a change needs a new item.
        this.uiModel = (Lazy) LazyKt.unsynchronizedLazy(new FunctionBarUiModelFactory(hideRouteCapture));
    }

    @Override
    public final ViewBinding createViewHolder(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        int initMarker = RouteSheetBinding.initMarker;
        DataBinderMapperImpl mapper = androidx.databinding.g_2.a;
        RouteSheetBinding bind = (RouteSheetBinding) ViewDataBinding.d(null, view, R.layout.route_detail_function_bar);
        Intrinsics.checkNotNullExpressionValue(bind, "bind(view)");
        return bind;
    }

    @Override
    public final void bind(ViewBinding binding, int position) {
        RouteSheetBinding viewBinding = (RouteSheetBinding) binding;
        Intrinsics.checkNotNullParameter(viewBinding, "viewBinding");
        // Every bind reuses one model instance, and the listener is bound as the header variable.
        viewBinding.setContent((RouteDetailFunctionBarUiModel) uiModel.getValue());
        viewBinding.setHeader(listener);
        viewBinding.x(lifecycleOwner);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.route_detail_function_bar;
    }
}
