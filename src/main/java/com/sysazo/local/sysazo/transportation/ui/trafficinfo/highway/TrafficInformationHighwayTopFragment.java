/*
 * Shows the highway areas in a RecyclerView backed by a Groupie adapter. The view model is created
 * lazily in this fragment's own ViewModelStore with the default factory, and the layout is bound
 * by a reflection-based delegate that binds the view already inflated. onViewCreated installs the
 * adapter and a divider and collects the view model's area-list flow for the view lifecycle,
 * passing each list to HighwayAreaListObserver together with this fragment. It then hands the
 * binding the view lifecycle owner and the view model. getDirections and getAllowedIds answer the
 * FragmentValueSender interface.
 */
package com.sysazo.local.sysazo.transportation.ui.trafficinfo.highway;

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
import app.databinding2.TrafficInformationHighwayTopBinding;
import app.fragment.result.FragmentValueSender;
import app.trafficinfo.highway.HighwayAreaListObserver;
import app.trafficinfo.highway.HighwaySummaryDirections;
import app.trafficinfo.highway.TrafficInformationHighwayTopFragmentBase;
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

/**
 * Highway traffic top: the highway areas grouped by region. A tapped area opens its summary
 * (HighwayAreaClickAction). The view model comes from the Hilt default factory, like the local
 * top's.
 */
public final class TrafficInformationHighwayTopFragment extends TrafficInformationHighwayTopFragmentBase implements FragmentValueSender<HighwaySummaryDirections.Companion> {
    /**
     * Property reference that getBinding passes to the binding delegate; the single entry at index
     * 0 must describe the getBinding getter.
     */
    public static final KProperty<Object>[] delegatedProperties = new KProperty[]{new PropertyReference1Impl(TrafficInformationHighwayTopFragment.class, "binding", "getBinding()Lapp/databinding2/TrafficInformationHighwayTopBinding;", 0)};
    /**
     * Nothing is created until getViewModel is first called. Because the instance lives in this
     * fragment's ViewModelStore, it survives configuration changes.
     */
    public final ViewModelLazy viewModel;
    /**
     * Uses CreateMethod.BIND, so it binds the view the base class has already inflated and is read
     * only once that view exists.
     */
    public final ViewBindingProperty binding;

    public TrafficInformationHighwayTopFragment() {
        // Layout id handed to the base class; the binding delegate binds to the view built from
        // it.
        super(R.layout.transportation_fragment_traffic_information_highway_top);
        // Scoped to this fragment.
        this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(TrafficInformationHighwayTopViewModel.class), new Function0<ViewModelStore>() {
            @Override
            public final ViewModelStore invoke() {
                return TrafficInformationHighwayTopFragment.this.getViewModelStore();
            }
        }, new Function0<CreationExtras>() {
            @Override
            public final CreationExtras invoke() {
                return TrafficInformationHighwayTopFragment.this.getDefaultViewModelCreationExtras();
            }
        }, new Function0<ViewModelProvider.Factory>() {
            @Override
            public final ViewModelProvider.Factory invoke() {
                return TrafficInformationHighwayTopFragment.this.getDefaultViewModelProviderFactory();
            }
        });
        this.binding = (ViewBindingProperty) ReflectionFragmentViewBindings.viewBindingFragment(this, TrafficInformationHighwayTopBinding.class, CreateMethod.BIND, UtilsKt.emptyVbCallback());
    }

    public final TrafficInformationHighwayTopBinding getBinding() {
        // Reads the delegate with the reference at index 0, which yields the binding of the
        // current view.
        return (TrafficInformationHighwayTopBinding) this.binding.getValue(this, delegatedProperties[0]);
    }

    public final TrafficInformationHighwayTopViewModel getViewModel() {
        // The first call runs the three lambdas above and creates the view model; later calls
        // return the cached instance.
        return (TrafficInformationHighwayTopViewModel) this.viewModel.getValue();
    }

    @Override
    public final HighwaySummaryDirections.Companion getDirections() {
        // Returns the highway summary directions companion, so values sent from this screen use
        // the summary's navigation.
        return HighwaySummaryDirections.Companion;
    }

    @Override
    public final List<Integer> getAllowedIds() {
        return null;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // A new adapter is made each time the view is created. Because the view model's StateFlow
        // hands its current list to each new collector, a recreated view is refilled at once.
        GroupieAdapter adapter = new GroupieAdapter();
        RecyclerView recyclerView = getBinding().recyclerView;
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new ListDividerDecoration(recyclerView.getContext()));
        // Collection is tied to the view lifecycle, so it stops with the view that owns this
        // adapter. The observer also receives this fragment.
        FlowExtKt.observeInViewLifecycle(getViewModel().getHighwayAreaList(), this, new HighwayAreaListObserver(adapter, this));
        // Uses the view lifecycle owner rather than the fragment, so bound observables stop
        // updating when the view is destroyed.
        getBinding().setLifecycleOwner(getViewLifecycleOwner());
        getBinding().setViewModel(getViewModel());
    }
}
