/*
 * Hosts the route edit list. A Groupie adapter on the binding's RecyclerView is refilled by
 * BuildRouteListItemsAction each time the view model's route list flow emits a non-null list. The
 * layout binding gets the same fragment-scoped view model, which is created lazily on the first
 * getViewModel call.
 */
package com.sysazo.local.sysazo.transportation.ui.timetable.originalroute;

import android.os.Bundle;
import android.view.View;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.RecyclerView;
import com.sysazo.local.sysazo.R;
import com.xwray.groupie.GroupieAdapter;
import app.combine.FlowExtKt;
import app.databinding2.OriginalRouteEditListBinding;
import app.originalroute.BuildRouteListItemsAction;
import app.originalroute.OriginalRouteEditListFragmentBase;
import app.ui.list.ListDividerDecoration;
import by.kirich1409.viewbindingdelegate.CreateMethod;
import by.kirich1409.viewbindingdelegate.ReflectionFragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import by.kirich1409.viewbindingdelegate.internal.UtilsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Edit list of the original routes: a select-all row, then one check row per route. The button
 * deletes the checked routes (the binding runs deleteRoutes). The view model comes from the Hilt
 * default factory.
 */
public final class OriginalRouteEditListFragment extends OriginalRouteEditListFragmentBase {
    /**
     * Property metadata for the binding delegate; getBinding reads index 0.
     */
    public static final KProperty<Object>[] bindingProperties = new KProperty[]{new PropertyReference1Impl(OriginalRouteEditListFragment.class, "binding", "getBinding()Lapp/databinding2/OriginalRouteEditListBinding;", 0)};
    public final ViewModelLazy viewModel;
    public final ViewBindingProperty binding;

    public OriginalRouteEditListFragment() {
        // The base class inflates this layout; the binding delegate below binds to that inflated
        // view instead of inflating its own.
        super(R.layout.transportation_fragment_original_route_edit_list);
        // Scoped to this fragment.
        this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(OriginalRouteEditListViewModel.class), new Function0<ViewModelStore>() {
            @Override
            public final ViewModelStore invoke() {
                return OriginalRouteEditListFragment.this.getViewModelStore();
            }
        }, new Function0<CreationExtras>() {
            @Override
            public final CreationExtras invoke() {
                return OriginalRouteEditListFragment.this.getDefaultViewModelCreationExtras();
            }
        }, new Function0<ViewModelProvider.Factory>() {
            @Override
            public final ViewModelProvider.Factory invoke() {
                return OriginalRouteEditListFragment.this.getDefaultViewModelProviderFactory();
            }
        });
        // CreateMethod.BIND attaches OriginalRouteEditListBinding to the existing fragment view.
        this.binding = (ViewBindingProperty) ReflectionFragmentViewBindings.viewBindingFragment(this, OriginalRouteEditListBinding.class, CreateMethod.BIND, UtilsKt.emptyVbCallback());
    }

    public final OriginalRouteEditListBinding getBinding() {
        return (OriginalRouteEditListBinding) this.binding.getValue(this, bindingProperties[0]);
    }

    public final OriginalRouteEditListViewModel getViewModel() {
        return (OriginalRouteEditListViewModel) this.viewModel.getValue();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // A fresh adapter for each created view; BuildRouteListItemsAction receives it and fills
        // it from every non-null route list.
        GroupieAdapter adapter = new GroupieAdapter();
        RecyclerView recyclerView = getBinding().recyclerView;
        recyclerView.setAdapter(adapter);
        // Added once per onViewCreated, so each new view carries a single divider decoration.
        recyclerView.addItemDecoration(new ListDividerDecoration(recyclerView.getContext()));
        // Nothing is listed until the first load succeeds.
        FlowExtKt.observeInViewLifecycle(FlowKt.filterNotNull(getViewModel().getRouteListFlow()), this, new BuildRouteListItemsAction(adapter, this));
        // The binding's expressions observe through the view lifecycle owner, so they stop with
        // the view while the view model outlives it.
        getBinding().setLifecycleOwner(getViewLifecycleOwner());
        getBinding().setViewModel(getViewModel());
    }
}
