/*
 * Shows a highway's traffic summary as a list. The constructor builds a view model lazy whose
 * store and extras come from this fragment, and whose factory is a custom creator that needs the
 * injected viewModelFactory field and the navigation args. onViewCreated sets the toolbar title
 * and a new list adapter with dividers, then observes the selected area list, date-time picker
 * events, a result returned through the current back stack entry's saved state, and snackbar
 * events, before binding the view model. Both send methods hand off to the shared sender helper.
 */
package com.sysazo.local.sysazo.transportation.ui.trafficinfo.highway;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.fragment.app.FragmentViewModelLazyKt;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.SavedStateHandle;
import androidx.recyclerview.widget.RecyclerView;

import app.common.AppUtils;
import app.combine.FlowExtKt;
import app.combine.SnackbarHelper;
import app.databinding2.ToolbarListBinding;
import app.fragment.result.FragmentKeyedSender;
import app.fragment.result.FragmentValueSender;
import app.ui.list.ListDividerDecoration;

import app.trafficinfo.highway.HighwaySummaryViewModel;
import app.trafficinfo.highway.SummaryEventHandler;
import app.trafficinfo.highway.TrafficAreaListObserver;
import app.trafficinfo.highway.TrafficInformationDirections;
import app.trafficinfo.highway.TrafficInformationHighwaySummaryFragmentArgs;
import app.trafficinfo.highway.TrafficInformationHighwaySummaryFragmentBase;
import app.trafficinfo.highway.ViewModelStateObserver;

import com.sysazo.local.sysazo.network.request.RequestHeader;

import com.sysazo.local.sysazo.R;

import kotlin.jvm.internal.PropertyReference1Impl;

import kotlinx.coroutines.flow.Flow;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import by.kirich1409.viewbindingdelegate.CreateMethod;
import by.kirich1409.viewbindingdelegate.ReflectionFragmentViewBindings;

import com.xwray.groupie.GroupieAdapter;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.NavOptions;
import androidx.navigation.NavArgsLazy;


import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Reflection;


import kotlin.reflect.KProperty;

import java.util.List;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import by.kirich1409.viewbindingdelegate.internal.UtilsKt;

public final class TrafficInformationHighwaySummaryFragment extends TrafficInformationHighwaySummaryFragmentBase implements FragmentValueSender {

    /**
     * Must be set before the view model is first read, or ViewModelFactoryCreator throws an
     * uninitialized-property error.
     */
    public HighwaySummaryViewModel.AssistedFactoryContract viewModelFactory;

    public final TrafficInformationDirections.Companion value = TrafficInformationDirections.Companion;

    /**
     * Resolved on first getValue, so it needs the fragment's arguments by then, or ArgumentsGetter
     * throws.
     */
    public final NavArgsLazy args = new NavArgsLazy<>(
            Reflection.getOrCreateKotlinClass(TrafficInformationHighwaySummaryFragmentArgs.class),
            new ArgumentsGetter(this)
    );

    public final ViewModelLazy viewModelDelegate;

    public final ViewBindingProperty bindingDelegate;

    /**
     * Holds one binding property reference, which binding() passes to the delegate as its key.
     */
    public static final KProperty<Object>[] properties;

    static {
        KProperty[] array = new KProperty[1];
        PropertyReference1Impl property = new PropertyReference1Impl(TrafficInformationHighwaySummaryFragment.class, "binding", "getBinding()Lcom/sysazo/local/sysazo/transportation/databinding/TransportationFragmentTrafficInformationHighwaySummaryBinding;", 0);
        array[0] = property;
        properties = array;
    }

    public TrafficInformationHighwaySummaryFragment() {
        super(R.layout.transportation_fragment_traffic_information_highway_summary);
        HighwaySummaryViewModel.Companion companion = HighwaySummaryViewModel.Companion;
        // Only the factory is custom here; store and extras still come from the owner lazy below.
        ViewModelFactoryCreator factoryCreator = new ViewModelFactoryCreator(companion, this);
        FragmentGetter fragmentGetter = new FragmentGetter(this);
        // NONE mode adds no locking around the first resolution, and through FragmentGetter the
        // owner it yields is this fragment.
        Lazy lazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelStoreOwnerGetter(fragmentGetter));
        this.viewModelDelegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(HighwaySummaryViewModel.class), new ViewModelStoreGetter(lazy), new CreationExtrasGetter(lazy), factoryCreator);
        // BIND mode binds the view already inflated from the layout passed to super, so binding()
        // works only once that view exists.
        this.bindingDelegate = (ViewBindingProperty) ReflectionFragmentViewBindings.viewBindingFragment(this, ToolbarListBinding.class, CreateMethod.BIND, UtilsKt.emptyVbCallback());
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Lets binding expressions follow LiveData for the view's lifetime rather than the
        // fragment's.
        binding().setLifecycleOwner(getViewLifecycleOwner());
        this.binding().toolbar.setTitle(((TrafficInformationHighwaySummaryFragmentArgs)this.args.getValue()).trafficInfo.getName());
        // A new adapter is made for each view, so a recreated view starts with an empty list until
        // the area flow emits again.
        GroupieAdapter adapter = new GroupieAdapter();
        RecyclerView recyclerView = this.binding().recyclerView;
        recyclerView.setAdapter(adapter);
        Context context = recyclerView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        recyclerView.addItemDecoration(new ListDividerDecoration(context));
        // filterNotNull holds back emissions until an area is selected. The observer gets the
        // adapter and fills it.
        FlowExtKt.observeInViewLifecycle(kotlinx.coroutines.flow.FlowKt.filterNotNull(this.viewModel().getSelectedAreaFlow()), this, new TrafficAreaListObserver(adapter, this));
        FlowExtKt.observeInViewLifecycle(this.viewModel().getDateTimePickerEvents(), this, new SummaryEventHandler(this));
        // Observes the result handed back through the back stack entry's saved state.
        String key = FragmentKeyedSender.Companion.nameOf(Reflection.getOrCreateKotlinClass(RequestHeader.class));
        SavedStateHandle savedStateHandle;
        // The current entry can be null, and then no result is observed.
        NavBackStackEntry backStackEntry = NavHostFragment.findNavController(this).getCurrentBackStackEntry();
        Flow wrapper;
        if (backStackEntry != null) {
            savedStateHandle = backStackEntry.getSavedStateHandle();
        } else {
            savedStateHandle = null;
        }
        if (savedStateHandle != null) {
            Flow flow = FlowLiveDataConversions.asFlow(savedStateHandle.getLiveData(key));
            // Unlike the selected area flow, this one is not null-filtered, so a null stored under
            // the key reaches the observer.
            wrapper = flow;
        } else {
            wrapper = null;
        }
        if (wrapper != null) {
            // The observer gets the handle and the key as well as the fragment, so it can reach
            // the stored entry.
            FlowExtKt.observeInViewLifecycle(wrapper, this, new ViewModelStateObserver(savedStateHandle, key, this));
        }
        // Reading viewModel() here creates the view model if nothing earlier has, which needs
        // viewModelFactory already set.
        SnackbarHelper.observeSnackbarEvents(this, this.viewModel());
        this.binding().setViewModel(this.viewModel());
    }

    @Override
    public final void sendToRequestCode(Fragment fragment, int resultCode, boolean allowCancel, Function1 callback) {
        // Forwards unchanged to the shared helper with this fragment as the sender.
        FragmentValueSender.FragmentValueSendHelper.sendWithRequestCode(this, fragment, resultCode, allowCancel, callback);
    }

    @Override
    public final void sendWithOptions(Fragment fragment, NavOptions callback, Function1 actionOptions) {
        // Forwards to the helper's sendIfAllowed, which receives the nav options and action
        // callback.
        FragmentValueSender.FragmentValueSendHelper.sendIfAllowed(this, fragment, callback, actionOptions);
    }

    @Override
    public final Object getDirections() {
        // Returns the same directions companion on every call.
        return value;
    }

    @Override
    public final List<Integer> getAllowedIds() {
        return null;
    }

    public final ToolbarListBinding binding() {
        // The delegate looks the binding up using this fragment and the static property reference.
        return (ToolbarListBinding) this.bindingDelegate.getValue(this, properties[0]);
    }

    public final HighwaySummaryViewModel viewModel() {
        // The first call builds the view model through ViewModelFactoryCreator; later calls return
        // the cached instance.
        return (HighwaySummaryViewModel) this.viewModelDelegate.getValue();
    }

}
