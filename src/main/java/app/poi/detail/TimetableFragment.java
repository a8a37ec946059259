/*
 * Shows a point's timetable as two lists inside a tab. The tab recycler is filled from the bus
 * platform index flow, and the content recycler from the pins and operations LiveData of a
 * PoiDetailTimetableViewModel. That view model is scoped to this fragment and created through
 * TimetableViewModelInitializer from the argument under key_arg_input. PoiDetailViewModel is
 * instead shared through the parent fragment's store. onViewCreated wires the binding, adapters
 * and observers, listens on the current back stack entry for a RailwayHolder-keyed result, and
 * finally calls emitBusPlatformEvent.
 */
package app.poi.detail;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavDirections;
import androidx.recyclerview.widget.RecyclerView;

import com.xwray.groupie.GroupieAdapter;

import by.kirich1409.viewbindingdelegate.CreateMethod;
import by.kirich1409.viewbindingdelegate.ReflectionFragmentViewBindings;


import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiDetailTimetableInputArg;

import app.binding.TabRecyclerBinding;

import app.ui.list.ListDividerDecoration;

import app.combine.FlowExtKt;
import app.combine.FragmentDialogs;
import app.combine.RequiredArgumentDelegate;

import app.fragment.result.FragmentKeyedSender;
import app.fragment.result.FragmentValueSender;

import java.util.List;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import kotlin.LazyKt;

import androidx.navigation.fragment.NavHostFragment;

import app.di.DispatchingObserver;
import app.di.GroupieUpdateObserver;

import app.route.RailwayHolder;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import by.kirich1409.viewbindingdelegate.internal.UtilsKt;

public final class TimetableFragment extends TimetableBaseFragment implements FragmentValueSender {
    public static final TimetableFragmentCompanion Companion;
    /**
     * Index 0 is the input property and index 1 the binding; getInput and getBinding pass these
     * entries to their delegates, so the order set in the static block must stay.
     */
    public static final KProperty<Object>[] propertyDelegates;

    public final ViewBindingProperty binding$delegate;
    /**
     * Reads the PoiDetailTimetableInputArg that TimetableTab's factory stores under key_arg_input.
     */
    public final RequiredArgumentDelegate inputDelegate$delegate = (RequiredArgumentDelegate) FragmentDialogs.fragmentArgumentDelegate(this, "key_arg_input");
    public final ViewModelLazy mainViewModel$delegate;
    /**
     * getDirections hands out this companion as the source of navigation actions.
     */
    public final PoiDetailFragmentDirections.Companion navActionFactory = PoiDetailFragmentDirections.Companion;
    public final ViewModelLazy timetableViewModel$delegate;
    /**
     * Left null by the constructor and assigned elsewhere; TimetableViewModelInitializer throws if
     * it is still null when the timetable view model is first requested.
     */
    public PoiDetailTimetableViewModel.ViewModelKey viewModelFactory;

    static {
        KProperty[] properties = new KProperty[2];
        PropertyReference1Impl inputProperty = new PropertyReference1Impl(TimetableFragment.class, "input", "getInput()Lcom/sysazo/local/sysazo/uicommon/parameter/poi/PoiDetailTimetableInputArg;", 0);
        properties[0] = inputProperty;
        properties[1] = new PropertyReference1Impl(TimetableFragment.class, "binding", "getBinding()Lcom/sysazo/local/sysazo/poi/databinding/PoiFragmentDetailTimetableBinding;", 0);
        propertyDelegates = properties;
        Companion = new TimetableFragmentCompanion();
    }

    public static final class TimetableFragmentCompanion {
    }

    @Override
    public final List<Integer> getAllowedIds() {
        return null;
    }

    @Override
    public final Object getDirections() {
        return this.navActionFactory;
    }

    public TimetableFragment() {
        // Timetable view model scoped to this fragment
        PoiDetailTimetableViewModel.Companion companion = PoiDetailTimetableViewModel.Companion;
        // The companion is passed as the AssistedViewModelFactory; the initializer defers reading
        // viewModelFactory and the input until the view model is first needed.
        TimetableViewModelInitializer timetableViewModelInitializer = new TimetableViewModelInitializer(companion, this);
        FragmentSelfGetter fragmentSelfGetter = new FragmentSelfGetter(this);
        // LazyThreadSafetyMode.NONE skips locking; the owner, this fragment, is resolved once on
        // first access and shared by the store and extras producers.
        Lazy ownerLazy = LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new ViewModelStoreOwnerGetter(fragmentSelfGetter));
        // The factory producer is TimetableViewModelInitializer, so the view model is built from
        // the assisted factory rather than the fragment's default factory.
        this.timetableViewModel$delegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(PoiDetailTimetableViewModel.class), new ViewModelStoreGetter(ownerLazy), new CreationExtrasGetter(ownerLazy), timetableViewModelInitializer);
        // Detail view model shared with the parent fragment
        ParentFragmentProvider parentFragmentProvider = new ParentFragmentProvider(this);
        Lazy parentLazy = LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new ViewModelStoreOwnerProvider(parentFragmentProvider));
        // All three producers share parentLazy, so store, extras and factory all come from the
        // parent fragment, and the view model lives in the parent's store.
        this.mainViewModel$delegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(PoiDetailViewModel.class), new ViewModelStoreProvider(parentLazy), new CreationExtrasProvider(parentLazy), new DefaultViewModelFactoryProvider(this, parentLazy));
        // CreateMethod.BIND binds the view the fragment already has instead of inflating a new
        // one.
        this.binding$delegate = (ViewBindingProperty) ReflectionFragmentViewBindings.viewBindingFragment(this, TabRecyclerBinding.class, CreateMethod.BIND, UtilsKt.emptyVbCallback());
    }

    public final PoiDetailViewModel getMainViewModel() {
        // First access resolves requireParentFragment, so this throws if the fragment has no
        // parent.
        return (PoiDetailViewModel) this.mainViewModel$delegate.getValue();
    }

    public final PoiDetailTimetableInputArg getInput() {
        return (PoiDetailTimetableInputArg) this.inputDelegate$delegate.getValue(this, propertyDelegates[0]);
    }

    public final TabRecyclerBinding getBinding() {
        return (TabRecyclerBinding) this.binding$delegate.getValue(this, propertyDelegates[1]);
    }

    public final PoiDetailTimetableViewModel getTimetableViewModel() {
        return (PoiDetailTimetableViewModel) this.timetableViewModel$delegate.getValue();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // With the view lifecycle owner set, data-binding expressions observe LiveData only while
        // the view exists.
        getBinding().setLifecycleOwner(getViewLifecycleOwner());
        // Binding expressions read from the fragment-scoped timetable view model, not the shared
        // detail one.
        getBinding().setViewModel(getTimetableViewModel());
        // Each recycler gets its own GroupieAdapter, no item animator and a ListDividerDecoration
        // built from that recycler's context.
        GroupieAdapter customerListAdapterCallback = new GroupieAdapter();
        RecyclerView recyclerView = getBinding().tabRecycler;
        recyclerView.setAdapter(customerListAdapterCallback);
        Flow flowWrapper = null;
        // With no item animator, list updates are applied without change animations.
        recyclerView.setItemAnimator(null);
        Context context = recyclerView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        recyclerView.addItemDecoration(new ListDividerDecoration(context));
        // The tab recycler's adapter is fed only by the bus platform index flow, collected for the
        // view lifecycle.
        FlowExtKt.observeInViewLifecycle(getTimetableViewModel().getBusPlatformIndex(), this, new BusPlatformListObserver(customerListAdapterCallback, this));
        GroupieAdapter customerListAdapterCallback2 = new GroupieAdapter();
        RecyclerView recyclerView2 = getBinding().contentRecycler;
        recyclerView2.setAdapter(customerListAdapterCallback2);
        recyclerView2.setItemAnimator(null);
        Context context2 = recyclerView2.getContext();
        recyclerView2.addItemDecoration(new ListDividerDecoration(context2));
        // The content recycler's adapter is fed by two LiveData sources, pins and operations, both
        // observed with the view lifecycle owner so they stop when the view is destroyed.
        getTimetableViewModel().getPinsLiveData().observe(getViewLifecycleOwner(), new DispatchingObserver(customerListAdapterCallback2, this, 4));
        getTimetableViewModel().getOperationsLiveData().observe(getViewLifecycleOwner(), new GroupieUpdateObserver(customerListAdapterCallback2, this, 5));
        // View model events are collected for the view lifecycle and handled by
        // PoiDetailEventHandler.
        FlowExtKt.observeInViewLifecycle(getTimetableViewModel().getEvents(), this, new PoiDetailEventHandler(this));
        // Listen for a result delivered through the current back stack entry
        String resultKey = FragmentKeyedSender.Companion.nameOf(Reflection.getOrCreateKotlinClass(RailwayHolder.class));
        // findNavController throws if this fragment is not inside a navigation host; a null
        // current entry leaves no result listener attached.
        NavBackStackEntry backStackEntry = NavHostFragment.findNavController(this).getCurrentBackStackEntry();
        SavedStateHandle savedStateHandle = null;
        if (backStackEntry != null) {
            savedStateHandle = backStackEntry.getSavedStateHandle();
        }
        if (savedStateHandle != null) {
            // The key is the name FragmentKeyedSender derives for RailwayHolder; filterNotNull
            // skips a missing or null value stored under it.
            Flow resultFlow = FlowLiveDataConversions.asFlow(savedStateHandle.getLiveData(resultKey));
            flowWrapper = FlowKt.filterNotNull(resultFlow);
        }
        if (flowWrapper != null) {
            // The observer receives the handle and key as well as the fragment.
            FlowExtKt.observeInViewLifecycle(flowWrapper, this, new RailwayInfoObserver(savedStateHandle, resultKey, this));
        }
        // Runs only after every observer and the result listener are registered.
        getTimetableViewModel().emitBusPlatformEvent();
    }

    @Override
    public final void sendToRequestCode(Fragment fragment, int requestCode, boolean enabled, Function1 function1) {
        // Delegates to the shared helper with this fragment as sender.
        FragmentValueSender.FragmentValueSendHelper.sendWithRequestCode(this, fragment, requestCode, enabled, function1);
    }

    @Override
    public final void sendWithOptions(Fragment fragment, androidx.navigation.NavOptions navDirections, Function1 function1) {
        // Delegates to the shared helper with this fragment as sender.
        FragmentValueSender.FragmentValueSendHelper.sendIfAllowed(this, fragment, navDirections, function1);
    }
}
