/*
 * Lists the local areas grouped by region in a RecyclerView backed by a Groupie adapter. The view
 * model is created lazily in this fragment's store with the default factory, and it starts loading
 * localAreas as soon as it is built. onViewCreated installs a fresh adapter and a divider,
 * observes localAreas with the view lifecycle owner through GroupieUpdateObserver, and finally
 * gives the data binding the lifecycle owner and the view model. getDirections returns the local
 * summary directions companion for the FragmentValueSender interface.
 */
package com.sysazo.local.sysazo.transportation.ui.trafficinfo.local;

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

import app.databinding2.TrafficInformationLocalTopBinding;
import app.di.GroupieUpdateObserver;
import app.fragment.result.FragmentValueSender;
import app.traffic.info.TrafficInformationLocalSummaryDirections;
import app.traffic.info.TrafficTopFragmentBase;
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
 * Local-road traffic top: the local areas grouped by region. A tapped area opens its summary
 * (LocalAreaClickHandler). The view model comes from the Hilt default factory.
 */
public final class TrafficInformationLocalTopFragment extends TrafficTopFragmentBase implements FragmentValueSender<TrafficInformationLocalSummaryDirections.Companion> {
    /**
     * Property reference for getBinding; the single entry at index 0 matches the binding getter.
     */
    public static final KProperty<Object>[] delegatedProperties = new KProperty[]{new PropertyReference1Impl(TrafficInformationLocalTopFragment.class, "binding", "getBinding()Lapp/databinding2/TrafficInformationLocalTopBinding;", 0)};
    /**
     * Created on the first getViewModel call and kept in this fragment's ViewModelStore across
     * configuration changes.
     */
    public final ViewModelLazy viewModel;
    /**
     * Binds the already inflated view (CreateMethod.BIND) and is usable once that view exists.
     */
    public final ViewBindingProperty binding;

    public TrafficInformationLocalTopFragment() {
        super(R.layout.transportation_fragment_traffic_information_local_top);
        // Scoped to this fragment.
        this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(TrafficInformationLocalTopViewModel.class), new Function0<ViewModelStore>() {
            @Override
            public final ViewModelStore invoke() {
                return TrafficInformationLocalTopFragment.this.getViewModelStore();
            }
        }, new Function0<CreationExtras>() {
            @Override
            public final CreationExtras invoke() {
                return TrafficInformationLocalTopFragment.this.getDefaultViewModelCreationExtras();
            }
        }, new Function0<ViewModelProvider.Factory>() {
            @Override
            public final ViewModelProvider.Factory invoke() {
                return TrafficInformationLocalTopFragment.this.getDefaultViewModelProviderFactory();
            }
        });
        this.binding = (ViewBindingProperty) ReflectionFragmentViewBindings.viewBindingFragment(this, TrafficInformationLocalTopBinding.class, CreateMethod.BIND, UtilsKt.emptyVbCallback());
    }

    public final TrafficInformationLocalTopBinding getBinding() {
        // Resolves the binding through the delegate with the reference at index 0.
        return (TrafficInformationLocalTopBinding) this.binding.getValue(this, delegatedProperties[0]);
    }

    public final TrafficInformationLocalTopViewModel getViewModel() {
        // The first call builds the view model, which starts its load in its own init.
        return (TrafficInformationLocalTopViewModel) this.viewModel.getValue();
    }

    @Override
    public final TrafficInformationLocalSummaryDirections.Companion getDirections() {
        // Companion of the local summary directions, returned to the FragmentValueSender
        // interface.
        return TrafficInformationLocalSummaryDirections.Companion;
    }

    @Override
    public final List<Integer> getAllowedIds() {
        return null;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // A fresh adapter comes with each new view. LiveData re-delivers its latest list to the
        // new observer, so a recreated view is filled again without a second load.
        GroupieAdapter adapter = new GroupieAdapter();
        RecyclerView recyclerView = getBinding().recyclerView;
        recyclerView.setAdapter(adapter);
        // One divider decoration is added per created view, on that view's own RecyclerView.
        recyclerView.addItemDecoration(new ListDividerDecoration(recyclerView.getContext()));
        // Kind 24 rebuilds the list: a section title per region, then one row per local area.
        getViewModel().getLocalAreas().observe(getViewLifecycleOwner(), new GroupieUpdateObserver(adapter, this, 24));
        // Uses the view lifecycle owner, so bound LiveData follows the view rather than the
        // fragment.
        getBinding().setLifecycleOwner(getViewLifecycleOwner());
        getBinding().setViewModel(getViewModel());
    }
}
