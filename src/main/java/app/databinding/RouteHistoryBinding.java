/*
 * Base binding for a layout with a FragmentContainerView and a RecyclerView list, driven by a
 * RouteHistoryViewModel through the abstract setViewModel. bind(View) recovers the binding from an
 * inflated root.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.sysazo.local.sysazo.route.ui.top.RouteHistoryViewModel;
import androidx.databinding.DataBindingUtil;

public abstract class RouteHistoryBinding extends ViewDataBinding {
    public RouteHistoryViewModel mViewModel;
    public final androidx.fragment.app.FragmentContainerView fragmentContainer;
    public final androidx.recyclerview.widget.RecyclerView list;

    public RouteHistoryBinding(Object _bindingComponent, View _root
        , androidx.fragment.app.FragmentContainerView fragmentContainer
        , androidx.recyclerview.widget.RecyclerView list
        ) {
        // Reserves two local field slots for observables the subclass may register.
        super(_bindingComponent, _root, 2);
        this.fragmentContainer = fragmentContainer;
        this.list = list;
    }

    public abstract void setViewModel(RouteHistoryViewModel viewModel);

    public static RouteHistoryBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
