/*
 * Provides the list-edit screen for transfer alarms. Screen behaviour sits in
 * HiltListEditFragmentBase. This class supplies the layout, a binding over the inflated view, and
 * a view model created lazily from the injected factory and the input parsed from the arguments
 * bundle. The view model can only be built once injection has set viewModelFactory and arguments
 * are attached.
 */
package com.sysazo.local.sysazo.route.ui.detail.alarm;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import com.sysazo.local.sysazo.R;
import app.databinding.RouteFragmentTransferAlarmListEditBindingImpl;
import by.kirich1409.viewbindingdelegate.CreateMethod;
import by.kirich1409.viewbindingdelegate.ReflectionFragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import evtatec.EvtaTecListEditFragmentArgs;
import evtatec.EvtaTecListEditViewModel;
import evtatec.HiltListEditFragmentBase;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

/**
 * Edit list of the transfer alarms. The input comes from the navigation arguments; the view model
 * is built from it with the injected factory.
 */
public final class EvtaTecListEditFragment extends HiltListEditFragmentBase {

    /**
     * Property reference handed to the binding delegate; element 0 stands for the binding.
     */
    public static final KProperty<Object>[] delegatedProperties;

    static {
        KProperty[] properties = new KProperty[1];
        properties[0] = new PropertyReference1Impl(EvtaTecListEditFragment.class, "binding", "getBinding()Lapp/databinding/RouteFragmentTransferAlarmListEditBindingImpl;", 0);
        delegatedProperties = properties;
    }

    /**
     * Injected on attach; must be set before the view model is first read.
     */
    public EvtaTecListEditViewModel.EvtaTecListEditViewModelFactory viewModelFactory;
    /**
     * Binds the view inflated from the layout given to the constructor, using the generated
     * binding implementation class.
     */
    public final ViewBindingProperty binding$delegate = (ViewBindingProperty) ReflectionFragmentViewBindings.viewBindingFragment(this, RouteFragmentTransferAlarmListEditBindingImpl.class, CreateMethod.BIND, by.kirich1409.viewbindingdelegate.internal.UtilsKt.emptyVbCallback());
    public final ViewModelLazy viewModel$delegate;

    public EvtaTecListEditFragment() {
        super(R.layout.route_fragment_transfer_alarm_list_edit);
        // Scopes the view model to this fragment's own store with its default creation extras; the
        // third lambda supplies the view model only when the store has none of this class.
        this.viewModel$delegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(EvtaTecListEditViewModel.class),
                new Function0() {
                    @Override
                    public final Object invoke() {
                        ViewModelStore viewModelStore = getViewModelStore();
                        Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
                        return viewModelStore;
                    }
                },
                new Function0() {
                    @Override
                    public final Object invoke() {
                        CreationExtras extras = getDefaultViewModelCreationExtras();
                        Intrinsics.checkNotNullExpressionValue(extras, "defaultViewModelCreationExtras");
                        return extras;
                    }
                },
                new Function0() {
                    @Override
                    public final Object invoke() {
                        EvtaTecListEditViewModel.EvtaTecListEditViewModelFactory factory = viewModelFactory;
                        if (factory == null) {
                            // Always throws, reporting viewModelFactory as uninitialized; the
                            // throw below only ends the branch.
                            Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
                            throw null;
                        }
                        // The arguments are parsed straight from the bundle each time this factory
                        // runs; requireArguments throws IllegalStateException when the fragment
                        // has no arguments.
                        return EvtaTecListEditViewModel.Companion.createFactory(factory, EvtaTecListEditFragmentArgs.fromBundle(requireArguments()).input);
                    }
                }
        );
    }

    public final RouteFragmentTransferAlarmListEditBindingImpl getBinding() {
        // Resolves the binding through the delegate with element 0 of delegatedProperties.
        return (RouteFragmentTransferAlarmListEditBindingImpl) this.binding$delegate.getValue(this, delegatedProperties[0]);
    }

    public final EvtaTecListEditViewModel getViewModel() {
        // The first read builds the view model or fetches it from the store; later reads return
        // the cached one.
        return (EvtaTecListEditViewModel) this.viewModel$delegate.getValue();
    }
}
