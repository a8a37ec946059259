/*
 * Shows the stored original routes in a Groupie adapter on a RecyclerView, bound from the layout
 * given to the base constructor. Each time the view is created, it builds a new adapter and
 * attaches three view-lifecycle observers to the view model: one for the route list, one for the
 * general events and one for the clip list clicks. It then binds the layout to the view model and
 * asks the view model to fetch, after all observers are in place. The view model is lazy, so it is
 * created only on the first getViewModel call.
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
import java.util.List;
import app.combine.FlowExtKt;
import app.databinding2.TransportationFragmentOriginalRouteListBinding;
import app.fragment.result.FragmentValueSender;
import app.originalroute.ListEventHandler;
import app.originalroute.OriginalRouteDirections;
import app.originalroute.OriginalRouteListFragmentBase;
import app.originalroute.OriginalRouteListObserver;
import app.originalroute.ShowOriginalRouteListDialogAction;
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
 * List of the stored original routes. A row opens the route's edit screen
 * (OpenOriginalRouteEditAction), the add button opens the node search (ListEventHandler) and the clip
 * list button the route clip list. The
 * list is fetched each time the view is created. The view model comes from the Hilt default
 * factory.
 */
public final class OriginalRouteListFragment extends OriginalRouteListFragmentBase implements FragmentValueSender<OriginalRouteDirections.Companion> {
    /**
     * Holds the one property reference that getBinding passes to the binding delegate. Its name
     * and getter signature identify the binding property.
     */
    public static final KProperty<Object>[] bindingProperties = new KProperty[]{new PropertyReference1Impl(OriginalRouteListFragment.class, "binding", "getBinding()Lapp/databinding2/TransportationFragmentOriginalRouteListBinding;", 0)};
    /**
     * Resolved lazily, so the view model does not exist until getViewModel is first called.
     */
    public final ViewModelLazy viewModel;
    /**
     * Binds the view that is already inflated (CreateMethod.BIND) and does not inflate a new one,
     * so it can be read only while the fragment has a view.
     */
    public final ViewBindingProperty binding;

    public OriginalRouteListFragment() {
        // The layout id goes to the base class, which inflates it; the binding delegate then binds
        // the result.
        super(R.layout.transportation_fragment_original_route_list);
        // Scoped to this fragment.
        this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(OriginalRouteListViewModel.class), new Function0<ViewModelStore>() {
            @Override
            public final ViewModelStore invoke() {
                // These three lambdas run only when the lazy value is first read, after
                // construction, so they can call fragment methods that are not ready in the
                // constructor.
                return OriginalRouteListFragment.this.getViewModelStore();
            }
        }, new Function0<CreationExtras>() {
            @Override
            public final CreationExtras invoke() {
                return OriginalRouteListFragment.this.getDefaultViewModelCreationExtras();
            }
        }, new Function0<ViewModelProvider.Factory>() {
            @Override
            public final ViewModelProvider.Factory invoke() {
                return OriginalRouteListFragment.this.getDefaultViewModelProviderFactory();
            }
        });
        this.binding = (ViewBindingProperty) ReflectionFragmentViewBindings.viewBindingFragment(this, TransportationFragmentOriginalRouteListBinding.class, CreateMethod.BIND, UtilsKt.emptyVbCallback());
    }

    public final TransportationFragmentOriginalRouteListBinding getBinding() {
        // Index 0 is the only entry of bindingProperties.
        return (TransportationFragmentOriginalRouteListBinding) this.binding.getValue(this, bindingProperties[0]);
    }

    public final OriginalRouteListViewModel getViewModel() {
        return (OriginalRouteListViewModel) this.viewModel.getValue();
    }

    @Override
    public final OriginalRouteDirections.Companion getDirections() {
        return OriginalRouteDirections.Companion;
    }

    @Override
    public final List<Integer> getAllowedIds() {
        // Null means the value sender gets no list of permitted source ids.
        return null;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // A new adapter is made for each view and handed to the list observer, so rows from an
        // earlier view are not reused.
        GroupieAdapter adapter = new GroupieAdapter();
        RecyclerView recyclerView = getBinding().recyclerView;
        recyclerView.setAdapter(adapter);
        // The decoration is added to the RecyclerView of the current view. That view is new each
        // time, so dividers do not build up across view recreations.
        recyclerView.addItemDecoration(new ListDividerDecoration(recyclerView.getContext()));
        // Nothing is listed until the first fetch succeeds.
        FlowExtKt.observeInViewLifecycle(FlowKt.filterNotNull(getViewModel().getRouteListFlow()), this, new OriginalRouteListObserver(this, adapter));
        // Row and add-button events go to ListEventHandler, which gets this fragment so that it
        // can navigate from it.
        FlowExtKt.observeInViewLifecycle(getViewModel().getEventFlow(), this, new ListEventHandler(this));
        // The route clip list button opens the clip list (SettingsNavigation).
        FlowExtKt.observeInViewLifecycle(getViewModel().getClicks(), this, new ShowOriginalRouteListDialogAction(this));
        // The lifecycle owner is set before the view model, so bound expressions observe with the
        // view's lifecycle from the start.
        getBinding().setLifecycleOwner(getViewLifecycleOwner());
        getBinding().setViewModel(getViewModel());
        // Runs on every view creation, so a screen whose view is rebuilt fetches again. It is
        // called after the observers are registered.
        getViewModel().fetchOriginalRouteList();
    }
}
