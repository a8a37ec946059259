/*
 * Bottom sheet whose view model is created for the link type given in its navigation args.
 * Construction wires the args, the view binding, and a view model built by
 * SheetViewModelFactoryProvider. onCreateView inflates the layout, and onViewCreated binds the
 * view model and routes methodSelectionFlow to FilterMethodSheetActions. Results are sent as
 * TimetableFilterTarget through FragmentKeyedSender, and value sends go through
 * FragmentValueSender's helpers.
 */
package com.sysazo.local.sysazo.transportation.ui.timetable.detail;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Reflection;
import androidx.fragment.app.FragmentViewModelLazyKt;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.NavArgsLazy;

import app.common.AppUtils;
import app.combine.FlowExtKt;
import app.fragment.result.FragmentKeyedSender;
import app.fragment.result.FragmentValueSender;
import app.timetable.detail.ArgsHolder;
import app.timetable.detail.BaseHiltBottomSheetFragment;
import app.timetable.detail.FilterMethodSheetActions;
import app.timetable.detail.TimetableFilterMethodSheetArgs;
import app.timetable.detail.TimetableFilterMethodSheetViewModel;
import app.timetable.detail.TimetableFilterTarget;
import by.kirich1409.viewbindingdelegate.CreateMethod;
import by.kirich1409.viewbindingdelegate.ReflectionFragmentViewBindings;

import com.sysazo.local.sysazo.R;
import app.databinding2.ViewModelBindingBase;


import kotlin.Lazy;

import java.util.List;
import java.util.Objects;

import androidx.navigation.NavOptions;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.PropertyReference1Impl;

import kotlin.reflect.KProperty;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import by.kirich1409.viewbindingdelegate.internal.UtilsKt;

public final class TimetableFilterMethodSheetFragment extends BaseHiltBottomSheetFragment implements FragmentKeyedSender, FragmentValueSender {

    /**
     * Slot 0 is the binding property reference that viewBinding.getValue takes as its KProperty.
     */
    public static final KProperty<Object>[] $$delegatedProperties;

    static {
        PropertyReference1Impl bindingRef = new PropertyReference1Impl(TimetableFilterMethodSheetFragment.class, "binding", "getBinding()Lcom/sysazo/local/sysazo/transportation/databinding/TransportationFragmentTimetableFilterMethodSheetBinding;", 0);
        Reflection.property1(bindingRef);
        $$delegatedProperties = (KProperty<Object>[]) new KProperty[]{bindingRef};
    }

    /**
     * ArgsHolder.Companion is held as a field so that getDirections can return it.
     */
    public final ArgsHolder.Companion sheetCallbacks = ArgsHolder.Companion;
    /**
     * CreateMethod.BIND binds the view that onCreateView inflated, so binding reads work only from
     * onViewCreated on.
     */
    public final ViewBindingProperty viewBinding = (ViewBindingProperty) ReflectionFragmentViewBindings.viewBindingFragment(this, ViewModelBindingBase.class, CreateMethod.BIND, UtilsKt.emptyVbCallback());
    /**
     * Must be assigned before the view model is first read, because SheetViewModelFactoryProvider
     * reads it then and throws if it is still null.
     */
    public TimetableFilterMethodSheetViewModel.LinkTypeViewModelFactory viewModelFactory;
    /**
     * Parsed on the first getValue from the Bundle that SheetArgumentsProvider reads; the factory
     * provider reads linkType from it.
     */
    public final NavArgsLazy navArgs = new NavArgsLazy(Reflection.getOrCreateKotlinClass(TimetableFilterMethodSheetArgs.class), new SheetArgumentsProvider(this));
    /**
     * Created on the first getValue; later reads return the instance cached in this sheet's
     * ViewModelStore.
     */
    public final ViewModelLazy viewModel;

    public TimetableFilterMethodSheetFragment() {
        TimetableFilterMethodSheetViewModel.ViewModelFactoryImpl factory = TimetableFilterMethodSheetViewModel.Companion;
        // This producer replaces the default factory, so unlike on the edit screen the owner's
        // default factory is never consulted.
        SheetViewModelFactoryProvider factoryProducer = new SheetViewModelFactoryProvider(factory, this);
        SheetFragmentProvider ownerProducer = new SheetFragmentProvider(this);
        // One lazy owner backs both the store and the extras; NONE mode resolves it without
        // locking.
        Lazy owner$delegate = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new SheetStoreOwnerProvider(ownerProducer));
        this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(TimetableFilterMethodSheetViewModel.class), new SheetViewModelStore(owner$delegate), new SheetCreationExtras(owner$delegate), factoryProducer);
    }
    @Override
    public void sendResult(Fragment fragment, Object obj, Integer num, boolean z, String str) {
        // obj must be a TimetableFilterTarget, and any other type fails the cast.
        FragmentKeyedSender.FragmentSendHelper.sendWithLifecycle(fragment, (TimetableFilterTarget) obj, num, z, str);
    }
    @Override
    public void sendResultWithKey(Fragment fragment, Object obj, Integer num, String str) {
        FragmentKeyedSender.FragmentSendHelper.sendWhenViewCreated(this, fragment, (TimetableFilterTarget) obj, num, str);
    }
    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        ((ViewModelBindingBase) this.viewBinding.getValue(this, $$delegatedProperties[0])).setLifecycleOwner(getViewLifecycleOwner());
        // Reading the view model here triggers its creation through SheetViewModelFactoryProvider,
        // so viewModelFactory must be set before onViewCreated. Selections from
        // methodSelectionFlow go to FilterMethodSheetActions.
        FlowExtKt.observeInViewLifecycle(((TimetableFilterMethodSheetViewModel) this.viewModel.getValue()).methodSelectionFlow, this, new FilterMethodSheetActions(this));
        ((ViewModelBindingBase) this.viewBinding.getValue(this, $$delegatedProperties[0])).setViewModel((TimetableFilterMethodSheetViewModel) this.viewModel.getValue());
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        return inflater.inflate(R.layout.transportation_fragment_timetable_filter_method_sheet, container, false);
    }
    
    @Override
    public void sendToRequestCode(Fragment fragment, int requestCode, boolean z, Function1 function1) {
        FragmentValueSender.FragmentValueSendHelper.sendWithRequestCode(this, fragment, requestCode, z, function1);
    }
    @Override
    public void sendWithOptions(Fragment fragment, NavOptions fragmentTransactionOp, Function1 function1) {
        FragmentValueSender.FragmentValueSendHelper.sendIfAllowed(this, fragment, fragmentTransactionOp, function1);
    }
    @Override
    public List<Integer> getAllowedIds() {
        return null;
    }
    @Override
    public Object getDirections() {
        // Returns the same ArgsHolder.Companion object on every call.
        return this.sheetCallbacks;
    }
}
