/*
 * Builds the screen for adding an area ride record and wires it to a view model that is created
 * lazily. The view model is built on the first getViewModel() call, from the input in the
 * navigation arguments and the assisted factory in viewModelFactory. onViewCreated binds a
 * ControlPanelBinding to the view and routes view model events and snackbar events to handlers for
 * the view's lifetime. It also listens on the current back-stack entry's saved state for a result
 * keyed by the NodeEndpoint class name. The send methods hand their work to the shared
 * FragmentUnitSender and FragmentValueSender helpers.
 */
package com.sysazo.local.sysazo.route.ui.record;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelLazy;

import com.sysazo.local.sysazo.R;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import app.databinding.ControlPanelBinding;
import kotlinx.coroutines.flow.FlowKt;

import app.combine.FlowExtKt;
import app.combine.SnackbarHelper;

import app.fragment.result.FragmentKeyedSender;
import app.fragment.result.FragmentUnitSender;
import app.fragment.result.FragmentValueSender;

import app.moverecord.ui.AreaRideRecordAddEventHandler;
import app.moverecord.ui.AreaRideRecordAddFragmentArgs;
import app.moverecord.ui.AreaRideRecordAddStateHandler;
import app.moverecord.ui.AreaRideRecordAddSydeLiaDirections;
import app.moverecord.ui.AreaRideRecordAddViewModel;
import app.moverecord.ui.HiltInjectedFragment;

import app.navigation.result.NodeEndpoint;

import app.poi.result.ClickHandler;

import androidx.navigation.NavArgsLazy;

import androidx.navigation.NavBackStackEntry;

import java.util.List;

import by.kirich1409.viewbindingdelegate.CreateMethod;
import by.kirich1409.viewbindingdelegate.ReflectionFragmentViewBindings;

import kotlin.Lazy;
import kotlin.jvm.internal.PropertyReference1Impl;

import kotlin.jvm.functions.Function1;

import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.flow.Flow;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import by.kirich1409.viewbindingdelegate.internal.UtilsKt;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.FragmentKt;

public final class AreaRideRecordAddFragment extends HiltInjectedFragment implements FragmentValueSender, FragmentUnitSender {

    public static final Companion Companion = new Companion();

    /**
     * ViewModelCreator reads this on the first getViewModel() call and passes it straight to the
     * assisted factory, so it must be assigned before the view model is first requested.
     */
    public AreaRideRecordAddViewModel.AreaRideRecordAddViewModelAssistedFactory viewModelFactory;

    /**
     * Returned unchanged from getDirections().
     */
    public final AreaRideRecordAddSydeLiaDirections.Companion sydeLiaDirections = AreaRideRecordAddSydeLiaDirections.Companion;

    /**
     * The Bundle is parsed into AreaRideRecordAddFragmentArgs on first access. ArgumentsLookup
     * throws IllegalStateException if the fragment has no arguments.
     */
    public final NavArgsLazy args = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(AreaRideRecordAddFragmentArgs.class), new ArgumentsLookup(this));

    public final ViewModelLazy viewModel;

    /**
     * Bound to the existing fragment view (CreateMethod.BIND), so it is only usable while the view
     * exists; every access goes through $$delegatedProperties[0].
     */
    public final ViewBindingProperty binding = (ViewBindingProperty) ReflectionFragmentViewBindings.viewBindingFragment(this, ControlPanelBinding.class, CreateMethod.BIND, UtilsKt.emptyVbCallback());

    public DatePickerDialog datePickerDialog;

    /**
     * Only the supplier chain is built here. No view model exists until viewModel.getValue() first
     * runs the store, extras and creator suppliers.
     */
    public AreaRideRecordAddFragment() {
        super(R.layout.route_fragment_area_ride_record_add);
        AreaRideRecordAddViewModel.Companion factoryCompanion = AreaRideRecordAddViewModel.Companion;
        ViewModelCreator viewModelCreator = new ViewModelCreator(factoryCompanion, this);
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        // One owner lazy is shared by the store and extras suppliers, so both resolve to the same
        // owner: this fragment, via FragmentProvider. NONE skips synchronization because it is
        // resolved on the caller's thread.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerProvider(fragmentProvider));
        this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(AreaRideRecordAddViewModel.class), new ViewModelStoreProvider(ownerLazy), new CreationExtrasProvider(ownerLazy), viewModelCreator);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((ControlPanelBinding) this.binding.getValue(this, $$delegatedProperties[0])).setLifecycleOwner(getViewLifecycleOwner());
        FlowExtKt.observeInViewLifecycle(this.getViewModel().events, this, new AreaRideRecordAddEventHandler(this));
        // The result key is derived from the NodeEndpoint class, so the sender must build its key
        // with the same nameOf call for values to arrive.
        String key = FragmentKeyedSender.Companion.nameOf(Reflection.getOrCreateKotlinClass(NodeEndpoint.class));
        NavBackStackEntry entry = FragmentKt.findNavController(this).getCurrentBackStackEntry();
        Flow outerResult = null;
        SavedStateHandle handle;
        // With no current back-stack entry, handle stays null and no result flow is observed.
        if (entry != null) {
            handle = entry.getSavedStateHandle();
        } else {
            handle = null;
        }
        if (handle != null) {
            // getLiveData(key) emits null while the key is unset; filterNotNull drops those
            // emissions so the handler only receives stored values.
            Flow resultFlow = FlowLiveDataConversions.asFlow(handle.getLiveData(key));
            outerResult = FlowKt.filterNotNull(resultFlow);
        }

        // 結果キーで返される値を監視
        if (outerResult != null) {
            // The handle and key are passed along so the handler works on the same saved-state
            // entry that produced the value.
            FlowExtKt.observeInViewLifecycle(outerResult, this, new AreaRideRecordAddStateHandler(handle, key, this));
        }

        KProperty<Object>[] properties = $$delegatedProperties;
        ((ControlPanelBinding) this.binding.getValue(this, properties[0])).setViewData(this.getViewModel());
        ((ControlPanelBinding) this.binding.getValue(this, properties[0])).linearButton.setOnClickListener(new ClickHandler(this, 20));

        SnackbarHelper.observeSnackbarEvents(this, this.getViewModel());
    }

    @Override
    public final void sendUnitWithKey(Fragment to, String resultKey, Integer requestCode) {
        FragmentUnitSender.FragmentUnitSendHelper.sendUnitWithKey(to, resultKey, requestCode);
    }

    @Override
    public final void sendToRequestCode(Fragment fragment, int requestCode, boolean withoutAttachState, Function1 block) {
        FragmentValueSender.FragmentValueSendHelper.sendWithRequestCode(this, fragment, requestCode, withoutAttachState, block);
    }

    @Override
    public final void sendWithOptions(Fragment target, NavOptions key, Function1 options) {
        FragmentValueSender.FragmentValueSendHelper.sendIfAllowed(this, target, key, options);
    }

    @Override
    public final Object getDirections() {
        return sydeLiaDirections;
    }

    @Override
    public final List<Integer> getAllowedIds() {
        return null;
    }

    public final AreaRideRecordAddViewModel getViewModel() {
        // The first call creates the view model through the constructor chain. Later calls return
        // the instance kept in this fragment's ViewModelStore.
        return (AreaRideRecordAddViewModel) viewModel.getValue();
    }

    public static final KProperty<Object>[] $$delegatedProperties;

    static {
        // Single property reference used as index 0 by every binding.getValue call.
        $$delegatedProperties = new KProperty[]{new PropertyReference1Impl(AreaRideRecordAddFragment.class, "binding", "getBinding()Lcom/sysazo/local/sysazo/route/databinding/RouteFragmentAreaRideRecordAddBinding;", 0)};
    }

    public static final class Companion {

        private Companion() {
        }
    }
}
