/*
 * Shows the map parts list and wires it to three view models with different scopes. The location
 * settings and operation view models live in the host activity's store; the map parts view model
 * is scoped to this fragment. In onViewCreated, floor UI models fill a Groupie adapter, event and
 * map action flows go to their handlers, and the near-bottom value goes to an observer. The data
 * binding then receives both view models, and every observer follows the view lifecycle.
 */
package com.sysazo.local.sysazo.map.parts;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.uicommon.map.MapPartsOperationViewModel;
import com.sysazo.local.sysazo.uicommon.permission.LocationSettingViewModel;

import kotlin.LazyKt;

import app.ui.binding2.MapPartsFragmentBinding;

import app.combine.FlowExtKt;

import kotlin.Lazy;

import java.util.Objects;

import com.xwray.groupie.GroupieAdapter;

import app.map.ui.BaseMapPartsFragment;
import app.map.ui.MapPartsEventHandler;
import app.map.ui.MapPartsLayoutChangeListener;
import app.map.ui.MapPartsLocationPermissionHandler;

import app.di.DispatchingObserver;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.LazyThreadSafetyMode;

import by.kirich1409.viewbindingdelegate.CreateMethod;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import by.kirich1409.viewbindingdelegate.ReflectionFragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import by.kirich1409.viewbindingdelegate.internal.UtilsKt;

public final class MapPartsFragment extends BaseMapPartsFragment {
    public static final KProperty<Object>[] bindingProperties;
    /**
     * Scoped to the host activity, so fragments of that activity share one instance; it is
     * resolved on first use, which needs the fragment attached.
     */
    public final ViewModelLazy locationViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(LocationSettingViewModel.class), new ActivityViewModelStoreProvider(this),
            new ActivityCreationExtrasProvider(this), new ActivityViewModelFactoryProvider(this));
    public final ViewModelLazy mapPartsViewModel;
    public final ViewModelLazy operationViewModel;
    public final ViewBindingProperty bindingDelegate;
    public final int[] viewLocation;

    // Property reference read by the binding delegate.
    static {
        KProperty[] properties = new KProperty[1];
        PropertyReference1Impl bindingReference = new PropertyReference1Impl(MapPartsFragment.class, "binding", "getBinding()Lcom/sysazo/local/sysazo/map/databinding/MapFragmentMapPartsBinding;", 0);
        kotlin.jvm.internal.Reflection.property1(bindingReference);
        properties[0] = bindingReference;
        bindingProperties = properties;
    }

    public MapPartsFragment() {
        // Passes the map parts layout to the base class constructor.
        super(R.layout.map_fragment_map_parts);
        OwnerFragmentProvider ownerFragmentProvider = new OwnerFragmentProvider(this);
        // Lazily resolves the view model store owner.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerProvider(ownerFragmentProvider));
        // Store and extras come from ownerLazy, which resolves to this fragment. The factory is
        // the owner's default factory, falling back to the fragment's own.
        this.mapPartsViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MapPartsViewModel.class), new OwnerViewModelStoreProvider(ownerLazy), new OwnerCreationExtrasProvider(ownerLazy), new OwnerViewModelFactoryProvider(this, ownerLazy));
        // Every provider here reads requireActivity(), so this view model lives in the activity's
        // store and is shared with other fragments of that activity.
        this.operationViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MapPartsOperationViewModel.class), new FragmentViewModelStoreProvider(this), new FragmentCreationExtrasProvider(this), new FragmentViewModelFactoryProvider(this));
        this.bindingDelegate = (ViewBindingProperty) ReflectionFragmentViewBindings.viewBindingFragment(this, MapPartsFragmentBinding.class, CreateMethod.BIND, UtilsKt.emptyVbCallback());
        this.viewLocation = new int[2];
    }

    public final MapPartsFragmentBinding getBinding() {
        return (MapPartsFragmentBinding) this.bindingDelegate.getValue(this, bindingProperties[0]);
    }

    public final MapPartsOperationViewModel getOperationViewModel() {
        return (MapPartsOperationViewModel) this.operationViewModel.getValue();
    }

    public final MapPartsViewModel getMapPartsViewModel() {
        return (MapPartsViewModel) this.mapPartsViewModel.getValue();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Root view layout changes are reported to MapPartsLayoutChangeListener with this
        // fragment.
        view.addOnLayoutChangeListener(new MapPartsLayoutChangeListener(this));
        GroupieAdapter customerListAdapterCallback = new GroupieAdapter();
        RecyclerView recyclerView = getBinding().itemRecyclerView;
        recyclerView.setAdapter(customerListAdapterCallback);
        recyclerView.addItemDecoration(new app.ui.list.ListDividerDecoration(recyclerView.getContext()));
        // Tied to the view lifecycle owner, so the observer is removed when the view is destroyed
        // and not stacked when it is recreated; DispatchingObserver gets the adapter and this
        // fragment.
        getMapPartsViewModel().getFloorUiModelLiveData().observe(getViewLifecycleOwner(), new DispatchingObserver(customerListAdapterCallback, this, 1));
        FlowExtKt.observeInViewLifecycle(getMapPartsViewModel().getEventFlow(), this, new MapPartsEventHandler(this));
        getOperationViewModel().getNearBottom().observe(getViewLifecycleOwner(), new androidx.lifecycle.CaseDispatchingObserver(this, 2));
        FlowExtKt.observeInViewLifecycle(getMapPartsViewModel().getMapActionFlow(), this, new MapPartsLocationPermissionHandler(this));
        // A lifecycle owner lets LiveData used in binding expressions update the layout while the
        // view exists; the two view models set next are the values those expressions read.
        getBinding().setLifecycleOwner(getViewLifecycleOwner());
        getBinding().setMapPartsViewModel(getMapPartsViewModel());
        getBinding().setOperationViewModel(getOperationViewModel());
    }
}
