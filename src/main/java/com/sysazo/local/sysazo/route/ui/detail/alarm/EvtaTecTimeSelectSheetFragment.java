/*
 * Shows a time selection sheet whose view model is built per fragment, and sends an
 * EvtaTecTimeSelectSheetNavResult back to another fragment. The constructor feeds the small
 * Function0 providers of this package into ViewModelLazy. The fragment is the store owner, and one
 * shared lazy supplies both store and creation extras. ViewModelFactoryLambda combines
 * viewModelFactory with the parsed input argument. Nothing is created until onViewCreated first
 * reads viewModel, so by then viewModelFactory must be assigned and the arguments Bundle must be
 * present.
 */
package com.sysazo.local.sysazo.route.ui.detail.alarm;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.NavArgsLazy;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import app.databinding.NumberPickerBinding;
import com.sysazo.local.sysazo.uicommon.parameter.route.EvtaTecTimeSelectSheetNavResult;

import kotlin.jvm.internal.PropertyReference1Impl;

import java.util.Objects;

import kotlin.Lazy;
import kotlin.reflect.KProperty;

import by.kirich1409.viewbindingdelegate.CreateMethod;
import by.kirich1409.viewbindingdelegate.ReflectionFragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import by.kirich1409.viewbindingdelegate.internal.UtilsKt;

import evtatec.HiltTimeSelectSheetBase;
import evtatec.TimeSelectSheetEventHandler;
import evtatec.EvtaTecTimeSelectSheetArgs;
import evtatec.EvtaTecTimeSelectSheetViewModel;

import app.fragment.result.FragmentKeyedSender;

import app.combine.FlowExtKt;

import kotlin.jvm.internal.Reflection;

public final class EvtaTecTimeSelectSheetFragment extends HiltTimeSelectSheetBase implements FragmentKeyedSender {

    /**
     * This class never assigns it. If it is still null when viewModel is first read,
     * ViewModelFactoryLambda throws UninitializedPropertyAccessException.
     */
    public EvtaTecTimeSelectSheetViewModel.EvtaTecTimeSelectSheetViewModelAssistedFactory viewModelFactory;

    /**
     * Parses the arguments on first access. ArgumentsProvider throws IllegalStateException if the
     * fragment has no Bundle.
     */
    public final NavArgsLazy<EvtaTecTimeSelectSheetArgs> navArgs = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(EvtaTecTimeSelectSheetArgs.class), new ArgumentsProvider(this));
    public final ViewBindingProperty binding = (ViewBindingProperty) ReflectionFragmentViewBindings.viewBindingFragment(this, NumberPickerBinding.class, CreateMethod.BIND, UtilsKt.emptyVbCallback());
    public final ViewModelLazy viewModel;
    /**
     * Index 0 holds the property reference for binding and is passed to each binding.getValue
     * call.
     */
    public static final KProperty<Object>[] delegatedProperties;

    static {
        KProperty<Object>[] kPropertyArr = new KProperty[1];
        PropertyReference1Impl kPropertyReference = new PropertyReference1Impl(EvtaTecTimeSelectSheetFragment.class, "binding", "getBinding()Lcom/sysazo/local/sysazo/route/databinding/RouteFragmentEvtaTecTimeSelectSheetBinding;", 0);
        Reflection.property1(kPropertyReference);
        kPropertyArr[0] = kPropertyReference;
        delegatedProperties = kPropertyArr;
    }

    public EvtaTecTimeSelectSheetFragment() {
        EvtaTecTimeSelectSheetViewModel.Companion companion = EvtaTecTimeSelectSheetViewModel.Companion;
        ViewModelFactoryLambda factoryLambda = new ViewModelFactoryLambda(companion, this);
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        // NONE means no locking, so the owner must be resolved on one thread. Reusing this lazy
        // keeps store and extras on one owner.
        Lazy viewModelOwner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelOwnerProvider(fragmentProvider));
        // The factory returned by factoryLambda creates a view model only when this fragment's
        // store does not already hold one.
        this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(EvtaTecTimeSelectSheetViewModel.class),
                new ViewModelStoreProvider(viewModelOwner),
                new CreationExtrasProvider(viewModelOwner), factoryLambda);
    }


    @Override
    public void sendResult(Fragment fragment, Object result, Integer requestCode, boolean allowedOnDetached, String keyName) {
        // The result must be an EvtaTecTimeSelectSheetNavResult, or the cast throws
        // ClassCastException. Delivery is left to sendWithLifecycle.
        FragmentKeyedSender.FragmentSendHelper.sendWithLifecycle(fragment, (EvtaTecTimeSelectSheetNavResult) result, requestCode, allowedOnDetached, keyName);
    }

    @Override
    public void sendResultWithKey(Fragment fragment, Object result, Integer requestCode, String keyName) {
        // Unlike sendResult, this passes the sheet itself as well as the target fragment.
        FragmentKeyedSender.FragmentSendHelper.sendWhenViewCreated(this, fragment, (EvtaTecTimeSelectSheetNavResult) result, requestCode, keyName);
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Binding is read only after the base callback, once the inflated view exists. The view
        // lifecycle owner ties the layout's observable data to the view.
        super.onViewCreated(view, bundle);
        ((NumberPickerBinding) binding.getValue(this, delegatedProperties[0])).setLifecycleOwner(getViewLifecycleOwner());
        // This first read of viewModel creates it through the provider chain. Its events go to
        // TimeSelectSheetEventHandler, and the layout then receives the same instance.
        FlowExtKt.observeInViewLifecycle(((EvtaTecTimeSelectSheetViewModel)viewModel.getValue()).getEvents(), this, new TimeSelectSheetEventHandler(this));
        ((NumberPickerBinding) binding.getValue(this, delegatedProperties[0])).setViewModel((EvtaTecTimeSelectSheetViewModel) viewModel.getValue());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // binding later binds this returned view with CreateMethod.BIND instead of inflating its
        // own.
        return inflater.inflate(com.sysazo.local.sysazo.R.layout.route_fragment_transfer_alarm_time_select_sheet, null);
    }
}
